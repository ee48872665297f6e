/*
 * Shows one paged table (affectations, changes or effects, chosen by the "type" argument) next to
 * a running UTC clock. onCreateView registers the fragment as the view model's listener and
 * requests page 1. The view model answers through onSuccessfull or onError, which fill or clear
 * the CrazyTable and keep the PagerItem's page count in step. Pager callbacks and the search
 * button all go through loadTable, which clears the table, shows the progress bar and requests a
 * page again. A Timer started in onViewCreated refreshes the clock every second and is cancelled
 * in onDestroyView.
 */
package com.gallarel.lumston.vivalinq.ui.affectations

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.components.pager.PagerItem
import com.gallarel.lumston.vivalinq.components.pager.PagerItemsListener
import com.gallarel.lumston.vivalinq.components.table.CrazyTable
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.util.Timer
import java.util.TimerTask

class AffectationsFragment : Fragment(), PagerItemsListener, KodeinAware, AffectationsListener {

    override val kodein by kodein()
    /**
     * Injected by Kodein; viewModels reads it lazily the first time viewModel is used, which
     * happens in onCreateView.
     */
    private val factory:AffectationsViewModelFactory by instance()
    private var textColor : ColorStateList? = null
    /**
     * Set from the arguments in onCreateView; the pager and search handlers force-unwrap it, so
     * the fragment must be created with a "type" argument.
     */
    private var type : String? = null

    private val viewModel: AffectationsViewModel by viewModels(
        factoryProducer = { factory }
    )

    /**
     * Timer period in milliseconds, so the clock label updates once a second.
     */
    val interval: Long = 1000
    val handler: Handler = Handler()
    private var timer: Timer? = null

    private var runnable: Runnable = object : Runnable {
        override fun run() {
            val hour = DateFormatUtil.getCurrentTimeUTC(DateFormatUtil.HOUR_FORMAT_24)
            requireView().findViewById<TextView>(R.id.hour).text = hour
        }
    }

    companion object {
        fun newInstance() = AffectationsFragment()

        /**
         * The only "type" values that load anything; any other string leaves the table empty.
         */
        const val AFFECTATIONS_TABLE_TYPE = "affectations"
        const val CHANGES_TABLE_TYPE = "changes"
        const val EFFECTS_TABLE_TYPE = "effects"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.listener = this
        type = arguments?.getString("type")
        // The first load is requested before the view exists; a reply that arrives while there is
        // no view is discarded by the view checks in onSuccessfull and onError.
        if(type == AFFECTATIONS_TABLE_TYPE) {
            viewModel.getAffectations(1)
        }else if (type == CHANGES_TABLE_TYPE){
            viewModel.getReportChange(1)
        }else if (type == EFFECTS_TABLE_TYPE){
            viewModel.getEffects(1)
        }

        // The cast requires the host to be HomeActivity; any other host throws ClassCastException.
        val activity = activity as HomeActivity
        var title = this.resources.getString(R.string.group_info_title)
        activity.setNavAfterChatTitle(title)

        return inflater.inflate(R.layout.affectations_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<PagerItem>(R.id.pager).pagerListener = this

        // A stored "theme" equal to the AppTheme style id gives white columns with black text; any
        // other value, including none, gives the inverse.
        if(PreferencesManager().getNumber("theme") == R.style.AppTheme){
            requireView().findViewById<CrazyTable>(R.id.table).colsColor = "#ffffff"
            requireView().findViewById<CrazyTable>(R.id.table).textColor = "#000000"
        }else{
            requireView().findViewById<CrazyTable>(R.id.table).colsColor = "#000000"
            requireView().findViewById<CrazyTable>(R.id.table).textColor = "#ffffff"
        }

        requireView().findViewById<Button>(R.id.searchBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A search always restarts at page 1; later pager callbacks call loadTable without
                // search text, so moving between pages drops the filter.
                val text = requireView().findViewById<EditText>(R.id.searchText).text.toString()
                loadTable(type!!, 1, text)
            }
        })

