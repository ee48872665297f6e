/*
 * Captures FileLRepository at runtime for the fourth lookup's TT key.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class NewIncidentViewModelBindingInstanceRef4 : TypeReference<FileLRepository>()
