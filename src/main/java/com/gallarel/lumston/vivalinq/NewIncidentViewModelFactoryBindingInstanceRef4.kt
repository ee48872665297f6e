/*
 * Captures FileLRepository at runtime for the factory's fourth TT key.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class NewIncidentViewModelFactoryBindingInstanceRef4 : TypeReference<FileLRepository>()
