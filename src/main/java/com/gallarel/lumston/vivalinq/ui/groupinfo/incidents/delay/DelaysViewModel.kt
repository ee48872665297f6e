/*
 * Exposes the stored delays for one room. delays is a getter, so each read queries the repository
 * again with room, which must be set first.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository

class DelaysViewModel (val delaysRepo : DelayLRepository) : ViewModel() {

    var room :String?= null

    val delays : LiveData<List<Delay>> get() = delaysRepo.getDelaysByRoom(room!!)

}
