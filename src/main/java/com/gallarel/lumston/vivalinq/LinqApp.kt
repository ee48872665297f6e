/*
 * Sets up the app process: it lazily builds a Kodein container that maps each preferences,
 * database, network, repository, downloader and view-model type to a provider function at the
 * package root, and each of those functions pulls its own dependencies by type from the same
 * container. Most data-layer types and many view models are singletons, while the task, incident,
 * call, auth, home and format screens get a fresh instance on every request. onCreate starts
 * OneSignal push, stores the player id through a subscription observer, asks MSAL to build a
 * multiple-account client in the background, and clears the login flag after certain version
 * changes. The companion object holds process-wide flags and the MSAL client, which getAccount
 * reads together with the stored account id.
 */
package com.gallarel.lumston.vivalinq

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.data.network.aws.AWSApi
import com.gallarel.lumston.vivalinq.data.network.fatiga.ApiFatiga
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.AffectationsRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.CallRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel
import com.gallarel.lumston.vivalinq.ui.auth.AuthViewModelFactory
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityViewModelFactory
import com.gallarel.lumston.vivalinq.ui.home.HomeViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.IncidentsViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.IncidentsViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottomSheetIncidentViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks.GroupTasksViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks.GroupTasksViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.MyTasksViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.MyTasksViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModelFactory
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModelFactory
import com.gallarel.lumston.vivalinq.ui.messages.call.CallViewModel
import com.gallarel.lumston.vivalinq.ui.messages.call.CallViewModelFactory
import com.gallarel.lumston.vivalinq.ui.messages.call.IncomingInprogressCallViewModel
import com.gallarel.lumston.vivalinq.ui.messages.call.IncomingInprogressCallViewModelFactory
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository as RemoteMessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository as RemoteUserRepository
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The Kodein builder's context type is Any?, while most providers at the package root take a
 * receiver of context Any; the context type is erased, so this is the same receiver.
 */
@Suppress("UNCHECKED_CAST")
private val NoArgSimpleBindingKodein<Any?>.receiver get() = this as NoArgSimpleBindingKodein<Any>

/**
 * Android only creates this class if the manifest names it as the application, and the same
 * instance then serves as the Kodein owner and as WorkManager's configuration source.
 */
class LinqApp : Application(), KodeinAware, Configuration.Provider {

    /** WorkManager starts on demand with this (no startup provider runs it under Robolectric). */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()

