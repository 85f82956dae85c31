/*
 * Reacts to navigation destination changes for one of five host activities. clsID 1 casts the
 * activity to AIEnhancerActivity, 2 to MainActivity, 3 to BlendEffectEditorActivity, 4 to
 * FramePlacerActivity, and any other value to PhotoEditorActivity. Each branch reads the new
 * destination id and the shared ad settings, toggles containers in the host's _binding, and calls
 * aperoBanner with a per-host key. The Main branch also sets clickName, sends screen events and
 * toggles the bottom bar. Because of the cast, clsID must match the activity passed in. Since many
 * calls use _binding!!, the host's binding must exist whenever a change arrives.
 */
package com.quaveria.ai_art.presentationUi.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.example.ads.Constants
import com.example.ads.admobs.utils.aperoBanner
import com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.eventForScreenDisplay
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.photo_editor.ui.main.activity.PhotoEditorActivity

// Updates the banner and bar visibility of the activity selected by clsID on each destination change.
class AIArtDestinationListener(private val activity: AppCompatActivity, private val clsID: Int) :
    NavController.OnDestinationChangedListener {
    /**
     * NavController calls this after every change, and once for the current destination when the
     * listener is added. Only destination is read. The branches never touch navController or
     * arguments.
     */
    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (clsID) {

            /**
             *  ai Enhancer
             */
            1 -> {
                // The enhancer uses loadingView as its banner container and "aiEnhance" as its
                // key. Nothing changes on base_enhancer.
                with(activity as AIEnhancerActivity) {
                    val currentFragment = destination.id
                    when (currentFragment) {
                        R.id.base_enhancer -> {

                        }
                        R.id.gallery -> {
                            // In the gallery, the banner loads into loadingView only when
                            // adSelectPhoto is "banner". With any other setting, loadingView is
                            // hidden and nothing loads.
                            if (com.example.ads.Constants.adSelectPhoto == "banner") {
                                _binding?.loadingView?.visibility = View.VISIBLE
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.loadingView,
                                    "aiEnhance"
                                )
                            } else {
                                _binding?.loadingView?.visibility = View.GONE
                            }
                        }
                        else -> {
                            Log.i("TAG", "onCreate: crop")
                            // Crop without the banner setting shows loadingView at once and delays
                            // the load by 250 ms. Every other destination here shows the view and
                            // loads immediately. That includes crop when the setting is "banner".
                            if (com.example.ads.Constants.adSelectPhoto != "banner" && destination.id == R.id.crop) {
                                _binding?.loadingView?.visibility = View.VISIBLE
                                // The posted block reads _binding when it runs, 250 ms after the
                                // change, not when it was posted.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    aperoBanner(
                                        this@with,
                                        this@with,
                                        _binding!!.loadingView,
                                        "aiEnhance"
                                    )
                                }, 250)
                            } else {
                                _binding?.loadingView?.visibility = View.VISIBLE
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.loadingView,
                                    "aiEnhance"
                                )

                            }
                        }
                    }
                }
            }

            /**
             *  Main
             */
            2 -> {
                with(activity as MainActivity) {
                    val currentFragment = destination.id
                    val analyticsConstants = com.example.analytics.Constants
                    // Recomputed on every change, so any destination outside the five tabs,
                    // nav_ai_art included, resets clickName to empty. An empty name suppresses
                    // both events below. For example, nav_home gives "categories", which sends
                    // "categories_click" and then "categories_view" if firebaseAnalytics is set.
                    analyticsConstants.clickName = when (currentFragment) {
                        R.id.nav_featured -> "featured"
                        R.id.nav_home -> "categories"
                        R.id.nav_mywork -> "my_work"
                        R.id.nav_styles -> "art_styles"
                        R.id.nav_templates_base -> "templates"
                        else -> ""
                    }
                    if (analyticsConstants.clickName.isNotEmpty() && analyticsConstants.firebaseAnalytics != null) {
                        eventForScreenDisplay(analyticsConstants.clickName + "_click")
                    }
                    // featured is the only named tab that sends a _click event but no _view event.
                    if (analyticsConstants.clickName.isNotEmpty() && analyticsConstants.clickName != "featured" && analyticsConstants.firebaseAnalytics != null) {
                        eventForScreenDisplay(analyticsConstants.clickName + "_view")
                    }
                    // Top-level tabs show the bottom bar and ad label. framesListElrinoFragment and
                    // nav_mywork hide everything and cancel the "main" banner. All other
                    // destinations hide the bars.
                    when (destination.id) {
                        R.id.nav_featured, R.id.nav_home, R.id.nav_ai_art, R.id.nav_frame_types, R.id.nav_pro,
                        R.id.nav_coming_soon, R.id.nav_favourite_menu, R.id.nav_styles, R.id.nav_templates_base -> {
                            _binding!!.bottomBar.visible()
                            _binding!!.crossPromoAdsCv.gone()
                            _binding!!.adTv.visible()
                        }
                        R.id.framesListElrinoFragment, R.id.nav_mywork -> {
                            _binding!!.bottomBar.gone()
                            _binding!!.crossPromoAdsCv.gone()
                            _binding!!.adTv.gone()
                            _binding!!.flAdsBanner.gone()
                            Constants.elrinoBanner.cancelAd("main")
                        }
                        else -> {
                            // nav_frames_fragment lands in this branch and hides the bars, but
                            // skips the "main" banner load. flAdsBanner's visibility is left
                            // unchanged in this branch.
                            if (destination.id != R.id.nav_frames_fragment) {
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.flAdsBanner,
                                    "main",
                                    isNeedSplash = false,
                                    isNeedCollapsible = false
                                )
                            }
                            _binding!!.bottomBar.gone()
                            _binding!!.crossPromoAdsCv.gone()
                            _binding!!.adTv.gone()
                        }
                    }
                    // isFirstTime is cleared before showHomeScreen runs. Later visits to
                    // nav_featured therefore skip it while the flag stays false, even if
                    // showHomeScreen threw and runCatching swallowed the error.
                    if (destination.id == R.id.nav_featured && MainActivity.isFirstTime) {
                        runCatching {
                            MainActivity.isFirstTime = false
                            showHomeScreen()
                        }
                    }
                }
            }

            /**
             * BlendEffect
             */
            3 -> {
                // Blend uses two containers: tabLayout holds the large banner under "blend_large",
                // and shimmerView holds the normal one under "blend". Nothing changes on base.
                with(activity as BlendEffectEditorActivity) {
                    val currentFragment = destination.id
                        when (currentFragment) {
                            R.id.base -> {

                            }
                            else -> {
                                // The large banner replaces the normal one only on blendEditor
                                // when adBannerProgressingSize is "large" and isDraft is false. In
                                // that case the "blend" ad is cancelled, shimmerView is hidden,
                                // and the banner loads into tabLayout with isNeedSplash true. For
                                // example, blendEditor with "large" but isDraft true falls through
                                // to the final else and loads "blend" into shimmerView at once.
                                if (currentFragment == R.id.blendEditor && Constants.adBannerProgressingSize == "large" && !ConstantsCommon.isDraft) {
                                    _binding?.shimmerView?.visibility = View.GONE
                                    Constants.elrinoBanner.cancelAd("blend")
                                    _binding?.tabLayout?.visibility = View.VISIBLE
                                    aperoBanner(
                                        this@with,
                                        this@with,
                                        _binding!!.tabLayout,
                                        "blend_large",
                                        isNeedSplash = true,
                                        isNeedCollapsible = false
                                    )
                                } else if (Constants.adSelectPhoto == "banner" && currentFragment == R.id.gallery) {
                                    // In the gallery with the banner setting, the normal banner
                                    // shows and tabLayout is hidden. In the gallery with any other
                                    // setting, both containers are hidden and nothing loads.
                                    _binding?.shimmerView?.visibility = View.VISIBLE
                                    _binding?.tabLayout?.visibility = View.GONE
                                    aperoBanner(
                                        this@with,
                                        this@with,
                                        _binding!!.shimmerView,
                                        "blend",
                                        isNeedSplash = false,
                                        isNeedCollapsible = false
                                    )
                                } else if (destination.id == R.id.gallery) {
                                    _binding?.shimmerView?.visibility = View.GONE
                                    _binding?.tabLayout?.visibility = View.GONE
                                } else {
                                    Log.i("TAG", "onCreate: crop")
                                    // Crop without the banner setting shows shimmerView and delays
                                    // the load 250 ms. Every remaining case loads "blend" at once
                                    // and hides tabLayout. That covers blendEditor without the
                                    // large conditions and crop with the banner setting.
                                    if (com.example.ads.Constants.adSelectPhoto != "banner" && destination.id == R.id.crop) {
                                        _binding?.tabLayout?.visibility = View.GONE
                                        _binding?.shimmerView?.visibility = View.VISIBLE
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            aperoBanner(
                                                this@with,
                                                this@with,
                                                _binding!!.shimmerView,
                                                "blend",
                                                isNeedSplash = false,
                                                isNeedCollapsible = false
                                            )
                                        }, 250)
                                    } else {
                                        _binding?.shimmerView?.visibility = View.VISIBLE
                                        _binding?.tabLayout?.visibility = View.GONE
                                        aperoBanner(
                                            this@with,
                                            this@with,
                                            _binding!!.shimmerView,
                                            "blend",
                                            isNeedSplash = false,
                                            isNeedCollapsible = false
                                        )
                                    }
                                }
                            }
                        }

                }
            }
            /**
             * FramePlacerEditor
             */
            4 -> {
                // FramePlacer uses flAdsBanner with the "frame" key, and every load passes
                // isNeedSplash and isNeedCollapsible false. Nothing changes on base.
                with(activity as FramePlacerActivity) {
                    val currentFragment = destination.id

                        when (currentFragment) {
                            R.id.base -> {
                            }
                            R.id.gallery -> {
                                // In the gallery, the banner shows and loads only with the banner
                                // setting. Otherwise it is hidden.
                                if (com.example.ads.Constants.adSelectPhoto == "banner") {
                                _binding?.flAdsBanner?.visibility = View.VISIBLE
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.flAdsBanner,
                                    "frame",
                                    isNeedSplash = false,
                                    isNeedCollapsible = false
                                )
                            } else {
                                    _binding?.flAdsBanner?.visibility = View.GONE
                                }
                        }
                            // frameEditor and pipEditor always make flAdsBanner visible. With the
                            // banner setting the load is immediate. Otherwise it is posted 50 ms
                            // later, a shorter delay than the 250 ms used for crop in other
                            // branches.
                            R.id.frameEditor, R.id.pipEditor-> {
                                if (com.example.ads.Constants.adSelectPhoto == "banner") {
                                    _binding?.flAdsBanner?.visibility = View.VISIBLE
                                    aperoBanner(
                                        this@with,
                                        this@with,
                                        _binding!!.flAdsBanner,
                                        "frame",
                                        isNeedSplash = false,
                                        isNeedCollapsible = false
                                    )
                                } else {
                                    _binding?.flAdsBanner?.visibility = View.VISIBLE
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        aperoBanner(
                                            this@with,
                                            this@with,
                                            _binding!!.flAdsBanner,
                                            "frame",
                                            isNeedSplash = false,
                                            isNeedCollapsible = false
                                        )
                                    }, 50)
                                }

                            }
                            else ->{
                                // Any destination other than base, gallery, frameEditor and
                                // pipEditor shows the banner and loads it immediately.
                                _binding?.flAdsBanner?.visibility = View.VISIBLE
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.flAdsBanner,
                                    "frame",
                                    isNeedSplash = false,
                                    isNeedCollapsible = false
                                )
                            }}

                }
            }
            else -> {
                // PhotoEditor reuses the "frame" key on its own flAdsBanner. Every case below is
                // skipped when the destination is base.
                with(activity as PhotoEditorActivity) {
                    val currentFragment = destination.id
                    if (destination.id != R.id.base) {
                        Log.i("TAG", "onCreate: base")
                        // Gallery with the banner setting loads without changing flAdsBanner's
                        // visibility. The container keeps whatever visibility it had from the
                        // previous destination.
                        if (com.example.ads.Constants.adSelectPhoto == "banner" && currentFragment == R.id.gallery) {
                            Log.i("TAG", "onCreate: gallery")
                            aperoBanner(
                                this@with,
                                this@with,
                                _binding!!.flAdsBanner,
                                "frame",
                                isNeedSplash = false,
                                isNeedCollapsible = false
                            )

                        } else if(destination.id == R.id.photo_editor && com.example.ads.Constants.adSelectPhoto !="banner"  ){
                            _binding?.flAdsBanner?.visibility = View.VISIBLE
                            // Posts through the activity's own handler, so nothing is scheduled
                            // when that handler is null. The block runs after 50 ms via
                            // runOnUiThread, and reads _binding only at that point.
                            handler?.postDelayed({runOnUiThread{
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.flAdsBanner,
                                    "frame",
                                    isNeedSplash = false,
                                    isNeedCollapsible = false
                                )
                            }},50)
                        } else if (destination.id != R.id.gallery) {
                            // Reached by every destination other than base, gallery and
                            // photo_editor. It is also reached by photo_editor when the setting is
                            // "banner", since that case fails both earlier conditions.
                            Log.i("TAG", "onCreate: gallery again")
                            _binding?.flAdsBanner?.visibility = View.VISIBLE
                                aperoBanner(
                                    this@with,
                                    this@with,
                                    _binding!!.flAdsBanner,
                                    "frame",
                                    isNeedSplash = false,
                                    isNeedCollapsible = false
                                )

                        }else {
                            // Only the gallery without the banner setting reaches this branch.
                            // Removing every pending callback and message on handler cancels a
                            // photo_editor load still waiting out its 50 ms. The banner is then
                            // hidden.
                            runCatching {
                                Log.i("TAG", "onCreate: removeCallbacksAndMessages")
                                handler?.removeCallbacksAndMessages(null)
                                _binding?.flAdsBanner?.visibility = View.GONE
                            }

                        }
                    }
                }
            }
        }
    }
}
