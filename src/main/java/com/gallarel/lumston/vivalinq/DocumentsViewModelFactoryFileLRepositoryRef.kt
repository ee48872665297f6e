/*
 * Type token for FileLRepository, used by DocumentsViewModelFactoryProvider for the factory's
 * first constructor argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class DocumentsViewModelFactoryFileLRepositoryRef : TypeReference<FileLRepository>()
