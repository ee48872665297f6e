/*
 * Thin view model for room membership. Both methods pass the room id straight to RoomsLRepository
 * and return its LiveData of users: one for the room's members, one for its ground team.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.membership

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository

class MembershipViewModel (val roomsLRepository: RoomsLRepository) : ViewModel() {

    fun getMembership(room: String): LiveData<List<User>>{
        Log.d("room members", room)
        return roomsLRepository.getMembership(room);
    }

    fun getGroundteam(room: String): LiveData<List<User>>{
        return roomsLRepository.getGroundteam(room)
    }

}
