package com.example.ai_enhancer.ui.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.ads.admobs.utils.aperoBanner
import com.example.ads.admobs.utils.loadAdBackClickInterstitialGalleries
import com.example.ads.admobs.utils.resetObj
import com.example.ai_enhancer.databinding.ActivityAiEnhancerBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.hideNavigation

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
        runCatching {
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
            loadAdBackClickInterstitialGalleries(this) {}
            // The banner shows on the gallery only when adSelectPhoto is "banner"; on crop with
            // another setting it loads 250 ms later; every later screen loads it at once.
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                val loadingView = _binding?.loadingView ?: return@addOnDestinationChangedListener
                when (destination.id) {
                    R.id.base_enhancer -> {}
                    R.id.gallery -> if (com.example.ads.Constants.adSelectPhoto == "banner") {
                        loadingView.visibility = View.VISIBLE
                        aperoBanner(this, this, loadingView, "aiEnhance")
                    } else {
                        loadingView.visibility = View.GONE
                    }
                    else -> {
                        loadingView.visibility = View.VISIBLE
                        if (com.example.ads.Constants.adSelectPhoto != "banner" && destination.id == R.id.crop) {
                            Handler(Looper.getMainLooper()).postDelayed({ aperoBanner(this, this, loadingView, "aiEnhance") }, 250)
                        } else {
                            aperoBanner(this, this, loadingView, "aiEnhance")
                        }
                    }
                }
            }
        }
        hideNavigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetObj("aiEnhance")
    }
}
