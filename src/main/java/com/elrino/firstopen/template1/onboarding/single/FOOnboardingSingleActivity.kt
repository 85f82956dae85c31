/*
 * Runs a multi-page onboarding screen whose pages, layout and native ad slot all come from two
 * parcelable configs passed in the intent. onCreate only adjusts the window; updateUI checks the
 * required view ids, attaches the lazily built pager adapter and starts the native ad request. The
 * view model's autoScrollState is shared both ways: pager swipes write currentPageIndex into it,
 * and index changes made elsewhere move the pager back. Lifecycle events start and cancel the
 * auto-scroll job, and a next-page event on the last page hands off to FirstOpenSDK.foDirection
 * with both configs.
 */
package com.elrino.firstopen.template1.onboarding.single

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.nativead.FONativeAdConfig
import com.elrino.firstopen.ad.nativead.FONativeAdHelper
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.AdFullScreenReshowChecker
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.onboarding.component.DefaultOnboardingPagerItem
import com.elrino.firstopen.core.onboarding.component.OnboardingLazyPagerAdapter
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.OnboardingSingleAdConfig
import com.elrino.firstopen.template1.OnboardingSingleUiConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

open class FOOnboardingSingleActivity : CoreFirstOpenActivity() {

    /**
     * Reading the layout id forces templateUiConfig to load, so a missing UI config extra fails
     * here, before any view exists.
     */
    override fun getLayoutRes(): Int {
        return templateUiConfig.onboardingUiConfig.layoutId
    }

    /**
     * viewModels() keeps this instance across configuration changes, so its auto-scroll job and
     * state can outlive a recreated activity.
     */
    private val viewModel: FOOnboardingSingleViewModel by viewModels()

    /**
     * Both configs are keyed by the simple class name of their type and are read once on first
     * access; a missing extra throws instead of falling back to defaults.
     */
    private val templateUiConfig by lazy {
        intent.getParcelableExtra<FOTemplateUiConfig>(FOTemplateUiConfig::class.java.simpleName)
            ?: throw IllegalArgumentException("No argument for ${FOTemplateUiConfig::class.java.simpleName}")
    }
    private val templateAdConfig by lazy {
        intent.getParcelableExtra<FOTemplateAdConfig>(FOTemplateAdConfig::class.java.simpleName)
            ?: throw IllegalArgumentException("No argument for ${FOTemplateAdConfig::class.java.simpleName}")
    }

