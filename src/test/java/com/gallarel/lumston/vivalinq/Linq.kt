package com.gallarel.lumston.vivalinq

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.gallarel.lumston.vivalinq.ui.auth.LoginActivity
import com.gallarel.lumston.vivalinq.ui.auth.MicrosoftLoginActivity
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.microsoft.identity.client.PublicClientApplication
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Seed
import stubs.backend.StandInBackend

/**
 * What the jobs' tests share: the stand-in backend, and the app taken from sign-in through sync to
 * its home screen by its own screens, as a user does.
 */
object Linq {

    val backend: StandInBackend get() = StandInBackend.shared()

    /**
     * The app as its process starts on a phone: with the manifest's content providers installed (Firebase's start among
     * them), which Robolectric otherwise leaves until something queries them.
     */
    val app: LinqApp get() = (RuntimeEnvironment.getApplication() as LinqApp).also { if (it !== started) { started = it; installProviders(it) } }
    private var started: LinqApp? = null
    private var service: org.robolectric.android.controller.ServiceController<com.gallarel.lumston.vivalinq.services.ChatService>? = null

    @Suppress("UNCHECKED_CAST")
    private fun installProviders(app: LinqApp) =
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it) }

    val prefs: PreferencesManager get() = PreferencesManager.instance(app)

    /** The seeded user [name] ("ana", "luis", "marta", "jorge"): its stored JSON. */
    fun user(name: String) = backend.let { StandInBackend.seeded.users.getValue(name) }

    /** Runs the main looper (its clock in step with real time) until [done] holds, letting background work (IO, the socket, WorkManager) go on. */
    fun idleUntil(timeoutMs: Long = 15_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // the main looper's clock keeps pace with real time, so posted delays (the socket's join) run
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app started, as an Intent, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Signs [name] in on LoginActivity with user and password, as typed on the screen. */
    fun signIn(name: String = "luis"): ActivityController<LoginActivity> {
        backend
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<EditText>(R.id.etUser).setText(user(name).get("email").asString)
        login.get().findViewById<EditText>(R.id.etPass).setText(Seed.PASSWORD)
        login.get().findViewById<android.view.View>(R.id.btnLogin).performClick()
        idleUntil(what = "sign-in") { login.get().isFinishing }
        return login
    }

    /** Signs [name] in on MicrosoftLoginActivity: the sign-in stand-in's device account is [name]'s email. */
    fun signInMicrosoft(name: String = "luis"): ActivityController<MicrosoftLoginActivity> {
        backend
        System.setProperty(PublicClientApplication.ACCOUNT_PROPERTY, user(name).get("email").asString)
        val login = Robolectric.buildActivity(MicrosoftLoginActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        login.get().findViewById<android.view.View>(R.id.login_btn).performClick()
        idleUntil(what = "Microsoft sign-in") { login.get().isFinishing }
        return login
    }

    /** Signs [name] in (with a Microsoft account when [microsoft]), runs the first synchronization and opens home. */
    fun home(name: String = "luis", microsoft: Boolean = false): ActivityController<HomeActivity> {
        if (microsoft) signInMicrosoft(name) else signIn(name)
        // the host's part: the app runs in its own (default) process, where WorkManager runs work
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        // the permissions a user grants when the sync screen asks
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val sync = Robolectric.buildActivity(SynchronizationActivity::class.java).setup()
        var next: Intent? = null
        idleUntil(30_000, "sync to open home") { next = nextStarted()?.takeIf { it.component?.className == HomeActivity::class.java.name } ?: next; next != null }
        sync.get().finish()
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    }

    /** The rows of [list], laid out on a tall enough area to show them all. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<android.view.View> {
        val h = 20_000
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(320), android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(h, android.view.View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + h)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun <T : Activity> ActivityController<T>.view(id: Int) = get().findViewById<android.view.View>(id)

    /** Answers the image picker home started with the PNG files [names], picked together. */
    fun pickImages(home: ActivityController<HomeActivity>, vararg names: String) {
        val uris = names.map { android.net.Uri.fromFile(java.io.File(app.cacheDir, it).apply { writeBytes(Seed.png()) }) }
        val data = Intent().apply { clipData = android.content.ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } } }
        shadowOf(home.get()).receiveResult(shadowOf(home.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
    }

    /**
     * The host's part: starts the ChatService that home asked for, as in a fresh process (the
     * service and socket singleton of an earlier test are gone), and waits until its socket has joined.
     */
    fun chatService() {
        // socket.io keeps its manager (and so the socket) across tests: the new service may open it
        // only once its old engine has closed, else that close drops the new connection
        com.gallarel.lumston.vivalinq.services.ChatService.socket?.let { old ->
            val closed = java.util.concurrent.CountDownLatch(if (old.connected()) 1 else 0)
            old.io().once(com.github.nkzawa.socketio.client.Manager.EVENT_CLOSE) { closed.countDown() }
            old.disconnect()
            closed.await(5, java.util.concurrent.TimeUnit.SECONDS)
        }
        // the earlier test's service stops (its connection check and resends), as its process would be gone
        service?.get()?.viewModel?.let { it.stopConnectionChecker(); it.releaseSocketConnection() }
        com.gallarel.lumston.vivalinq.services.SingleSocket.socket = null
        val joins = { backend.store.events.count { it.name == "join" } }
        val before = joins()
        service = Robolectric.buildService(com.gallarel.lumston.vivalinq.services.ChatService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idleUntil(what = "socket join") { joins() > before }
    }

    /** Home's navigation host. */
    fun nav(home: ActivityController<HomeActivity>) = androidx.navigation.Navigation.findNavController(home.get(), R.id.nav_host_fragment_container)

    /** Taps the chat list's row titled [title], then the chat's toolbar (group info), as a user does. */
    fun groupInfo(home: ActivityController<HomeActivity>, title: String) {
        val list = home.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        idleUntil(what = "chat row $title") { (0 until list.childCount).any { list.getChildAt(it).hasText(title) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.hasText(title) }.performClick()
        idleUntil(what = "chat") { nav(home).currentDestination?.id == R.id.chatFragment }
        home.get().onNavigateToFiles()
        idleUntil(what = "group info") { nav(home).currentDestination?.id == R.id.groupInfoFragment }
    }

    /** Whether [this] view, or a view inside it, shows [text]. */
    fun android.view.View.hasText(text: String): Boolean = when (this) {
        is android.widget.TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    /** The fragment shown in home's NavHostFragment. */
    fun HomeActivity.shown(): androidx.fragment.app.Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)?.childFragmentManager?.primaryNavigationFragment

    /** The text views in [v] and its children (EditTexts among them). */
    fun textViews(v: android.view.View): List<android.widget.TextView> = when (v) {
        is android.widget.TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts shown in [v] and its children. */
    fun texts(v: android.view.View): List<String> = textViews(v).map { it.text.toString() }

    /** The first row of [list] that shows [text], scrolled to as a user does. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): android.view.View {
        var row: android.view.View? = null
        idleUntil(what = "a row showing $text") {
            row = (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { pos ->
                list.scrollToPosition(pos); shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(pos)?.itemView?.takeIf { v -> texts(v).any { it.contains(text) } }
            }.firstOrNull()
            row != null
        }
        return row!!
    }

    /** Taps the first row of [list] that shows [text]. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, text: String) = row(list, text).performClick()
}
