/*
 * Shows a settings screen where the user's signature image is loaded, replaced and stored, along
 * with the app's version name and version code. When its view is created, it registers itself with
 * the hosting HomeActivity as the receiver for activity results and with the view model as its
 * listener. It then asks the view model for the stored sign of the user id read from preferences.
 * Tapping the sign row starts SignActivity from the activity, so the result comes back through
 * onHomeActivityResult. There the returned bytes are decoded, shown with Glide, converted to
 * Base64 and passed to the view model as a new Sign. The view model answers through signSaved,
 * retirevedSign and error.
 */
package com.gallarel.lumston.vivalinq.ui.configurations

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Sign
import com.gallarel.lumston.vivalinq.ui.extras.SignActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GeneralConfigurationsFragment : Fragment(), HomeActivityListener,
    GeneralConfigurationsListener, KodeinAware {

    override val kodein: Kodein by kodein()
    /**
     * Request code that starts SignActivity and identifies its result in onHomeActivityResult;
     * results with any other request code are ignored.
     */
    private val SIGN_REQ = 2164
    /**
     * Read once, when the fragment is constructed; both the lookup and any Sign saved later use
     * this same value.
     */
    val userId = PreferencesManager().getString("_id")

    //Kodein
    private val factory : GeneralConfigurationViewModelFactory by instance()
    private val viewModel: GeneralConfigurationViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.configurations_text))
        (activity as HomeActivity).activityResult = this
        // Set before onViewCreated calls getSign, so the view model's answer can reach
        // retirevedSign.
        viewModel.listener = this
        return inflater.inflate(R.layout.fragment_general_configurations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSign(userId)

        requireView().findViewById<LinearLayout>(R.id.sign_config).setOnClickListener {
            val intent = Intent(context, SignActivity::class.java)
            // Started from the activity rather than the fragment, so the result reaches
            // HomeActivity, which passes it on through the activityResult set in onCreateView.
            activity?.startActivityForResult(intent,SIGN_REQ)
        }

        // If the package lookup throws NameNotFoundException, the error is only logged and both
        // text views keep their inflated content.
        try {
            val pInfo =
                context!!.packageManager.getPackageInfo(context!!.packageName, 0)
            val version = pInfo.versionName
            val code = pInfo.versionCode
            requireView().findViewById<TextView>(R.id.version).text =
                version.toString()
            requireView().findViewById<TextView>(R.id.code).text =
                code.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onHomeActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        if (requestCode == SIGN_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmapBytes = data?.getByteArrayExtra("bitmapBytes")
                // Decodes the whole array from offset 0, using the bytes SignActivity put in the
                // "bitmapBytes" extra.
                val bitmap = BitmapFactory.decodeByteArray(bitmapBytes,0,bitmapBytes!!.size)
                val imageView = requireView().findViewById<ImageView>(R.id.image_sign)
                Glide.with(requireContext()).load(bitmap).into(imageView)
                val helper = FilesHandler()
                val base64Image = helper.bitmapToBase64(bitmap!!)
                // The stored form is the Base64 text together with the current userId.
                val sign = Sign(null,base64Image,userId)
                viewModel.saveSign(sign)
            }
        }
    }

    override fun signSaved() {
        context?.toast("Sign saved successfully")
    }

    override fun retirevedSign(sign: Sign?) {
        // A null sign means nothing is stored, so the image view keeps its layout content.
        sign?.let {
            val helper = FilesHandler()
            val bitmap = helper.base64ToBitmap(it.base64!!)
            val imageView =   requireView().findViewById<ImageView>(R.id.image_sign)
            Glide.with(requireContext()).load(bitmap).into(imageView)
        }
    }

    override fun error(message: String) {
        context?.toast("$message")
    }
}
