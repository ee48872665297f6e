/*
 * Wraps the user and room repositories for the call screens: user lookups return LiveData, while
 * the chat lookup returns a plain value.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.models.Chat

class IncomingInprogressCallViewModel(
    val userRepository: UserRepository,
    val roomsLRepository: RoomsLRepository
) : ViewModel() {


    /**
     * Same query as getLocalUser; the two names only separate the caller and the local user.
     */
    fun getIncomingUser(_id: String): LiveData<User?> {
        return userRepository.getUserById(_id);
    }

    fun getLocalUser(user: String): LiveData<User?> {
        return userRepository.getUserById(user);
    }

    /**
     * Returns synchronously, so where it may run depends on how the repository implements it.
     */
    fun getChat(user: String, room: String): Chat? {
        return roomsLRepository.getRoomAsChat(user, room)
    }

}
