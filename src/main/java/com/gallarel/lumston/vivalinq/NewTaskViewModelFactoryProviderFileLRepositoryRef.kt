/*
 * Captures the FileLRepository type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class NewTaskViewModelFactoryProviderFileLRepositoryRef : TypeReference<FileLRepository>()
