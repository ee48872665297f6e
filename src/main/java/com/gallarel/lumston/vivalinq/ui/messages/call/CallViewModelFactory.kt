/*
 * Builds a CallViewModel from both repositories for any requested class; ViewModelProvider calls
 * create only when the activity holds no stored CallViewModel.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.CallRepository

class CallViewModelFactory(val repo: CallRepository, val users: UserRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CallViewModel(repo, users) as T
    }
}
