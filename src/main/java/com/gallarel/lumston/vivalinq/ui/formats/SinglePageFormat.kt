/*
 * Renders one page of a format's questions as dynamically built Component views inside a scroll
 * container, and relays image, signature and permission results to them. onCreateView creates the
 * view model from the injected factory, passes it the format, room and page, and takes its
 * questions LiveData. onViewCreated observes that data: the first emission builds the components
 * through loadViews, and later emissions push fresh question values into the existing components
 * and their nested dependent containers. Activity results come back through onHomeActivityResult
 * and are matched by request code to the ImageComponent or SignComponent that asked for them. The
 * host must be a HomeActivity, because several methods cast activity to it.
 */
package com.gallarel.lumston.vivalinq.ui.formats

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isNotEmpty
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.databinding.FragmentSinglePageFormatBinding
import com.gallarel.lumston.vivalinq.ui.extras.SignActivity
import com.gallarel.lumston.vivalinq.ui.formats.components.image.ImageComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.image.ImageComponentListener
import com.gallarel.lumston.vivalinq.ui.formats.components.location.UserRequestPermissionListener
import com.gallarel.lumston.vivalinq.ui.formats.components.sign.SignComponent
import com.gallarel.lumston.vivalinq.ui.formats.components.sign.SignComponentListener
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.home.HomeRequestPermissionsListener
import com.gallarel.lumston.vivalinq.util.ComponentsUtil
import com.gallarel.lumston.vivalinq.util.showloadingDialog

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SinglePageFormat : Fragment(), KodeinAware, ImageComponentListener, SignComponentListener,
    SinglePageFormatListener, HomeActivityListener ,HomeRequestPermissionsListener, UserRequestPermissionListener{

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from Kodein by type, so it is first read when onCreateView builds the view
     * model.
     */
    val factory: SinglePageFormatViewModelFactor by instance()

    var binding: FragmentSinglePageFormatBinding? = null
    var viewModel: SinglePageFormatViewModel? = null

    /**
     * The format is read from the "format" argument only when nothing was assigned before
     * onCreateView. The room is forwarded as is, and the page only when it is non-null.
     */
    var format:String? = null
    var room:String? = null
    var page:Int? = null
    var pages:Int? = null

    /**
     * The saved instance state from onCreateView, handed to every component so it can restore
     * itself.
     */
    var bundle:Bundle? = null

    var livedata: LiveData<List<FormatQuestion>>? = null

    /**
     * Rebuilt on every emission, with one new MutableLiveData wrapping each question in list
     * order. Position i here matches child i of the scroll container.
     */
    var questions: MutableList<MutableLiveData<FormatQuestion>> = arrayListOf()

    var newRender = false

    /**
     * Guards against building the components twice. Only loadViews sets it, after all components
     * have been added.
     */
    var viewsAreLoaded = false

    /**
     * The request code of the last permission request, so the permission result can be matched to
     * it.
     */
    var currentCode = 0

    var observer: Observer<List<FormatQuestion>> = object : Observer<List<FormatQuestion>>{
        override fun onChanged(t: List<FormatQuestion>?) {
            questions = arrayListOf()
            for (question in t!!) {
                questions.add(MutableLiveData(question))
            }
            if(!viewsAreLoaded) {
                loadViews(questions)
            }
        }
    }

    var loaded = false

    var pdialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bundle = savedInstanceState

        if(format == null) format = arguments?.getString("format")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_page_format,container,false)

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProvider(this,factory).get(SinglePageFormatViewModel::class.java)

        viewModel?.format = format
        viewModel?.room = room
        // Left unset when page is null, so the view model keeps whatever page it already holds.
        if(page != null) viewModel?.page = page!!

        livedata = viewModel?.getQuestions(viewLifecycleOwner)

        binding?.viewModel = viewModel

        newRender = true

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val homeactivity = activity as HomeActivity

        // Questions are matched to container children by index. For example, with three children
        // and five questions, only the first three are updated, and then the whole callback
        // returns.
        if(livedata != null) livedata?.observe(viewLifecycleOwner, object: Observer<List<FormatQuestion>>{
            override fun onChanged(t: List<FormatQuestion>?) {
                questions = arrayListOf()
                for (question in t!!) {
                    questions.add(MutableLiveData(question))
                }
                if (viewsAreLoaded) {
                    if (binding?.scrollContainer?.isNotEmpty()!!) {
                        for (i in questions.indices) {
                            if (i >= binding?.scrollContainer?.childCount!!) return
                            val component = binding?.scrollContainer?.get(i) as Component

                                component.field = questions[i].value
                                component.changeAnswer()
                                if (component.field?.dependents?.isNotEmpty() == true) {
                                    // Only dependents whose trigger equals the current answer go
                                    // on to the nested container. If the answer is "A", only
                                    // dependents with trigger "A" are passed.
                                    val dependents =
                                        component.field?.dependents?.filter { it.trigger == component.field?.answer }
                                    iterateDependents(
                                        component.findViewById<LinearLayout>(R.id.dependent_container),
                                        dependents!!
                                    )
                                }

                        }
                    } else {
                        // Flagged as loaded but the container is empty, so the components are
                        // built again from the new list.
                        loadViews(questions)
                        newRender = false
                    }
                } else {
                    loadViews(questions)
                    newRender = false
                }
            }
        })
    }

    /**
     * Pairs child i of the group with question i, stopping as soon as the group has fewer children
     * than questions. changeAnswer runs only when the answer actually differs, so unchanged
     * widgets are not re-rendered. It then recurses into each widget's own dependent container
     * with that widget's full dependents list.
     */
    fun iterateDependents(group:ViewGroup, questions:List<FormatQuestion>) {
        for (i in questions.indices) {
            if(group.childCount <= i) return
            val dependentWidget: Component = group.get(i) as Component
            val question = questions[i]
            val answerChanged = dependentWidget.field?.answer != question.answer
            dependentWidget.field = question
            if(answerChanged) {
                dependentWidget.changeAnswer()
            }
            if(dependentWidget.field?.dependents?.isNotEmpty()!!) {
                iterateDependents(dependentWidget.findViewById<LinearLayout>(R.id.dependent_container), dependentWidget.field?.dependents!!)
            }
        }
    }

    fun updateViews(group: ViewGroup) {
        group.children.forEach {
            castComponent(it)
        }
    }

    /**
     * Returns null instead of throwing when the view is not a Component.
     */
    fun castComponent(view: View): Component? {
        try {
            return view as Component
        }catch (e:Exception) {
            return null
        }
    }

    /**
     * Builds one component per question, chosen by the question's typeKey, and appends them in
     * order. A type with no component is skipped, and then the next component's sibiling becomes
     * null. Each component is registered as a lifecycle observer of the view lifecycle, and this
     * fragment is wired in as its image, signature and permission listener.
     */
    fun loadViews(questions:List<LiveData<FormatQuestion>>) {
            // The loader stays visible until the first build.
            val pbar = requireView().findViewById<ProgressBar>(R.id.loader) as ProgressBar
            pbar.visibility = View.GONE
            var sibiling: Component? = null
            questions.forEach {
                //Pick the correct component for each type of questions and add it to the container
                val component = ComponentsUtil.getInstanceByType(it.value!!.typeKey!!, requireContext(),bundle, viewLifecycleOwner)
                if (component != null) viewLifecycleOwner.lifecycle.addObserver(component as LifecycleObserver)
                component?.fragmentManager = childFragmentManager
                component?.sibiling = sibiling
                component?.bundle = bundle
                component?.lifecycleOwner = viewLifecycleOwner
                component?.setQuestion(it)
                component?.bindAnswer(viewLifecycleOwner)
                component?.imageComponentListener = this
                component?.signComponentListener = this
                component?.userRequestPermission = this
                if (component != null) binding?.scrollContainer?.addView(component)
                sibiling = component
            }
            viewsAreLoaded = true
    }

    override fun onSelectImage(request: Int) {
        // Any content provider that offers an image can answer. The request is started from the
        // activity, so the result reaches the activity first, which forwards it through
        // onHomeActivityResult.
        val photoIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoIntent.type = "image/*"
        activity?.startActivityForResult(photoIntent, request)
    }

    override fun onSelectSign(request: Int) {
        // Open the signature screen
        val intent = Intent(context, SignActivity::class.java)
        activity?.startActivityForResult(intent, request)
    }

    override fun onResume() {
        super.onResume()
        // Only the visible page registers itself with the activity, so results and permission
        // callbacks go to the page the user is looking at. setUserVisibleHint below does the same
        // when visibility changes.
        if(userVisibleHint) {
            (activity as HomeActivity).activityResult = this
            (activity as HomeActivity).requestPermissionsListener = this
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            (activity as HomeActivity).activityResult = this
            (activity as HomeActivity).requestPermissionsListener = this
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or signature carries no data, so nothing is routed.
        if(resultCode == Activity.RESULT_CANCELED) return
        binding?.scrollContainer?.let { iterateContainer(it,requestCode,data) }
    }

    /**
     * Searches depth-first for the component that owns the request code. A SignComponent or
     * ImageComponent goes straight to findView without descending. Other groups are descended into
     * when they have children, and leaf views reach findView, which ignores anything that does not
     * match. The class comparison is exact, so subclasses of either component fall to the else
     * branch.
     */
    fun iterateContainer(view: ViewGroup,requestCode: Int,data: Intent?) {
        view.children.forEach{
            var groupview: ViewGroup? = null
            try {
                groupview = it as ViewGroup
            }catch (e:Exception) { }
            if(groupview != null) {
                when (groupview.javaClass) {
                    SignComponent::class.java -> findView(
                        it as View,
                        requestCode,
                        data
                    )
                    ImageComponent::class.java -> findView(
                        it as View,
                        requestCode,
                        data
                    )
                    else -> {
                        if (groupview.childCount > 0) {
                            iterateContainer(groupview, requestCode, data)
                        } else {
                            findView(
                                it as View,
                                requestCode,
                                data
                            )
                        }
                    }
                }
            }else {
                findView(it as View, requestCode, data)
            }
        }
    }

    fun findView(view:View,requestCode: Int,data: Intent?) {
        // Both ranges are inclusive. Code 450 is treated only as an image code, 800 only as a
        // signature code, and 650 matches neither, so nothing is delivered.
        val isImageCode = (requestCode in 300..600)
        val isSignCode = (requestCode in 700..1000)
        if(view.javaClass == ImageComponent::class.java && isImageCode) {
            view as ImageComponent
            if(view.imageRequest == requestCode) view.onImageSelected(data)
        }else if(view.javaClass == SignComponent::class.java && isSignCode) {
            view as SignComponent
            // Several components of the same type can share the range, so the component's own
            // request code must match exactly.
            if(view.signRequest == requestCode) {
                // The signature screen returns the drawing as encoded bytes in the "bitmapBytes"
                // extra, and they are decoded back into a bitmap here.
                val bb = data?.getByteArrayExtra("bitmapBytes")
                view.setSign(BitmapFactory.decodeByteArray(bb,0,bb!!.size))
            }
        }
    }

    /**
     * Walks only the top-level components and returns false at the first required question with a
     * null answer, or when its dependents fail. Dependents are checked whenever the parent has an
     * answer, whichever trigger they have. An unanswered optional question skips its dependents
     * entirely. Any exception for a child, such as a view that is not a Component or a null
     * isRequired, is swallowed, and that child counts as valid. For example, a required, answered
     * question with two dependents, one of them required and unanswered, returns false.
     */
    fun validateAnswers(): Boolean {
        val children = binding?.scrollContainer?.children ?: return true
        for (child in children) {
            try {
                val question = (child as Component).field
                val required = question?.isRequired!!
                val answer = question?.answer
                val dependents = question?.dependents
                when {
                    required && answer == null -> return false
                    required && answer != null && dependents!!.size > 0 -> {
                        if (!validateDependents(dependents)) return false
                    }
                    required && answer != null && dependents!!.size == 0 -> {
                        continue
                    }
                    !required && answer != null && dependents!!.size == 0 -> {
                        continue
                    }
                    !required && answer != null && dependents!!.size > 0 -> {
                        if (!validateDependents(dependents)) return false
                    }
                    !required && answer == null -> {
                        continue
                    }
                }
            }catch (e:Exception) {

            }
        }
        return true
    }

    /**
     * Applies the same rules recursively to each level of dependents. Its exceptions propagate to
     * the catch in validateAnswers, so that top-level child is then treated as valid.
     */
    private fun validateDependents(dependents:List<FormatQuestion>):Boolean {
        for (dependentQuestion in dependents) {
            val required = dependentQuestion.isRequired!!
            val answer = dependentQuestion.answer
            val subdependents = dependentQuestion.dependents
            when {
                required && answer == null -> return false
                required && answer != null && subdependents!!.size > 0 -> {
                    if (!validateDependents(subdependents)) return false
                }
                required && answer != null && subdependents!!.size == 0 -> continue
                !required && answer != null && subdependents!!.size == 0 ->  continue
                !required && answer != null && subdependents!!.size > 0 -> {
                    if (!validateDependents(subdependents)) return false
                }
                !required && answer == null -> continue
            }
        }
        return true
    }

    fun getAnswers() {
        val answers:MutableList<FormatQuestion> = arrayListOf()
        binding?.scrollContainer?.children?.forEach {
            try {
                val question = (it as Component).field
                val required = question?.isRequired
                val dependents = question?.dependents
                answers.add(question!!)
            }catch (e:Exception) {

            }
        }
    }

    private fun getDependents(answer:String,fquestion:FormatQuestion) {
        val dependents = fquestion.dependents
    }

    override fun onSend() {
        // The dialog is dismissed right after onGoBack returns, so it is shown only while that
        // call runs.
        pdialog = context?.showloadingDialog("Guardando","espere porfavor")
        val homeactivity = activity as HomeActivity
        homeactivity.onGoBack()
        pdialog?.dismiss()
    }

    override fun onUserRequestsPermission(permissions:Array<String>,code:Int) {
        // Stored before the request so the result callback can tell this request apart from others
        // the activity handles.
        currentCode = code
        ActivityCompat.requestPermissions(
            activity!!,
            permissions, code)
    }

    override fun onHomeRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        if(requestCode == currentCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val permissionGranted = grantResults[0]
            }
        }
    }
}
