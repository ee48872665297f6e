/*
 * Login screen that binds an AuthViewModel built by the injected factory to its layout and
 * receives that view model's AuthListener callbacks. onStarted opens a progress dialog that the
 * failure callbacks and onFinished cancel, while onSuccess picks the next screen from a stored
 * "synch" number and then closes itself.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.databinding.ActivityLoginBinding
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.snack
import com.gallarel.lumston.vivalinq.util.toast

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class LoginActivity : AppCompatActivity(), AuthListener, KodeinAware {

    override val kodein by closestKodein()
    private val factory: AuthViewModelFactory by instance()
    var preferences: PreferencesManager? = null
    var dialog : ProgressDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        val viewModel = ViewModelProviders.of(this, factory).get(AuthViewModel::class.java)
        binding.viewmodel = viewModel
        // Registering this activity as listener and context sends the view model's results into
        // the callbacks below.
        viewModel.authListener = this
        viewModel.context = this
        PreferencesManager.instance(this)
        preferences = PreferencesManager()

    }

    override fun onSuccess() {

        // A missing preferences object or any stored "synch" value other than 3 leads to
        // SynchronizationActivity; the default of 1 means an unset value also does, so only 3
        // reaches HomeActivity.
        if(preferences==null || preferences!!.getNumber("synch",1)!=3){
            Intent(this,SynchronizationActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(it)
            }
        }else {
            Intent(this,HomeActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(it)
            }
        }


        // Finishing removes the login screen, so going back from the next screen does not return
        // here.
        finish()
    }

    override fun onFailure(message: String) {

        dialog?.cancel()
        toast(message)
    }
    override fun onFailure(message: Int?) {
        dialog?.cancel()
        toast(resources.getString(message!!))
    }

    override fun onFailureWithView(view: View, message: String) {
        snack(view,message)
    }

    override fun onFinished() {
        dialog?.cancel()
    }

    override fun onStarted() {
        // The dialog is indeterminate and kept in a field so that the failure callbacks and
        // onFinished can cancel it.
        dialog = ProgressDialog.show(this,resources.getString(R.string.starting),resources.getString(R.string.wait),true)
    }

    override fun onEmptyField() {
        toast("Usuario y contraseña son requeridos")
    }
}
