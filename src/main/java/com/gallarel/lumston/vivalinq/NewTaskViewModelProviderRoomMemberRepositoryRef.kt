/*
 * Captures the RoomMemberRepository type so Kodein can look it up at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import org.kodein.di.TypeReference

class NewTaskViewModelProviderRoomMemberRepositoryRef :
    TypeReference<RoomMemberRepository>()
