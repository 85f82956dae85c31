/*
 * Drives one native ad slot bound to a lifecycle owner, and publishes every outcome to
 * adNativeState. A request reaches requestAds and takes one of three sources: a ready result
 * passed in, an ad taken from the shared NativeAdPreload pool under preloadKey, or a fresh load
 * through the configured NativeLoadStrategy. A collector on adNativeState switches the content and
 * shimmer views between shown and hidden; on Loaded it inflates the ad's layout and binds the
 * AdMob native assets into it. Lifecycle events attach the forwarding callback on start, detach it
 * on stop, and trigger a reload on later resumes. The two views must be set before a Loaded state
 * arrives, or the ad is not drawn.
 */
package com.ads.control.helper.adnative

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.funtion.AdType
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.AdsHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.ads.control.helper.adnative.strategy.NativeLoadHighFloorAlternateStrategy
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.ads.control.helper.adnative.strategy.NativeLoadStrategy
import com.ads.control.helper.extension.ForTester
import com.ads.control.listener.ElrinoAdCallbackManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Declared open so subclasses can replace nativeAd, the load strategy, requestAds and how a
 * preloaded ad is fetched.
 */
open class NativeAdHelper(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val config: NativeAdConfig
) : AdsHelper(context, lifecycleOwner, config) {

    /**
     * Becomes true only through setEnablePreloadWithKey; while it is false, every create or reload
     * request goes straight to createNativeAds.
     */
    protected var isEnablePreload = false
    /**
     * Shared singleton. Its buffers, executors and callback registrations are looked up by
     * preloadKey, so helpers that use the same key draw from the same pool of ads.
     */
    protected val preload = NativeAdPreload.instance

    /**
     * Starts at None. The collectors in init react to each value, and requestAds rejects a new
     * request while the value is Loading.
     */
    val adNativeState: MutableStateFlow<AdNativeState> = MutableStateFlow(AdNativeState.None)

    // Preload key is built from the ad unit id(s) of the config
    protected var preloadKey = run {
        // Concatenates the unit ids for a high floor config, so ids "x" and "y" give the key "xy";
        // any other config uses its single unit id.
        val key = when (config) {
            is NativeAdHighFloorConfig ->
                config.idAdHighFloor.adUnitId + config.idAdAllPrice.adUnitId

            else -> config.adUnit.adUnitId
        }
        key

    }
    /**
     * Read at three points: preloadAfterShow and preloadBuffer after a Loaded state, and
     * preloadOnResume when a reload request arrives.
     */
    val preloadClientOption = NativeAdPreloadClientOption()


    /**
     * Written by the impression listener. Because it starts at 0, the first reload check sees a
     * very large gap and passes the time condition.
     */
    var timeImpressionAdRecent: Long = 0L

    /**
     * Holds the last ad passed to setAndUpdateNativeLoaded. Whether it is null decides between
     * Fail and None after a failed load, and decides whether the shimmer or the content is shown.
     */
    open var nativeAd: ApNativeAd? = null
    /**
     * Decides whether hidden views use INVISIBLE, which keeps their space, or GONE.
     */
    var adVisibility = AdOptionVisibility.GONE
    /**
     * Can only be assigned through setShimmerLayoutView.
     */
    var shimmerLayoutView: ShimmerFrameLayout? = null
        private set
    /**
     * Can only be assigned through setNativeContentView.
     */
    var nativeContentView: FrameLayout? = null
        private set

    /**
     * Counts debounced resumes. A reload needs a count above 1, so the first resume after creation
     * never reloads.
     */
    private val resumeCount = AtomicInteger(0)

    /**
     * When set, the close view inside the rendered ad triggers a back press on this fragment's
     * activity.
     */
    var onUpdateUiNativeAdViewListener: Fragment? = null

    /**
     * Minimum gap in milliseconds between the last impression and a reload.
     */
    private val maxValueDebounceAdLoaded = 3000L
    /**
     * Fans events out to every listener added through registerAdListener.
     */
    private val nativeAdCallback = ElrinoAdCallbackManager()
    /**
     * Forwarding callback that is registered with the preload executor and with the strategy, so
     * their load events reach this helper's listeners.
     */
    private val lifecycleNativeCallback = nativeAdCallback.invokeListenerAdCallback()

    /**
     * Built on first access, which happens inside init when the strategy's callback is registered.
     */
    private val nativeLoadStrategy: NativeLoadStrategy by lazy {
        getDefaultNativeLoadStrategy()
    }

    /**
     * A high floor config gets the alternating strategy with both unit ids; every other config
     * gets a single-unit strategy.
     */
    open fun getDefaultNativeLoadStrategy(): NativeLoadStrategy {
        return when (config) {
            is NativeAdHighFloorConfig -> {
                NativeLoadHighFloorAlternateStrategy(
                    config.idAdHighFloor,
                    config.idAdAllPrice,
                    config.layoutId
                )
            }

            else -> {
                NativeLoadSingleStrategy(config.adUnit, config.layoutId)
            }
        }
    }


    init {
        // Registers at construction as well as on each ON_START, so the callback is attached even
        // before the first start event arrives.
        preload.registerAdCallback(preloadKey, lifecycleNativeCallback)
        nativeLoadStrategy.nativeAdCallback.registerAdListener(lifecycleNativeCallback)
        lifecycleEventState.onEach {
            when (it) {
                Lifecycle.Event.ON_START -> {
                    preload.registerAdCallback(preloadKey, lifecycleNativeCallback)
                    nativeLoadStrategy.nativeAdCallback
                        .registerAdListener(lifecycleNativeCallback)
                }

                // Detaches from the current key's executor, if one exists, and from the strategy
                // while stopped; the next ON_START attaches again.
                Lifecycle.Event.ON_STOP -> {
                    preload.executors[preloadKey]?.nativeAdCallback?.unregisterAdListener(
                        lifecycleNativeCallback
                    )
                    nativeLoadStrategy.nativeAdCallback
                        .unregisterAdListener(lifecycleNativeCallback)
                }

                else -> {}
            }
            // On create, the content view shows if ads can be requested or an ad already exists;
            // the shimmer shows only when ads can be requested and no ad exists yet.
            if (it == Lifecycle.Event.ON_CREATE) {
                nativeContentView?.checkAdVisibility(canRequestAds() || this.nativeAd != null)
                shimmerLayoutView?.checkAdVisibility(canRequestAds() && this.nativeAd == null)
            }
            // Showing ads is no longer allowed while the slot is active, so cancel moves to
            // Cancel, which hides the content.
            if (it == Lifecycle.Event.ON_RESUME) {
                if (!canShowAds() && flagActive.get()) {
                    cancel()
                }
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Only an event that stays the latest for timeDebounceResume reaches this collector, so a
        // resume quickly followed by a pause is not counted. For example, the first settled resume
        // makes the count 1 and does nothing; the second makes it 2 and may reload.
        lifecycleEventState.debounce(this.config.timeDebounceResume).onEach {
            if (it == Lifecycle.Event.ON_RESUME) {
                resumeCount.incrementAndGet()
                logZ("Resume repeat ${resumeCount.get()} times")
            }
            if (it == Lifecycle.Event.ON_RESUME &&
                resumeCount.get() > 1 &&
                canRequestAds() &&
                canReloadAd() &&
                flagActive.get()
            ) {
                requestAds(NativeAdParam.Request.ReloadRequest)
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        adNativeState.onEach {
            logZ("adNativeState(${it.javaClass.simpleName})")
        }.launchIn(lifecycleOwner.lifecycleScope)
        // Content stays visible in every state except Cancel and Fail, as long as canShowAds
        // holds. The shimmer appears only while Loading with no earlier ad, so a reload keeps the
        // old ad on screen instead of a placeholder.
        adNativeState.onEach {
            val isShowContent = it !in listOf(
                AdNativeState.Cancel,
                AdNativeState.Fail
            ) && canShowAds()
            nativeContentView?.checkAdVisibility(isShowContent)
            val isShowLoading =
                it is AdNativeState.Loading && this@NativeAdHelper.nativeAd == null
            shimmerLayoutView?.checkAdVisibility(isShowLoading)

            if (it is AdNativeState.Loaded) {
                //Show native ad
                val context: Context = this@NativeAdHelper.context
                val content = nativeContentView
                val shimmer = shimmerLayoutView
                // Rendering happens only when both views are set; otherwise the state still
                // becomes Loaded but nothing is drawn.
                if (content != null && shimmer != null) {
                    val apNativeAd = it.nativeResult.nativeAd
                    val admobNativeAd = apNativeAd.admobNativeAd
                    // Without an AdMob object the shimmer is hidden and the content view is left
                    // as it is.
                    if (admobNativeAd == null) {
                        shimmer.visibility = View.GONE
                        Log.e("AperoAd", "populateNativeAdView failed : native is not loaded ")
                    } else {
                        Log.d("AperoAd", "populateNativeAdView MediationProvider: 0")
                        // Inflates the layoutId chosen in setAndUpdateNativeLoaded. The cast
                        // requires that layout's root to be a NativeAdView.
                        val adView = LayoutInflater.from(context)
                            .inflate(apNativeAd.layoutId, null) as NativeAdView
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                        content.visibility = View.VISIBLE
                        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                        // Logs the media size one second later, after layout has had a chance to
                        // measure it.
                        adView.mediaView?.let { mediaView ->
                            mediaView.postDelayed({
                                Log.d("AperoAd", "Native media size: ${mediaView.width}/${mediaView.height}")
                            }, 1000L)
                        }
                        // Asset views are looked up by fixed ids; an id missing from the layout
                        // leaves that asset view null.
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.bodyView = adView.findViewById(R.id.ad_body)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)
                        adView.priceView = adView.findViewById(R.id.ad_price)
                        adView.starRatingView = adView.findViewById(R.id.ad_stars)
                        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
                        // Each asset is bound in its own try block, so a missing or differently
                        // typed view skips only that asset. Missing text assets become INVISIBLE
                        // and keep their space, while a missing icon becomes GONE.
                        try {
                            (adView.headlineView as TextView).text = admobNativeAd.headline
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (admobNativeAd.body == null) {
                                adView.bodyView!!.visibility = View.INVISIBLE
                            } else {
                                adView.bodyView!!.visibility = View.VISIBLE
                                (adView.bodyView as TextView).text = admobNativeAd.body
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (admobNativeAd.callToAction == null) {
                                adView.callToActionView!!.visibility = View.INVISIBLE
                            } else {
                                adView.callToActionView!!.visibility = View.VISIBLE
                                (adView.callToActionView as TextView).text = admobNativeAd.callToAction
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (admobNativeAd.icon == null) {
                                adView.iconView!!.visibility = View.GONE
                            } else {
                                (adView.iconView as ImageView).setImageDrawable(admobNativeAd.icon!!.drawable)
                                adView.iconView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (admobNativeAd.price == null) {
                                adView.priceView!!.visibility = View.INVISIBLE
                            } else {
                                adView.priceView!!.visibility = View.VISIBLE
                                (adView.priceView as TextView).text = admobNativeAd.price
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (admobNativeAd.starRating == null) {
                                adView.starRatingView!!.visibility = View.INVISIBLE
                            } else {
                                (adView.starRatingView!! as RatingBar).rating =
                                    admobNativeAd.starRating!!.toFloat()
                                adView.starRatingView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            if (admobNativeAd.advertiser == null) {
                                adView.advertiserView!!.visibility = View.INVISIBLE
                            } else {
                                (adView.advertiserView as TextView).text = admobNativeAd.advertiser
                                adView.advertiserView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Attaches the ad to the view after its assets are bound. The content is
                        // then cleared so it holds only this one ad view.
                        adView.setNativeAd(admobNativeAd)
                        content.removeAllViews()
                        content.addView(adView)
                    }

                    // Hook the close button of the shown native layout, if any
                    try {
                        val listener = onUpdateUiNativeAdViewListener
                        if (listener != null) {
                            val nativeAdView =
                                content.children.filterIsInstance<NativeAdView>().firstOrNull()
                            AdNativeMediation.get(it.nativeResult.nativeAd.admobNativeAd)
                            val closeView =
                                nativeAdView?.findViewById<View>(R.id.fo_iv_close_nfs_meta)
                            if (closeView != null) {
                                val fragment = listener
                                closeView.setOnClickListener {
                                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("NativeAdHelper", e.message, e)
                    }
                }

                //Show debug
                ForTester.showAdUnit(context, AdType.NATIVE, it.nativeResult.nativeAd.adUnitId)

                //Handle preload after native ad loaded
                if (isEnablePreload && preloadClientOption.preloadAfterShow) {
                    val isEmptyAd = preload.getNativeAdBuffer(preloadKey).isEmpty()
                    if (isEmptyAd) {
                        preload.preloadWithKey(
                            preloadKey,
                            context,
                            nativeLoadStrategy,
                            preloadClientOption.preloadBuffer
                        )
                    }
                }
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Records impression time so that conditionReloadAdAvailable can hold back reloads for
        // maxValueDebounceAdLoaded after an impression.
        registerAdListener(object : AperoAdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                timeImpressionAdRecent = System.currentTimeMillis()
            }
        })

    }

    /**
     * Listeners added here receive this helper's own events and the events that
     * lifecycleNativeCallback forwards from the preload and the strategy.
     */
    fun registerAdListener(adCallback: AperoAdCallback) =
        nativeAdCallback.registerAdListener(adCallback)

    /**
     * Sets Loading before the load starts, so requestAds rejects overlapping requests. A result is
     * used only while flagActive is set; after cancel it is only logged. A failure gives Fail when
     * there is no earlier ad and None when there is one, which keeps the old ad visible.
     */
    private fun createNativeAds() {
        if (canRequestAds()) {
            adNativeState.update { AdNativeState.Loading }
            lifecycleOwner.lifecycleScope.launch {
                when (val result = nativeLoadStrategy.loadNativeAdWithStrategy(context)) {
                    is NativeResult.FailToLoad -> {
                        if (flagActive.get()) {
                            lifecycleOwner.lifecycleScope.launch {
                                adNativeState.value =
                                    if (nativeAd == null) AdNativeState.Fail else AdNativeState.None
                            }
                            logZ("onAdFailedToLoad")
                        } else {
                            logInterruptExecute("onAdFailedToLoad")
                        }
                    }

                    is NativeResult.Loaded -> {
                        if (flagActive.get()) {
                            setAndUpdateNativeLoaded(result)
                            logZ("onNativeAdLoaded")
                        } else {
                            logInterruptExecute("onNativeAdLoaded")
                        }
                    }
                }
                logZ("createNativeAds")
            }
        } else if (!isOnline()) {
            nativeAdCallback.invokeAdListener {
                it.onAdFailedToLoad(null)
            }
        } else {
            adNativeState.update { AdNativeState.Fail }
        }
    }

    /**
     * Picks the layout, stores the ad, then publishes Loaded from a launched coroutine, so the
     * emission happens after the current call returns.
     */
    private fun setAndUpdateNativeLoaded(nativeResult: NativeResult.Loaded) {
        val nativeAd = nativeResult.nativeAd
        val adResponseInfo = nativeAd.admobNativeAd
        val listLayoutByMediation = config.listLayoutByMediation
        // An empty mediation list or a missing AdMob object falls back to config.layoutId.
        // Otherwise the first entry of the list is used when the ad's mediation is FACEBOOK, and
        // config.layoutId is used for any other mediation.
        val layoutId = if (listLayoutByMediation.isEmpty() || adResponseInfo == null) {
            config.layoutId
        } else {
            val adNativeMediation = AdNativeMediation.get(adResponseInfo)
            val layout = listLayoutByMediation.firstOrNull { itemIndex ->
                adNativeMediation == AdNativeMediation.FACEBOOK
            }
            if (layout != null) {
                Log.d("NativeAdHelper", "show with mediation FACEBOOK")
                layout.layoutId
            } else {
                config.layoutId
            }
        }
        // Stored on the ad so that the Loaded collector inflates this layout.
        nativeAd.layoutId = layoutId
        this.nativeAd = nativeAd
        lifecycleOwner.lifecycleScope.launch {
            adNativeState.value = AdNativeState.Loaded(nativeResult)
        }
    }

    /**
     * Only logs, and only when AperoAd logging is on; the message is built only for a failed
     * condition.
     */
    private fun checkCondition(condition: Boolean, lazyMessage: () -> String) {
        if (!condition) {
            val message = "Reload not execute because ${lazyMessage.invoke()}"
            if (AperoAd.getInstance().isLoggable) {
                Log.e("CONDITION_RELOAD_FAIL".uppercase(Locale.ROOT), message)
            }
        }
    }

    /**
     * A reload needs all four conditions: not loading, more than 3000 ms since the last
     * impression, canReloadAd and an active flag. For example, an impression at time t and a call
     * at t+2000 fail the time condition because 2000 is not above 3000. Each failed condition is
     * logged on its own.
     */
    fun conditionReloadAdAvailable(): Boolean {
        val timeLoadAd = System.currentTimeMillis() - timeImpressionAdRecent
        val conditionTimeLoadAd = timeLoadAd > maxValueDebounceAdLoaded

        val canReloadAd = canReloadAd()
        val isActiveState = flagActive.get()
        val isLoadingAd = adNativeState.value is AdNativeState.Loading
        var canReload = !isLoadingAd && conditionTimeLoadAd && canReloadAd && isActiveState
        if (!canReload) {
            checkCondition(!isLoadingAd) { "isLoadingAd = $isLoadingAd" }
            checkCondition(conditionTimeLoadAd) {
                "conditionTimeLoadAd($timeLoadAd ms) < $maxValueDebounceAdLoaded ms"
            }
            checkCondition(canReloadAd) { "nativeAdHelper.canReloadAd = $canReloadAd" }
            checkCondition(isActiveState) { "isActiveState = $isActiveState" }
        }
        return canReload
    }

    /**
     * Visibility is applied at once when the lifecycle is already between CREATED and RESUMED,
     * because the ON_CREATE handler may have run before any view was set. runCatching swallows any
     * failure.
     */
    fun setNativeContentView(nativeContentView: FrameLayout) {
        runCatching {
            this.nativeContentView = nativeContentView
            if (lifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                nativeContentView.checkAdVisibility(canRequestAds() || this.nativeAd != null)
            }
        }
    }

    /**
     * Same timing rule as setNativeContentView, with the shimmer rule: show it only when ads can
     * be requested and no ad exists yet.
     */
    fun setShimmerLayoutView(shimmerLayoutView: ShimmerFrameLayout) {
        runCatching {
            this.shimmerLayoutView = shimmerLayoutView
            if (lifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                shimmerLayoutView.checkAdVisibility(canRequestAds() && this.nativeAd == null)
            }
        }
    }

    /**
     * A true argument always means VISIBLE; a false one maps adVisibility to INVISIBLE or GONE.
     */
    protected fun FrameLayout.checkAdVisibility(isShowAd: Boolean) {
        visibility = if (isShowAd) View.VISIBLE else when (this@NativeAdHelper.adVisibility) {
            AdOptionVisibility.INVISIBLE -> View.INVISIBLE
            AdOptionVisibility.GONE -> View.GONE
        }
    }

    /**
     * Clearing flagActive makes loads already in flight drop their results. The Cancel state is
     * published from a launched coroutine.
     */
    fun cancel() {
        logZ("cancel() called")
        flagActive.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            adNativeState.value = AdNativeState.Cancel
        }
    }

    /**
     * A request is rejected outright while Loading. Otherwise the work runs in lifecycleScope,
     * where the showing and request rules pick a path; if they refuse, the fallback path near the
     * end runs.
     */
    open fun requestAds(param: NativeAdParam) {
        if (adNativeState.value is AdNativeState.Loading) {
            logZ("Previous request not finish, cancel new request")
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            if (config.canShowAds) {
                // A create request may still go on when a preloaded ad is waiting
                if (canRequestAds() || param is NativeAdParam.Ready ||
                    (isEnablePreload &&
                        preload.executors[preloadKey]?.adNative != null &&
                        param is NativeAdParam.Request.CreateRequest)
                ) {
                    logZ("requestAds($param)")
                    when (param) {
                        is NativeAdParam.Ready -> {
                            flagActive.compareAndSet(false, true)
                            adNativeState.update { AdNativeState.Loading }
                            setAndUpdateNativeLoaded(param.result)
                        }

                        is NativeAdParam.Request -> {
                            flagActive.compareAndSet(false, true)
                            when (param) {
                                // A create request tries the preload pool first, through
                                // createOrGetAdPreload.
                                NativeAdParam.Request.CreateRequest -> {
                                    lifecycleOwner.lifecycleScope.launch {
                                        createOrGetAdPreload()
                                    }
                                }

                                // A reload runs only when conditionReloadAdAvailable passes. It
                                // uses the preload pool only when preloadOnResume is set;
                                // otherwise it loads directly.
                                NativeAdParam.Request.ReloadRequest -> {
                                    if (conditionReloadAdAvailable()) {
                                        if (isEnablePreload && preloadClientOption.preloadOnResume) {
                                            lifecycleOwner.lifecycleScope.launch {
                                                createOrGetAdPreload()
                                            }
                                        } else {
                                            createNativeAds()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return@launch
                }
            }
            // Reached when showing is disabled or the request rules refuse. When offline,
            // listeners are told of a failure. Being offline with no ad leads to cancel; any other
            // case sets Fail.
            if (!isOnline()) {
                nativeAdCallback.invokeAdListener {
                    it.onAdFailedToLoad(null)
                }
            }
            if (!isOnline() && nativeAd == null) {
                cancel()
            } else {
                adNativeState.update { AdNativeState.Fail }
            }
        }

    }

    /**
     * When preloading is enabled, an ad from the pool is used first, and a direct load happens
     * only when the pool yields none.
     */
    private suspend fun createOrGetAdPreload() {
        if (isEnablePreload) {
            val nativeAd = getPreloadAdNative()
            if (nativeAd != null) {
                setAndUpdateNativeLoaded(nativeAd)
            } else {
                createNativeAds()
            }
        } else {
            createNativeAds()
        }
    }

    /**
     * Returns null when the key has no preload available. Otherwise it hands over an ad from the
     * key's executor through pollOrAwaitAdNative, which can suspend, or returns null if it yields
     * none.
     */
    open suspend fun getPreloadAdNative(): NativeResult.Loaded? {
        if (!preload.isPreloadAvailable(preloadKey)) return null
        val adNative = preload.executors[preloadKey]?.pollOrAwaitAdNative()
        if (adNative != null) {
            logZ("pollOrAwaitAdNative")
            return adNative
        }
        return null
    }

    /**
     * Must be called before requestAds for the preload pool to be used. It switches to the new key
     * and registers the forwarding callback under that key.
     */
    fun setEnablePreloadWithKey(preloadKey: String) {
        isEnablePreload = true
        this.preloadKey = preloadKey
        preload.registerAdCallback(preloadKey, lifecycleNativeCallback)
    }


}
