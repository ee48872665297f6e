package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TypeReference

/**
 * Type reference to the [MessageRepository].
 */
class ChatListMessageRepositoryRef: TypeReference<MessageRepository>()
