package com.project.frame_placer.ui.main.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import com.bumptech.glide.Glide
import com.example.inapp.helpers.Constants
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.OnSingleClickListener
import com.project.frame_placer.databinding.FrameEditorFragmentBinding
import com.project.frame_placer.ui.custom_views.AdjustableFrameLayout
import com.project.frame_placer.ui.custom_views.ZoomableImageView
import com.project.crop.ui.main.fragment.Crop
import com.project.crop.ui.main.fragment.RotatePhotoEditor
import com.project.filter.ui.main.fragment.Adjust
import com.project.filter.ui.main.fragment.Filter
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.DrawableSticker
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.StickerView
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.TextSticker
import com.project.sticker.ui.fragment.Sticker
import com.project.sticker.ui.viewmodel.StickerViewModel
import com.project.sticker.ui.viewstate.StickersUpdateViewState
import com.project.text.ui.fragment.Hilt_Fonts
import com.project.text.ui.fragment.TextBase
import com.project.text.ui.viewmodel.StickerTextViewModel
import com.project.text.ui.viewstate.TextStickersUpdateViewState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The frame editor: the picked photos sit in the frame's masks under the frame art, each moved and
 * zoomed by touch; Save renders the frame and goes on to Save. A paid frame asks a non-pro user to
 * go pro instead. Its bars open the tools in their own navigation host over the editor: text and
 * stickers go on stickerView, rotate, crop, filter and adjust change the selected (last touched) photo.
 */
@AndroidEntryPoint
class FrameEditor : Hilt_Fonts(12) {

    lateinit var billingDataStore: BillingDataStore
    var _binding: FrameEditorFragmentBinding? = null
    /** Index of the photo that rotate, crop, filter and adjust change: the one last touched. */
    private var selected = 0
    private val stickerTextViewModel: StickerTextViewModel by activityViewModels()
    private val stickerViewModel: StickerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrameEditorFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? FramePlacerActivity ?: return
        val binding = _binding ?: return
        initEditor(activity, binding.frameContainer, binding.fgImage, binding.backImg, binding.saveTxt, binding.proLayout, binding.waterMarkLayout)
        // The other frames of the kind the frame was opened from, to switch to.
        if (savedInstanceState == null && activity.category.isNotEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(binding.bottomFeaturesContainer.id, BaseFrames().apply { arguments = bundleOf("tag" to activity.category) })
                .commit()
        }
        joinTools(activity, binding)
    }

    private fun joinTools(activity: FramePlacerActivity, binding: FrameEditorFragmentBinding) {
        val tools = childFragmentManager.findFragmentByTag("tools") as? NavHostFragment ?: NavHostFragment().also {
            childFragmentManager.beginTransaction().add(R.id.toolsContainer, it, "tools").setPrimaryNavigationFragment(it).commitNow()
        }
        tools.navController.graph = tools.navController.createGraph(R.id.frameTools, R.id.frameToolsStart) {
            fragment<Fragment>(R.id.frameToolsStart) {}
            fragment<TextBase>(R.id.textBase) {}
            fragment<Sticker>(R.id.sticker) {}
            fragment<RotatePhotoEditor>(R.id.rotatePhotoEditor) {}
            fragment<Crop>(R.id.crop) {}
            fragment<Filter>(R.id.filter) {}
            fragment<Adjust>(R.id.adjust) {}
        }
        fun open(id: Int) = tools.navController.navigate(id, bundleOf(Crop.KEY_PATH to activity.imagePaths.getOrNull(selected)))
        binding.bottomComposeView.setContent { ToolBar(R.string.text_frame to { open(R.id.textBase) }, R.string.stickers_frame to { open(R.id.sticker) }) }
        binding.bottomComposeViewImageEditor.setContent {
            ToolBar(R.string.rotate to { open(R.id.rotatePhotoEditor) }, R.string.crop_frame to { open(R.id.crop) }, R.string.filter_frame to { open(R.id.filter) },
                R.string.adjust_frame to { open(R.id.adjust) })
        }
        fun photos() = binding.frameContainer.children.filterIsInstance<ZoomableImageView>().toList()
        binding.stickerView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) photos().indexOfLast { it.inSlot(event.x, event.y) }.let { if (it >= 0) selected = it }
            false
        }
        for (key in listOf(RotatePhotoEditor.REQUEST_KEY, Crop.REQUEST_KEY, Filter.REQUEST_KEY, Adjust.REQUEST_KEY)) {
            tools.childFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { _, result ->
                val path = result.getString(Crop.KEY_PATH) ?: return@setFragmentResultListener
                activity.imagePaths[selected] = path
                photos().getOrNull(selected)?.setImageBitmap(decodeSampled(path))
            }
        }
        stickerTextViewModel.stickersTextUpdatesLiveData.observe(viewLifecycleOwner) { state ->
            if (state !is TextStickersUpdateViewState.Tick) return@observe
            val model = stickerTextViewModel.getAllTextStickersList().firstOrNull { it.textStickerPosTag == state.tag } ?: return@observe
            binding.stickerView.addSticker(TextSticker(32 * resources.displayMetrics.density).setText(model.text).setTypeface(model.typeFace)
                .setTextColor(ColorUtils.setAlphaComponent(model.fontColor, (255 * model.fontColorOpacity).toInt()))
                .setBackgroundColor(if (model.textBg == 1) ColorUtils.setAlphaComponent(model.textBgColor, (255 * model.textBgColorOpacity).toInt()) else Color.TRANSPARENT)
                .apply { tag = model.textStickerPosTag })
        }
        stickerViewModel._stickersUpdatesLiveData.observe(viewLifecycleOwner) { state ->
            if (state !is StickersUpdateViewState.AddSticker) return@observe
            stickerViewModel._stickersUpdatesLiveData.value = StickersUpdateViewState.Idle
            val context = requireContext().applicationContext
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) { loadBitmap(context, state.path) }?.let { binding.stickerView.addSticker(DrawableSticker(BitmapDrawable(resources, it))) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** A row of tool names; a tap runs the tool's action. */
@Composable
private fun ToolBar(vararg tools: Pair<Int, () -> Unit>) = Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
    tools.forEach { (name, action) -> Text(stringResource(name), Modifier.clickable { action() }, colorResource(R.color.tab_txt_clr)) }
}

