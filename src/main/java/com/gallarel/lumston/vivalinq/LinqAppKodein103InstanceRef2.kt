/*
 * A TypeReference subclass whose supertype argument keeps IncidentLRepository available at
 * runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import org.kodein.di.TypeReference

class LinqAppKodein103InstanceRef2 : TypeReference<IncidentLRepository>()
