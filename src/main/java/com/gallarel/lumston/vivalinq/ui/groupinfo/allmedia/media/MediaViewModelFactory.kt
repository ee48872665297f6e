/*
 * Builds MediaViewModel with the injected FileLRepository; create ignores modelClass and always
 * returns a MediaViewModel cast to the requested type.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository

class MediaViewModelFactory(
    val repo: FileLRepository
) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        return MediaViewModel(repo) as T
    }
}
