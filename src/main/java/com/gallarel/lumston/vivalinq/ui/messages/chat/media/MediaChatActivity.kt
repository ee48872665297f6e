/*
 * Previews a file passed in by intent before sending it into a chat. onCreate resolves the "file"
 * Uri to a filesystem path and builds ChatViewModel through the Kodein-injected factory. It then
 * picks a preview by extension: Glide for images, a VideoView with media controls for mp4, or the
 * file name for anything else. That same choice fixes fileType and the target folder. When the
 * view model calls onMessageSent, the file is copied to that folder and saved as a message with
 * the typed text, and the activity closes.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat.media

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.databinding.ActivityMediaChatBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewListener
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModelFactory
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.RealPathUtil

import java.io.File

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class MediaChatActivity : AppCompatActivity(), KodeinAware, ChatViewListener {

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access; onCreate reads it when building
     * the view model.
     */
    val factory by instance<ChatViewModelFactory>()
    private lateinit var viewModel : ChatViewModel
    var file: File? = null
    var fileType = ""
    var chat: Chat? = null
    var origin: String? = null
    var preferences: PreferencesManager? = null
    /**
     * Replaced in onCreate by one of three folder paths, which copyFile in onMessageSent then
     * uses.
     */
    var location: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(HomeActivity.default_theme)
        super.onCreate(savedInstanceState)
        // The starting intent must carry a "file" Uri extra; without it the cast to non-null Uri
        // throws.
        val uri = intent.extras?.get("file") as Uri
        chat = intent.extras?.getParcelable("chat")
        origin = intent.extras?.getString("origin")
        val path = RealPathUtil.getRealPath(this, uri)
        if (path != null) {
            file = File(path)
        }
        else{
            finish()
        }

        val binding: ActivityMediaChatBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_media_chat)
        viewModel = ViewModelProvider(this, factory).get(ChatViewModel::class.java)
        // The view model reports back through this listener, and onMessageSent below is the only
        // callback with a body.
        viewModel.chatViewListener = this
        viewModel.chat = chat
        binding.viewModel = viewModel
        // The comparison ignores case, so "JPG" or "MP4" is treated like "jpg" or "mp4".
        if(file?.extension.equals("jpg", true) || file?.extension.equals("jpeg", true) || file?.extension.equals("png", true)){
            findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            Glide.with(this).load(file?.absolutePath).into(findViewById<ImageView>(R.id.image))
            fileType = "image/*"
            location = "/Linq/images"
        }
        else if(file?.extension.equals("mp4", true)){
            findViewById<VideoView>(R.id.video).visibility = View.VISIBLE
            val mediaController = MediaController(this)
            mediaController.setAnchorView(findViewById<VideoView>(R.id.video))
            findViewById<VideoView>(R.id.video).setMediaController(mediaController)
            findViewById<VideoView>(R.id.video).setVideoPath(file?.absolutePath)
            findViewById<VideoView>(R.id.video).start()
            fileType = "video/*"
            location = "/Linq/videos"


        }
        else{
            findViewById<LinearLayout>(R.id.document).visibility = View.VISIBLE
            findViewById<TextView>(R.id.document_name).text = file?.name
            // Any extension other than jpg, jpeg, png or mp4 lands here, including a file with no
            // extension.
            fileType = "file/*"
            location = "/Linq/documents"
        }

    }

    override fun onMessageSent() {
        val filesHandler = FilesHandler()
        // location is non-null because every branch in onCreate assigns it. file must have been
        // resolved from the Uri in onCreate, or the !! throws.
        val uri = filesHandler.copyFile(this, file!!.absolutePath, location!!)
        val description = findViewById<EditText>(R.id.message).text.toString()
        // copyFile must return a non-null uri, or this throws before anything is saved. The typed
        // text is sent along with the fileType chosen in onCreate.
        viewModel.saveMessageFile(description, uri!!, fileType)
        findViewById<EditText>(R.id.message).text.clear()
        // The field is cleared before finishing, so sending happens only once per preview screen.
        finish()
    }

    /**
     * The remaining ChatViewListener callbacks have no role on this screen and do nothing.
     */
    override fun onTakePhotoClicked() {
    }

    override fun onNewMessagesClicked() {
    }

    override fun onMessageContainerClicked() {
    }

    override fun onNewIncidentClicked() {
    }

    override fun onDifferentDateDetected() {
    }

}
