/*
 * Gives the new-chat screen user queries from UserRepository and fetches avatars. download runs on
 * Coroutines.io. It stores the downloaded file's local path on the user and saves the user through
 * the repository. Any exception, including a null avatarPath, is swallowed and the user stays
 * unsaved.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class NewChatViewModel(
    val repo : UserRepository, val fileDownloader: FileDownloader
) : ViewModel() {
    fun getUsers() = repo.getUsersExcepMe()

    fun getUsersSince(id : Int) = repo.getUsersSince(id)

    // Download file and update state
    fun download(context: Context, user: User) {
        Coroutines.io {
            try {
                val resultPath = fileDownloader.downloadFile(context, user.avatarPath!!, false)
                // Changes the caller's User instance before it is persisted.
                user.avatarLocalPath = resultPath
                repo.updateUser(user)

            } catch (t : Exception) {
                // El error de descarga se ignora
            }
        }
    }
}
