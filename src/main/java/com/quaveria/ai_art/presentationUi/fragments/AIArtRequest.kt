/*
 * Shows the screen where the user asks for AI art, using an activity-scoped AIArtViewModel. On
 * view creation it sends SetImage to the view model and picks the generate button label from pro
 * status and the interUnlockFrame ad flag. A generate click opens the processing screen directly,
 * or first through an interstitial ad. Back, from the toolbar icon or the system, resets frame
 * state, posts a refresh result to "requestKeyGallery" and pops the back stack. A pro-status
 * LiveData feeds isProUserFrag, whose setter hands each value to ProEnhanceVisibilityListener.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.example.ads.admobs.utils.resetNative
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.base.BaseFragment
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.getColorWithSafetyCheck
import com.project.common.utils.setOnSingleClickListener
import com.quaveria.ai_art.databinding.FragmentAIArtRequestBinding
import com.quaveria.ai_art.intents.AIArtIntent
import com.quaveria.ai_art.viewModel.AIArtViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.example.ads.Constants as AdsConstants
import com.example.analytics.Constants as AnalyticsConstants

class AIArtRequest :
    BaseFragment<FragmentAIArtRequestBinding>(FragmentAIArtRequestBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment shares one view model instance, and its frame state
     * and intent channel, with other fragments of the same activity.
     */
    val aIArtViewModel by activityViewModels<AIArtViewModel>()
    /**
     * Keeps the back callback registered in onCreateView so onDestroy can remove it.
     */
    var callback: OnBackPressedCallback? = null
    val imageViewsList = ArrayList<ImageView>()
    /**
     * Each assignment, even of an unchanged value, is passed to ProEnhanceVisibilityListener; the
     * pro-status observer in onCreateView is what assigns it.
     */
    private var isProUserFrag = false
        set(value) {
            field = value
            ProEnhanceVisibilityListener(this)(value)
        }

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    private fun toast(message: String) = context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }

    private fun openProcessingScreen() {
        // Runs in lifecycleScope, so the delayed navigation is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { NavigateToProcessingAfterDelay(this@AIArtRequest)() }
    }

    private suspend fun observeData() = ObserveDataLifecycleBlock(this).observe()

    /**
     * The result is set before popping so a listener on "requestKeyGallery" gets refresh and
     * from_ai_artRequest as true. Any exception along the way is logged instead of thrown.
     */
    private fun backPress() {
        try {
            eventForGalleryAndEditor("ai_art_request", "back")
            aIArtViewModel.resetFrameState()
            setFragmentResult(
                "requestKeyGallery",
                bundleOf("refresh" to true, "from_ai_artRequest" to true)
            )
            findNavController().popBackStack()
        } catch (e: Exception) {
            Log.e("error", "backPress: ", e)
        }
    }

    /**
     * Reapplies theme colours to the root, toolbar, back icon and texts when the configuration
     * changes without the view being recreated. The null-safe binding and context plus runCatching
     * make it a no-op once the view is gone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        runCatching {
            binding?.apply {
                context?.let {
                    rootView.setBackgroundColor(
                        getColorWithSafetyCheck(
                            R.color.container_clr_activity,
                            it
                        )
                    )

                    backImg.setColorFilter(getColorWithSafetyCheck(R.color.btn_icon_clr, it))
                    enhanceDetailTv.setTextColor(getColorWithSafetyCheck(R.color.btn_txt_clr, it))
                    toolbarView.setBackgroundColor(getColorWithSafetyCheck(R.color.surface_clr, it))
                    headingTxt.setTextColor(getColorWithSafetyCheck(R.color.btn_txt_clr, it))
                }

            }
        }

    }


    override fun FragmentAIArtRequestBinding.onCreateView() {

        // The safe call means nothing is sent if aiArtIntent is still null.
        lifecycleScope.launch(Dispatchers.IO) {
            aIArtViewModel.aiArtIntent?.send(AIArtIntent.SetImage)

        }
        eventForGalleryAndEditor("ai_art_request", "")
        val isProUser = Constants.isProVersion()
        binding!!.apply {

            // Pro users get hidden upsell views and the generate label. Non-pro users see the
            // upsell, and the label is the watch-ad text only when interUnlockFrame is true.
            if (isProUser) {
                proEnhanceDetail.isVisible = false
                proAiArtBtn.isVisible = false
                proEnhanceView.isVisible = false
                context?.apply {
                    aiArtBtn.text = ContextCompat.getString(this, R.string.genarate_art)
                }
            } else {
                proEnhanceDetail.isVisible = true
                proAiArtBtn.isVisible = true
                proEnhanceView.isVisible = true
                context?.let {
                    if (!AdsConstants.interUnlockFrame)
                        aiArtBtn.text =
                            ContextCompat.getString(it, R.string.genarate_art)
                    else
                        aiArtBtn.text =
                            ContextCompat.getString(it, R.string.ai_art_watch_ad)
                }
            }

            proEnhanceView.setOnSingleClickListener {
                runCatching {
                    eventForGalleryAndEditor("ai_art_request", "pro_btn")
                    AnalyticsConstants.firebaseAnalytics
                    eventForScreenDisplay("pro_ai_art_click")
                    activity?.apply {
                        val intent = Intent()
                        intent.setClassName(
                            applicationContext,
                            "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity"
                        )
                        intent.putExtra("fromAIArt", true)
                        startActivity(intent)
                    }
                }
            }
            // Pro status is read again at click time, not taken from isProUser. Example: non-pro
            // with interUnlockFrame true loads an ad, shows it once loaded, and opens processing
            // only from onAdShown. Either onError shows a toast and the user stays here.
            aiArtBtn.setOnSingleClickListener {

                runCatching {
                    eventForGalleryAndEditor("ai_art_request", "gen_btn")
                    AnalyticsConstants.firebaseAnalytics
                    eventForScreenDisplay("gen_btn_click")

                    if (Constants.isProVersion()) {
                        openProcessingScreen()
                    } else {
                        if (AdsConstants.interUnlockFrame) {
                            AIArtInterstitialAds.loadInterstitialAd(
                                requireContext(),
                                onAdLoaded = {
                                    activity?.let { act ->
                                        AIArtInterstitialAds.showInterstitialAd(
                                            act,
                                            onAdShown = {
                                                openProcessingScreen()
                                            },
                                            onError = {
                                                toast("ad not Loaded")
                                            }
                                        )
                                    }
                                },

                                onError = { errorMsg: String ->
                                    toast("ad not Loaded")
                                })

                        } else {
                            openProcessingScreen()
                        }
                    }

                }


            }
            backImg.setOnSingleClickListener {
                backPress()
            }

        }
        // observeData suspends, so it gets its own coroutine and stops when lifecycleScope is
        // cancelled.
        lifecycleScope.launch {
            observeData()
        }
        AnalyticsConstants.firebaseAnalytics
        eventForScreenDisplay("gen_photo_scr")
        runCatching {
            // When the processing screen posts "fromProcessingScreen", the button label is rebuilt
            // from the current interUnlockFrame. The key and bundle are ignored.
            setFragmentResultListener("fromProcessingScreen") { s, data ->
                if (!AdsConstants.interUnlockFrame) {
                    binding?.aiArtBtn?.text =
                        context?.let { ContextCompat.getString(it, R.string.genarate_art) }
                } else {
                    binding?.aiArtBtn?.text =
                        context?.let {
                            ContextCompat.getString(
                                it,
                                R.string.ai_art_watch_ad
                            )
                        }
                }
            }
        }
        try {
            // Observers owned by the activity are removed first. A new observer tied to the view
            // lifecycle then copies each pro-status value into isProUserFrag. Any exception is
            // logged.
            Constants.isProVersion.apply {
                if (hasObservers()) removeObservers(_activity!!)
                observe(viewLifecycleOwner) { isPro ->
                    isProUserFrag = isPro
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "onCreateView: ", e)

        }
        // Tied to viewLifecycleOwner, so system back goes through backPress like the back icon.
        // The callback is unregistered when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }
        callback = onBackPressedCallback
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

    }


    /**
     * resetNative runs and the stored back callback is removed explicitly as the fragment itself
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetNative()
        callback?.remove()

    }


    /**
     * INVISIBLE, unlike GONE, hides the progress layout while keeping its space in the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.enhanceProgressLayout?.visibility =
            View.INVISIBLE
    }

}
