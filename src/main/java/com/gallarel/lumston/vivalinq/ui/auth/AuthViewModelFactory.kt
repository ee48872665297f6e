/*
 * Supplies AuthViewModel instances built around the one UserRepository given to the factory.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository

@Suppress("UNCHECKED_CAST")
class AuthViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the unchecked cast leaves any type mismatch to surface at the
        // caller.
        return AuthViewModel(repository) as T
    }
}
