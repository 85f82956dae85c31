/*
 * Hosts the photo editor's navigation graph and holds an injected ApiService used to fetch the
 * effect list into a process-wide cache. onCreate sets the layout, creates a main-thread handler
 * and adds a destination listener to the navigation controller, if one is found. onDestroy drops
 * pending handler work and the binding.
 */
package com.project.photo_editor.ui.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.photo_editor.databinding.ActivityPhotoEditorBinding
import com.quaveria.ai_art.presentationUi.activities.AIArtDestinationListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The photo editor: pick a photo (gallery), put a blend effect over it (photo_editor) and save it
 * (saveAndShare), one navigation graph.
 */
@AndroidEntryPoint
class PhotoEditorActivity : Hilt_PhotoEditorActivity() {
    var _binding: ActivityPhotoEditorBinding? = null
    var handler: Handler? = null
    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPhotoEditorBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)
        handler = Handler(Looper.getMainLooper())
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
            ?.addOnDestinationChangedListener(AIArtDestinationListener(this, 5))
    }

    /** Fetches the effects once per run into ConstantsCommon.effectList; they stay null offline. */
    suspend fun loadEffects() {
        // Fetches only while the cache is empty. A failed response leaves the cache null, so the
        // next call tries again.
        if (ConstantsCommon.effectList == null) {
            // A suspending call, so loadEffects has to run in a coroutine.
            val response = apiService.getEffects()
            if (response is Response.Success) ConstantsCommon.effectList = response.data
        }
    }

    override fun onDestroy() {
        // Removes every pending callback and message so that none of them runs after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        _binding = null
        super.onDestroy()
    }
}
