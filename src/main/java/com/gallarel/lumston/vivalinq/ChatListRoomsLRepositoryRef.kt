package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

/**
 * Type reference to the [RoomsLRepository].
 */
class ChatListRoomsLRepositoryRef: TypeReference<RoomsLRepository>()
