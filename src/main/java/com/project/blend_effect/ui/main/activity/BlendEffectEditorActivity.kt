package com.project.blend_effect.ui.main.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.databinding.ActivityBlendEffectEditorBinding
import com.quaveria.ai_art.presentationUi.activities.AIArtDestinationListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The blend editor: a photo with a blend effect over it, kept as a draft or saved as an image.
 * Started with from_draft and parent_id it reopens that draft.
 */
@AndroidEntryPoint
class BlendEffectEditorActivity : Hilt_BlendEffectEditorActivity() {
    var _binding: ActivityBlendEffectEditorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBlendEffectEditorBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_blend) as? NavHostFragment)?.navController
            ?.addOnDestinationChangedListener(AIArtDestinationListener(this, 3))
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
