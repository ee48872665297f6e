/*
 * A TypeReference subclass whose supertype argument keeps DelayLRepository available at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import org.kodein.di.TypeReference

class LinqAppKodein103InstanceRef1 : TypeReference<DelayLRepository>()
