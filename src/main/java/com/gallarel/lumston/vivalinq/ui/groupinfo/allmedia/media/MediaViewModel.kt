package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media

import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository

/**
 * Holds only the repository and queries image files by one room id.
 */
class MediaViewModel(
    val repo: FileLRepository
) : ViewModel() {
    //get images file by chat room id
    fun getImages(room: String) = repo.getImageFiles(room)
}
