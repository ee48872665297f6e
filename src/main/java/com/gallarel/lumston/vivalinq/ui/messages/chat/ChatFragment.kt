/*
 * Runs the chat screen of one room. onCreateView reads the Parcelable chat argument, registers the
 * fragment with HomeActivity for toolbar and activity results, and builds the ChatViewModel from
 * the Kodein factory. onViewCreated then sets up the message list and observes the room's messages
 * and members. The messages list and layout manager are shared state: the observer stores each
 * list so isInBottomList and the new messages button can judge scrolling. Camera and file picks
 * start from the activity, come back through onHomeActivityResult, and are handed to
 * MediaChatActivity with the chat; photoFile carries the camera's target file between those two
 * steps.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.File as FileEntity
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.databinding.FragmentChatBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.extras.PermissionsActivity
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsListener
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.messages.chat.media.MediaChatActivity
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.customdialogs.CustomBottomSheetDialog
import com.gallarel.lumston.vivalinq.util.customdialogs.OptionsChatListrener
import com.gallarel.lumston.vivalinq.util.hideKeyboard

import java.io.File
import java.io.IOException

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The chat screen of one room: its messages, the text field and the option sheet (camera, image,
 * video, document, call). The room comes as the Parcelable "chat" argument.
 */
class ChatFragment : Fragment(), KodeinAware, HomeActivityListener, ChatViewListener,
    OptionsChatListrener, ChatAdapter.Interaction, DocumentsListener {

    override val kodein: Kodein by kodein()
    /**
     * Resolved on first use, which is in onCreateView once the fragment is attached.
     */
    val factory: ChatViewModelFactory by instance()
    var viewModel: ChatViewModel? = null
    var binding: FragmentChatBinding? = null
    var chat: Chat? = null
    var navController: NavController? = null
    var lmanager: LinearLayoutManager? = null
    /**
     * The file the camera writes to. It is kept until the result arrives, because a capture with
     * EXTRA_OUTPUT usually returns no data Uri.
     */
    var photoFile: File? = null
    /**
     * The last list from the observer; empty until the first emission.
     */
    var messages: List<Message> = emptyList()
    /**
     * Equals the CAMERA option code, so the same number is both the option chosen in the sheet and
     * the request code checked in the result.
     */
    val REQUEST_IMAGE_CAPTURE = ChatViewModel.CAMERA

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Can be null when the argument is missing; later code reads it null-safely and only loads
        // messages when it has an _id.
        chat = arguments?.getParcelable("chat")

        // The home activity's toolbar call and group info read the chat from here, and activity
        // results (camera, picked files) come back through it.
        val home = activity as HomeActivity
        home.chat = chat
        // The activity forwards onActivityResult here, which is why the requests below are started
        // from the activity.
        home.activityResult = this
        setToolbar(null)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        // Scoped to this fragment, so the same view model survives a configuration change; chat
        // and both listeners are set again on each onCreateView.
        viewModel = ViewModelProvider(this, factory).get(ChatViewModel::class.java)
        viewModel?.chat = chat
        viewModel?.chatViewListener = this
        viewModel?.documentsListener = this
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        lmanager = LinearLayoutManager(activity)
        // Rows fill from the bottom, so a short chat sits above the text field.
        lmanager?.stackFromEnd = true
        val adapter = ChatAdapter(this)
        // Must be set before the adapter is attached to the RecyclerView, which refuses the change
        // once observers are registered.
        adapter.setHasStableIds(true)
        binding?.recyclerViewChat?.apply {
            this.adapter = adapter
            layoutManager = lmanager
            // No cross-fade on changed rows, so updates such as seen marks do not flicker.
            itemAnimator?.changeDuration = 0
        }

        val room = chat?._id
        if (room != null) {
            viewModel?.getMessages(room)?.observe(viewLifecycleOwner, Observer { list ->
                val atBottom = isInBottomList()
                messages = list
                binding?.imageEmpty?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(list)
                // The newest message is followed while the user is at the bottom; otherwise the
                // new messages button appears.
                if (list.isNotEmpty()) {
                    if (atBottom) scrollRecycler(list.size - 1)
                    else binding?.newMessages?.visibility = View.VISIBLE
                }
                // Marking rewrites the rows and so emits again: only unseen messages of others
                // are marked.
                val me = viewModel?.preferences?.getString("_id", "")
                // Without this check each seen update would emit again and trigger another update.
                // A message counts only when its seen is 0 and it was created by someone other
                // than the stored _id.
                if (list.any { it.seen == 0 && it.createdBy != me }) viewModel?.updateSeen()
            })
            viewModel?.getMembers(room)?.observe(viewLifecycleOwner, Observer { users ->
                if (chat?.roomType != "ONE_TO_ONE")
                    setToolbar(users.joinToString(", ") { "${it.name ?: ""} ${it.lastName ?: ""}".trim() })
            })
        }

        // A tap on the text field's left drawable opens the option sheet.
        binding?.message?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Index 0 of compoundDrawables is the left drawable. Without one, the touch is not
                // consumed and the field behaves normally.
                val drawable = binding?.message?.compoundDrawables?.get(0) ?: return false
                // Only a release inside the left padding plus the drawable's width counts. With 16
                // px of padding and a 48 px drawable, a release at x 64 or less opens the sheet
                // and is consumed.
                if (event.action == MotionEvent.ACTION_UP &&
                    event.x <= binding!!.message.paddingLeft + drawable.bounds.width()) {
                    openBottomSheetDialog()
                    return true
                }
                return false
            }
        })

        binding?.message?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text shows the incident and camera buttons; any character shows only send.
                if (s.isNullOrEmpty()) showOptionsMessage() else showSendButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // A global flag telling other code which room is on screen; it is cleared in onPause so a
        // paused chat never counts as visible.
        LinqApp.chatVisible = true
        LinqApp.chatVisibleId = chat?._id
    }

    override fun onPause() {
        super.onPause()
        LinqApp.chatVisible = false
        LinqApp.chatVisibleId = null
    }

    /**
     * The chat mode of the home toolbar: title, members and the room's icon or image.
     */
    fun setToolbar(subTitle: String?) {
        val home = activity as HomeActivity
        home.setChatActionBarTitle(chat?.title ?: "", subTitle, chat?.iconName, chat?.bg, chat?.color)
        // One-to-one rooms always show the blank avatar; other rooms show their image when isImage
        // is true, or else their icon.
        if (chat?.roomType == "ONE_TO_ONE") home.setChatImage(R.drawable.blank_avatar)
        else home.switchChatImage(chat?.isImage == true, chat?.localFile)
    }

    fun isInBottomList(): Boolean {
        // No messages, no layout manager, or no laid-out row (-1) all count as at the bottom. With
        // 20 messages, a last visible index of 19 is the bottom and 15 is not.
        if (messages.isEmpty()) return true
        val lastVisible = lmanager?.findLastVisibleItemPosition() ?: return true
        return lastVisible == -1 || lastVisible >= messages.size - 1
    }

    fun scrollRecycler(position: Int) {
        binding?.recyclerViewChat?.scrollToPosition(position)
    }

    fun showSendButton() {
        binding?.incidents?.visibility = View.GONE
        binding?.camera?.visibility = View.GONE
        binding?.send?.visibility = View.VISIBLE
    }

    fun showOptionsMessage() {
        binding?.incidents?.visibility = View.VISIBLE
        binding?.camera?.visibility = View.VISIBLE
        binding?.send?.visibility = View.GONE
    }

    fun openBottomSheetDialog() {
        CustomBottomSheetDialog.newinstance(R.layout.chat_options_bottom_sheet, chat?.roomType ?: "").also {
            it.optionsListener = this
            it.show(childFragmentManager, "ChatOptions")
        }
    }

    override fun onMessageSent() {
        // Trimmed first, so blank input sends nothing and the field is left as it is.
        val text = binding?.message?.text?.trim()?.toString() ?: ""
        if (text.isNotEmpty()) {
            viewModel?.saveMessage(text)
            binding?.message?.text?.clear()
        }
    }

    override fun onTakePhotoClicked() {
        // Both camera and storage permission are needed. Otherwise PermissionsActivity opens, and
        // the user taps camera again afterwards.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) startActivity(Intent(activity, PermissionsActivity::class.java))
        else dispatchTakePictureIntent()
    }

    private fun dispatchTakePictureIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Returns quietly when no app can take a picture.
        intent.resolveActivity(requireActivity().packageManager) ?: return
        // If the file cannot be created the error is logged and no camera is started.
        photoFile = try {
            FilesHandler().createImageFile(requireActivity(), "/Linq/images")
        } catch (ex: IOException) {
            Log.e("Photo error", ex.toString())
            null
        }
        photoFile?.also {
            // The authority is the package name plus ".fileprovider", which must match the
            // FileProvider declared for the app.
            val photoURI = FileProvider.getUriForFile(requireActivity(), requireContext().packageName + ".fileprovider", it)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            activity?.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        }
    }

    /**
     * A picked or photographed file is shown in MediaChatActivity, which sends it to this chat.
     */
    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled pickers and cancelled camera runs stop here.
        if (resultCode != Activity.RESULT_OK) return
        var uri: Uri? = data?.data
        // A camera result usually carries no Uri, so the file created before the capture is used.
        // Picker results carry their content Uri in data.
        if (requestCode == REQUEST_IMAGE_CAPTURE && uri == null && photoFile != null) {
            uri = Uri.fromFile(photoFile)
        }
        val intent = Intent(activity, MediaChatActivity::class.java)
        intent.putExtra("file", uri)
        intent.putExtra("chat", chat)
        startActivity(intent)
    }

    override fun onChatOptionSelected(optionRequest: Int, type: String) {
        when (optionRequest) {
            ChatViewModel.CAMERA -> onTakePhotoClicked()
            ChatViewModel.CALL -> (activity as HomeActivity).onCallGroup()
            // The sheet's type is the MIME filter for the picker, and the option code is reused as
            // the request code.
            ChatViewModel.DOCUMENT, ChatViewModel.IMAGE, ChatViewModel.VIDEO -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = type
                activity?.startActivityForResult(intent, optionRequest)
            }
        }
    }

    override fun onNewMessagesClicked() {
        binding?.newMessages?.visibility = View.GONE
        // Jumps to the newest message and hides the button until the observer shows it again.
        if (messages.isNotEmpty()) scrollRecycler(messages.size - 1)
    }

    override fun onMessageContainerClicked() {
        activity?.let { hideKeyboard(it, binding!!.message) }
    }

    override fun onNewIncidentClicked() {
        navController?.navigate(R.id.action_chatFragment_to_newIncidentFragment, bundleOf("chat" to chat))
    }

    override fun onDifferentDateDetected() {
    }

    /**
     * A task or incident message opens its info; a message with a file opens the chat's files.
     */
    override fun onItemSelected(position: Int, item: Message) {
        // Order matters: task and incident types are checked before files, so a task message that
        // has a file opens the task. Incidents pass taskId under "incidenceId".
        when {
            item.typeMessage == "task" ->
                navController?.navigate(R.id.action_chatFragment_to_taskInfoFragment, bundleOf("taskId" to item.taskId))
            item.typeMessage == "incident" ->
                navController?.navigate(R.id.action_chatFragment_to_incidentInfoFragment, bundleOf("incidenceId" to item.taskId))
            !item.file.isNullOrEmpty() && chat != null ->
                navController?.navigate(ChatFragmentDirections.actionChatFragmentToFilesFragment(chat!!))
        }
    }

    override fun onFileDownload(item: Message) {
        viewModel?.download(requireContext(), item)
    }

    /**
     * The downloaded path is stored with the file, which refreshes the messages list.
     */
    override fun onFileDownloaded(file: FileEntity) {
    }

    override fun onFileDownloadFailure(message: String) {
        // No toast when the fragment is detached and has no context.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
