package com.project.frame_placer.ui.main.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.frame_placer.ui.main.fragments.Base
import com.project.frame_placer.ui.main.fragments.FrameEditor
import com.project.frame_placer.ui.main.fragments.Gallery
import com.project.frame_placer.ui.main.fragments.GalleryAndPreEditor
import com.project.frame_placer.ui.main.fragments.GreetingEditor
import com.project.frame_placer.ui.main.fragments.PipEditor
import com.project.frame_placer.ui.main.fragments.Save
import com.project.frame_placer.ui.main.fragments.SaveAndShare
import com.project.frame_placer.databinding.ActivityFramePlacerBinding
import com.quaveria.ai_art.presentationUi.activities.AIArtDestinationListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the frame placer: Base sends the user to the photo picker, then the frame, PIP/shape or
 * greeting editor, then Save and Save & Share. The frame comes in the intent extras that the main
 * screen's frame click puts in (see the keys below).
 */
@AndroidEntryPoint
class FramePlacerActivity : Hilt_FramePlacerActivity() {

    var _binding: ActivityFramePlacerBinding? = null

    var frameId = -1
    var masks = 1
    var assetType = "FRAME"
    var category = ""
    var baseUrl = ""
    var thumb = ""
    var tags = ""

    /** The photos picked for the frame's masks, in mask order. */
    val imagePaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.run {
            frameId = getIntExtra(FRAME_ID, -1)
            masks = getIntExtra(FRAME_MASKS, 1).coerceAtLeast(1)
            assetType = getStringExtra(FRAME_ASSET_TYPE) ?: "FRAME"
            category = getStringExtra(FRAME_CATEGORY).orEmpty()
            baseUrl = getStringExtra(FRAME_BASE_URL).orEmpty()
            thumb = getStringExtra(FRAME_THUMB).orEmpty()
            tags = getStringExtra(FRAME_TAGS).orEmpty()
        }
        _binding = ActivityFramePlacerBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)
        (supportFragmentManager.findFragmentById(_binding!!.navHostFragment.id) as? NavHostFragment)?.navController?.run {
            graph = createFramePlacerGraph()
            addOnDestinationChangedListener(AIArtDestinationListener(this@FramePlacerActivity, 4))
        }
    }

    /** PIP and shape frames open the PIP editor, greeting frames the greeting editor. */
    val isPip get() = assetType.equals("PIP", true) || category.equals("shape", true) || category.equals("pip", true)
    val isGreeting get() = category.equals("greeting", true)

    /** URL of the frame art drawn over the photos: "<thumb name>_frame.png" next to the thumb. */
    fun frameUrl() = baseUrl + thumb.substringBeforeLast('.') + "_frame.png"

    /** URL of mask [index] (1-based): "<thumb name>_mask<index>.png"; its opaque pixels are the slot. */
    fun maskUrl(index: Int) = baseUrl + thumb.substringBeforeLast('.') + "_mask" + index + ".png"

    /**
     * base -> gallery (replace, position, for_bg, for_greeting, for_solo) or galleryAndPreEditor
     * (replace, position) -> frameEditor, pipEditor or greetingEditor -> save -> saveAndShare.
     */
    private fun NavController.createFramePlacerGraph() = createGraph(R.id.frame_placer_nav, R.id.base) {
        fragment<Base>(R.id.base) {
            action(R.id.action_base_to_gallery) {
                destinationId = R.id.gallery
                navOptions { popUpTo(R.id.base) { inclusive = true } }
            }
            action(R.id.action_base_to_galleryAndPreEditor) {
                destinationId = R.id.galleryAndPreEditor
                navOptions { popUpTo(R.id.base) { inclusive = true } }
            }
        }
        fragment<Gallery>(R.id.gallery) {
            for (name in listOf("replace", "for_bg", "for_greeting", "for_solo")) argument(name) { type = NavType.BoolType; defaultValue = false }
            argument("position") { type = NavType.IntType; defaultValue = 0 }
        }
        fragment<GalleryAndPreEditor>(R.id.galleryAndPreEditor) {
            argument("replace") { type = NavType.BoolType; defaultValue = false }
            argument("position") { type = NavType.IntType; defaultValue = 0 }
        }
        fragment<FrameEditor>(R.id.frameEditor) {}
        fragment<PipEditor>(R.id.pipEditor) {}
        fragment<GreetingEditor>(R.id.greetingEditor) {}
        fragment<Save>(R.id.save) {}
        fragment<SaveAndShare>(R.id.saveAndShare) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val FRAME_ID = "frame_id"
        const val FRAME_MASKS = "frame_masks"
        const val FRAME_ASSET_TYPE = "frame_asset_type"
        const val FRAME_CATEGORY = "frame_category"
        const val FRAME_BASE_URL = "frame_base_url"
        const val FRAME_THUMB = "frame_thumb"
        const val FRAME_TAGS = "frame_tags"
    }
}
