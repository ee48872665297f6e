/*
 * Type reference capturing the remote MessageRepository for Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository
import org.kodein.di.TypeReference

class Kodein130MessageRepositoryType : TypeReference<MessageRepository>()
