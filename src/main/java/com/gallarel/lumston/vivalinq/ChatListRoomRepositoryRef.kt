package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import org.kodein.di.TypeReference

/**
 * Type reference to the [RoomRepository].
 */
class ChatListRoomRepositoryRef: TypeReference<RoomRepository>()
