/*
 * Captures the remote DocumentRepository type as a TypeReference for container lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository

import org.kodein.di.TypeReference

class RoomsDocumentRepositoryRef : TypeReference<DocumentRepository>()
