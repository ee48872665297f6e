/*
 * Lets ViewModelProvider build AddMemberViewModel with the user, room member and room repositories
 * passed to this factory.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

class AddMembersViewModelFactory(
    val repo: UserRepository,
    val repoMember: RoomMemberRepository,
    val roomRepo: RoomRepository
    ) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Whatever class is requested, an AddMemberViewModel comes back, so the cast only holds when
     * that type is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddMemberViewModel(
            repo,
            repoMember,
            roomRepo
        ) as T
    }

}
