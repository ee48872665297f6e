/*
 * Captures the local MessageRepository type as a Kodein TypeReference for binding.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TypeReference

class LocalMessageRepositoryTypeReference: TypeReference<MessageRepository>()
