package com.gallarel.lumston.vivalinq

import android.app.Application
import android.util.Log
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class LinqApp : Application(), KodeinAware {

    /**
     * The container is built lazily on first access to kodein, not in onCreate. Every binding is a
     * singleton, created on its first request and then reused, so the order of the bindings does
     * not matter.
     */
    override val kodein: Kodein by Kodein.lazy {
        import(androidXModule(this@LinqApp))

        bind<NovelApiUseCase>() with singleton {
            // instance() resolves the single constructor argument by its parameter type from this
            // same container. Each use case and repository binding below follows this pattern.
            NovelApiUseCase(instance())
        }
        bind<BabisRepository>() with singleton {
            BabisRepositoryImpl(instance())
        }

        // DAOs come from the one BabisDatabase instance resolved from the container, so every DAO
        // works against that same database.
        bind<ReviewDao>() with singleton {
            instance<BabisDatabase>().reviewDao()
        }

        bind<EmailApiUseCase>() with singleton {
            EmailApiUseCase(instance())
        }

        bind<EmailRepository>() with singleton {
            EmailRepositoryImpl(instance())
        }

        bind<UserApiUseCase>() with singleton {
            UserApiUseCase(instance())
        }


        bind<ProfessionApiUseCase>() with singleton {
            ProfessionApiUseCase(instance())
        }


        bind<BeautyApiUseCase>() with singleton {
            BeautyApiUseCase(instance())
        }

        bind<ProductApiUseCase>() with singleton {
            ProductApiUseCase(instance())
        }

        bind<ArticleApiUseCase>() with singleton {
            ArticleApiUseCase(instance())
        }

        bind<CategoryApiUseCase>() with singleton {
            CategoryApiUseCase(instance())
        }

        bind<VouchersApiUseCase>() with singleton {
            VouchersApiUseCase(instance())
        }

        bind<CategoryRestaurantApiUseCase>() with singleton {
            CategoryRestaurantApiUseCase(instance())
        }

        bind<CategorySaloonApiUseCase>() with singleton {
            CategorySaloonApiUseCase(instance())
        }

        bind<CategoryHammamApiUseCase>() with singleton {
            CategoryHammamApiUseCase(instance())
        }

        bind<CategoryProductApiUseCase>() with singleton {
            CategoryProductApiUseCase(instance())
        }
        bind<CategoryNatureApiUseCase>() with singleton {
            CategoryNatureApiUseCase(instance())
        }
        bind<SubmissionApiUseCase>() with singleton {
            SubmissionApiUseCase(instance())
        }

        bind<CommercantApiUseCase>() with singleton {
            CommercantApiUseCase(instance())
        }
        bind<ConditionApiUseCase>() with singleton {
            ConditionApiUseCase(instance())
        }

        bind<CategoryNatureListApiUseCase>() with singleton {
            CategoryNatureListApiUseCase(instance())
        }

        bind<CategoryProductListApiUseCase>() with singleton {
            CategoryProductListApiUseCase(instance())
        }

        bind<OfferApiUseCase>() with singleton {
            OfferApiUseCase(instance())
        }

        bind<PartnerApiUseCase>() with singleton {
            PartnerApiUseCase(instance())
        }

        bind<PartnerServiceApiUseCase>() with singleton {
            PartnerServiceApiUseCase(instance())
        }

        bind<CategoryPartnerApiUseCase>() with singleton {
            CategoryPartnerApiUseCase(instance())
        }

        bind<CategoryMultipartnerApiUseCase>() with singleton {
            CategoryMultipartnerApiUseCase(instance())
        }

        bind<CategoryPartnerListApiUseCase>() with singleton {
            CategoryPartnerListApiUseCase(instance())
        }

        bind<CategoryHammamListApiUseCase>() with singleton {
            CategoryHammamListApiUseCase(instance())
        }

        bind<CategorySaloonListApiUseCase>() with singleton {
            CategorySaloonListApiUseCase(instance())
        }

        bind<CategoryRestaurantListApiUseCase>() with singleton {
            CategoryRestaurantListApiUseCase(instance())
        }


        bind<RestaurantListApiUseCase>() with singleton {
            RestaurantListApiUseCase(instance())
        }

        bind<MultiPartnerListApiUseCase>() with singleton {
            MultiPartnerListApiUseCase(instance())
        }

        bind<MultiPartnerApiUseCase>() with singleton {
            MultiPartnerApiUseCase(instance())
        }

        bind<SaloonListApiUseCase>() with singleton {
            SaloonListApiUseCase(instance())
        }

        bind<HammamListApiUseCase>() with singleton {
            HammamListApiUseCase(instance())
        }

        bind<SaloonApiUseCase>() with singleton {
            SaloonApiUseCase(instance())
        }

        bind<SaloonSuggestedServiceApiUseCase>() with singleton {
            SaloonSuggestedServiceApiUseCase(instance())
        }

        bind<HammamApiUseCase>() with singleton {
            HammamApiUseCase(instance())
        }


        bind<RestaurantApiUseCase>() with singleton {
            RestaurantApiUseCase(instance())
        }

        bind<MultiPartnerVouchersApiUseCase>() with singleton {
            MultiPartnerVouchersApiUseCase(instance())
        }

        bind<MerchantWalletApiUseCase>() with singleton {
            MerchantWalletApiUseCase(instance())
        }

        bind<MerchantPosApiUseCase>() with singleton {
            MerchantPosApiUseCase(instance())
        }

        bind<MerchantVoucherApiUseCase>() with singleton {
            MerchantVoucherApiUseCase(instance())
        }

        bind<MerchantProductApiUseCase>() with singleton {
            MerchantProductApiUseCase(instance())
        }

        bind<EventApiUseCase>() with singleton {
            EventApiUseCase(instance())
        }

        bind<ChatApiUseCase>() with singleton {
            ChatApiUseCase(instance())
        }

        bind<SaloonReservationMerchantApiUseCase>() with singleton {
            SaloonReservationMerchantApiUseCase(instance())
        }

        bind<RestaurantReservationApiUseCase>() with singleton {
            RestaurantReservationApiUseCase(instance())
        }

        bind<RestaurantReservationMerchantApiUseCase>() with singleton {
            RestaurantReservationMerchantApiUseCase(instance())
        }

        bind<ServiceApiUseCase>() with singleton {
            ServiceApiUseCase(instance())
        }

        bind<ProductListMerchantApiUseCase>() with singleton {
            ProductListMerchantApiUseCase(instance())
        }

        bind<RestaurantDishApiUseCase>() with singleton {
            RestaurantDishApiUseCase(instance())
        }

        bind<PartnerWalletApiUseCase>() with singleton {
            PartnerWalletApiUseCase(instance())
        }

        bind<PartnerPosApiUseCase>() with singleton {
            PartnerPosApiUseCase(instance())
        }

        bind<TableApiUseCase>() with singleton {
            TableApiUseCase(instance())
        }

        bind<MerchantPartnerProductApiUseCase>() with singleton {
            MerchantPartnerProductApiUseCase(instance())
        }

        bind<AccountFollowingApiUseCase>() with singleton {
            AccountFollowingApiUseCase(instance())
        }

        bind<FollowingStatisticsApiUseCase>() with singleton {
            FollowingStatisticsApiUseCase(instance())
        }

        bind<ProductFollowingApiUseCase>() with singleton {
            ProductFollowingApiUseCase(instance())
        }

        bind<SortingApiUseCase>() with singleton {
            SortingApiUseCase(instance())
        }

        bind<ServiceFollowingApiUseCase>() with singleton {
            ServiceFollowingApiUseCase(instance())
        }

        bind<ReviewApiUseCase>() with singleton {
            ReviewApiUseCase(instance())
        }

        bind<PictureApiUseCase>() with singleton {
            PictureApiUseCase(instance())
        }

        bind<ArticleFollowingApiUseCase>() with singleton {
            ArticleFollowingApiUseCase(instance())
        }

        bind<MerchantUserApiUseCase>() with singleton {
            MerchantUserApiUseCase(instance())
        }

        bind<EventFollowingApiUseCase>() with singleton {
            EventFollowingApiUseCase(instance())
        }

        bind<MerchantEventApiUseCase>() with singleton {
            MerchantEventApiUseCase(instance())
        }

        bind<FavoriteArticleApiUseCase>() with singleton {
            FavoriteArticleApiUseCase(instance())
        }

        bind<FavoriteEventApiUseCase>() with singleton {
            FavoriteEventApiUseCase(instance())
        }

        bind<FavoriteProductApiUseCase>() with singleton {
            FavoriteProductApiUseCase(instance())
        }

        bind<FavoriteProducerApiUseCase>() with singleton {
            FavoriteProducerApiUseCase(instance())
        }

        bind<FavoriteServiceApiUseCase>() with singleton {
            FavoriteServiceApiUseCase(instance())
        }

        bind<AlertApiUseCase>() with singleton {
            AlertApiUseCase(instance())
        }

        bind<NotificationApiUseCase>() with singleton {
            NotificationApiUseCase(instance())
        }

        bind<CommentArticleApiUseCase>() with singleton {
            CommentArticleApiUseCase(instance())
        }

        bind<CommentEventApiUseCase>() with singleton {
            CommentEventApiUseCase(instance())
        }

        bind<HistoryEventApiUseCase>() with singleton {
            HistoryEventApiUseCase(instance())
        }

        bind<MetaUrlWebApiUseCase>() with singleton {
            MetaUrlWebApiUseCase(instance())
        }

        bind<FacebookProductApiUseCase>() with singleton {
            FacebookProductApiUseCase(instance())
        }

        bind<FacebookEventApiUseCase>() with singleton {
            FacebookEventApiUseCase(instance())
        }

        bind<FacebookArticleApiUseCase>() with singleton {
            FacebookArticleApiUseCase(instance())
        }

        bind<WhatsappProductApiUseCase>() with singleton {
            WhatsappProductApiUseCase(instance())
        }

        bind<WhatsappEventApiUseCase>() with singleton {
            WhatsappEventApiUseCase(instance())
        }

        bind<WhatsappArticleApiUseCase>() with singleton {
            WhatsappArticleApiUseCase(instance())
        }

        bind<HistoryArticleApiUseCase>() with singleton {
            HistoryArticleApiUseCase(instance())
        }

        bind<HistoryProductApiUseCase>() with singleton {
            HistoryProductApiUseCase(instance())
        }

        bind<ProductPictureApiUseCase>() with singleton {
            ProductPictureApiUseCase(instance())
        }

        bind<EventPictureApiUseCase>() with singleton {
            EventPictureApiUseCase(instance())
        }

        bind<ArticlePictureApiUseCase>() with singleton {
            ArticlePictureApiUseCase(instance())
        }

        bind<PictureGalleryApiUseCase>() with singleton {
            PictureGalleryApiUseCase(instance())
        }

        bind<ReportArticleApiUseCase>() with singleton {
            ReportArticleApiUseCase(instance())
        }

        bind<ReportEventApiUseCase>() with singleton {
            ReportEventApiUseCase(instance())
        }

        bind<ReportPartnerApiUseCase>() with singleton {
            ReportPartnerApiUseCase(instance())
        }

        bind<ReportMerchantApiUseCase>() with singleton {
            ReportMerchantApiUseCase(instance())
        }

        bind<GeneralTermsApiUseCase>() with singleton {
            GeneralTermsApiUseCase(instance())
        }

        bind<GeneralTermsDao>() with singleton {
            instance<BabisDatabase>().generalTermsDao()
        }

        bind<GeneralTermsRepository>() with singleton {
            GeneralTermsRepositoryImpl(instance())
        }

        bind<ViewerDao>() with singleton {
            instance<BabisDatabase>().viewerDao()
        }


        bind<CityApiUseCase>() with singleton {
            CityApiUseCase(instance())
        }

        bind<CountryApiUseCase>() with singleton {
            CountryApiUseCase(instance())
        }

        bind<VersionApiUseCase>() with singleton {
            VersionApiUseCase(instance())
        }

        bind<CityDao>() with singleton {
            instance<BabisDatabase>().cityDao()
        }

        bind<CityRepository>() with singleton {
            CityRepositoryImpl(instance())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The subscription observer captures this same preferences instance, so the player id and
        // the version keys below go to one store.
        val pref = PreferencesManager.instance(this@LinqApp)
        // Pushes are shown as system notifications even while the app is in the foreground. The
        // device is unsubscribed from OneSignal when the user turns notifications off.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()

        // Only the change from unsubscribed to subscribed writes "playerId". An unsubscribe leaves
        // the last stored id in place. The observer stays registered for the life of the process.
        OneSignal.addSubscriptionObserver(object : OSSubscriptionObserver {
            override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) {
                // Keep the push player id once the device becomes subscribed
                if (!stateChanges.from.subscribed && stateChanges.to.subscribed) {
                    pref.setString("playerId", stateChanges.to.userId)
                }
            }
        })

        // Creation is asynchronous. mMultipleAccountApp stays null until onCreated runs, and stays
        // null after onError, which only logs.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            applicationContext,
            R.raw.msal_configuration_viva,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    mMultipleAccountApp = application
                }

                override fun onError(exception: MsalException) {
                    Log.e("MSAL", exception.toString())
                }
            }
        )



        val current: String? = pref.getString("versionCode")
        val info = packageManager.getPackageInfo(
            packageName, 0
        )
        val version = info.versionName
        val versionCode = info.versionCode

        // A stored value that does not parse as an Int makes toInt() throw. The empty catch then
        // leaves "logged" and "versionCode" as they were, and startup carries on.
        try {
            // A missing or empty stored code is handled like an install below the cutoff: the user
            // is marked logged out and the installed code is recorded.
            if (current.isNullOrEmpty()) {
                pref.setBoolean("logged", false)
                pref.setString("versionCode", versionCode.toString())
            } else if (current.toInt() < 30003) {
                pref.setBoolean("logged", false)
                pref.setString("versionCode", versionCode.toString())
            }
        }catch (ex: Exception){}
    }

    /**
     * This is process-wide mutable state. It is not persisted and returns to these defaults
     * whenever the process is recreated.
     */
    companion object {
        var homeVisible: Boolean = false
        var chatVisible: Boolean = false
        var chatVisibleId: String? = null

        var mMultipleAccountApp: IMultipleAccountPublicClientApplication? = null

        var mFirstAccountId: String? = null

        @Throws(MsalException::class, InterruptedException::class)
        fun getAccount(): IAccount? {
            val pref = PreferencesManager()
            val accountId = pref.getString("accountId")
            Log.d("Accound ID", accountId)
            // Returns null without any lookup while the MSAL application has not been created yet.
            // The declared InterruptedException reflects a synchronous lookup that can block the
            // calling thread.
            return mMultipleAccountApp?.getAccount(accountId)
        }

    }

}
