/*
 * Shows a subscription offer screen with weekly or monthly, plus yearly, plans, and starts a
 * purchase through the billing helper for the chosen plan. onCreate binds the layout and calls
 * initViews, which picks the plans for the screen variant, fills in prices and a yearly saving
 * badge, and only then calls initListeners. Plan taps go through setSelection(Int), which stores
 * selectedPosition and restyles the cards through a shared ProSelectionModel. The continue button
 * reads that position to choose the SKU. Closing, and turning pro while the screen is open, both
 * go through backPress, which returns to MainActivity or simply finishes.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.pro

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.airbnb.lottie.RenderMode
import com.example.ads.Constants
import com.example.ads.crosspromo.helper.hide
import com.example.ads.crosspromo.helper.openUrl
import com.example.analytics.AnalyticsConstants.EventName
import com.example.analytics.Events
import com.example.inapp.helpers.Constants.SKU_LIST
import com.example.inapp.helpers.Constants.fromEnhance
import com.example.inapp.helpers.Constants.isProVersion
import com.example.inapp.helpers.Constants.isProVersion_2
import com.example.inapp.helpers.Constants.proScreenReady
import com.frameme.photoeditor.collagemaker.effects.R
import com.brivatec.newtruelovebyfahad.databinding.ProActivityNewExperimentBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.utils.isNetworkAvailable
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.hideNavigation
import com.project.common.utils.privacyPolicy
import com.project.common.utils.setLocale
import com.project.common.utils.setOnSingleClickListener
import com.project.common.utils.termOfUse
import com.project.common.viewmodels.DataStoreViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

import com.frameme.photoeditor.collagemaker.effects.R as EffectsR

/**
 * Hilt injects this activity, and dataStoreViewModel is supplied by the viewModels delegate.
 */
@AndroidEntryPoint
class ProActivity : Hilt_ProActivity() {
    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    /**
     * Holds the card that is currently highlighted, so the next selection can undo its styling
     * before styling the new card.
     */
    private var proSelectionModel: ProSelectionModel? = null
    /**
     * Plan index read by the continue button: 0 is weekly (SKU_LIST[2]), 1 is monthly
     * (SKU_LIST[0]) and 2 is yearly (SKU_LIST[1]). initViews overwrites the default of 1 to match
     * the variant.
     */
    private var selectedPosition = 1
    /**
     * Analytics suffix chosen in initViews from the intent extras. The continue event appends it
     * unless it is blank or "sub_view".
     */
    private var from = ""
    /**
     * Set in onCreate before initViews runs, so inside initViews this.binding and the binding
     * parameter refer to the same object.
     */
    private var binding: ProActivityNewExperimentBinding? = null

    /**
     * The backpress flag lets only the first back or close tap run backPress. super.onBackPressed
     * runs only if that attempt throws; otherwise backPress does the finishing.
     */
    override fun onBackPressed() {
        runCatching {
            if (!backpress) {
                backpress = true
                backPress(intent.getBooleanExtra("show_ad", false))
            }
        }.onFailure {
            super.onBackPressed()
        }
    }

    /**
     * Sends the user to MainActivity when toMain is true, which onBackPressed and the close button
     * set from the "show_ad" extra. Otherwise it only finishes this screen. The pro observer
     * passes logEvent false, so an automatic close is not counted as a close click.
     */
    private fun backPress(toMain: Boolean, logEvent: Boolean = true) {
        if (logEvent) {
            Constants.firebaseAnalytics.eventForScreenDisplay(EventName.SUB_CLICK_CLOSE)
        }

        if (toMain) {
            runCatching {
                // The status bar view is shown only while the activity is still alive. The
                // navigation and finish steps run either way.
                if (!isDestroyed && !isFinishing) {
                    runCatching {
                        binding?.statusBarView?.visibility = View.VISIBLE
                    }
                }
                runCatching {
                    startActivity(Intent(this@ProActivity, MainActivity::class.java))
                    finish()
                }
            }
        } else {
            runCatching { finish() }
        }
    }

