/*
 * Shows a full-screen native ad with the status bar, action bars and navigation bar hidden.
 * onCreate sets the layout, hides the system UI and calls AppOpenManager's
 * disableAppResumeWithActivity for this class, then starts the ad load. The ad's click callback
 * and the handler given for adClose1 both finish the activity and then call resetMainFullNative.
 * The navigation bar is hidden again whenever the window loses focus.
 */
package com.brivatec.newtruelovebyfahad.ui.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AppOpenManager
import com.example.ads.admobs.utils.aperoNativeFullScreenActivity
import com.example.ads.admobs.utils.resetMainFullNative
import com.brivatec.newtruelovebyfahad.databinding.ActivityFullNativeScreenBinding
import com.project.common.utils.hideNavigation
import com.project.common.utils.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullNativeScreenActivity : AppCompatActivity() {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate, so
     * the layout inflater is ready by then.
     */
    private val binding: ActivityFullNativeScreenBinding by lazy {
        ActivityFullNativeScreenBinding.inflate(layoutInflater)
    }

    private fun hideStatusBar() {
        // On API 30 and above, the insets controller hides the status bar and lets a swipe show it
        // briefly. Older versions fall back to the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // Both the platform action bar and the support action bar are hidden. Each call is
        // null-safe, so a missing bar is skipped.
        actionBar?.hide()
        supportActionBar?.hide()
    }

    private fun loadAndShowNativeAd() {
        // The work runs on lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            with(binding) {
                aperoNativeFullScreenActivity(
                    this@FullNativeScreenActivity,
                    this@FullNativeScreenActivity,
                    flAdsNative,
                    adClose1,
                    shimmerContainerNative,
                    clickCallback = {
                        finish()
                        resetMainFullNative(this@FullNativeScreenActivity)
                    }
                )

                adClose1.setOnSingleClickListener {
                    finish()
                    resetMainFullNative(this@FullNativeScreenActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContentView, so the content is laid out behind the
        // system bars from the start.
        enableEdgeToEdge()
        setContentView(binding.root)

        hideStatusBar()
        AppOpenManager.getInstance().disableAppResumeWithActivity(FullNativeScreenActivity::class.java)
        hideNavigation()
        loadAndShowNativeAd()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A dialog or the notification shade can bring the bar back, so it is hidden again when
        // the window regains focus.
        if (hasFocus){
            hideNavigation()      // hiding bottom navigation bar
        }
    }
}
