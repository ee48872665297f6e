/*
 * Builds the screen for creating a new process in a room. In onCreateView it reads the "room"
 * argument, gets a view model from the injected factory and asks it to load data. The view model
 * reports back through onDataLoaded, which adds one input component for the key field and one text
 * component per extra field to the scroll container. onDone arrives because the fragment registers
 * itself as HomeActivity's newAnyListener. It shows a loading dialog, reads the answers back from
 * those components into a NewProcessRequest and passes that to the view model. onSaveProcess or
 * onFailure then closes the dialog.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.network.requests.ExtraFieldData
import com.gallarel.lumston.vivalinq.data.network.requests.NewProcessRequest
import com.gallarel.lumston.vivalinq.databinding.FragmentNewProcessBinding
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.ui.formats.components.image.ImageComponentListener
import com.gallarel.lumston.vivalinq.ui.formats.components.sign.SignComponentListener
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.ComponentsUtil
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast

import kotlinx.android.synthetic.main.fragment_new_process.view.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NewProcessFragment : Fragment(), KodeinAware,
    NewProcessListener,
    NewAnyListener,
    ImageComponentListener,
    SignComponentListener {
    override val kodein by kodein()
    var viewModel: NewProcessViewModel? = null
    val factory by instance<NewProcessViewModelFactory>()

    var loadingDialog: ProgressDialog? = null

    /**
     * Room id read from the arguments. It is copied into the view model and into every request
     * built in onDone.
     */
    var room: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as HomeActivity).setAnyNewActionBarTitle(resources.getString(R.string.new_process_title))
        (activity as HomeActivity).newAnyListener = this
        // Stays null when no "room" argument is given, and is passed on unchanged.
        room = arguments?.getString("room")
        val binding: FragmentNewProcessBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_new_process, container, false
        )
        viewModel = ViewModelProvider(this, factory).get(NewProcessViewModel::class.java)
        // The listener and room are set before getData, so the load's callback reaches this
        // fragment and the view model already knows which room to load.
        viewModel?.newProcessListener = this
        viewModel?.room = room
        viewModel?.getData()
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDataLoaded(keyField: RoomKeyField?, extraFields: List<RoomExtraField>?) {
        //Add the key field
        val component = ComponentsUtil.getInstanceByType(keyField!!.keyboardType!!, context!!)
        val question = FormatQuestion(
            _id = keyField._id,
            name = keyField.name,
            typeKey = keyField.keyboardType
        )
        // DATE shows only the date picker, HOUR only the hour and DATE_HOUR both. Any other type
        // keeps FormatQuestion's own defaults for these flags.
        if(keyField.keyboardType == "DATE"){
            question.showDate = true
            question.showHour = false
        }else if(keyField.keyboardType == "HOUR"){
            question.showDate = false
            question.showHour = true
        }else if(keyField.keyboardType == "DATE_HOUR"){
            question.showDate = true
            question.showHour = true
        }
        question.isReactive = false
        // This flag is how getKeyField and getExtraFields later tell the key field apart from the
        // extra fields.
        question.isKeyField = true
        val questionLiveData = MutableLiveData<FormatQuestion>(question)
        // The fragment manager and lifecycle owner are given to the component before setQuestion
        // and listenAnswer, which follow immediately.
        component?.fragmentManager = childFragmentManager
        component?.lifecycleOwner = viewLifecycleOwner
        component?.setQuestion(questionLiveData)
        component?.listenAnswer(viewLifecycleOwner)
        //Set listeners
        component?.imageComponentListener = this@NewProcessFragment
        component?.signComponentListener = this@NewProcessFragment
        // The key field is added first, so it is the first child of the container. Extra fields
        // follow in list order.
        view!!.scroll_container.addView(component)
        //Add the other extra fields
        if (extraFields != null) {
            extraFields.forEach {
                // Every extra field is rendered as a TEXT component, whatever the field is. Each
                // question carries only its id and name.
                val componentText = ComponentsUtil.getInstanceByType("TEXT", context!!)
                val questionText = FormatQuestion(
                    _id = it._id,
                    name = it.name
                )
                componentText?.setQuestion(MutableLiveData<FormatQuestion>(questionText))
                view!!.scroll_container.addView(componentText)
            }
        }
    }

    override fun onSaveProcess() {
        loadingDialog?.dismiss()
        (activity as HomeActivity).onGoBack()
    }

    override fun onFailure(message: String) {
        loadingDialog?.dismiss()
        context?.toast(message)
    }

    //Get the key field
    fun getKeyField(): FormatQuestion?{
        // Returns the first child whose field is marked isKeyField. Each child is cast to
        // Component and the flag is forced non-null, so any other view, or a null field or flag,
        // throws here.
        val container = view!!.scroll_container
        container.children.forEach {
            if((it as Component).field?.isKeyField!!){
                return it.field
            }
        }
        return null
    }

    //Get all the other fields
    fun getExtraFields(): MutableList<ExtraFieldData>{
        // Collects the id and answer of every non-key child in display order, which matches the
        // extraFields order from onDataLoaded. The result is empty when there are no extra fields.
        val extraFields = mutableListOf<ExtraFieldData>()
        val container = view!!.scroll_container
        container.children.forEach {
            if(!((it as Component).field?.isKeyField!!)){
                extraFields.add(
                    (ExtraFieldData(
                        it.field?._id,
                        it.field?.answer
                    ))
                )
            }
        }
        return extraFields
    }

    override fun onDone() {
        // The dialog is kept so that onSaveProcess or onFailure can dismiss it. With no context it
        // stays null and those dismiss calls do nothing.
        loadingDialog = context?.showloadingDialog(resources.getString(R.string.saving_process), resources.getString(R.string.wait))

        val newProcessRequest = NewProcessRequest()
        newProcessRequest.extraFields = getExtraFields()
        val keyField = getKeyField()
        // If no key field is found, both keyField and value are sent as null.
        newProcessRequest.keyField = keyField?._id
        newProcessRequest.value = keyField?.answer
        newProcessRequest.room = room

        // The outcome comes back through onSaveProcess, which returns to the previous screen, or
        // through onFailure, which shows a toast.
        viewModel?.saveProcess(newProcessRequest)
    }

    override fun onSelectSign(request: Int) {

    }

    override fun onSelectImage(request: Int) {

    }
}
