/*
 * Type reference capturing the local MessageRepository for Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TypeReference

class Kodein130MessageLRepositoryType : TypeReference<MessageRepository>()
