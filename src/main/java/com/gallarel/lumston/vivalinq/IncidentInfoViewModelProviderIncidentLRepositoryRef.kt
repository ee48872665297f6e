/*
 * Captures the IncidentLRepository type so Kodein can look it up at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import org.kodein.di.TypeReference

class IncidentInfoViewModelProviderIncidentLRepositoryRef :
    TypeReference<IncidentLRepository>()