    /**
     * Built once on first use, and it requires the UI config to be an OnboardingSingleUiConfig.
     * Each page gets a fresh content fragment carrying its own page config and a 1-based index, so
     * a list of three pages gives ARG_PAGE_INDEX values 1, 2 and 3.
     */
    private val pagerAdapter: OnboardingLazyPagerAdapter by lazy {
        val onboardingUiConfig = templateUiConfig.onboardingUiConfig
        if (onboardingUiConfig !is OnboardingSingleUiConfig) {
            throw IllegalArgumentException(
                "onboardingUiConfig can not cast to " +
                        "${OnboardingSingleUiConfig::class.java.simpleName}, found " +
                        onboardingUiConfig::class.java.simpleName
            )
        }
        val onboardingPagerAdapter = OnboardingLazyPagerAdapter(
            supportFragmentManager,
            onboardingUiConfig.listOnboardingPage.mapIndexed { index, onboardingUiConfig ->
                FOOnboardingSingleContentFragment().apply {
                    arguments =
                        bundleOf(
                            "ARG_ONBOARDING_UI" to onboardingUiConfig,
                            "ARG_PAGE_INDEX" to index + 1,
                        )
                }
            }.map {
                DefaultOnboardingPagerItem(it)
            },
            this
        )
        return@lazy onboardingPagerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a full-screen config lets content draw behind the system bars with a transparent
        // status bar; otherwise the window keeps its default insets.
        if (templateUiConfig.onboardingUiConfig.canShowFullScreen) {
            // setDecorFitsSystemWindows exists from API 30 (R) onward; older versions get the same
            // effect through FLAG_LAYOUT_NO_LIMITS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
            setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        }

        // Runs on each insets dispatch. On API 30+ it calls setShowNavigationDevice whenever
        // isVisibleNavigationBar() reports true.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            FirstOpenSDK.firstOpenCoroutineScope
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insets.isVisibleNavigationBar()) {
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                        },
                        1000
                    )
                window.setShowNavigationDevice()
            }
            // Setting a listener replaces the decor view's own inset handling, so the insets are
            // passed back to it here.
            view.onApplyWindowInsets(insets)
        }
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        // The next three checks fail early with the missing id named. tabLayoutOnboarding and
        // btnNextOnboarding are optional and are only wired when present.
        if (findViewById<View>(R.id.viewPagerOnboarding) == null) {
            throw IllegalArgumentException(
                "Require id viewPagerOnboarding as ViewPager for activity_onboarding_single.xml"
            )
        }

        if (findViewById<FrameLayout>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException(
                "Require id nativeAdView as FrameLayout for activity_onboarding_single.xml"
            )
        }

        if (findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException(
                "Require id shimmer_container_native as ShimmerFrameLayout for activity_onboarding_single.xml"
            )
        }
        //Init pager adapter
        pagerAdapter.attachWithViewPager(findViewById<ViewPager>(R.id.viewPagerOnboarding))

        //Init auto scoll state
        val totalPageCount = pagerAdapter.pages.count()
        // Any earlier job is dropped and totalPage is written before startAutoScroll, so no job
        // left over from an earlier call keeps running against an old page count.
        viewModel.jobAutoScroll?.cancel()
        viewModel.jobAutoScroll = null
        viewModel._autoScrollState.update { it.copy(totalPage = totalPageCount) }
        viewModel.startAutoScroll()

        //Setup tab layout if have
        val tabLayout: TabLayout? = findViewById(R.id.tabLayoutOnboarding)
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.viewPagerOnboarding))
        }

        //Setup native ad view
        val onboardingAdConfig = templateAdConfig.onboardingAdConfig
        if (onboardingAdConfig !is OnboardingSingleAdConfig) {
            throw IllegalArgumentException(
                "onboardingAdConfig found ${onboardingAdConfig::class.java.simpleName} " +
                        "but expect is ${OnboardingSingleAdConfig::class.java.simpleName}"
            )
        }
        // When a custom shimmer layout is configured, it replaces whatever nativeAdView holds. Its
        // root must be a ShimmerFrameLayout, and taking the shimmer_container_native id lets the
        // lookup below hand this new view to the ad helper.
        val mShimmerId = onboardingAdConfig.onboarding1.shimmerId
        if (mShimmerId != null) {
            val nativeAdView = findViewById<FrameLayout>(R.id.nativeAdView)
            nativeAdView.removeAllViews() //Remove old extra shimmer

            // Inflated with no parent, so the root's XML layout params are ignored; the size comes
            // from the MATCH_PARENT values passed to addView.
            val shimmerView = LayoutInflater
                .from(nativeAdView.context)
                .inflate(mShimmerId, null)
            if (shimmerView is ShimmerFrameLayout) {
                shimmerView.id = R.id.shimmer_container_native
                nativeAdView.addView(
                    shimmerView,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            } else {
                throw IllegalArgumentException(
                    "FOOnboarding.Native.Onboarding1.shimmerId " +
                            "with id shimmer_container_native not is ShimmerFrameLayout"
                )
            }
        }
        val onboarding1 = onboardingAdConfig.onboarding1
        val nativeConfig = FONativeAdConfig(onboarding1)
        // A mediation layout is set only when layoutIdForMeta is present; otherwise
        // FONativeAdConfig keeps what it was built with.
        val layoutIdForMeta = onboarding1.nativeConfig.layoutIdForMeta
        if (layoutIdForMeta != null) {
            nativeConfig.setLayoutMediation(NativeLayoutMediation(layoutIdForMeta))
        }

        // The helper preloads under the key "Onboarding1" and takes its visibility from the
        // onboarding1 config before the reload use cases are chained on.
        val nativeHelper: NativeAdHelper =
            FONativeAdHelper(this, this, nativeConfig)
                .apply {
                    setEnablePreloadWithKey("Onboarding1")
                    this.adVisibility = onboarding1.adVisibility
                }
                .applyNativeAdReloadByTimeUseCaseIfNeed()
                .applyNativeAdReloadWhenEndVideoUseCaseIfNeed()
                .applyNativeAdReloadWhenClickAdWithBottomSheetUseCaseIfNeed()
                .applyNativeAdReloadBelowInterstitialSplashUseCaseIfNeed()
        // The content and shimmer views are given to the helper before requestAds, so the request
        // already has the views it fills.
        nativeHelper.setNativeContentView(findViewById<FrameLayout>(R.id.nativeAdView))
        nativeHelper.setShimmerLayoutView(findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native))
        nativeHelper.requestAds(NativeAdParam.Request.CreateRequest)

        //Setup high floor if allow
        AdFullScreenReshowChecker.loadFullScreenAdHighFloorMissingIfNeed(this@FOOnboardingSingleActivity)

        //Process for next page
        val pager = findViewById<ViewPager>(R.id.viewPagerOnboarding)
        viewModel.eventNextPage
            .onEach {
                // With three pages, a next event on page index 2 (lastIndex) leaves onboarding; on
                // indexes 0 or 1 the pager moves forward by one.
                if (pager.currentItem == pagerAdapter.pages.lastIndex) {
                    FirstOpenSDK.foDirection.nextScreenFromOnboarding(
                        this,
                        templateUiConfig,
                        templateAdConfig
                    )
                } else {
                    pager.currentItem += 1
                }
            }
            .launchIn(lifecycleScope)

        //Process for auto scoll state
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Swipes and programmatic moves both write the selected page back, so the state always
            // matches the visible page.
            override fun onPageSelected(position: Int) {
                viewModel._autoScrollState.update { it.copy(currentPageIndex = position) }
            }
        })
        // Index changes drive the pager only while the activity is resumed. mapNotNull drops an
        // index the pager already shows, so a swipe's own write-back is not applied twice. For
        // example, if the state moves to 2 while on page 1, the pager goes to 2; onPageSelected
        // then writes 2 again, and distinctUntilChanged drops that repeat.
        viewModel.autoScrollState
            .map { it.currentPageIndex }
            .distinctUntilChanged()
            .onEach { currentPageIndex ->
                Log.d("autoScrollState", "currentPageIndex:$currentPageIndex")
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .mapNotNull { currentPageIndex ->
                //Update new current page index
                currentPageIndex.takeIf { nextPage ->
                    nextPage != pager.currentItem
                }
            }
            .onEach {
                if (it != pager.currentItem) {
                    pager.currentItem = it
                }
            }
            .launchIn(lifecycleScope)

        //Process for auto scoll state change when app lifecycle change
        lifecycleEventState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Events are only collected while started. ON_RESUME restarts auto-scroll, and
                // every other event delivered, such as ON_PAUSE, cancels the job and clears it.
                if (it == Lifecycle.Event.ON_RESUME) {
                    viewModel.startAutoScroll()
                } else {
                    viewModel.jobAutoScroll?.cancel()
                    viewModel.jobAutoScroll = null
                }
            }
            .launchIn(lifecycleScope)

        //Process for next button if have
        val btnNext: TextView? = findViewById(R.id.btnNextOnboarding)
        if (btnNext != null) {
            // The analytics name uses the 1-based page, so pressing next on currentItem 1 tracks
            // "onboarding_2_next". The page move itself is left to the view model.
            btnNext.setOnClickListener {
                findViewById<ViewPager>(R.id.viewPagerOnboarding)?.let {
                    Analytics.track("onboarding_${it.currentItem + 1}_next")
                }
                viewModel.nextPage()
            }
        }
    }
}
