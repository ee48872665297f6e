/*
 * A TypeReference subclass whose supertype argument keeps DelayRepository available at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import org.kodein.di.TypeReference

class LinqAppKodein103InstanceRef3 : TypeReference<DelayRepository>()
