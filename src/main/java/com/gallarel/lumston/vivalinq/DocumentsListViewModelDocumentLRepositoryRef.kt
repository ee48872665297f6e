/*
 * Subclassing TypeReference keeps the DocumentLRepository generic type at runtime, so
 * DocumentsListViewModelProvider can resolve it from Kodein.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import org.kodein.di.TypeReference

class DocumentsListViewModelDocumentLRepositoryRef : TypeReference<DocumentLRepository>()