       var date =  DateFormatUtil.getCurrentTimeUTC(DateFormatUtil.SHORT_FORMAT_DATE)

        requireView().findViewById<TextView>(R.id.date)?.text = date

        // A delay of 0 makes the first tick run at once, then every interval ms on the Timer's own
        // thread.
        timer = Timer()
        timer?.schedule(TeskHour(), 0, interval)

    }


    /**
     * search defaults to null, so pager-driven loads request unfiltered pages; the progress bar
     * shown here is hidden again by onSuccessfull or onError.
     */
    fun loadTable(tableType : String, page: Int, search : String? = null){
        requireView().findViewById<CrazyTable>(R.id.table).cleanTable()
        var progress = requireView().findViewById<ProgressBar>(R.id.progress)
        progress.show()

        if(tableType == AFFECTATIONS_TABLE_TYPE){
            viewModel.getAffectations(page, search)
        }else if(tableType == CHANGES_TABLE_TYPE){
            viewModel.getReportChange(page, search)
        }else if(tableType == EFFECTS_TABLE_TYPE){
            viewModel.getEffects(page, search)
        }
    }

    /**
     * This callback and the four button callbacks below all reload the page number they receive,
     * using the current table type.
     */
    override fun onPageChanged(prevPage: Int, currentPage: Int) {
        Log.d("Page changed", "Previous -> $prevPage, Current -> $currentPage")
        loadTable(type!!, currentPage)
    }

    override fun onNextSelected(nextPage: Int) {
        loadTable(type!!, nextPage)
    }

    override fun onPrevPageSelected(prevPage: Int) {
        loadTable(type!!, prevPage)
    }

    override fun onFirstPageSelected(firstPage: Int) {
        loadTable(type!!, firstPage)
    }

    override fun onLastPageSelected(lastPage: Int) {
        loadTable(type!!, lastPage)
    }

    override fun onError(error: String) {
        Log.d("Error loading table", error)
        // Prevents requireView from throwing IllegalStateException when a result arrives after the
        // view has been destroyed.
        if (view == null) return
        requireView().findViewById<ProgressBar>(R.id.progress).hide()
        requireView().findViewById<CrazyTable>(R.id.table).cleanTable()
    }

    override fun onSuccessfull(headers: Array<String>, data: List<Array<String>>, pages: Int) {
        if (view == null) return
        var progress = requireView().findViewById<ProgressBar>(R.id.progress)
        progress.hide()

        requireView().findViewById<CrazyTable>(R.id.table).cleanTable()
        requireView().findViewById<CrazyTable>(R.id.table).headers =
           headers


        // An empty result empties the rows too, so no stale rows are shown under the headers.
        requireView().findViewById<CrazyTable>(R.id.table).data = data

        requireView().findViewById<CrazyTable>(R.id.table).loadTable()
        // The page count is only reassigned when it differs or is not positive: pages 5 over a
        // count of 5 leaves the pager alone, while pages 7 sets it to 7.
        if( (requireView().findViewById<PagerItem>(R.id.pager).pagesCount <= 0)  ||
            requireView().findViewById<PagerItem>(R.id.pager).pagesCount != pages)
            requireView().findViewById<PagerItem>(R.id.pager).pagesCount = pages


    }

    override fun onFinished() {

    }

    override fun onDestroyView() {
        // Cancelling stops further ticks once the view is gone; the null-safe view access in
        // TeskHour covers a tick that is already queued.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    // Refreshes the clock label every second on the main thread
    inner class TeskHour : TimerTask() {

        /**
         * The time string is formatted on the Timer thread, and only the label write goes through
         * Coroutines.main; view?. skips the write if the view was destroyed in between.
         */
        override fun run() {
            val hour = DateFormatUtil.getCurrentTimeUTC(DateFormatUtil.COMPLETE_HOUR_FORMAT_24)
            Coroutines.main {
                view?.findViewById<TextView>(R.id.hour)?.text = hour
            }

        }
    }



}
