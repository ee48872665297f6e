/*
 * Shows a chat room's information screen: it fills in the title, description and a header image,
 * shows or hides menu rows by room type, and routes taps on those rows either to a navigation
 * destination or to a document-signing activity. onCreateView reads the "chat" argument, inflates
 * the binding once and hands the view model this fragment as both listeners plus the chat.
 * onViewCreated runs afterwards and relies on that chat and binding. The edit button toggles
 * editingName, and the second tap copies the edited text into the chat and asks the view model to
 * save it. View-model results come back through onSuccess, onError and onFailure as toasts.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.gallarel.lumston.pdfsigner.MainActivity
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.databinding.FragmentGroupInfoBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PermissionsValidator
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GroupInfoFragment : Fragment(), KodeinAware, GroupInfoListener, GroupEditListener {
    override val kodein by kodein()
    val factory: GroupInfoViewModelFactory by instance<GroupInfoViewModelFactory>()
    /**
     * Kept between view recreations; the null check in onCreateView makes a return from the back
     * stack reuse this binding and the view model wired to it.
     */
    var binding: FragmentGroupInfoBinding? = null
    var viewModel: GroupInfoViewModel? = null

    /**
     * True while the name and description fields accept input; each tap on the edit button flips
     * it.
     */
    var editingName = false

    /**
     * The view model gets this same reference on first inflation, so title and description changes
     * made in the edit handler are set on that object before changeGroupInfo runs.
     */
    var chat: Chat? = null
    var pref = PreferencesManager()
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast to non-null Chat throws when the "chat" argument is absent, so this screen must
        // be opened with one.
        chat = arguments?.getParcelable<Chat>("chat") as Chat
        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.group_info_title))

        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_group_info,
                container,
                false
            )
            // Scoped to this fragment and built by the injected factory, so it survives view
            // recreation along with the binding.
            viewModel = ViewModelProvider(this, factory).get(GroupInfoViewModel::class.java)
            binding?.viewModel = viewModel
            viewModel?.groupInfoListener = this
            viewModel?.groupEditListener = this
            viewModel?.chat = chat
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        //Validate group type
        if (chat?.roomType == "APP" || chat?.roomType == "ONE_TO_ONE") {
            requireView().findViewById<LinearLayout>(R.id.opticlimb).hide()
            requireView().findViewById<LinearLayout>(R.id.general_info_chat).hide()
            requireView().findViewById<LinearLayout>(R.id.stages_chat).hide()
            requireView().findViewById<LinearLayout>(R.id.incidents_chat).hide()
            requireView().findViewById<LinearLayout>(R.id.weight_balance).hide()
            requireView().findViewById<LinearLayout>(R.id.flight_plan).hide()
            requireView().findViewById<LinearLayout>(R.id.lir).hide()
            requireView().findViewById<LinearLayout>(R.id.tasks_chat).hide()
            requireView().findViewById<LinearLayout>(R.id.aircrew).hide()
            requireView().findViewById<LinearLayout>(R.id.ground).hide()
        }

        if (chat?.roomType == "APP") {
            requireView().findViewById<LinearLayout>(R.id.private_formats).show()
        }

        //Set basic data
        binding?.chatname1?.setText(chat?.title)
        binding?.chatDescription1?.setText(chat?.description)

        //Set edit data
        if (PermissionsValidator.validate("appRooms", 4)
            || chat?.admin == true
        ) {
            // Editing is offered when the validator accepts "appRooms" with 4, or when the chat
            // marks the user as admin; otherwise the button is removed from layout.
            binding?.editName?.visibility = View.VISIBLE
        } else {
            binding?.editName?.visibility = View.GONE
        }

        // Maps the status text to a header background; any other text, or a null chat or status,
        // falls to defaultbg. For example "Demorado" gives demoradobg.
        var imageId = when (chat?.status) {
            "En vuelo" -> {
                R.drawable.envuelobg
            }
            "En tiempo" -> {
                R.drawable.entiempobg
            }
            "Abordando" -> {
                R.drawable.abordandobg
            }
            "Aterrizado" -> {
                R.drawable.aterrizadobg
            }
            "Demorado" -> {
                R.drawable.demoradobg
            }
            else -> {
                R.drawable.defaultbg
            }
        }

        // One-to-one rooms show a blank avatar loaded through Glide instead of the status image;
        // context!! throws if the fragment is detached.
        if (chat?.roomType == "ONE_TO_ONE") {
            Glide.with(context!!).load(R.drawable.blank_avatar)
                .into(requireView().findViewById<ImageView>(R.id.bigImage))
        } else {
            requireView().findViewById<ImageView>(R.id.bigImage)
                .setImageDrawable(resources.getDrawable(imageId))
        }

        // The first tap enables the fields and shows the OK icon, and the second tap locks them
        // and saves. Icons are black when the stored theme number equals R.style.AppTheme and
        // white otherwise.
        binding?.editName?.setOnClickListener {
            if (!editingName) {
                editingName = true
                if (pref.getNumber("theme") == R.style.AppTheme) {
                    binding?.editName?.setImageResource(R.drawable.ic_ok_black)
                } else {
                    binding?.editName?.setImageResource(R.drawable.ic_ok_white)
                }
            } else {
                editingName = false
                if (pref.getNumber("theme") == R.style.AppTheme) {
                    binding?.editName?.setImageResource(R.drawable.ic_edit_black)
                } else {
                    binding?.editName?.setImageResource(R.drawable.ic_edit_white)
                }
                val name: String = binding?.chatname1?.text.toString()
                val description: String = binding?.chatDescription1?.text.toString()
                // The save only happens when something differs. If the title "A" is kept and only
                // the description is edited, both values are still copied and changeGroupInfo is
                // called once.
                if (name != chat?.title || description != chat?.description) {
                    chat?.title = name
                    chat?.description = description
                    viewModel?.changeGroupInfo()
                }

            }
            // Both fields follow editingName after either branch, so they are enabled only between
            // the first and second tap.
            binding?.chatname1?.isEnabled = editingName
            binding?.chatDescription1?.isEnabled = editingName

        }
    }


    /**
     * These listener callbacks do nothing on this screen.
     */
    override fun onDescriptionEditSelected() {
    }

    override fun onDescriptionSelected() {
    }

    override fun onNameEditSelected() {
    }

    override fun onDocumentDownloaded(reportType: String) {
    }

    /**
     * Document rows start the signing activity and return before any navigation; other rows choose
     * a navigation action and share one bundle that already holds the chat.
     */
    override fun onOptionSelected(id: Int) {
        Log.d("Option: ", id.toString())
        var action: Int? = null
        val bundle = Bundle()
        bundle.putParcelable("chat", chat)

        // The permission set stored in preferences decides, for each signable document, whether
        // the signing screen shows its menu.
        var permissions = pref.getStringSet("permissions")
        when (id) {
            R.id.media_chat -> action = R.id.action_groupInfoFragment_to_allMediaFragment
            R.id.opticlimb -> {
                // The flight document is always opened with the menu hidden, whatever the
                // permissions.
                signDocument("ofp", false)
                return
            }
            R.id.general_info_chat -> action = R.id.action_groupInfoFragment_to_generalFragment
            R.id.private_formats -> action = R.id.action_groupInfoFragment_to_privateFormatsFragment
            R.id.documents_chat -> action = R.id.action_groupInfoFragment_to_documentsListFragment
            R.id.tasks_chat -> action = R.id.action_groupInfoFragment_to_tasksFragment
            R.id.incidents_chat -> action = R.id.action_groupInfoFragment_to_incidentsDelaysFragment
            // With "slir" the report opens with the default visible menu; without it, or with no
            // stored set, the menu is hidden. The weight and flight plan rows follow the same
            // pattern with their own keys.
            R.id.lir -> {
                if (permissions?.contains("slir") == true) {
                    signDocument("lir")
                } else {
                    signDocument("lir", false)
                }
                return
            }
            R.id.weight_balance -> {
                if (permissions?.contains("swab") == true) {
                    signDocument("wbs")
                } else {
                    signDocument("wbs", false)
                }
                return
            }
            R.id.flight_plan ->  {
                if (permissions?.contains("spdv") == true) {
                    signDocument("fp")
                } else {
                    signDocument("fp", false)
                }
                return
            }
            // FLIGHT rooms open the process stages and X rooms open formats with room and roomType
            // added here; all other rooms open the plain stages list.
            R.id.stages_chat -> {
                if (chat?.roomType == "FLIGHT") {
                    action = R.id.action_groupInfoFragment_to_processStageFragment
                } else if (chat?.roomType == "X"){
                    action = R.id.action_groupInfoFragment_to_formatsFragment
                    bundle.putString("room", chat?._id)
                    bundle.putString("roomType", chat?.roomType)
                } else {
                    action = R.id.action_groupInfoFragment_to_stagesFragment
                }
            }
            R.id.participants_chat -> {
                if (chat?.roomType != "ONE_TO_ONE") {
                    action = R.id.action_groupInfoFragment_to_participantsTabsFragment
                } else {
                    action = R.id.action_groupInfoFragment_to_participantsFragment
                }
            }
            R.id.aircrew -> action = R.id.action_groupInfoFragment_to_membershipFragment
            R.id.ground -> action = R.id.action_groupInfoFragment_to_groundteamFragment

        }
        // Every case except stages in FLIGHT or X rooms gets the room id. The general info row
        // also gets flightOperation set to that same id, so a chat with _id "r1" yields room "r1"
        // and flightOperation "r1".
        if (id != R.id.stages_chat || (chat?.roomType != "FLIGHT" && chat?.roomType != "X")) {
            if (id == R.id.general_info_chat) {
                bundle.putParcelable("chat", chat)
                bundle.putString("room", chat?._id)
                bundle.putString("flightOperation", chat?._id)
            } else {
                bundle.putString("room", chat?._id)
            }
        }

        // An id matched by no branch leaves action null, so the tap does nothing.
        action?.let { navController?.navigate(it, bundle) }
    }

    /**
     * Messages are toasted only while the fragment is attached to a context.
     */
    override fun onSuccess(message: String) {
        context?.let { toast(it, message) }
    }

    override fun onError(error: String) {
        context?.let { toast(it, error) }
    }

    override fun onFailure(message: String) {
        context?.let { toast(it, message) }
    }

    /**
     * Opens MainActivity with the chat, the report type and the menu flag; callers that omit
     * visibleMenu get true.
     */
    fun signDocument(reportType: String, visibleMenu: Boolean = true){
        var intent = Intent(context, MainActivity::class.java)
        intent.putExtra("chat",chat)
        intent.putExtra("reportType", reportType)
        intent.putExtra("visibleMenu", visibleMenu)
        startActivity(intent)
    }
}
