/*
 * Captures the remote RoomRepository type as a TypeReference for container lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

import org.kodein.di.TypeReference

class RoomsRoomRepositoryRef : TypeReference<RoomRepository>()
