/*
 * Previews a picked file before it goes out as a broadcast message, then copies the file into app
 * storage and passes it to the view model. onCreate reads the file URI, chat, origin and broadcast
 * from the intent extras and resolves the URI to a local File. It then binds BroadcastViewModel
 * and picks an image, video or document preview by extension, which sets fileType and location.
 * onMessageSent, reached through ChatViewListener, uses those two fields, so it relies on onCreate
 * having run first.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.media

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
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.databinding.ActivityBroadcastMediaChatBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModelFactory
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewListener
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import java.io.File
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Registers itself as the view model's ChatViewListener, but only onMessageSent does any work.
 */
class BroadcastMediaChatActivity : AppCompatActivity(), KodeinAware, ChatViewListener {
    override val kodein by closestKodein()
    val factory: BroadcastViewModelFactory by instance()
    var chat: Chat? = null
    var file: File? = null
    private lateinit var viewModel: BroadcastViewModel
    var origin: String? = null
    var preferences: PreferencesManager? = null
    var fileType: String = ""
    /**
     * Target folder handed to FilesHandler.copyFile when sending.
     */
    var location: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broadcast_media_chat)
        val uri = intent.extras?.get("file") as Uri
        chat = intent.extras?.getParcelable("chat")
        origin = intent.extras?.getString("origin")
        // RealPathUtil turns the content URI into a filesystem path, and a null path leaves file
        // null.
        file = RealPathUtil.getRealPath(this, uri)?.let { File(it) }
        if (file == null) {
            finish()
        }
        val binding: ActivityBroadcastMediaChatBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_broadcast_media_chat
        )
        // The factory comes from Kodein, and the view model outlives configuration changes of this
        // activity.
        viewModel = ViewModelProvider(this, factory).get(BroadcastViewModel::class.java)
        // Listener, chat and broadcast are set before binding so the layout and the send action
        // can read them.
        viewModel.chatViewListener = this
        viewModel.chat = chat
        viewModel.broadcast = intent.extras?.getParcelable<Broadcast>("broadcast")
        binding.viewModel = viewModel

        // Preview the file according to its extension
        when (file?.extension?.lowercase()) {
            "jpg", "jpeg", "png" -> {
                // The extension is lowercased first, so "photo.JPG" gives "jpg" and takes this
                // image branch.
                val imageView: ImageView = findViewById(R.id.image)
                imageView.visibility = View.VISIBLE
                Glide.with(this)
                    .load(file?.absolutePath)
                    .into(findViewById<ImageView>(R.id.image))
                // These two values decide how onMessageSent stores and labels the file.
                fileType = "image/*"
                location = "/Linq/images"
            }
            "mp4" -> {
                val videoView: VideoView = findViewById(R.id.video)
                videoView.visibility = View.VISIBLE
                // Anchoring the controller to the video view gives on-screen playback controls,
                // and playback starts at once.
                val mediaController = MediaController(this)
                mediaController.setAnchorView(findViewById(R.id.video))
                findViewById<VideoView>(R.id.video).setMediaController(mediaController)
                findViewById<VideoView>(R.id.video).setVideoPath(file?.absolutePath)
                findViewById<VideoView>(R.id.video).start()
                fileType = "video/*"
                location = "/Linq/videos"
            }
            else -> {
                // Any other extension, such as "pdf", or a file with no extension, lands here and
                // shows only the file name.
                val layout: LinearLayout = findViewById(R.id.document)
                layout.visibility = View.VISIBLE
                val textView: TextView = findViewById(R.id.document_name)
                textView.text = file?.name
                fileType = "file/*"
                location = "/Linq/documents"
            }
        }
    }

    override fun onNewIncidentClicked() {

    }

    override fun onTakePhotoClicked() {

    }

    override fun onMessageContainerClicked() {

    }

    override fun onDifferentDateDetected() {

    }

    override fun onNewMessagesClicked() {

    }

    override fun onMessageSent() {
        // Copies the file into the folder in location and returns the path or URL that is saved
        // with the message.
        val fileUrl = FilesHandler().copyFile(
                this,
                file!!.absolutePath,
                location!!
        )

        val message: EditText = findViewById(R.id.message)
        val messageText = message.text.toString()
        // The caption may be empty, and the copied file's URL and type go with it.
        viewModel.saveMessageFile(messageText, fileUrl!!, fileType)
        findViewById<EditText>(R.id.message).text.clear()
        // Closing the activity returns the user to the previous screen once the message is saved.
        finish()
    }



}
