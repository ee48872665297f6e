/*
 * Hosts the home screen: a navigation host whose graph is swapped by the bottom tabs, a toolbar
 * whose contents change for each screen, and a floating button that opens the chat picker.
 * onCreate runs in a fixed order: it reads the stored theme and applies it before the layout is
 * inflated, then wires the view model, the menus and the tabs, starts ChatService and sends the
 * OneSignal player id. After that, the set*Title methods switch the toolbar between layouts,
 * usually hiding the tabs and the button. HomeListener callbacks are either handled here (calls,
 * dialing, logout) or passed on to listener fields that other code assigns.
 */
package com.gallarel.lumston.vivalinq.ui.home

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.databinding.ActivityHomeBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.ui.auth.MicrosoftLoginActivity
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsNavigationListener
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastNavigationListener
import com.gallarel.lumston.vivalinq.ui.messages.call.InProgressCallActivity
import com.gallarel.lumston.vivalinq.ui.newchat.NewChatListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PermissionsValidator
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.ResourcesIconsManager
import com.gallarel.lumston.vivalinq.util.UtilFunctions
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.hideKeyboard
import com.gallarel.lumston.vivalinq.util.setTintColor
import com.gallarel.lumston.vivalinq.util.show
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The view model's homeListener is set to this activity in onCreate, so HomeListener callbacks
 * arrive here. Several of them only forward to a nullable listener field below, so the event does
 * nothing while that field is unset.
 */
class HomeActivity : AppCompatActivity(), KodeinAware, HomeListener{
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container the first time it is read, which is when onCreate
     * builds the view model.
     */
    val factory : HomeActivityViewModelFactory by instance()

    /**
     * Stays null until onCreate looks it up. Every navigation call uses ?., so a call made before
     * then is silently dropped.
     */
    var navController: NavController? = null
    var viewModel : HomeViewModel? = null
    var preferences : PreferencesManager? = null
    /**
     * Never assigned in this class. Whoever opens a chat must set it before onNavigateToFiles or
     * onCallGroup run, or those see null.
     */
    var chat : Chat?  = null
    var broadcast : Broadcast?  = null
    /**
     * The listener fields from here to newAnyListener are public forwarding targets. When one is
     * null, the matching callback below does nothing.
     */
    var broadcastNavigationListener : BroadcastNavigationListener? = null
    var binding : ActivityHomeBinding? = null
    var participantsRequestsListener: ParticipantsNavigationListener? = null
    var newChatListener: NewChatListener? = null
    var activityResult: HomeActivityListener? = null
    var requestPermissionsListener: HomeRequestPermissionsListener? = null
    var newAnyListener : NewAnyListener? = null
    /**
     * Assigned in onCreate and stopped again on logout. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentService : Intent
    private var service : Intent? = null

    /**
     * Companion fields are shared by every instance and outlive recreate(). changeTheme writes
     * default_theme just before the rebuild, but the rebuilt onCreate replaces it with the stored
     * preference.
     */
    companion object{
        var room : Room? = null
        var default_theme = R.style.AppTheme
    }

