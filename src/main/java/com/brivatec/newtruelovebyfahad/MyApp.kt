/*
 * Bootstraps the application process, with Firebase, in-app billing, lifecycle observing, crash
 * and ANR monitoring, the ad SDK, Koin and photo detection all started from onCreate. Pro status
 * circulates between the billing DataStore and the shared isProVersion LiveData. Stored values are
 * pushed into the LiveData, and each change of the LiveData launches an IO write back to the
 * store. The purchase listener feeds the same LiveData, so a purchase or a cancel reaches the
 * store through that loop. The crash handler and ANR monitor wait for the library-check flag that
 * addBoolean writes, and they are installed at most once per process.
 */
package com.brivatec.newtruelovebyfahad

import android.content.Context
import android.util.Log
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.PurchaseItem
import com.ads.control.funtion.PurchaseListener
import com.ads.control.util.AppUtil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.ads.admobs.utils.MobileAds
import com.example.inapp.helpers.Constants
import com.example.inapp.repo.datastore.BillingDataStore
import com.facebook.ads.AudienceNetworkActivity
import com.brivatec.newtruelovebyfahad.utils.AppObserver
import com.dradenor.grizzly.anrmonitor.AnrMonitorImpl
import com.dradenor.grizzly.crashmonitor.CustomExceptionHandlerImpl
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.project.common.repo.datastore.AppDataStore
import com.project.common.utils.NotificationHelper
import com.project.common.utils.eventForScreenDisplay
import com.quaveria.event_notifications.data.NotificationStatusBarHelper
import com.valrotro.photonotification.publicApi.PhotoDetectionManager
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.util.ArrayList
import javax.inject.Inject

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    /**
     * Created only by initNotificationHelper and only while the general hide-app notification flag
     * is set; it stays null otherwise.
     */
    private var notification: NotificationHelper? = null
    /**
     * Guards the library-check observer so the crash handler and ANR monitor are installed once,
     * even if the stored flag is emitted again.
     */
    private var alreadyInit = false
    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var billingDataStore: BillingDataStore

    override fun onCreate() {
        // Hilt performs field injection in this call, so appDataStore and billingDataStore can be
        // used only after it.
        super.onCreate()

        // Cleared before any ad work so that code checking this flag treats the ads SDK as not yet
        // ready.
        com.example.ads.Constants.ADS_SDK_INITIALIZE.set(false)
        FirebaseApp.initializeApp(this)
        // Billing setup runs before the purchase listener further down is assigned to the same
        // AppPurchase instance.
        initBilling()

        // One observer receives both process-level foreground and background events and
        // per-activity callbacks; the reference is kept so initNotificationHelper can hand it a
        // helper later.
        val lifecycleObserver = AppObserver()
        appObserver = lifecycleObserver
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        registerActivityLifecycleCallbacks(lifecycleObserver)

        try {
            com.example.analytics.Constants.firebaseAnalytics = Firebase.analytics
            com.example.ads.Constants.firebaseAnalytics = com.example.analytics.Constants.firebaseAnalytics
        } catch (e: java.lang.Exception) {
            Log.e("error", "onCreate: ", e)
        }

        // Each new isProVersion value, including the first one copied from the DataStore, launches
        // an IO write to the billing store; the value written is read from the AppPurchase
        // instance at that moment.
        Constants.isProVersion.observeForever { pro ->
            GlobalScope.launch(Dispatchers.IO) {
                billingDataStore.writeIsPro(AppPurchase.getInstance().I)
            }
        }

        try {
            val crashlytics = FirebaseCrashlytics.getInstance()

            // observeForever has no lifecycle owner, so this subscription lasts for the whole
            // process; it is registered on the main thread because onCreate runs there.
            appDataStore.readLibraryCheck().asLiveData().observeForever {
                Log.i("PreSplashActivity", "readLibraryCheck: readLibraryCheck $it")
                if (it && alreadyInit.not()) {
                    alreadyInit = true
                    // Watches the main thread for ANRs and shows a restart prompt on uncaught crashes
                    val anrMonitor = AnrMonitorImpl(4500L.coerceIn(1000L, 4500L))
                    // Replaces the default handler for the whole process, so an uncaught exception
                    // on any thread reaches this handler along with Crashlytics and the given
                    // title and message.
                    Thread.setDefaultUncaughtExceptionHandler(
                        CustomExceptionHandlerImpl(
                            this,
                            crashlytics,
                            "Error Detected",
                            "Please restart the application to resolve the issue."
                        )
                    )
                    anrMonitor.start()
                }
            }
        } catch (e: Throwable) {
        }

        // Stored pro state is copied into the shared LiveData with a direct value set, which is
        // allowed because this observer runs on the main thread.
        billingDataStore.readIsPro().asLiveData().observeForever { pro ->
            Constants.isProVersion.value = pro
        }
        try {
            AppPurchase.getInstance().j = object : PurchaseListener {
                override fun onProductPurchased(p0: String, p1: String) {
                    Log.i("TAG", "onProductPurchased: $p0  $p1")
                    GlobalScope.launch(Dispatchers.IO) {
                        // postValue is used because this runs on an IO thread; the DataStore write
                        // then follows through the isProVersion observer above.
                        Constants.isProVersion.postValue(true)
                        if (Constants.fromEnhance) {
                            eventForScreenDisplay("pro_enhance_success")
                        }
                    }
                    // Turns off app-open ads on resume once a purchase has gone through.
                    AppOpenManager.getInstance().isAppResumeEnabled = false
                }

                override fun displayErrorMessage(p0: String) {
                    Log.i("TAG", "displayErrorMessage: $p0")
                }

                override fun onUserCancelBilling() {
                    GlobalScope.launch(Dispatchers.IO) {
                        // A cancelled billing flow sets pro to false, which the observer above
                        // then persists.
                        Constants.isProVersion.postValue(false)
                    }
                }
            }
        } catch (_: Throwable) {

        }
        // Adjust's install referrer is read until the listener has logged it and stored the flag.
        if (!getSharedPreferences("elrino_ad_pref", MODE_PRIVATE).getBoolean("TRACKING_INSTALL_REFERRER_DONE", false))
            Adjust.getGooglePlayInstallReferrer(this, NotificationStatusBarHelper(this))
        // The ads flag is cleared again just before initElrino; the callback marks ads loadable.
        com.example.ads.Constants.ADS_SDK_INITIALIZE.set(false)
        // The trailing lambda runs when initElrino completes, and only then are ads allowed to
        // load and the app-open callback installed.
        MobileAds().initElrino(this) {
            com.example.ads.Constants.CAN_LOAD_ADS = true
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(PreSplashActivity::class.java)
            try {
                initAppOpen()
            } catch (_: Throwable) {
            }
        }
        // Registered at once, without waiting for the callback from initElrino.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(AudienceNetworkActivity::class.java)

        try {
            // Koin starts with no modules; if startKoin throws, the photo detection calls are
            // skipped because they share this try block.
            startKoin {
                androidLogger(Level.INFO)
                androidContext(this@MyApp)
                modules(emptyList())
            }
            // initialize is called before startSafely on the same singleton.
            PhotoDetectionManager.getInstance().initialize()
            PhotoDetectionManager.getInstance().startSafely(this)
        } catch (e: Throwable) {
            Log.e(
                "KoinStart",
                "My App failed To Start Koin"
            )
        }

    }

    /**
     * Public so that other code can enable the helper later; if appObserver is still null nothing
     * is passed on, and the helper is rebuilt on every call while the flag is set.
     */
    fun initNotificationHelper() {
        try {
            if (com.example.ads.Constants.generalNotificationHideAppEnable) {
                notification = NotificationHelper(this, com.example.analytics.Constants.firebaseAnalytics)
                appObserver?.setNotificationHelper(notification!!)
            }
        } catch (_: Throwable) {

        }
    }

    private fun initBilling() {
        // Five fixed product IDs; a development variant adds one test item to them.
        val arrayList = ArrayList<PurchaseItem>()
        arrayList.add(PurchaseItem("monthly_premium"))
        arrayList.add(PurchaseItem("yearly_premium"))
        arrayList.add(PurchaseItem("weekly_subscription"))
        arrayList.add(PurchaseItem("yearly_offer"))
        arrayList.add(PurchaseItem("monthly_offer"))
        AppPurchase.getInstance().apply {
            if (AppUtil.VARIANT_DEV) {
                val testItem = PurchaseItem()
                testItem.a = "android.test.purchased"
                testItem.b = ""
                testItem.c = 1
                arrayList.add(testItem)
            }
            this.i = arrayList
            val listINAPId = ArrayList<QueryProductDetailsParams.Product>()
            val listSubscriptionId = ArrayList<QueryProductDetailsParams.Product>()
            // Each item is routed by the static check on its type value, going to the in-app list
            // when it returns true and to the subscription list otherwise; the two log lines
            // report how many went each way.
            for (item in arrayList) {
                val productType: Int = item.c
                val productId: String = item.a
                if (AppPurchase.a(productType)) {
                    val product = QueryProductDetailsParams.Product.newBuilder()
                    product.setProductId(productId)
                    product.setProductType("inapp")
                    listINAPId.add(product.build())
                } else {
                    val product = QueryProductDetailsParams.Product.newBuilder()
                    product.setProductId(productId)
                    product.setProductType("subs")
                    listSubscriptionId.add(product.build())
                }
            }
            this.h = listINAPId
            Log.d("PurchaseEG", "syncPurchaseItemsToListProduct: listINAPId " + listINAPId.size)
            this.g = listSubscriptionId
            Log.d(
                "PurchaseEG",
                "syncPurchaseItemsToListProduct: listSubscriptionId " + listSubscriptionId.size
            )

            // Builds the billing client around the purchase listener and connects it
            val builder = BillingClient.newBuilder(this@MyApp)
            builder.setListener(P)
            // Play Billing requires pending purchases to be enabled before build(); here they are
            // enabled for one-time products.
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            val billingClient: BillingClient = builder.build()
            this.p = billingClient
            billingClient.startConnection(Q)
        }
    }

    /**
     * Writes the library-check flag on a fresh IO scope; writing true lets the observer in
     * onCreate install the crash handler and ANR monitor if this process has not done so yet.
     */
    fun addBoolean(isLAunch: Boolean) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            appDataStore.writeLibraryCheck(isLAunch)
        }
    }


    private fun initAppOpen() {
        try {
            // The callback below takes effect together with this flag on the AppOpenManager
            // singleton.
            AppOpenManager.getInstance().enableScreenContentCallback = true
            AppOpenManager.getInstance().fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // rewardShown is set when the ad is dismissed and when it is shown, but
                        // not when showing fails.
                        com.example.ads.Constants.rewardShown = true
                        Log.i("TAG", "onAdClicked: onAdDismissedFullScreenContent")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.i("TAG", "onAdClicked: onAdFailedToShowFullScreenContent")

                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.i("TAG", "onAdClicked: onAdShowedFullScreenContent")
                        com.example.ads.Constants.rewardShown = true
                    }

                    override fun onAdClicked() {
                        Log.i("TAG", "onAdClicked: ")
                    }

                    override fun onAdImpression() {
                        Log.i("TAG", "onAdClicked: onAdImpression")

                    }
                }
        } catch (_: Throwable) {
        }
    }

    /**
     * Set once in onCreate and read by initNotificationHelper.
     */
    private var appObserver: AppObserver? = null

}
