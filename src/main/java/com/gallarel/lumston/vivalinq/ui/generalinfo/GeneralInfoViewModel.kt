/*
 * Holds a local and a remote room repository, plus a listener that outside code can read but only
 * this class can assign.
 */
package com.gallarel.lumston.vivalinq.ui.generalinfo

import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.GeneralInfoListener

class GeneralInfoViewModel(
   val roomsLRepository: RoomsLRepository,
   val roomsRepository: RoomRepository
): ViewModel() {

   var listener : GeneralInfoListener? = null
      private set

   fun getFlightInfo(flightOperation: String) {

   }

}
