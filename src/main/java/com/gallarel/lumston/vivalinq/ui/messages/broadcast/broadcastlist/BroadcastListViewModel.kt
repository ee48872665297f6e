/*
 * Exposes the repository's broadcasts to the list screen as LiveData, passing on whatever the
 * repository returns, which may be null.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository

class BroadcastListViewModel(val broadcastLRepository: BroadcastLRepository) : ViewModel(){
    fun getBroadcasts(): LiveData<List<Broadcast>>? = broadcastLRepository.getBroadcastsAsync()
}
