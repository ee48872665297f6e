/*
 * Type token for DocumentLRepository, used by DocumentsListViewModelFactoryProvider for its first
 * constructor argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import org.kodein.di.TypeReference

class DocumentsListViewModelFactoryDocumentLRepositoryRef : TypeReference<DocumentLRepository>()
