package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links

import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository

/**
 * Holds only the repository. Each call queries one room id.
 */
class LinksViewModel(
    val repo : MessageRepository
) : ViewModel() {


    //get messages link by chat room id
    fun getLinks(room: String) = repo.getLinks(room)
}
