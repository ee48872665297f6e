/*
 * Backs the home screens: data-bound click handlers forward to homeListener, while room membership
 * and logout go to the repositories. Member queries read the current user id stored under "_id" in
 * PreferencesManager and pass it with the room, in a LiveData form and a blocking form. Logout and
 * past-room deletion run inside Coroutines.io, so the calling thread does not wait for them.
 */
package com.gallarel.lumston.vivalinq.ui.home

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class HomeViewModel(
    val userRepository: UserRepository,
    val roomsLRepository: RoomsLRepository
) : ViewModel() {

    /**
     * While null, the click handlers that use it do nothing.
     */
    var homeListener: HomeListener? = null

    fun logout(context: Context) {
        Coroutines.io {
            // The listener runs before the repository logout, so the user reaches sign-in even
            // when the logout request fails; an exception from either is logged.
            try {
                homeListener?.onLogout()
                userRepository.logout()
            } catch (e: Exception) {
                // Logout failures are logged
                Log.e("HomeViewModel", "Logout failed", e)
            }
        }
    }

    /**
     * Returns LiveData, so observers get updated membership rather than a single snapshot.
     */
    fun getRoomMembers(room: String): LiveData<List<User>> {
        val myUserId = PreferencesManager().getString("_id")
        return roomsLRepository.getMembershipExceptMe(room, myUserId)
    }

    /**
     * Returns the list directly instead of through LiveData, so the call waits for the query.
     */
    fun getRoomMembersSync(room: String): List<User> {
        val myUserId = PreferencesManager().getString("_id")
        return roomsLRepository.getMembershipExceptMeSync(room, myUserId)
    }

    fun getPastRooms() {
        Coroutines.io {
            val date: Int = 1
            roomsLRepository.deletePastRooms(date)
        }
    }

    fun onNewIncidentClicked(view: View) {

    }

    fun onTitleChatClick(view: View) {
        Log.d("WILL NAVIGATE", "TO FILES")
        homeListener?.onNavigateToFiles()
    }

    fun onTitleBroadcastClick(view: View) {
        homeListener?.onNavigateToBroadcastOptions()
    }

    fun goBack(view: View) {
        homeListener?.onGoBack()
    }

    fun onNotificationClick(view: View) {
        homeListener?.onNavigateToNotifications()
    }

    fun onCallClick(view: View) {
        homeListener?.onMakeCall("55 55 010 000")
    }

    fun onParticipantsRequestClicked(view: View) {
        homeListener?.onParticipantsRequestClicked()
    }

    /**
     * The view must be a TextView, or the cast throws. A button reading "Siguiente" or "Next"
     * advances to the next step; any other text, such as a finish label, ends the new-chat flow.
     */
    fun onNewChatClickNext(view: View) {
        val button = view as TextView
        if (button.text == "Siguiente" || button.text == "Next") {
            homeListener?.onNewChatNext()
        } else {
            homeListener?.onNewChatFinish()
        }
    }

    fun onCallGroupClick(view: View) {
        homeListener?.onCallGroup()
    }

    fun onDoneClicked(view: View) {
        homeListener?.onDone()
    }

}
