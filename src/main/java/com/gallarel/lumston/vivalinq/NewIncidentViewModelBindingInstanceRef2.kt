/*
 * Captures IncidentRepository at runtime for the second lookup's TT key.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import org.kodein.di.TypeReference

class NewIncidentViewModelBindingInstanceRef2 : TypeReference<IncidentRepository>()
