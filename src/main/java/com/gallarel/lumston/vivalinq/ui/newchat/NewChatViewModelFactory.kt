/*
 * Creates NewChatViewModel with the injected repository and downloader for ViewModelProvider. It
 * ignores modelClass, so it should only be asked for NewChatViewModel.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class NewChatViewModelFactory(
    val repo : UserRepository, val fileDownloader: FileDownloader
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewChatViewModel(repo, fileDownloader) as T
    }
}