    // Kodein.lazy defers the whole block until the kodein property is first read, so none of these
    // bindings is created in onCreate; a singleton binding builds its object on the first request
    // and returns that object afterwards, while a provider binding builds a new one on every
    // request.
    override val kodein: Kodein by Kodein.lazy {
        import(androidXModule(this@LinqApp))

        // Each provider object at the package root resolves its constructor arguments by type from
        // this same container, so each binding below serves the ones that need it.
        bind<PreferencesManager>() with singleton { PreferencesManagerProvider(receiver) }
        // Bindings are looked up by type only when a provider runs, so a binding may use types
        // bound further down, and the order of these lines doesn't matter.
        bind<AppDatabase>() with singleton { AppDatabaseBinding(receiver) }
        bind<NetworkConnectionInterceptor>() with singleton { NetworkConnectionInterceptorBinding(receiver) }
        bind<Api>() with singleton { ApiProvider(receiver) }
        bind<AWSApi>() with singleton { AWSApiBinding(receiver) }
        bind<ApiFatiga>() with singleton { ApiFatigaProvider(receiver) }

        // Local repositories, over the one AppDatabase
        bind<BroadcastLRepository>() with singleton { BroadcastLRepositoryProvider(receiver) }
        bind<DelayLRepository>() with singleton { DelayLRepositoryBinding(receiver) }
        bind<DocumentLRepository>() with singleton { DocumentLRepositoryProvider(receiver) }
        bind<FileLRepository>() with singleton { FileLRepositoryBinding(receiver) }
        bind<FormatLRepository>() with singleton { FormatLRepositoryProvider(receiver) }
        bind<FormatQuestionLRepository>() with singleton { FormatQuestionLRepositoryProvider(receiver) }
        bind<IncidentLRepository>() with singleton { IncidentLRepositoryBinding(receiver) }
        bind<MessageRepository>() with singleton { MessageRepositoryProvider(receiver) }
        bind<NotificationLRepository>() with singleton { NotificationLRepositoryProvider(receiver) }
        bind<ProcessLRepository>() with singleton { ProcessLRepositoryProvider(receiver) }
        bind<RoomMemberRepository>() with singleton { RoomMemberRepositoryProvider(receiver) }
        bind<RoomsLRepository>() with singleton { RoomsLRepositoryBinding(receiver) }
        bind<SignLRepository>() with singleton { SignLRepositoryProvider(receiver) }
        bind<StageLRepository>() with singleton { StageLRepositoryProvider(receiver) }
        bind<TaskLRepository>() with singleton { TaskLRepositoryBinding(receiver) }
        // This is the local UserRepository; the remote class with the same simple name is imported
        // under the alias RemoteUserRepository and bound separately near the end of the remote
        // group, so the two keys never collide.
        bind<UserRepository>() with singleton { UserRepositoryBinding(receiver) }

        // Remote repositories, over the Retrofit services
        bind<AffectationsRepository>() with singleton { AffectationsRepositoryProvider(receiver) }
        bind<BroadcastRepository>() with singleton { BroadcastRepositoryProvider(receiver) }
        bind<CallRepository>() with singleton { CallRepositoryProvider(receiver) }
        bind<DelayRepository>() with singleton { DelayRepositoryBinding(receiver) }
        bind<DocumentRepository>() with singleton { DocumentRepositoryProvider(receiver) }
        bind<FileRepository>() with singleton { FileRepositoryBinding(receiver) }
        bind<FormatRepository>() with singleton { FormatRepositoryBinding(receiver) }
        bind<IncidentRepository>() with singleton { IncidentRepositoryBinding(receiver) }
        bind<ProcessRepository>() with singleton { ProcessRepositoryProvider(receiver) }
        // The alias keeps this remote MessageRepository apart from the local MessageRepository
        // bound above; both are keyed by their full types.
        bind<RemoteMessageRepository>() with singleton { RemoteMessageRepositoryProvider(receiver) }
        bind<RoomRepository>() with singleton { RoomRepositoryBinding(receiver) }
        bind<TaskRepository>() with singleton { TaskRepositoryBinding(receiver) }
        bind<RemoteUserRepository>() with singleton { UserRepositoryProvider(receiver) }

        // As a singleton, every screen that asks for FileDownloader gets the same object for the
        // life of the process.
        bind<FileDownloader>() with singleton { FileDownloaderBinding(receiver) }

        // groupinfo: the view models and factories of room information and participants
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel>() with singleton { GroupInfoViewModelBinding(receiver) }
        // These groupinfo view models and factories are singletons, so a view model keeps its
        // state across every screen that retrieves it until the process ends, for example when one
        // room's info screen is left and another's is opened.
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModelFactory>() with singleton { GroupInfoViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsViewModel>() with singleton { DocumentsViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsViewModelFactory>() with singleton { DocumentsViewModelFactoryProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links.LinksViewModel>() with singleton { LinksViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links.LinksViewModelFactory>() with singleton { LinksViewModelFactoryProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaViewModel>() with singleton { MediaViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaViewModelFactory>() with singleton { MediaViewModelFactoryProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist.DocumentsListViewModel>() with singleton { DocumentsListViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist.DocumentsListViewModelFactory>() with singleton { DocumentsListViewModelFactoryProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.documents.SignDocumentViewModel>() with singleton { SignDocumentViewModelBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.documents.SignDocumentViewModelFactory>() with singleton { SignDocumentViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.general.GeneralViewModel>() with singleton { GeneralViewModelBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.general.GeneralViewModelFactory>() with singleton { GeneralViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModel>() with singleton { SeatViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModelFactory>() with singleton { SeatViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel>() with singleton { ParticipantsViewModelBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModelFactory>() with singleton { ParticipantsViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests.ParticipantsRequestsViewModel>() with singleton { ParticipantsRequestsViewModelBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests.ParticipantsRequestsViewModelFactory>() with singleton { ParticipantsRequestsViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers.AddMemberViewModel>() with singleton { AddMemberViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers.AddMembersViewModelFactory>() with singleton { AddMembersViewModelFactoryProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipViewModel>() with singleton { MembershipViewModelBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipViewModelFactory>() with singleton { MembershipViewModelFactoryBinding(receiver) }
        // tasks
        bind<MyTasksViewModel>() with provider { MyTasksViewModelProvider(receiver) }
        // The task and incident bindings are providers, so each retrieval builds a new view model
        // or factory with no state left from a previous screen.
        bind<MyTasksViewModelFactory>() with provider { MyTasksViewModelFactoryProvider(receiver) }
        // Providers called with this rather than receiver accept the builder's context type
        // directly, so they skip the unchecked cast; the same applies to every later line that
        // passes this.
        bind<GroupTasksViewModel>() with provider { GroupTasksViewModelProvider(this) }
        bind<GroupTasksViewModelFactory>() with provider { GroupTasksViewModelFactoryProvider(this) }
        bind<TaskInfoViewModel>() with provider { TaskInfoViewModelProvider(receiver) }
        bind<TaskInfoViewModelFactory>() with provider { TaskInfoViewModelFactoryProvider(receiver) }
        bind<NewTaskViewModel>() with provider { NewTaskViewModelProvider(receiver) }
        bind<NewTaskViewModelFactory>() with provider { NewTaskViewModelFactoryProvider(receiver) }
        bind<BottomSheetTaskViewModel>() with provider { BottomSheetTaskViewModelProvider(this) }
        bind<BottomSheetTaskViewModelFactory>() with provider { BottomSheetTaskViewModelFactoryProvider(this) }
        bind<IncidentsViewModel>() with provider { IncidentsViewModelBinding(receiver) }
        bind<IncidentsViewModelFactory>() with provider { IncidentsViewModelFactoryBinding(receiver) }
        bind<DelaysViewModel>() with provider { DelaysViewModelBinding(receiver) }
        bind<DelaysViewModelFactory>() with provider { DelaysViewModelFactoryBinding(receiver) }
        bind<IncidentInfoViewModel>() with provider { IncidentInfoViewModelProvider(receiver) }
        bind<IncidentInfoViewModelFactory>() with provider { IncidentInfoViewModelFactoryProvider(receiver) }
        bind<NewIncidentViewModel>() with provider { NewIncidentViewModelBinding(receiver) }
        bind<NewIncidentViewModelFactory>() with provider { NewIncidentViewModelFactoryBinding(receiver) }
        bind<NewDelayViewModel>() with provider { NewDelayViewModelProvider(receiver) }
        bind<NewDelayViewModelFactory>() with provider { NewDelayViewModelFactoryProvider(receiver) }
        bind<BottoSheetIncidentViewModel>() with provider { BottomSheetIncidentViewModelProvider(this) }
        bind<BottomSheetIncidentViewModelFactory>() with provider { BottomSheetIncidentViewModelFactoryProvider(this) }
        // convo: new chats, joining rooms, broadcast lists (each bound to the type its provider gives)
        bind() from singleton { NewChatViewModelBinding(receiver) }
        // bind() with no type argument takes its key from the return type of the provider
        // function, so two of these functions returning the same type would collide, and Kodein
        // rejects a second binding for a key unless overriding is allowed.
        bind() from singleton { NewChatViewModelFactoryBinding(receiver) }
        bind() from singleton { SelectChatViewModelProvider(receiver) }
        bind() from singleton { SelectChatViewModelFactoryProvider(receiver) }
        bind() from singleton { FinishNewChatViewModelBinding(receiver) }
        bind() from singleton { FinishNewChatProvider(receiver) }
        bind() from singleton { JoinRoomsViewModelBinding(receiver) }
        bind() from singleton { JoinRoomsViewModelFactoryBinding(receiver) }
        bind() from singleton { BroadcastListViewModelProvider(receiver) }
        bind() from singleton { BroadcastListViewModelFactoryProvider(receiver) }
        bind() from singleton { NewBroadcastViewModelProvider(receiver) }
        bind() from singleton { NewBroadcastViewModelFactoryProvider(receiver) }
        bind() from singleton { BroadcastViewModelProvider(receiver) }
        bind() from singleton { BroadcastViewModelFactoryProvider(receiver) }
        bind() from singleton { BroadcastOptionsViewModelBinding(receiver) }
        bind() from singleton { BroadcastOptionsViewModelFactoryBinding(receiver) }
        // calls: a new view model for each call (a call's participants, mute and session stay in it)
        bind<CallViewModel>() with provider { CallViewModelBinding(this) }
        bind<CallViewModelFactory>() with provider { CallViewModelFactoryBinding(this) }
        bind<IncomingInprogressCallViewModel>() with provider { IncomingInprogressCallViewModelProvider(this) }
        bind<IncomingInprogressCallViewModelFactory>() with provider { IncomingInprogressCallViewModelFactoryProvider(this) }
        // services
        bind<com.gallarel.lumston.vivalinq.services.ChatServiceViewModel>() with singleton { ChatServiceViewModelBinding(receiver) }
        // start
        bind<AuthViewModelFactory>() with provider { AuthViewModelFactoryProvider(receiver) }
        bind<AuthViewModel>() with provider { AuthViewModelProvider(receiver) }
        // HomeActivityViewModelFactory and HomeViewModel are providers like the auth pair above,
        // so every request for them builds a new instance.
        bind<HomeActivityViewModelFactory>() with provider { HomeActivityViewModelFactoryProvider(this) }
        bind<HomeViewModel>() with provider { HomeViewModelProvider(this) }
        // formats
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModel>() with provider { StagesViewModelProvider(this) }
        // Every stage, format, affectations, fatiga and configuration binding in this group is a
        // provider, so each screen that asks for one gets a new instance.
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModelFactory>() with provider { StagesViewModelFactoryProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModel>() with provider { FormatsViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModelFactory>() with provider { FormatsViewModelFactoryProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess.NewProcessViewModel>() with provider { NewProcessViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess.NewProcessViewModelFactory>() with provider { NewProcessViewModelFactoryProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage.ProcessStageViewModel>() with provider { ProcessStageViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage.ProcessStageViewModelFactory>() with provider { ProcessStageViewModelFactoryProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel>() with provider { FormatPagerViewModelBinding(this) }
        bind<com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModelFactory>() with provider { FormatPagerViewModelFactoryBinding(this) }
        bind<com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModel>() with provider { SinglePageFormatViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModelFactor>() with provider { SinglePageFormatViewModelFactorBinding(this) }
        bind<com.gallarel.lumston.vivalinq.ui.affectations.AffectationsViewModel>() with provider { AffectationsViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.affectations.AffectationsViewModelFactory>() with provider { AffectationsViewModelFactoryProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.fatiga.FatigaViewModel>() with provider { FatigaViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.configurations.GeneralConfigurationViewModel>() with provider { GeneralConfigurationViewModelProvider(this) }
        bind<com.gallarel.lumston.vivalinq.ui.configurations.GeneralConfigurationViewModelFactory>() with provider { GeneralConfigurationViewModelFactoryProvider(this) }
        // chats: the chat list, a chat and the notifications
        bind<com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatListViewModel>() with singleton { ChatListViewModelProvider(receiver) }
        // The chat list, chat and notifications view models are singletons, so the same
        // ChatViewModel object is returned each time a chat is opened during the process.
        bind<com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatListViewModelFactory>() with singleton { ChatListViewModelFactoryBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel>() with singleton { ChatViewModelProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModelFactory>() with singleton { ChatViewModelFactoryProvider(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.notifications.NotificationsViewModel>() with singleton { NotificationsViewModelBinding(receiver) }
        bind<com.gallarel.lumston.vivalinq.ui.notifications.NotificationsViewModelFactory>() with singleton { NotificationsViewModelFactoryBinding(receiver) }
    }

    // The order matters: super.onCreate runs first, then push setup, then the MSAL request, and
    // the version check comes last so that it writes to the same preferences object the observer
    // was given.
    override fun onCreate() {
        super.onCreate()
        // The preferences come from PreferencesManager.instance and not from the kodein property,
        // so this method doesn't force the container to be built.
        val pref = PreferencesManager.instance(this@LinqApp)
        // With the Notification option, OneSignal shows a system notification even while the app
        // is in the foreground, and unsubscribeWhenNotificationsAreDisabled(true) unsubscribes the
        // device when the user turns notifications off for the app.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()

        // A change that leaves the device with a player id writes "playerId". The observer stays
        // registered for the life of the process.
        OneSignal.addSubscriptionObserver(PlayerIdSubscriptionObserver(pref))

        // This call returns at once; MSAL reads its JSON configuration from the raw resource and
        // later reports the new client or an error to MsalInitListener, so code that runs right
        // after onCreate can't count on the client being ready.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            applicationContext,
            R.raw.msal_configuration_viva,
            MsalInitListener()
        )



        // The last seen version code is stored as a string, so it goes through toInt below.
        val current: String? = pref.getString("versionCode")
        // Flags 0 asks for only the basic package info, which is enough for versionName and
        // versionCode.
        val info = packageManager.getPackageInfo(
            packageName, 0
        )
        val version = info.versionName
        val versionCode = info.versionCode

        // Any exception in this block, such as a NumberFormatException from a non-numeric stored
        // value like "abc", is caught and ignored, which leaves both preferences as they were.
        try {
            // A missing or empty value means no version has been recorded yet, so the login flag
            // is cleared and the current version code is stored.
            if (current.isNullOrEmpty()) {
                pref.setBoolean("logged", false)
                pref.setString("versionCode", versionCode.toString())
            } else if (current.toInt() < 30003) {
                // For example, a stored "30002" gives 30002 < 30003, so the user is marked logged
                // out and the current code is stored; a stored "30003" or higher changes nothing,
                // not even the stored code.
                pref.setBoolean("logged", false)
                pref.setString("versionCode", versionCode.toString())
            }
        }catch (ex: Exception){}
    }

    // The companion's vars live as long as the process and return to these starting values
    // whenever a new process starts.
    companion object {
        /**
         * Plain static flags that other code can read and set; nothing here synchronizes access to
         * them.
         */
        var homeVisible: Boolean = false
        var chatVisible: Boolean = false
        var chatVisibleId: String? = null

        /**
         * Stays null until something assigns it, and until then getAccount returns null.
         */
        var mMultipleAccountApp: IMultipleAccountPublicClientApplication? = null

        var mFirstAccountId: String? = null

        @Throws(MsalException::class, InterruptedException::class)
        fun getAccount(): IAccount? {
            // A PreferencesManager built with no argument, unlike the instance(this) form used in
            // onCreate.
            val pref = PreferencesManager()
            val accountId = pref.getString("accountId")
            Log.d("Accound ID", accountId)
            // The safe call gives null while the client is unset; otherwise MSAL returns the
            // cached account with that id, or null if it has none.
            return mMultipleAccountApp?.getAccount(accountId)
        }

    }

}
