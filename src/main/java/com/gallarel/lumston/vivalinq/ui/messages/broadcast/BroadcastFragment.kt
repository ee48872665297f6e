/*
 * Shows one broadcast's message list, lets the user type and send text, and starts camera or file
 * pickers whose results open the media chat screen. onCreateView reads the broadcast from the
 * arguments and registers the fragment with HomeActivity for activity results and navigation. It
 * then builds the binding, view model and LiveData only once, so a recreated view reuses them.
 * onViewCreated wires the adapter, the message observer, the drawable tap and the text watcher.
 * The observer keeps the messages field, which the scroll helpers read, and photoFile carries the
 * camera target from dispatchTakePictureIntent to onHomeActivityResult.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast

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

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.databinding.FragmentBroadcastBinding
import com.gallarel.lumston.vivalinq.ui.extras.PermissionsActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.media.BroadcastMediaChatActivity
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatAdapter
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewListener
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.hideKeyboard
import com.gallarel.lumston.vivalinq.util.customdialogs.CustomBottomSheetDialog
import com.gallarel.lumston.vivalinq.util.customdialogs.OptionsChatListrener

import java.io.File
import java.io.IOException

import kotlinx.android.synthetic.main.fragment_broadcast.view.*

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BroadcastFragment : Fragment(), KodeinAware, HomeActivityListener,
    ChatViewListener, OptionsChatListrener, ChatAdapter.Interaction, BroadcastNavigationListener {

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container and passed to every ViewModelProvider call below.
     */
    val factory: BroadcastViewModelFactory by instance()
    var viewModel: BroadcastViewModel? = null
    /**
     * Kept across view recreation: onCreateView only inflates when this is still null, so the same
     * root view and its listeners survive a back navigation.
     */
    var binding: FragmentBroadcastBinding? = null
    /**
     * Set before the camera starts and read in onHomeActivityResult when the camera returns no
     * data URI.
     */
    var photoFile: File? = null
    var photoURI: Uri? = null
    var broadcast: Broadcast? = null
    /**
     * Created once together with the binding and observed in onViewCreated with
     * viewLifecycleOwner, so each new view gets its own observer, removed when that view is
     * destroyed.
     */
    var livedata: LiveData<List<Message>>? = null
    var livedataBroadcast: LiveData<Broadcast>? = null
    var navController: NavController? = null
    /**
     * Used as the request code for the camera and again to recognize the camera result.
     */
    val REQUEST_IMAGE_CAPTURE = BroadcastViewModel.CAMERA
    var lmanager: LinearLayoutManager? = null
    /**
     * Holds the last watcher so it can be removed before a new one is added; since the root view
     * is reused, each onViewCreated would otherwise stack another watcher.
     */
    private var messageWatcher: TextWatcher? = null
    /**
     * Replaced on every emission of livedata; isInBottomList and onNewMessagesClicked read it.
     */
    lateinit var messages: MutableList<Message>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The arguments must carry a broadcast with a name and an _id, as the !! below throw
        // otherwise.
        broadcast = this.arguments?.getParcelable("broadcast")

        //set the new actionbar title in the toolbar
        val activity = (activity as HomeActivity)
        activity.setBroadcastActionBarTitle(broadcast?.name!!, "", "list")


        //register this fragment to receive activity results from the home activity
        activity.activityResult = this
        activity.broadcast = broadcast
        activity.broadcastNavigationListener = this

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_broadcast, container, false)
            viewModel = ViewModelProvider(this, factory).get(BroadcastViewModel::class.java)
            viewModel?.chatViewListener = this
            viewModel?.broadcast = broadcast
            binding?.viewModel = viewModel
            // Message query keyed by the broadcast _id.
            livedata = viewModel?.getBroadcastMessagesDistinct(broadcast?._id!!)
            livedataBroadcast = viewModel?.getBroadcastWithRooms()
        }

        // A provider for the same owner returns the instance already stored for this fragment, so
        // this yields the view model built above and just sets the broadcast again.
        viewModel = ViewModelProvider(this, factory).get(BroadcastViewModel::class.java)
        viewModel?.broadcast = broadcast


        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        //init the layout manager
        lmanager = LinearLayoutManager(activity)
        // Fills the list from the bottom, so a short conversation sits just above the input.
        lmanager?.stackFromEnd = true

        val  adapter = ChatAdapter(this)
        adapter.setHasStableIds(true)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewChat)?.apply{
            this.adapter = adapter
            layoutManager = lmanager
        }

        (activity as HomeActivity).let { homeActivity ->
            homeActivity.setBroadcastActionBarTitle(
                broadcast?.name!!,
                "",
                "list"
            )
        }

        livedata?.observe(viewLifecycleOwner, Observer{ mutablelist ->
            messages = mutablelist as MutableList<Message>
            // Every emission is submitted, an empty one included, so the adapter never keeps
            // showing what it held before.
            adapter.submitList(mutablelist)

            //scroll to the last message when the user is already at the bottom of the list
            if(isInBottomList() && mutablelist.isNotEmpty()){
                // With 20 messages this scrolls to position 19.
                scrollRecycler(mutablelist.size-1)
            }

        })

        requireView().recyclerViewChat.itemAnimator?.apply {
            // Rows changed in place are redrawn without the change animation.
            changeDuration = 0
        }



        //set listener and handle clicking edit text left drawable.
        requireView().message.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {

                if(event.action == MotionEvent.ACTION_UP) {
                    // The tap counts as hitting the left drawable when x is within the left
                    // padding plus the drawable width, e.g. padding 16 and width 48 accept x up to
                    // 64; the layout must set a left drawable or index 0 is null.
                    if(event.x <= (requireView().message.paddingLeft +
                                requireView().message.compoundDrawables[0].bounds.width())) {
                        openBottomSheetDialog()
                        // Consuming the event keeps the EditText from moving the cursor; returning
                        // false below lets it handle all other touches.
                        return true
                    }

                }
                return false
            }
        })

        //set listner for message textchanged for edit text
        messageWatcher?.let { requireView().message.removeTextChangedListener(it) }
        val watcher = object:TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("text changed to",count.toString())
                // Reads the field text instead of s; an empty field swaps the send button back to
                // camera and incidents.
                if(requireView().message.text.isNotEmpty()){
                    showSendButton()
                }else{
                    showOptionsMessage()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun afterTextChanged(s: Editable?) {

            }
        }
        requireView().message.addTextChangedListener(watcher)
        messageWatcher = watcher

    }

    //check whether the visible items reach the end of the list
    fun isInBottomList(): Boolean{

        //an empty list counts as being at the bottom
        if(messages.size==0){
            return true
        }

        val nCount = lmanager?.childCount
        val listlength = lmanager?.itemCount
        val firstVisiblePosition = lmanager?.findFirstVisibleItemPosition()
        // Example: 8 attached children from first visible 12 gives 20, so with 20 items the list
        // is at the bottom; from 10 it gives 18 and is not.
        val firstPosition = firstVisiblePosition!! + nCount!!

        return firstPosition >= listlength!!
    }

    //show the send button
    fun showSendButton(){
        requireView().incidents.visibility = View.GONE
        requireView().camera.visibility = View.GONE
        requireView().send.visibility = View.VISIBLE
    }

    //show the incidents and camera button
    fun showOptionsMessage(){
        requireView().incidents.visibility = View.VISIBLE
        requireView().camera.visibility = View.VISIBLE
        requireView().send.visibility = View.GONE
    }

    //open the bottom sheet options menu to select multi media to attach in the message
    fun openBottomSheetDialog(){
        CustomBottomSheetDialog.newinstance(R.layout.chat_options_bottom_sheet).also {
            it.optionsListener = this
            it.show(this.childFragmentManager, "ChatOptions")
        }

    }

    //creates a new intent to open the camera and pass a uri where to store the new photo file
    private fun dispatchTakePictureIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //checks if there are camera apps
        intent.resolveActivity(activity!!.packageManager)?.also {

            val filehandler = FilesHandler()

            intent.also { intent ->

                // Create the photofile where the photo should go
                photoFile = try {
                    filehandler.createImageFile(
                        activity!!,
                        "/Linq/images"
                    )
                } catch (ex: IOException) {
                    Log.e("Photo error", ex.toString())
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    //the uri where to store the new photo
                    photoURI = FileProvider.getUriForFile(
                        activity!!,
                        "${activity!!.packageName}.fileprovider",
                        it
                    )
                    //pass the new uri to the intent 
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Started on the activity, so the result arrives through HomeActivity's
                    // forwarding, not this fragment's own result callback.
                    activity?.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
                }

            }
        }

    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK)
            return
        else if (resultCode == Activity.RESULT_OK) {

            val intent = Intent(activity, BroadcastMediaChatActivity::class.java)

            var uri: Uri? = data?.data
            //in the case where the camera gives a null uri back
            if (requestCode == REQUEST_IMAGE_CAPTURE && uri == null) {
                uri = if (photoFile != null) Uri.fromFile(photoFile) else null
            }

            //start the media chat activity with the selected file
            intent.putExtra("file", uri)
            intent.putExtra("broadcast", broadcast)
            startActivity(intent)
        }
    }

    //scrolls the recycler view into a position en the list
    fun scrollRecycler(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewChat)?.apply {
            smoothScrollToPosition(position)
        }
    }

    override fun onMessageSent() {
        // Whitespace-only text is not sent; clearing the field fires the watcher, which brings
        // back the option buttons.
        if (requireView().message.text.trim().isNotEmpty()) {
                viewModel?.saveMessage(requireView().message.text.trim().toString())
                requireView().message.text.clear()
        }
    }


    override fun onNewIncidentClicked() {
    }

    override fun onNewMessagesClicked() {
        // Jumps to the last message, the same target as the observer's auto-scroll.
        if(messages.size > 0){
            scrollRecycler(messages.size-1)
        }
    }

    override fun onTakePhotoClicked() {

        // If either permission is missing the user is sent to PermissionsActivity and no photo is
        // taken; the camera is only opened on a later tap.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity!!,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) startActivity(Intent(activity, PermissionsActivity::class.java))
        else {
            dispatchTakePictureIntent()
        }

    }

    override fun onMessageContainerClicked() {
        activity?.let {
            hideKeyboard(it, requireView().message)
        }
    }

    override fun onDifferentDateDetected() {

        val mDividerItemDecoration = DividerItemDecoration(
            context,
            LinearLayoutManager.VERTICAL
        )
        requireView().recyclerViewChat.addItemDecoration(mDividerItemDecoration)

    }

    override fun onChatOptionSelected(optionRequest: Int, type: String) {

        // The "camera" type goes through the permission check; any other type is a MIME type for
        // the content picker.
        if (type == "camera")
            onTakePhotoClicked()
        else
            selectFile(optionRequest, type)

    }

    fun selectFile(option: Int, type: String) {

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = type

        // The option code becomes the request code, so its result differs from
        // REQUEST_IMAGE_CAPTURE and uses the returned URI.
        activity?.startActivityForResult(intent, option)

    }

    override fun onFileDownload(item: Message) {
    }

    override fun onItemSelected(position: Int, item: Message) {}


    //opens the broadcast options screen
    override fun onNavigateToOptions() {
        val bundle = Bundle()
        // Passed under the same "broadcast" key this fragment reads from its own arguments.
        bundle.putParcelable("broadcast", broadcast)
        // Before onViewCreated sets navController this call does nothing.
        navController?.navigate(R.id.action_broadcastFragment_to_broadcastOptionsFragment,bundle)
    }


}