    /**
     * Keeps the logout progress dialog so that onLogout, which runs after the view model finishes,
     * can dismiss it.
     */
    var pd : ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called with this activity before any PreferencesManager is constructed in this method.
        PreferencesManager.instance(this)
        preferences = PreferencesManager()
        // Falls back to AppTheme when nothing is stored. The !! throws if getNumber still returns
        // null. Writing the value back at once stores the default on first launch.
        default_theme = preferences!!.getNumber("theme", R.style.AppTheme)!!
        // The theme has to be applied before super.onCreate and setContentView; views that are
        // already inflated would keep the old theme.
        setTheme(default_theme)
        preferences?.setNumber("theme", default_theme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // The provider is scoped to this activity, so the theme switch's recreate() gets the same
        // HomeViewModel back instead of a new one.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
        binding?.viewModel = viewModel
        viewModel?.homeListener = this
        supportActionBar?.apply {
            setLogo(R.mipmap.ic_launcher)
            setDisplayUseLogoEnabled(true)
        }
        val color = resources.getColor(R.color.toolbar_color)
        viewModel?.getPastRooms()
        val fabButton = this.findViewById<FloatingActionButton>(R.id.floatbutton)
        fabButton.setTintColor(R.color.green)

        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.home_menu)
        // Only a result equal to false hides the broadcast menu group. Any other result leaves the
        // group visible.
        if(PermissionsValidator.validate("appRooms", 2) == false){
            toolbar.menu.setGroupVisible(R.id.home_menu_broadcast, false)
        }
        // The menu item shows the theme it switches to: on AppTheme it reads dark_theme and the
        // overflow icon is tinted green; on any other theme it reads light_theme and the icon is
        // tinted white.
        if(default_theme == R.style.AppTheme){
            this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.theme).title = resources.getString(R.string.dark_theme)
            this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).overflowIcon?.colorFilter = PorterDuffColorFilter(resources.getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
        }else{
            this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.theme).title = resources.getString(R.string.light_theme)
            this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).overflowIcon?.colorFilter = PorterDuffColorFilter(resources.getColor(R.color.whiteColor), PorterDuff.Mode.MULTIPLY);
        }
        // Each toolbar menu click goes to optionSelected. The !! throws if the toolkit passes a
        // null item.
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener{
            override fun onMenuItemClick(p0: MenuItem?): Boolean {

                return optionSelected(p0!!.itemId)
            }
        })

        // The log line only reports whether the accessibility service check passes; the service is
        // started either way.
        intentService = Intent(this, ChatService::class.java)
        Log.d("Service is running", UtilFunctions.isAccessServiceEnabled(this, ChatService::class.java).toString())
        startService(intentService)
        // Wait for a OneSignal player id when none is stored, otherwise resend the stored one if it was not sent yet
        val playerId = preferences?.getString("playerId", "")
        if(playerId.isNullOrEmpty()){
            // The observer fires on subscription changes. It acts only when OneSignal reports a
            // non-null user id: it stores the id, sets playerIdSent to true and sends it together
            // with the stored "_id".
            OneSignal.addSubscriptionObserver(
                object : OSSubscriptionObserver {
                    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges?) {
                        val pushToken = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
                        if(pushToken != null){
                            preferences?.let {
                                it.setString("playerId", stateChanges!!.to.userId)
                            }
                            preferences?.setBoolean("playerIdSent", true)
                            ChatService.sendPlayerId(pushToken, preferences?.getString("_id"))
                        }
                    }
                }
            )
        }else if(preferences?.getBoolean("playerIdSent") == false || preferences?.getBoolean("playerIdSent") == null){
            if(!playerId.isNullOrEmpty()){
                ChatService.sendPlayerId(playerId, preferences?.getString("_id"))
            }
        }

        // Needs the layout from setContentView to be in place, because it looks up the nav host
        // container by id.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_container)
        // The action id belongs to the chats list in main_nav. On the other tab the button is
        // hidden, so it cannot fire there.
        this.findViewById<FloatingActionButton>(R.id.floatbutton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                navController?.navigate(R.id.action_chatsListFragment_to_selectChatFragment)
            }
        })

        // The tab is removed only when appModules exists and lacks "ftg". When the set is missing,
        // the tab stays.
        preferences?.getStringSet("appModules")?.let{
            if(!it.contains("ftg")){
                this.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.removeItem( R.id.fatiga)
            }
        }
        // Changing tabs replaces the whole graph with setGraph, which also drops the back stack
        // and starts at the new graph's start destination. Every tab other than fatiga maps to
        // main_nav. The titles are fixed strings.
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener{
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                if(it.itemId == R.id.fatiga){
                    this@HomeActivity.findViewById<FloatingActionButton>(R.id.floatbutton).hide()
                    this@HomeActivity.findViewById<TextView>(R.id.title_navigation).text = "Fatiga"
                    navController?.setGraph(R.xml.fatiga_nav)
                }else{
                    this@HomeActivity.findViewById<FloatingActionButton>(R.id.floatbutton).show()
                    this@HomeActivity.findViewById<TextView>(R.id.title_navigation).text = "Chats"
                    this@HomeActivity.navController?.setGraph(R.xml.main_nav)
                }
                return true
            }

        })
        // The graph is set here, not by the layout: after a recreate (the theme switch) the saved
        // back stack is restored on the graph of the tab it was saved under.
        if (savedInstanceState?.getBoolean("fatiga") == true) findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.fatiga
        else navController?.setGraph(R.xml.main_nav)
    }

    /**
     * Records only which tab is selected. onCreate reads it back after a recreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("fatiga", findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.fatiga)
    }

    override fun onPause() {
        super.onPause()
        // homeVisible is true only between onResume and onPause of this activity.
        LinqApp.homeVisible = false
    }

    override fun onResume() {
        super.onResume()
        LinqApp.homeVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This extension can only be called inside this activity. Color.parseColor throws
     * IllegalArgumentException for an unparsable string. Below Lollipop nothing happens.
     */
    fun View.changeTint(color : String){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            this.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }

    fun sendPlayerId(){

    }
    /**
     * Always returns true, so every click counts as handled, including ids that no branch matches.
     */
    fun optionSelected(itemId : Int) : Boolean{
        when(itemId){
            R.id.theme -> {
                // recreate() returns before the activity is rebuilt. The setNumber call after it
                // therefore still runs, and the rebuilt onCreate reads the new theme from
                // preferences.
                if(default_theme == R.style.AppTheme){
                    this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.theme).title = resources.getString(R.string.light_theme)

                    changeTheme(R.style.AppThemeDark)
                    preferences?.setNumber("theme", R.style.AppThemeDark)
                }else{
                    this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.theme).title = resources.getString(R.string.dark_theme)
                    changeTheme(R.style.AppTheme)
                    preferences?.setNumber("theme", R.style.AppTheme)
                }
            }
            // The affectations, changes and effects items open the same destination and differ
            // only in the "type" argument they pass.
            R.id.affectations -> {
                val bn = Bundle()
                bn.putString("type", "affectations")
                navController?.navigate(R.id.action_chatsListFragment_to_affectationsFragment, bn)
            }
            R.id.changes -> {
                val bn = Bundle()
                bn.putString("type", "changes")
                navController?.navigate(R.id.action_chatsListFragment_to_affectationsFragment, bn)
            }
            R.id.effects -> {
                val bn = Bundle()
                bn.putString("type", "effects")
                navController?.navigate(R.id.action_chatsListFragment_to_affectationsFragment, bn)
            }
            R.id.broadcast -> {
                navController?.navigate(R.id.action_chatsListFragment_to_broadcastListFragment)
            }
            R.id.join_group -> {
                navController?.navigate(R.id.action_chatsListFragment_to_joinRoomsFragment)
            }
            R.id.configs -> {
                navController?.navigate(R.id.toGeneralConfigurations)
            }

            // Logout order: show the dialog, stop ChatService, clear "logged", turn off the
            // OneSignal subscription, then ask the view model to log out. The view model later
            // calls onLogout.
            R.id.logout -> {
                pd = showloadingDialog(this, "Cerrando sesión", "espere un momento")
                stopService(intentService)
                preferences?.setBoolean("logged", false)
                OneSignal.setSubscription(false)
                viewModel?.logout(this)
            }
        }
        return true
    }

    /**
     * Only changes the companion value and rebuilds. The choice lasts only if the caller also
     * writes the "theme" preference, because onCreate reads that preference.
     */
    fun changeTheme(newTheme : Int){
        default_theme = newTheme
        recreate()
    }
    fun showCreateRoomButton(){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.VISIBLE
    }

    /**
     * Puts the toolbar back into list mode. It shows the home menu group and hides every toolbar
     * child except those whose class is exactly ActionMenuView (a subclass would be hidden). It
     * then shows the button, the tabs and the navigation layout. Each of the other set*Title
     * methods hides every toolbar child and then shows one layout.
     */
    fun setNavActionBarTitle(title : String){
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, true)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            if(it.javaClass == ActionMenuView::class.java)
                it.visibility = View.VISIBLE
            else
                it.visibility = View.GONE
        }
        showCreateRoomButton()
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.VISIBLE
        this.findViewById<LinearLayout>(R.id.navigation_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_navigation).text = title
    }

    /**
     * Hides the button, the tabs and the home menu group, then shows only the after-chat layout
     * and its title.
     */
    fun setNavAfterChatTitle(title : String){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
                it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.navigation_afterchat_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_navigation_afterchat).text = title
    }

    /**
     * Unlike the other modes, this one leaves the bottom tabs as they are, so the tab bar stays
     * available.
     */
    fun setNavFatiga(title : String){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.navigation_fatiga).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_navigation_fatiga).text = title
    }

    /**
     * A null taskMenuListener still installs a click handler, but that handler does nothing.
     */
    fun setNavTasksTitle(title : String, taskMenuListener: TaskMenuListener?){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.navigation_tasks_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_navigation_tasks).text = title
        // The task menu icon starts multiple selection on the screen that set this title.
        this.findViewById<ImageView>(R.id.taskMenu).setOnClickListener { taskMenuListener?.onMultipleSelection() }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden menu icon takes up no space in the toolbar.
     */
    fun switchTaskMenu(visible : Boolean){
        if(visible){
            this.findViewById<ImageView>(R.id.taskMenu).visibility = View.VISIBLE
        }else{
            this.findViewById<ImageView>(R.id.taskMenu).visibility = View.GONE
        }
    }

    /**
     * Swaps the icon background for the round image view and shows a drawable resource in it.
     */
    fun setChatImage(resource : Int){
        this.findViewById<CircleImageView>(R.id.imgChat2).show()
        this.findViewById<RelativeLayout>(R.id.imgChat).hide()
        this.findViewById<CircleImageView>(R.id.imgChat2).setImageDrawable(resources.getDrawable(resource))
    }

    /**
     * The button is made INVISIBLE, not GONE, so it keeps its place in the layout. A null
     * iconColor gives white; any other value passes through expandHexa first. A null bg leaves
     * imgChat with the tint it already had.
     */
    fun setChatActionBarTitle(title : String, subTitle : String?, iconRes : String? = null, bg : String? = null, iconColor : String? = "#ffffff"){
        binding?.floatbutton?.visibility = View.INVISIBLE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        val color = if(iconColor != null) ResourcesIconsManager.expandHexa(iconColor) else "#ffffff"
        val iconDrawable = ResourcesIconsManager.getIconFontAwesome(this, iconRes, color)
        if(bg!=null){
            this.findViewById<RelativeLayout>(R.id.imgChat).setTintColor(bg)
        }
        this.findViewById<ImageView>(R.id.icon_status).setImageDrawable(iconDrawable)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.chat_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_chat).text = title
        this.findViewById<TextView>(R.id.status).text = subTitle
    }

    /**
     * The image is shown only when both conditions hold. For example, isImage true with filePath
     * null falls back to the icon layout. Glide loads the file asynchronously into imgChat2.
     */
    fun switchChatImage(isImage : Boolean, filePath : String?){
        if(isImage && filePath != null){
            this.findViewById<CircleImageView>(R.id.imgChat2).visibility = View.VISIBLE
            this.findViewById<RelativeLayout>(R.id.imgChat).visibility = View.GONE
            Glide.with(this@HomeActivity)
                .load(File(filePath))
                .into(this@HomeActivity.findViewById<CircleImageView>(R.id.imgChat2))
        }else{
            this.findViewById<CircleImageView>(R.id.imgChat2).visibility = View.GONE
            this.findViewById<RelativeLayout>(R.id.imgChat).visibility = View.VISIBLE
        }
    }

    /**
     * Only loads the blank avatar, sized 300 by 300, into imgChat2 and does not change visibility.
     * setChatImage or switchChatImage decides whether imgChat2 is shown.
     */
    fun chatOneToOneImage(){
        Glide.with(this@HomeActivity)
            .load(R.drawable.blank_avatar)
            .override(300, 300)
            .into(this@HomeActivity.findViewById<CircleImageView>(R.id.imgChat2))
    }

    /**
     * Works like setChatActionBarTitle but uses the broadcast views. Here the button is GONE, not
     * INVISIBLE.
     */
    fun setBroadcastActionBarTitle(title : String, subTitle : String?, iconRes : String? = null, bg : String? = null, iconColor : String? = "#ffffff"){
        binding?.floatbutton?.visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        val color = if(iconColor != null) ResourcesIconsManager.expandHexa(iconColor) else "#ffffff"
        val iconDrawable = ResourcesIconsManager.getIconFontAwesome(this, iconRes, color)
        if(bg!=null){
            this.findViewById<RelativeLayout>(R.id.imgBroadcast).setTintColor(bg)
        }
        this.findViewById<ImageView>(R.id.icon_status_broadcast).setImageDrawable(iconDrawable)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.broadcast_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_broadcast).text = title
        this.findViewById<TextView>(R.id.status_broadcast).text = subTitle
    }

    /**
     * Also writes the title into title_chat, which belongs to the chat layout that this method
     * hides.
     */
    fun setParticipantsActionBarTitle(title : String){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
                it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.participants_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_participants_navigation).text = title
        this.findViewById<TextView>(R.id.title_chat).text = title
    }

    fun hideParticipantsRequests(){
        // Looks the view up as nullable, so on a screen without the requests view the call does
        // nothing.
        this.findViewById<RelativeLayout?>(R.id.requests)?.visibility = View.GONE
    }

    fun showParticipantsRequests(){
        this.findViewById<RelativeLayout?>(R.id.requests)?.visibility = View.VISIBLE
    }

    /**
     * Shows the same layout as setAnyNewActionBarTitle but leaves the text of the create button as
     * it was.
     */
    fun setNewIncidentActionBarTitle(title : String){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.new_any_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_new_incident).text = title
    }

    /**
     * The default text is read from resources at each call. Passing null explicitly clears the
     * button text.
     */
    fun setAnyNewActionBarTitle(title : String, done_text : String? = resources.getString(R.string.done)){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.new_any_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.create).text = done_text
        this.findViewById<TextView>(R.id.title_new_incident).text = title
    }

    /**
     * Like the participants mode, this also writes the title into title_chat, and actionText
     * labels the next button.
     */
    fun setNewChatActionBarTitle(title : String, actionText : String){
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.GONE
        this.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.home_menu_group, false)
        this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).children.forEach {
            it.visibility = View.GONE
        }
        this.findViewById<LinearLayout>(R.id.new_chat_toolbar_layout).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.title_new_chat).text = title
        this.findViewById<TextView>(R.id.title_chat).text = title
        this.findViewById<TextView>(R.id.next).text = actionText
    }
    /**
     * Passes chat under "chat" even when it is null, so the group info screen must handle a
     * missing value.
     */
    override fun onNavigateToFiles() {
        this.findViewById<FloatingActionButton>(R.id.floatbutton).visibility = View.INVISIBLE
        var bn = Bundle()
        bn.putParcelable("chat", chat)
        navController?.navigate(R.id.action_chatFragment_to_groupInfoFragment, bn)
    }

    override fun onNavigateToBroadcastOptions() {
        broadcastNavigationListener?.onNavigateToOptions()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onGoBack() {
        // Hides the keyboard of the focused view before popping, so it does not stay open over the
        // previous screen.
        hideKeyboard(currentFocus)
        onBackPressed()
    }

    override fun onNavigateToNotifications() {
        navController?.navigate(R.id.action_chatsListFragment_to_notificationsFragment)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. For example, phone "5551234" becomes the URI tel:5551234.
     */
    override fun onMakeCall(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${phone}")
        startActivity(intent)
    }

    override fun onParticipantsRequestClicked() {
        participantsRequestsListener?.onClickRequests()
    }

    override fun onNewChatNext() {
        newChatListener?.onNextNavigation()
    }

    /**
     * Does nothing when no chat is set. A chat that does not exist yet only gets a toast.
     * Otherwise, members are read on the IO dispatcher and every member id becomes a participant,
     * and the call screen is started back on the main thread.
     */
    override fun onCallGroup() {
        chat?.let { chatRoom ->
            if(!chatRoom.exists){
                toast(this, "Debes iniciar una conversación antes de llamar, puedes decir hola! :)", Toast.LENGTH_LONG)
                return
            }
            Coroutines.io {
                // A synchronous read, which is why it runs inside Coroutines.io. The !! on ids
                // below needs viewModel to be set; if it is null, the coroutine throws.
                val usersSynced = viewModel?.getRoomMembersSync(chatRoom._id!!)
                val ids = usersSynced?.map { user -> user._id!!}
                val servicesIntent = Intent(applicationContext, InProgressCallActivity::class.java)
                // CLEAR_TOP finishes the activities above an existing InProgressCallActivity in
                // its task and delivers the intent to it, instead of stacking a second copy.
                servicesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                var data =  Bundle()
                data.putString("createdBy", PreferencesManager().getString("_id"))
                data.putString("groupId", chat?._id)
                // A group call has no single target, so destinationUserId is null and the
                // participants list identifies the callees.
                data.putString("destinationUserId", null)
                data.putString("call_type", "outgoing")
                data.putString("username", chat?.title)
                data.putStringArrayList("participants", ArrayList(ids!!))
                servicesIntent.putExtra("data", data)
                Coroutines.main {
                    startActivity( servicesIntent)
                }
            }
        }
    }

    override fun onNewChatFinish() {
        newChatListener?.onNewChatFinish()
    }

    override fun onDone() {
        newAnyListener?.onDone()
    }

    override fun onLogout() {
        // Finishing after starting the login screen takes this activity off the back stack, so
        // Back cannot return to a signed-out home screen.
        startActivity(Intent(this, MicrosoftLoginActivity::class.java))
        pd?.dismiss()
        finish()
    }

    /**
     * A navigation entry point for other code. It is ignored while navController is null.
     */
    fun navigate(action : Int, bundle: Bundle? = null){
        navController?.navigate(action, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super still delivers the result to fragments in the usual way; the listener gets its own
        // copy afterwards.
        super.onActivityResult(requestCode, resultCode, data)
        activityResult?.onHomeActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Like onActivityResult: the permission result goes through super first and is then
        // forwarded to the registered listener, if there is one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        requestPermissionsListener?.onHomeRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
