/*
 * Hosts the enhancer's navigation graph. On create it inflates the binding and finds the
 * NavHostFragment's controller. It then starts the gallery back-click interstitial, registers a
 * destination listener and hides the navigation bar. On destroy it calls resetObj with
 * "aiEnhance".
 */
package com.example.ai_enhancer.ui.main.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.ads.admobs.utils.loadAdBackClickInterstitialGalleries
import com.example.ads.admobs.utils.resetObj
import com.example.ai_enhancer.databinding.ActivityAiEnhancerBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.hideNavigation
import com.quaveria.ai_art.presentationUi.activities.AIArtDestinationListener

/**
 * AI enhance: hosts base_enhancer, the gallery and the enhance request. loadingView is the
 * banner's container.
 */
class AIEnhancerActivity : com.project.common.ui.Hilt_SaveAndShareNew(18) {

    var _binding: ActivityAiEnhancerBinding? = null
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAiEnhancerBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)
        // runCatching swallows any failure in this block, so a missing nav host leaves
        // navController null and the screen still opens; hideNavigation runs either way.
        runCatching {
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
            loadAdBackClickInterstitialGalleries(this) {}
            // The banner in loadingView follows the destination (AIArtDestinationListener, clsID 1).
            navController?.addOnDestinationChangedListener(AIArtDestinationListener(this, 1))
        }
        hideNavigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy on every destroy, including one caused by a configuration
        // change.
        resetObj("aiEnhance")
    }
}
