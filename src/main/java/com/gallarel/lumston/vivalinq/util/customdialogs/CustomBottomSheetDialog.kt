/*
 * Shows a bottom sheet of chat attachment and call options and reports the tapped one to a
 * listener. The layout comes from res. Then onViewCreated wires each option row to chatOption,
 * which maps the row's id to a request code and type string, notifies optionsListener and closes
 * the sheet. The listener is either assigned directly or found as the parent fragment.
 */
package com.gallarel.lumston.vivalinq.util.customdialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel

/**
 * res and roomType are constructor values, not saved arguments. Because every parameter has a
 * default, a sheet recreated by the system gets the chat options layout and a null roomType.
 */
class CustomBottomSheetDialog(val res : Int = R.layout.chat_options_bottom_sheet, val roomType: String? = null) : BottomSheetDialogFragment() {

    // A sheet restored after recreation answers the chat screen that holds it.
    var optionsListener: OptionsChatListrener? = null
        get() = field ?: parentFragment as? OptionsChatListrener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(res, container, false)
    }

    fun chatOption(view: View){
        // An unmatched id keeps the empty type and request code 0, and these are still sent to the
        // listener.
        var option = ""
        var optionRequest = 0
        when(view.id){
            // Request codes are ChatViewModel's; types are a MIME pattern or a keyword.
            R.id.document_option -> { option = "*/*"; optionRequest = ChatViewModel.DOCUMENT }
            R.id.camera_option -> {option = "camera"; optionRequest = ChatViewModel.CAMERA}
            R.id.image_option -> {option = "image/*"; optionRequest = ChatViewModel.IMAGE}
            R.id.video_option -> {option = "video/*"; optionRequest = ChatViewModel.VIDEO}
            R.id.call_option -> {option = "call"; optionRequest = ChatViewModel.CALL}
        }

        optionsListener?.onChatOptionSelected(optionRequest, option)

        dismiss()
    }

    companion object {
        /**
         * Same as calling the constructor, so nothing is stored in the fragment's arguments.
         */
        fun newinstance(res:Int,roomType: String? = null): CustomBottomSheetDialog = CustomBottomSheetDialog(res,roomType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a room (a broadcast) there is nothing to call, so the call option is hidden. Its
        // click listener is still attached below.
        if (roomType == null){
            val callOption = requireView().findViewById<LinearLayout>(com.gallarel.lumston.vivalinq.R.id.call_option)
            callOption.hide()
        }
        requireView().findViewById<LinearLayout>(com.gallarel.lumston.vivalinq.R.id.document_option).setOnClickListener {chatOption(it)}
        requireView().findViewById<LinearLayout>(com.gallarel.lumston.vivalinq.R.id.camera_option).setOnClickListener {chatOption(it)}
        requireView().findViewById<LinearLayout>(com.gallarel.lumston.vivalinq.R.id.image_option).setOnClickListener {chatOption(it)}
        requireView().findViewById<LinearLayout>(com.gallarel.lumston.vivalinq.R.id.video_option).setOnClickListener { chatOption(it) }
        // The layout given as res must contain all five option ids, since each findViewById result
        // is used without a null check.
        requireView().findViewById<LinearLayout>(com.gallarel.lumston.vivalinq.R.id.call_option).setOnClickListener { chatOption(it) }
    }

}
