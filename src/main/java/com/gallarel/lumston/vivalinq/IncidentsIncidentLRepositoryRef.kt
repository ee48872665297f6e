/*
 * Captures IncidentLRepository's type for the IncidentsViewModel provider's container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository

import org.kodein.di.TypeReference

class IncidentsIncidentLRepositoryRef : TypeReference<IncidentLRepository>()
