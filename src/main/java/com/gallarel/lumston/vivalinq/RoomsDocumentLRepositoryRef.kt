/*
 * Captures DocumentLRepository's type as a Kodein TypeReference for container lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository

import org.kodein.di.TypeReference

class RoomsDocumentLRepositoryRef : TypeReference<DocumentLRepository>()
