/*
 * Shows one format as a set of swipeable question pages. onCreateView copies the navigation
 * arguments into a FormatPagerViewModel built by an injected factory, then asks that view model
 * for the format LiveData. onViewCreated creates one SinglePageFormat per page and links the tabs
 * to the pager. It also watches the format and leaves the screen when the format is gone or has
 * status 2. The view model keeps this fragment as its FormatPagerListener. Sending first checks
 * every page, and the finish callbacks close the loading dialog.
 */
package com.gallarel.lumston.vivalinq.ui.formats.pager

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayoutMediator
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.databinding.FragmentFormatPagerBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import kotlinx.android.synthetic.main.fragment_format_pager.*
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class FormatPagerFragment : Fragment(), KodeinAware,
    FormatPagerListener {
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container, so the binding must exist by the time
     * onCreateView builds the view model.
     */
    val factory: FormatPagerViewModelFactory by instance()
    /**
     * Set once in onCreateView and used only through safe calls, so a missing view model turns
     * every step into a no-op.
     */
    var viewModel: FormatPagerViewModel? = null
    lateinit var pageAdapter: FormatPagerAdapter
    var navController: NavController? = null
    var format: String? = null
    var formatId: String? = null
    var flightOperation: String? = null
    var chat: Chat? = null
    var formatLiveData: LiveData<Format?>? = null
    var stage: String? = null
    var room: String? = null
    var roomType: String? = null
    var livedata : LiveData<List<FormatQuestion>>? = null
    /**
     * Loading dialog shown by onSendClick; it stays null until the first send, so the callbacks'
     * dismiss calls are skipped before then.
     */
    var pd: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If arguments is null, or a key is absent, the field stays null and that null is passed
        // on to the view model.
        format = arguments?.getString("format")
        formatId = arguments?.getString("formatId")
        chat = arguments?.getParcelable("chat")
        stage = arguments?.getString("stage")
        Log.d("Questions FROMAT IDS", "$format $formatId")
        room = arguments?.getString("room")

        roomType = arguments?.getString("roomType")


        val binding = DataBindingUtil.inflate<FragmentFormatPagerBinding>(
            inflater,
            R.layout.fragment_format_pager, container, false
        )

        // Scoped to this fragment, so a recreated fragment after a configuration change gets back
        // the stored view model, and the factory runs only when none is stored.
        viewModel = ViewModelProvider(this, factory).get(
            FormatPagerViewModel::class.java
        )

        // These values are set before either format query below is made.
        viewModel?.format = format
        viewModel?.formatId = formatId
        viewModel?.flightOperation = chat?.flightOperation
        viewModel?.stage = stage
        viewModel?.room = room
        viewModel?.roomType = roomType
        // "Fatiga" rooms load the format by id; every other room type, including a null one, uses
        // getFormat.
        if (roomType != "Fatiga") {
            formatLiveData = viewModel?.getFormat()
        } else {
            formatLiveData = viewModel?.getFormatById()
        }

        // The view model reports send results back through this reference.
        viewModel?.formatPagerList = this
        binding.viewModel = viewModel


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the view to sit inside a NavHost, or findNavController throws.
        navController = Navigation.findNavController(view)
        // Pages restored by the child fragment manager (tagged "f" and their position) do not keep
        // their fields, and their views are made before the block below runs.
        childFragmentManager.fragments.forEach {
            (it as? SinglePageFormat)?.apply { format = this@FormatPagerFragment.format; page = tag!!.drop(1).toInt() + 1; room = this@FormatPagerFragment.room }
        }
        // pageAdapter is assigned only inside this block, so validateAnswers returns false until
        // this coroutine has run with a non-null page count.
        Coroutines.main {
            val pagesCount = viewModel?.getPagesCount()
            if (pagesCount != null) {
                val pages = mutableListOf<SinglePageFormat>()
                // For a count of 3 the pages are numbered 1 to 3 and match pager tags f0 to f2.
                for (i in 0 until pagesCount) {
                    // A restored page stays the one the pager shows, so it is the one kept here.
                    pages.add(
                        (childFragmentManager.findFragmentByTag("f$i") as? SinglePageFormat ?: SinglePageFormat()).apply {
                            this.format = this@FormatPagerFragment.format
                            this.page = i + 1
                            this.room = this@FormatPagerFragment.room
                        }
                    )
                }
                // Built from this fragment's lifecycle and child manager, so the pages belong to
                // the pager fragment and not to the activity.
                pageAdapter = FormatPagerAdapter(
                    lifecycle, childFragmentManager, pages
                )

                viewPager.adapter = pageAdapter
                // With more than five pages a tab shows only its number, such as "6"; with five or
                // fewer it shows the page_text string followed by the number.
                TabLayoutMediator(tabs, viewPager) { tab, position ->
                    if (pageAdapter.itemCount > 5 )
                        tab.text = (position + 1).toString()
                    else
                        tab.text = resources.getString(R.string.page_text) + " ${position + 1}"
                    pageAdapter.getItem(position)
                }.attach()


            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // null format goes to the chats list and status 2 calls onGoBack, which requires the host
        // activity to be a HomeActivity. Any other status does nothing.
        formatLiveData?.observe(viewLifecycleOwner, Observer { format ->

            if (format == null) {

                navController?.navigate(R.id.action_formatPagerFragment_to_chatsListFragment)

            } else if (format.status == 2) {
                (activity as HomeActivity).onGoBack()
            }

        })
    }


    /**
     * Checks the pages in order and stops at the first page that fails. With three pages where
     * page 2 fails, page 3 is never checked. Every adapter item must be a SinglePageFormat, or the
     * cast throws.
     */
    fun validateAnswers(): Boolean {
        if (!::pageAdapter.isInitialized) return false
        pageAdapter.items.forEach {
            if (!(it as SinglePageFormat).validateAnswers())
                return false

        }
        return true
    }

    fun onClick() {
       val position = viewPager.currentItem
        val currentPage = pageAdapter.getItem(position) as SinglePageFormat
    }

    /**
     * finishFormat is requested only after every page passes. Otherwise only a toast is shown and
     * no dialog opens.
     */
    override fun onSendClick() {
        val isOkay = validateAnswers()
        if (isOkay) {
            pd = context?.showloadingDialog("Finalizando formato", "espere un momento")
            viewModel?.finishFormat()
        } else context?.toast("Faltan preguntas por contestar que son requeridas")
    }

    /**
     * The view model can still reject the send after the local check, so the dialog is closed here
     * too.
     */
    override fun onRequiredValidationFailed(requiredCount: Int) {
        pd?.dismiss()
        context?.toast("Hay $requiredCount preguntas requeridas que faltan", 1)
    }

    override fun onSuccessfullFinished() {
        pd?.dismiss()
    }

    override fun onFailureFinished(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

    val LOCATION_CODE = 1212
}
