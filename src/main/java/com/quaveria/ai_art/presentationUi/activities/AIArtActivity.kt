/*
 * Hosts the AI art navigation graph, repaints the system bars and background when night mode
 * changes, and shows or hides a banner in flAdsBanner depending on the current destination.
 * onCreate sets the content view from the lazily inflated binding, takes the NavHostController
 * from the nav host fragment and registers a destination listener that drives the banner. Both
 * navigate overloads first check the current destination, so a call made from a screen that is no
 * longer current does nothing. onDestroy calls resetObj with the same "aiArt" key the banner calls
 * use, and navigation is hidden on create and whenever focus returns.
 */
package com.quaveria.ai_art.presentationUi.activities

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.example.ads.admobs.utils.aperoBanner
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.databinding.ActivityAiartBinding
import com.project.common.utils.getColorWithSafetyCheck
import com.project.common.utils.hideNavigation
import com.project.common.utils.setStatusAndNavigationLight
import com.project.common.utils.setStatusBarNavBarColor

class AIArtActivity :com.project.common.ui.Hilt_SaveAndShareNew(17) {

    /**
     * Inflated on first access. setContentView in onCreate is that first access, so the listener
     * and every later method share this one instance.
     */
    val binding by lazy {
        ActivityAiartBinding.inflate( layoutInflater )}
/**
 * Stays null until onCreate finds the NavHostFragment. If the lookup fails, the destination
 * listener is never added.
 */
var navController: NavHostController? = null
    /** The result screen drops the watermark when this is false; nothing here sets it yet. */
    var privacyPoliceCheck: Boolean? = null
    /**
     * Navigates to resId only while the current destination is gallery_ai_art. From any other
     * screen, or before the controller has a destination, the call does nothing. Errors such as a
     * missing controller or an unknown resId are logged, not thrown.
     */
    fun navigate( resId: Int, args: Bundle) {
        try {
            val currentDestination = findNavController(binding.navHostFragment.id).currentDestination
            if (currentDestination != null && currentDestination.id == R.id.gallery_ai_art) {
                findNavController(binding.navHostFragment.id).navigate(resId, args, null)
            }
        } catch (e: Exception) {
            Log.e("error", "navigate: ", e)
        }
    }
    /**
     * Same guard as the other overload, but the caller names the destination it expects to be on.
     * For example, after navigate(directions, R.id.gallery_ai_art) has already moved away from the
     * gallery, a second identical call is dropped.
     */
    fun navigate( navDirection: NavDirections, resId: Int) {
        try {
            val currentDestination = findNavController(binding.navHostFragment.id).currentDestination
            if (currentDestination != null && currentDestination.id == resId) {
                findNavController(binding.navHostFragment.id).navigate(navDirection)
            }
        } catch (e: Exception) {
            Log.e("error", "navigate: ", e)
        }
    }
    /**
     * Masks uiMode down to its night bits. Night yes passes false to setStatusAndNavigationLight
     * and night no passes true. An undefined night mode skips that call but still resets the bar
     * colors and background. runCatching swallows any failure here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        runCatching {
            setStatusBarNavBarColor(this)
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {

                Configuration.UI_MODE_NIGHT_YES -> setStatusAndNavigationLight(
                    this,
                    false
                )

                Configuration.UI_MODE_NIGHT_NO -> setStatusAndNavigationLight(
                    this,
                    true
                )
            }
            // Reapplies surface_clr, because the color may resolve differently under the new night
            // mode.
            binding.actAiArtRootV.setBackgroundColor(getColorWithSafetyCheck(R.color.surface_clr, this))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate( savedInstanceState)
        setContentView(binding.rootView)
        runCatching {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        }
        // Removes every observer of isProVersion tied to this lifecycle owner, but only when
        // observers exist. Any failure is ignored.
        try {
            val inAppButton= com.example.inapp.helpers.Constants.isProVersion
            if (inAppButton.hasObservers()) {
                inAppButton.removeObservers(this)
            }
        } catch (ignored: Exception) {
        }
        runCatching {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

            // A missing fragment leaves navController null. A controller that is not a
            // NavHostController makes the cast throw, and runCatching then skips the rest of this
            // block, including the listener.
            navController = navHostFragment?.navController as NavHostController?
com.example.ads.admobs.utils.loadAdBackClickInterstitialGalleries(this@AIArtActivity){

}
            // Runs on each destination change. On baseAIArt nothing changes. On gallery_ai_art the
            // banner shows only when adSelectPhoto is "banner", and is hidden otherwise. Every
            // other destination makes the container visible and loads the banner.
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                val currentFragment = destination.id
                    when (currentFragment) {
                        R.id.baseAIArt -> {

                        }
                        R.id.gallery_ai_art -> {
                            if (com.example.ads.Constants.adSelectPhoto == "banner") {
                                binding.flAdsBanner.visibility = View.VISIBLE
                                aperoBanner (this, this, binding.flAdsBanner, "aiArt")
                            } else {
                                binding.flAdsBanner.visibility = View.GONE
                            }
                        }
                        else -> {
                            Log.i("TAG", "onCreate: crop")
                            // On crop without the banner setting, the container becomes visible at
                            // once but the load is posted 250 ms later on the main looper. Every
                            // other destination in this branch loads immediately.
                            if (com.example.ads.Constants.adSelectPhoto != "banner" && destination.id == R.id.crop) {
                                binding.flAdsBanner.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed({
                                    aperoBanner (this, this, binding.flAdsBanner, "aiArt")
                                }, 250)
                            } else {
                                binding.flAdsBanner.visibility = View.VISIBLE
                                aperoBanner (this, this, binding.flAdsBanner, "aiArt")

                            }
                        }
                    }
            }
        }
        hideNavigation()


    }
    override fun onDestroy() {
        super.onDestroy()
        // Uses the same "aiArt" key passed to every aperoBanner call in this activity.
        com.example.ads.admobs.utils.resetObj(
            "aiArt"
        )
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Navigation is hidden again each time the window regains focus.
        if(hasFocus){
            hideNavigation()
        }
    }


}
