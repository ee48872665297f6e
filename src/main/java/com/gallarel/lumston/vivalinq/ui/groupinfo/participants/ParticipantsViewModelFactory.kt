/*
 * Builds ParticipantsViewModel from the repositories and file downloader passed in, for use with
 * ViewModelProvider.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

@Suppress("UNCHECKED_CAST")
class ParticipantsViewModelFactory(
        val repo: RoomMemberRepository,
        val roomMemberRepository: RoomRepository,
        val fileDownloader: FileDownloader) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass; the unchecked cast means a request for another class fails only where
     * the result is used.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return ParticipantsViewModel(repo, roomMemberRepository, fileDownloader) as T
    }
}
