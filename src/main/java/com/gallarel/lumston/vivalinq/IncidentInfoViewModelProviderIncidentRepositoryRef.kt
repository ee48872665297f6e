/*
 * Captures the IncidentRepository type so Kodein can look it up at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import org.kodein.di.TypeReference

class IncidentInfoViewModelProviderIncidentRepositoryRef :
    TypeReference<IncidentRepository>()
