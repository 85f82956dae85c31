/*
 * The launcher. It keeps the shortcut or notification action it was started with, prepares the
 * sample images the editors offer (SplashViewModel), then hands on to the splash screen with the
 * extras it was started with (a notification's, for example).
 */
package com.brivatec.newtruelovebyfahad

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.brivatec.newtruelovebyfahad.ui.viewModels.SplashViewModel
import com.example.inapp.repo.datastore.BillingDataStore
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreSplashActivity : Hilt_PreSplashActivity() {

    @Inject
    lateinit var billingDataStore: BillingDataStore

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher shortcut and a notification action name the feature the main screen opens.
        ConstantsCommon.receivedData = intent.getStringExtra("shortcut_extra_key")
        ConstantsCommon.foregroundNotification = intent.action?.takeIf { it.startsWith("ACTION_") } ?: ConstantsCommon.receivedData
        splashViewModel.completeSavingImage.observe(this, PreSplashObserver { done ->
            if (done != null && !isFinishing) openSplash()
        })
        splashViewModel.saveSampleImages()
    }

    private fun openSplash() {
        startActivity(
            Intent().setClassName(this, "com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity")
                .putExtras(intent)
        )
        finish()
    }
}
