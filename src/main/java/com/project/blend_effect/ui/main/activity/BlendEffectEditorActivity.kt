package com.project.blend_effect.ui.main.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.databinding.ActivityBlendEffectEditorBinding
import com.project.blend_effect.ui.main.viewmodel.BlendEffectViewModel
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.quaveria.ai_art.presentationUi.activities.AIArtDestinationListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The blend editor: a photo with a BLEND frame's art blended over it, kept as a draft or saved as
 * an image. Main starts it with the frame (the frame placer's extras); started with from_draft and
 * parent_id it reopens that draft.
 */
@AndroidEntryPoint
class BlendEffectEditorActivity : Hilt_BlendEffectEditorActivity() {
    var _binding: ActivityBlendEffectEditorBinding? = null
    private val blendViewModel: BlendEffectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) blendViewModel.run {
            fromDraft = intent.getBooleanExtra("from_draft", false)
            parentId = intent.getLongExtra("parent_id", -1L)
            frameId = intent.getIntExtra(FramePlacerActivity.FRAME_ID, -1)
            // The frame's art, named as the frame placer names it: "<thumb name>_frame.png" next to the thumb.
            val thumb = intent.getStringExtra(FramePlacerActivity.FRAME_THUMB).orEmpty()
            frameUrl = intent.getStringExtra(FramePlacerActivity.FRAME_BASE_URL).orEmpty() + thumb.substringBeforeLast('.') + "_frame.png"
        }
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
