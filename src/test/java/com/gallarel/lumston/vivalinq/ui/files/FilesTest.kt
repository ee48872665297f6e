/*
 * Opens the chat "VB1234 MEX-CUN" from home's list and taps the first visible download button
 * among its messages. It takes the Chat object from the ChatFragment, navigates to the files
 * screen with the generated action, and waits until the media list has exactly one row.
 */
package com.gallarel.lumston.vivalinq.ui.files

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatFragment
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatFragmentDirections
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The files of a chat, opened from the chat as a file message does. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {

    @Test
    fun chatFilesListTheRoomsImage() {
        val home = Linq.home()
        val list = home.view(R.id.recyclerView) as RecyclerView
        // Polls because the chat list fills asynchronously; rows are matched by the flight number
        // text that title() reads.
        Linq.idleUntil(what = "chats") { Linq.rows(list).any { it.title() == "VB1234 MEX-CUN" } }
        Linq.rows(list).first { it.title() == "VB1234 MEX-CUN" }.performClick()
        Linq.idleUntil(what = "chat screen") { home.view(R.id.recyclerViewChat) != null }
        // the user downloads the room's photo from its message
        val messages = home.view(R.id.recyclerViewChat) as RecyclerView
        Linq.idleUntil(what = "photo message") { Linq.rows(messages).any { it.findViewById<View>(R.id.download)?.visibility == View.VISIBLE } }
        // Only rows whose download button is visible count, and the first such row is tapped.
        Linq.rows(messages).first { it.findViewById<View>(R.id.download)?.visibility == View.VISIBLE }.findViewById<View>(R.id.download).performClick()
        // The primary navigation fragment must be a ChatFragment with a non-null chat; anything
        // else fails here with a cast or null exception.
        val chat = (home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as ChatFragment).chat!!

        Navigation.findNavController(home.get(), R.id.nav_host_fragment_container).navigate(ChatFragmentDirections.actionChatFragmentToFilesFragment(chat))
        // The wait runs up to 30 seconds. The view lookup is nullable because the files screen may
        // not exist yet, and the count must be exactly one.
        Linq.idleUntil(what = "the room's image", timeoutMs = 30_000) { (home.view(R.id.recyclerViewMedia) as RecyclerView?)?.let { Linq.rows(it).size } == 1 }
    }

    /**
     * Any row without a flightNumber view fails here, because the findViewById result is
     * dereferenced directly.
     */
    private fun View.title() = findViewById<TextView>(R.id.flightNumber).text.toString()
}
