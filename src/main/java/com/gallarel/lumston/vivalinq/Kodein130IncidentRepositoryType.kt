/*
 * Type reference capturing IncidentRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import org.kodein.di.TypeReference

class Kodein130IncidentRepositoryType : TypeReference<IncidentRepository>()
