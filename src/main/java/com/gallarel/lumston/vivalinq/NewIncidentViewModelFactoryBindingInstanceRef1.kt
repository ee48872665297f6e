/*
 * Captures IncidentLRepository at runtime for the factory's first TT key.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import org.kodein.di.TypeReference

class NewIncidentViewModelFactoryBindingInstanceRef1 : TypeReference<IncidentLRepository>()
