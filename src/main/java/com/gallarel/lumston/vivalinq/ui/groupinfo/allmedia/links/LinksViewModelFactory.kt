/*
 * Builds LinksViewModel with the injected MessageRepository; create ignores modelClass and always
 * returns a LinksViewModel cast to the requested type.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository

class LinksViewModelFactory(
    val repo: MessageRepository
) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        return LinksViewModel(repo) as T
    }
}
