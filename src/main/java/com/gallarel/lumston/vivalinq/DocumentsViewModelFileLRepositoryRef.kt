/*
 * Type token for FileLRepository, used by DocumentsViewModelProvider for its first constructor
 * argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class DocumentsViewModelFileLRepositoryRef : TypeReference<FileLRepository>()
