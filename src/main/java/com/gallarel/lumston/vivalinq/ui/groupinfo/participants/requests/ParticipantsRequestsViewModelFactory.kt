/*
 * Builds ParticipantsRequestsViewModel with the local member repository and the remote room
 * repository, which the no-argument NewInstanceFactory cannot pass on its own.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

class ParticipantsRequestsViewModelFactory(
    val roomMemberRepository: RoomMemberRepository,
    val remoteRoomRepository: RoomRepository
) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so this factory must only be asked for
        // ParticipantsRequestsViewModel.
        return ParticipantsRequestsViewModel(roomMemberRepository,remoteRoomRepository) as T
    }

}