/** True when the frame is paid and the user neither is pro nor unlocked it with a rewarded ad. */
internal fun FramePlacerActivity.isLocked() =
    tags.equals("paid", true) && !Constants.isProVersion() && !ConstantsCommon.rewardedAssetsList.contains(frameId)

/** Opens the Pro screen as the frames do ("from_frames"). */
internal fun Fragment.openProScreen() {
    startActivity(Intent().setClassName(requireContext(), "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity")
        .putExtra("from_frames", true))
}

/** Wires the editors' shared parts: back, save (or the pro screen), the watermark hint and the frame with its photos. */
internal fun Fragment.initEditor(
    activity: FramePlacerActivity, container: AdjustableFrameLayout, fgImage: ImageView, back: View, save: View,
    proLayout: View, waterMarkLayout: View, onPlaced: (List<ZoomableImageView>) -> Unit = {}
) {
    proLayout.visibility = if (activity.isLocked()) View.VISIBLE else View.GONE
    waterMarkLayout.visibility = if (Constants.isProVersion()) View.GONE else View.VISIBLE
    back.setOnClickListener(OnSingleClickListener { activity.finish() })
    save.setOnClickListener(OnSingleClickListener {
        if (activity.isLocked()) openProScreen() else saveFrame(container)
    })
    placeFrameAndPhotos(activity, container, fgImage, onPlaced)
}

/**
 * Loads the frame art and its masks, then puts one ZoomableImageView per mask (with the photo picked
 * for it) into [container] under [fgImage]. Art that fails to load leaves that part out.
 */
internal fun Fragment.placeFrameAndPhotos(
    activity: FramePlacerActivity, container: AdjustableFrameLayout, fgImage: ImageView,
    onPlaced: (List<ZoomableImageView>) -> Unit = {}
) {
    val context = requireContext().applicationContext
    viewLifecycleOwner.lifecycleScope.launch {
        val (frame, masks, photos) = withContext(Dispatchers.IO) {
            Triple(
                loadBitmap(context, activity.frameUrl()),
                (1..activity.masks).map { loadBitmap(context, activity.maskUrl(it)) },
                activity.imagePaths.map { decodeSampled(it) }
            )
        }
        if (frame != null) {
            container.setAspectRatio(frame.width, frame.height)
            fgImage.setImageBitmap(frame)
        }
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is ZoomableImageView) container.removeViewAt(i)
        }
        val views = masks.mapIndexed { i, mask ->
            ZoomableImageView(container.context).apply {
                this.mask = mask
                photos.getOrNull(i)?.let { setImageBitmap(it) }
                container.addView(this, i, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        onPlaced(views)
    }
}

internal fun loadBitmap(context: android.content.Context, url: String): Bitmap? = try {
    Glide.with(context).asBitmap().load(url).submit().get()
} catch (e: Exception) {
    Log.e("FramePlacer", "loadBitmap: $url", e)
    null
}

/** Decodes a picked photo no larger than about 1080 px on its longer side. */
internal fun decodeSampled(path: String): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    decodePath(path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1080) sample *= 2
    return decodePath(path, BitmapFactory.Options().apply { inSampleSize = sample })
}

/** Decodes the image file at [path] through a buffered stream; null when it cannot be read. */
internal fun decodePath(path: String, options: BitmapFactory.Options? = null): Bitmap? =
    runCatching { File(path).inputStream().buffered().use { BitmapFactory.decodeStream(it, null, options) } }.getOrNull()

/** Renders the frame with its photos and stickers to a file and goes on to Save with its path. */
internal fun Fragment.saveFrame(container: View) {
    if (container.width == 0 || container.height == 0) return
    container.findViewById<StickerView>(R.id.stickerView)?.setHandlingSticker(null)
    val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
    container.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })  // white behind, as the editor shows
    val file = File(requireContext().cacheDir, "frame_result.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    findNavController().navigate(R.id.save, bundleOf("path" to file.absolutePath))
}