    /**
     * Builds a 61-character notice. The first sentence has 44 characters and "Google Play Store"
     * has 17, so the colour span covers 0..61 and the clickable span covers 44..61, which is only
     * the store name. If either sentence changes, the 17 must change with it.
     */
    private fun customTextView(view: TextView) {
        try {
            val spanTxt = SpannableStringBuilder()

            spanTxt.append("Subscription auto renews. Cancel anytime on ")
            spanTxt.append("Google Play Store")

            spanTxt.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ProActivity,
                        EffectsR.color.sub_heading_txt
                    )
                ), 0, spanTxt.length, 0
            )
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    runCatching {
                        AppOpenManager.getInstance().disableAdResumeByClickAction = true
                    }
                    openUrl(
                        this@ProActivity,
                        "https://play.google.com/store/account/subscriptions".toUri()
                    )
                }
            },
                spanTxt.length - 17, spanTxt.length, 0
            )

            // Without LinkMovementMethod the ClickableSpan would draw but would not react to taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(spanTxt, TextView.BufferType.SPANNABLE)
        } catch (ex: Exception) {
            Log.e("error", "customTextView: ", ex)
        }
    }

    /**
     * Runs only after prices are loaded and proScreenReady is set, so the plan-card handlers below
     * can act at once.
     */
    private fun initListeners(binding: ProActivityNewExperimentBinding) {
        val showAd = intent.getBooleanExtra("show_ad", false)

        // The close button is made visible two seconds after setup. The coroutine is tied to
        // lifecycleScope, so it is dropped if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(2000)
            this@ProActivity.binding?.closeBtn?.visibility = View.VISIBLE
        }

        binding.closeBtn.setSingleClickListener {
            runCatching {
                if (!backpress) {
                    backpress = true
                    backPress(showAd)
                }
            }
        }

        // Only the card that initViews made visible gets a listener: monthly for a nonzero
        // variant, weekly for variant 0.
        if (Constants.proScreenVariant != 0L) {
            binding.monthlyContainer.setSingleClickListener {
                if (proScreenReady) {
                    setSelection(1)
                }
            }
        } else {
            binding.weeklyContainer.setSingleClickListener {
                if (proScreenReady) {
                    setSelection(0)
                }
            }
        }

        binding.yearlyContainer.setSingleClickListener {
            if (proScreenReady) {
                setSelection(2)
            }
        }

        binding.continueBtn.setSingleClickListener {
            // A tap with no connection only shows a toast. No event is logged and no purchase
            // starts.
            if (!this@ProActivity.isNetworkAvailable()) {
                runCatching {
                    Toast.makeText(this@ProActivity, "Please connect to internet", Toast.LENGTH_SHORT)
                        .show()
                }
                return@setSingleClickListener
            }

            Log.i("MyFirebaseEvent", "setSelection: CONTINUE_PURCHASE")
            runCatching {
                // This flag is set before every path that leaves the app: purchase, subscription
                // page and store link.
                AppOpenManager.getInstance().disableAdResumeByClickAction = true
            }

            // Example: opened with show_ad true, from is "_main", so SUB_CLICK_CONTINUE + "_main"
            // is logged. The default "sub_view" logs the plain event.
            if (from.isNotBlank() && from != "sub_view") {
                Constants.firebaseAnalytics.eventForScreenDisplay(EventName.SUB_CLICK_CONTINUE + from)
            } else {
                Constants.firebaseAnalytics.eventForScreenDisplay(EventName.SUB_CLICK_CONTINUE)
            }
            runCatching {
                // Any position other than 0 to 2 starts no purchase.
                when (selectedPosition) {
                    0 -> {
                        AppPurchase.getInstance().subscribe(this@ProActivity, SKU_LIST[2])
                        Log.i("MyFirebaseEvent", "weekly_sub_panel_open")
                    }

                    1 -> {
                        AppPurchase.getInstance().subscribe(this@ProActivity, SKU_LIST[0])
                        Log.i("MyFirebaseEvent", "monthly_sub_panel_open")
                    }

                    2 -> {
                        AppPurchase.getInstance().subscribe(this@ProActivity, SKU_LIST[1])
                    }
                }
            }
        }

        binding.privacyPolicy.setSingleClickListener {
            privacyPolicy()
        }

        binding.termOfUse.setSingleClickListener { termOfUse() }

        binding.cancelPro.setSingleClickListener {
            openPlayStoreAccount()
        }

        customTextView(binding.cancelTxt)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(binding: ProActivityNewExperimentBinding) {
        // Variant 0 shows the weekly card and hides the monthly card but keeps its space
        // (INVISIBLE). Any other variant removes the weekly card (GONE) and shows the monthly
        // card.
        if (Constants.proScreenVariant == 0L) {
            this.binding?.monthlyContainer?.visibility = View.INVISIBLE
            this.binding?.weeklyContainer?.visibility = View.VISIBLE
            binding.monthlyPlanHeading.visibility = View.INVISIBLE
            selectedPosition = 2
        } else {
            this.binding?.monthlyContainer?.visibility = View.VISIBLE
            binding.monthlyPlanHeading.visibility = View.VISIBLE
            this.binding?.weeklyContainer?.visibility = View.GONE
            selectedPosition = 1
        }

        val showAd = intent.getBooleanExtra("show_ad", false)
        val fromStickerApply = intent.getBooleanExtra("from_frames", false)
        val fromButton = intent.getBooleanExtra("from_btn", false)

        // Screen Name Firebase
        from = if (!showAd && fromStickerApply) {
            Constants.firebaseAnalytics?.eventForScreenDisplay(EventName.SUB_VIEW + "_go_premium")
            "_premium"
        } else if (!showAd && fromButton) {
            Constants.firebaseAnalytics?.eventForScreenDisplay(EventName.SUB_VIEW + "_pro")
            "_pro"
        } else if (showAd) {
            Constants.firebaseAnalytics?.eventForScreenDisplay(EventName.SUB_VIEW + "_main")
            "_main"
        } else {
            Constants.firebaseAnalytics?.eventForScreenDisplay(EventName.SUB_VIEW)
            "sub_view"
        }

        Log.i(
            "firebase_events_clicks",
            "events: screenName: ${Events.Screens.PREMIUM} bundle:  $from"
        )

        // Price strings come from the billing helper. A blank or null price leaves the layout's
        // text in place and gives 0.0.
        runCatching {
            val weeklyPrice: Double
            if (Constants.proScreenVariant != 0L) {
                Log.i("TAG", "initViews: price ${AppPurchase.getInstance().getPriceSub(SKU_LIST[0])}")
                val monthlyPrice = AppPurchase.getInstance().getPriceSub(SKU_LIST[0])
                weeklyPrice = if (monthlyPrice != null && monthlyPrice.isNotBlank()) {
                    binding.monthlyPlanPrice.text = monthlyPrice
                    try {
                        sequenceOf(
                            monthlyPrice.filter {
                                it.isDigit()
                            }
                        ).joinToString("").toDouble()
                    } catch (e: Exception) {
                        0.0
                    }

                } else {
                    0.0
                }

            } else {
                val weeklyPriceStr = AppPurchase.getInstance().getPriceSub(SKU_LIST[2])
                weeklyPrice = if (weeklyPriceStr != null && weeklyPriceStr.isNotBlank()) {
                    binding.weeklyPlanPrice.text = weeklyPriceStr
                    try {
                        sequenceOf(
                            weeklyPriceStr.filter {
                                it.isDigit()
                            }
                        ).joinToString("").toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                } else {
                    0.0
                }
            }
            val yearlyPrice = AppPurchase.getInstance().getPriceSub(SKU_LIST[1])
            yearlyPrice?.let {
                runCatching {
                    // The short plan is scaled to a year: 12 months for a nonzero variant, 52
                    // weeks for variant 0.
                    val paybackAmount = if (Constants.proScreenVariant != 0L) {
                        weeklyPrice * 12
                    } else {
                        weeklyPrice * 52
                    }
                    val subAmount = sequenceOf(
                        it.filter {
                            it.isDigit()
                        }
                    ).joinToString("").toDouble()

                    // Example: monthly "$4.99" gives 499 × 12 = 5988, and yearly "$39.99" gives
                    // 3999. Then (5988 − 3999) × 100 / 5988 ≈ 33.2, shown as "Save 33%". A zero
                    // short price divides by 0.0, which gives −Infinity or NaN, and the badge
                    // stays hidden.
                    val paybackResult = (paybackAmount - subAmount) * 100 / paybackAmount
                    if (paybackResult > 0) {
                        binding.yearlyPlanHeading.visibility = View.VISIBLE
                        binding.yearlyPlanHeading.text =
                            "Save " + kotlin.math.abs(paybackResult.roundToInt()) + "%"
                    }
                }
                // The yearly price is written even when the saving calculation threw, because this
                // sits outside that inner runCatching.
                if (it.isNotBlank()) {
                    binding.yearlyPlanPrice.text = it
                }
            }

            // Variant 0 starts with the yearly plan selected. For other variants the yearly card
            // is stored as the current model first, so setSelection(1) resets its border before
            // highlighting the monthly card.
            if (Constants.proScreenVariant == 0L) {
                setSelection(2)
            } else {
                this.binding?.let { binding ->
                    proSelectionModel = ProSelectionModel(
                        binding.yearlyContainer,
                        binding.yearlyPlanPrice,
                        null,
                        binding.yearlyPlanHeading
                    )
                }
                setSelection(1)
            }
        }
        // The plans are shown with their prices: taps on them now change the selection.
        proScreenReady = true

        initListeners(binding)

        runCatching {
            // Lottie renders in hardware unless the shared flag asks for automatic mode.
            if (!ConstantsCommon.lottieRenderModeAutomatic) {
                this.binding?.animationPro?.setRenderMode(RenderMode.HARDWARE)
            } else {
                this.binding?.animationPro?.setRenderMode(RenderMode.AUTOMATIC)
            }
        }

        this.binding?.animationPro?.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ProActivityNewExperimentBinding.inflate(this.layoutInflater)
        this.binding = mBinding
        setContentView(mBinding.root)
        // initViews runs before the locale is applied below, so text set there uses the resources
        // as they were loaded at that moment.
        this.initViews(mBinding)

        runCatching {
            setLocale(this@ProActivity, ConstantsCommon.languageCode)
            val showAds = intent.getBooleanExtra("show_ad", false)
            fromEnhance = intent.getBooleanExtra("fromEnhance", false)

            // When opened with show_ad, onboarding is marked complete. The language code and the
            // current time are saved on the IO dispatcher.
            if (showAds) {
                dataStoreViewModel.apply {
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateIntroComplete()
                        ConstantsCommon.introOnBoardingCompleted = true
                        updateLanguageCode(ConstantsCommon.languageCode)
                        writeCurrentTime()
                    }
                }
            }
            // App-open ads on resume stay on only if the remote switch allows them and the user is
            // not pro.
            if (Constants.openResume && !isProVersion_2()) {
                AppOpenManager.getInstance().isAppResumeEnabled = true
            } else {
                AppOpenManager.getInstance().isAppResumeEnabled = false
            }
        }.onFailure {
            Log.i("TAG", "onCreate: ${it.message}")
        }

        try {
            // Observers owned by this activity are removed before adding a new one, so a second
            // registration cannot close the screen twice.
            if (isProVersion.hasObservers()) {
                isProVersion.removeObservers(this)
            }
            // LiveData sends its current value once the activity is started. So a user who is
            // already pro leaves this screen right away, with the banner hidden and no close event
            // logged.
            isProVersion.observe(this) { isPro ->
                if (isPro) {
                    this@ProActivity.binding?.flAdsBanner?.hide()
                    runCatching {
                        if (!isFinishing && !isDestroyed) {
                            backPress(intent.getBooleanExtra("show_ad", false), false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("error", "onCreate: ", e)
        }

        hideNavigation()
    }

    /**
     * If no app can handle the view intent, ActivityNotFoundException is caught and the tap does
     * nothing.
     */
    private fun openPlayStoreAccount() {
        runCatching {
            AppOpenManager.getInstance().disableAdResumeByClickAction = true
        }

        try {
            this@ProActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/account/subscriptions".toUri()
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the previous card back to the unselected border and colours. The property named
     * linearLayout may hold a ConstraintLayout, so both types get the same drawable, and any other
     * type is left unchanged.
     */
    private fun resetSelection(proSelectionModel: ProSelectionModel?) {
        proSelectionModel?.apply {
            runCatching {
                when (linearLayout) {
                    is LinearLayout -> {
                        linearLayout.background = ContextCompat.getDrawable(
                            this@ProActivity,
                            R.drawable.border_unselected_pro
                        )
                    }

                    is ConstraintLayout -> {
                        linearLayout.background = ContextCompat.getDrawable(
                            this@ProActivity,
                            R.drawable.border_unselected_pro
                        )
                    }
                }

                bestValueTxtView?.apply {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@ProActivity,
                            EffectsR.color.tab_txt_clr
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            this@ProActivity,
                            EffectsR.color.drawer_surface_clr
                        )
                    )
                }
            }
        }
    }

    /**
     * The order matters: the old model is reset before it is replaced. An unknown position leaves
     * the old model in place, and the last line highlights it again.
     */
    private fun setSelection(position: Int) {
        selectedPosition = position

        resetSelection(proSelectionModel)

        when (position) {
            0 -> {
                Log.i("MyFirebaseEvent", "setSelection: QUATERLY_PLAN")
                // Only the weekly model passes a view as the third argument. The monthly and
                // yearly models pass their heading as the fourth.
                binding?.let { binding ->
                    proSelectionModel = ProSelectionModel(
                        binding.weeklyContainer,
                        binding.weeklyPlanPrice,
                        binding.weeklyPlanHeading,
                        null
                    )
                    binding.text.text = getString(EffectsR.string._continue)
                    // The trial line is cleared for every plan, and the button label becomes the
                    // continue string.
                    binding.trialTxt.text = ""
                }
            }

            1 -> {
                Log.i("MyFirebaseEvent", "setSelection: MONTHLY_PLAN")
                binding?.let { binding ->
                    proSelectionModel = ProSelectionModel(
                        binding.monthlyContainer,
                        binding.monthlyPlanPrice,
                        null,
                        binding.monthlyPlanHeading
                    )
                    binding.text.text = getString(EffectsR.string._continue)
                    binding.trialTxt.text = ""
                }
            }

            2 -> {
                Log.i("MyFirebaseEvent", "setSelection: YEARLY_PLAN")
                binding?.let { binding ->
                    proSelectionModel = ProSelectionModel(
                        binding.yearlyContainer,
                        binding.yearlyPlanPrice,
                        null,
                        binding.yearlyPlanHeading
                    )
                    binding.text.text = getString(EffectsR.string._continue)
                    binding.trialTxt.text = ""
                }
            }
        }

        setSelection(proSelectionModel)
    }

    /**
     * Mirrors resetSelection, applying the selected border and the highlight tint with white text.
     */
    private fun setSelection(proSelectionModel: ProSelectionModel?) {
        proSelectionModel?.apply {
            runCatching {
                when (linearLayout) {
                    is LinearLayout -> {
                        linearLayout.background = ContextCompat.getDrawable(
                            this@ProActivity,
                            R.drawable.border_selected_pro
                        )
                    }

                    is ConstraintLayout -> {
                        linearLayout.background = ContextCompat.getDrawable(
                            this@ProActivity,
                            R.drawable.border_selected_pro
                        )
                    }
                }

                bestValueTxtView?.apply {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@ProActivity,
                            EffectsR.color.selected_color
                        )
                    )
                    setTextColor(ContextCompat.getColor(this@ProActivity, R.color.white))
                }
            }
        }
    }

    /**
     * This one timestamp is shared by every view that uses setSingleClickListener here. With the
     * default delay of 1, an accepted tap on any button blocks taps on all of them for 1000 / 2 =
     * 500 ms.
     */
    private var lastClickTime = 0L

    fun View.setSingleClickListener(
        delay: Int = 1,
        action: () -> Unit,
    ) {
        setOnSingleClickListener {
            val currentTime = System.currentTimeMillis()

            // Ignore clicks that come within half of the delay since the last accepted one
            if (currentTime - lastClickTime >= delay.seconds.inWholeMilliseconds / 2) {
                lastClickTime = currentTime
                action()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Navigation is hidden again each time the window regains focus, for example when another
        // window closes.
        if (hasFocus) {
            hideNavigation()
        }
    }

    /**
     * Set once by the first close or back action and never reset, so later taps do nothing while
     * the activity finishes.
     */
    private var backpress = false
}
