/*
 * Lets a ViewModelProvider build FatigaViewModel with the two repositories passed to this factory.
 */
package com.gallarel.lumston.vivalinq.ui.fatiga

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository

class FatigaViewModelFactory(
      val formatLocalRepo: FormatLRepository,
      val formatRemoteRepo: FormatRepository
) : ViewModelProvider.NewInstanceFactory(){

      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so every requested class receives a FatigaViewModel.
            return FatigaViewModel(formatLocalRepo, formatRemoteRepo) as T
      }
}
