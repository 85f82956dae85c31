/*
 * Shows the finished AI art result as a before/after comparison whose divider is driven by a
 * MotionLayout transition, and routes the user to save, report or go back. The view model supplies
 * both image paths when the view is built. A drag on the handle maps the finger's x position to
 * transition progress, and each completed transition reloads the matching image through Glide with
 * a resizing transformation and re-arms a fresh transition listener. animationProgress and
 * currentState are shared by the touch handler, the listener and the pause/resume hooks, so the
 * comparison animation stops in onPause and continues in onResume. For non-pro users, saving first
 * requests an interstitial, and the save screen's result decides whether the host activity
 * finishes, forwards a destination or stays.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.ads.admobs.utils.loadAdInterstitial
import com.example.analytics.Constants.firebaseAnalytics
import com.example.inapp.helpers.Constants.isProVersion
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.common.model.BeforeAfterModel
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.setOnSingleClickListener
import com.quaveria.ai_art.databinding.BottomSheetProcessDialogBinding
import com.quaveria.ai_art.databinding.FragmentAIArtResultBinding
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.viewModel.AIArtViewModel
import com.quaveria.ai_art.viewstates.FrameViewState
import com.quaveria.ai_art.viewstates.SaveViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.security.MessageDigest
import kotlin.math.roundToInt

@AndroidEntryPoint
class AIArtResultFragment :
    Hilt_AIArtResultFragment<FragmentAIArtResultBinding>(FragmentAIArtResultBinding::inflate, 0) {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same state, result
     * path and watermark flags.
     */
    internal val aIArtViewModel by activityViewModels<AIArtViewModel>()
    /**
     * A second name for the same activity-scoped view model; both read the one delegate.
     */
    internal val aiArtViewModel get() = aIArtViewModel

    /**
     * Registered in onCreate, and every result it delivers goes to onSaveResult. It stays null if
     * registration throws inside runCatching.
     */
    var saveActivityLauncher: ActivityResultLauncher<Intent>? = null
    internal var bottomSheetProcessDialog: BottomSheetDialog? = null
    private var motionListener: InitViewsMotionListener? = null
    /**
     * Reset to false each time applyAfter finishes loading the after image.
     */
    internal var alreadyAdShown = false
    internal var bottomSheetProcessDialogBinding: BottomSheetProcessDialogBinding? = null
    /**
     * The last MotionLayout progress, written by the transition listener and pauseAnimation and
     * restored by resumeAnimation.
     */
    private var animationProgress = 0f
    /**
     * -1 means no state has been recorded yet. It is set only after a drag ends, and until then
     * resumeAnimation restores progress but starts no transition.
     */
    private var currentState = -1
    /**
     * Holds the before and after image paths plus position, which is 0 when the layout rests at
     * the start state and 1 at the end state.
     */
    private val beforeAfterModel = BeforeAfterModel()
    internal var finalPath: String? = ""
    var billingDataStore: BillingDataStore? = null
    internal var isSaving = false
    /**
     * True only between ACTION_DOWN and ACTION_UP on the handle.
     */
    private var touchEnable = false
    /**
     * Acts only on RESULT_OK with a non-null intent whose "where" extra is non-blank; anything
     * else leaves this screen as it is. The three known values return early, so they never reach
     * the generic forwarding below.
     */
    private fun onSaveResult(data: ActivityResult) {
        if (data.resultCode == Activity.RESULT_OK) {
            data.data?.let { intent ->
                val where = intent.getStringExtra("where") ?: ""
                if (where.isNotBlank()) {
                    when (where) {
                        "back" -> {
                            // "back" keeps the user on this screen and only requests an
                            // interstitial with the "save" placement.
                            activity?.let { it.loadAdInterstitial({}, "save") }
                            return
                        }

                        "home" -> {
                            // "home" hands the host a backpress flag plus the draft flag and
                            // finishes it; runCatching drops any exception from setting the result
                            // or finishing.
                            runCatching {
                                val intent1 = Intent().apply {
                                    putExtra("backpress", true)
                                    putExtra("from_draft", ConstantsCommon.isDraft)
                                }
                                activity?.setResult(Activity.RESULT_OK, intent1)
                                activity?.finish()
                            }
                            return
                        }

                        "makeAnOther" -> {
                            // "makeAnOther" finishes the host only when it is an AIArtActivity,
                            // and sets no result.
                            runCatching {
                               if (activity is AIArtActivity) {
                                   (activity as AIArtActivity).finish()
                               }
                            }
                            return
                        }
                    }

                    // Any other destination is forwarded unchanged under "where", with resultBack
                    // marking that it came back from the save screen. For example, where = "share"
                    // ends as resultBack = true and where = "share".
                    val intent = Intent().apply {
                        putExtra("resultBack", true)
                        putExtra("where", where)
                        putExtra("from_draft", ConstantsCommon.isDraft)
                    }

                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before the fragment is started, meets the Activity Result API's rule
        // that launchers are registered during creation.
        runCatching {
            saveActivityLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { data ->
                onSaveResult(data)
            }
        }
    }

    override fun FragmentAIArtResultBinding.onCreateView() {
        // The flow is observed as LiveData tied to the view lifecycle, so updates stop when the
        // view is destroyed.
        aIArtViewModel.state.asLiveData().observe(viewLifecycleOwner, ::observeData)
        val resultImg = aIArtViewModel.resultImgPath
        // The before/after paths are set only when a result exists and at least one enhanced entry
        // is present; the first entry's cropped image becomes the before side.
        if(resultImg != null && aIArtViewModel.imageEnhancedPath.isNotEmpty()){
            val croppedPath = aIArtViewModel.imageEnhancedPath[0].croppedPath
            beforeAfterModel.apply {
                before = croppedPath
                after = resultImg
            }
        }
        firebaseAnalytics.eventForScreenDisplay("ai_art_view_preview")
        firebaseAnalytics.eventForGalleryAndEditor("ai_art_result", "")
        val binding = _binding!!
        // Save
        binding.saveTxt.setOnSingleClickListener {
            activity?.let {
                checkForExit(it)
            }
        }

        // Back
        binding.backImg.setOnSingleClickListener {
            backPress()
        }

        // Any listener left from an earlier view is detached before a new one bound to this
        // binding is added, so this layout does not get two listeners.
        motionListener?.let {
            binding.rootView.removeTransitionListener(it)
        }
        motionListener = InitViewsMotionListener(binding)
        binding.rootView.addTransitionListener(motionListener)
        binding.handle.setOnTouchListener(null)
        // Dragging the handle moves the before/after divider and clips the after image to it
        binding.handle.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            val action = motionEvent.action
            when (action) {
                // A press stops the running comparison animation, jumps the divider to the finger,
                // and clips the after image to the part left of the divider's centre. For example,
                // rawX 500, afterImage.x 20 and a 10 px divider give a clip 485 px wide.
                MotionEvent.ACTION_DOWN -> {
                    touchEnable = true
                    pauseAnimation()
                    moveSlider(motionEvent)
                    binding.afterImage.setClipBounds(
                        Rect(
                            0, 0, (motionEvent.rawX - binding.afterImage.x + binding.divider.width / 2).roundToInt(),
                            binding.afterImage.height
                        )
                    )
                }

                // Moves only shift the progress; the clip set on press stays as it was until
                // release.
                MotionEvent.ACTION_MOVE -> moveSlider(motionEvent)
                // On release the clip is refreshed. After 200 ms the layout is sent to its end
                // state, after 150 ms more its state is recorded for resumeAnimation, and after
                // 500 ms more the clip is removed so the whole after image shows again.
                MotionEvent.ACTION_UP -> {
                    moveSlider(motionEvent)
                    binding.afterImage.setClipBounds(Rect(0, 0, (motionEvent.rawX - binding.afterImage.x + binding.divider.width / 2).roundToInt(), binding.beforeImage.height))
                    lifecycleScope.launch {
                        delay(200)
                        binding.motionLayout.let {
                            it.transitionToEnd()
                            it.setProgress(2f)
                        }
                        delay(150)
                        currentState = binding.motionLayout.currentState
                        // With the right-hand start layout, a finished drag counts as the end
                        // position.
                        if (binding.motionLayout.startState == R.id.start_before_after_r) {
                            beforeAfterModel.position = 1
                        }
                        delay(500)
                        binding.afterImage.setClipBounds(null)
                        binding.afterImage.clearAnimation()
                    }
                    // Cleared at once, while the delayed steps above still run in the coroutine.
                    touchEnable = false
                }
            }
            // Consuming every event keeps the MOVE and UP events coming to this handle.
            true
        }
        // Non-pro users get the watermark check off the main thread; pro users only get the
        // removal flag.
        if (!isProVersion()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The flag is cleared only when the host is an AIArtActivity reporting false. With
                // any other host the safe cast yields null, null == false is false, and
                // shouldWatermark is left as it was.
                if ((activity as? AIArtActivity)?.privacyPoliceCheck == false) {
                    aIArtViewModel.shouldWatermark = false
                }
                checkForWaterMark()
            }
        }else{
            aIArtViewModel.removeWaterMark = true
        }
        aIArtViewModel.saveState.observe(viewLifecycleOwner, ::observeSaveData)
    }

    /**
     * Values that are not a FrameViewState, null included, are dropped. Each matching emission
     * gets a new FrameStateObserver, which is invoked with the state.
     */
    private fun observeData(state: Any?) {
        (state as? FrameViewState)?.let(FrameStateObserver(this))
    }

    /**
     * Save events follow the same pattern: only SaveViewState values reach a new
     * SaveStateObserver.
     */
    private fun observeSaveData(state: Any?) {
        (state as? SaveViewState)?.let(SaveStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener from the binding if the binding still exists, then drops the
        // reference, so onCreateView starts without an old listener.
        motionListener?.let {
            _binding?.rootView?.removeTransitionListener(it)
        }
        motionListener = null
    }

    /**
     * Maps the finger's x position to transition progress as a fraction of the after image's
     * width; the ×100 and ÷100 cancel out.
     */
    fun moveSlider(motionEvent: MotionEvent) {
        _binding?.let {
            var percent: Float
            if (it.motionLayout.startState == R.id.start_before_after_r) {
                // For example, rawX 320, afterImage.x 20 and width 600 give 300 / 600 = 0.5.
                // Values are clamped to the range 0 to 1.
                percent = (motionEvent.rawX - it.afterImage.x) * 100 / it.afterImage.width / 100.0f
                if (percent > 1.0) {
                    percent = 1.0f
                } else if (percent < 0.0) {
                    percent = 0.0f
                }
                _binding?.motionLayout?.setProgress(percent)
            } else {
                // The other start layout is measured from the before image's left edge and
                // mirrored, so rawX 170, x 20 and width 600 give 0.25 and a progress of 0.75.
                percent = (motionEvent.rawX - it.beforeImage.x) * 100 / it.afterImage.width / 100.0f
                _binding?.motionLayout?.setProgress(1.0f - percent)
            }
        }
    }

    /**
     * Reacts to transitions of the before/after layout, and after each completed transition swaps
     * in a fresh instance of itself.
     */
    inner class InitViewsMotionListener(
        private val binding: FragmentAIArtResultBinding
    ) : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, i: Int, i2: Int) {
            Log.i("TAG", "onTransitionStarted: ")
            motionLayout.setProgress(2f)
            // Each new transition clears any running view animations on both images.
            binding.beforeImage.clearAnimation()
            binding.afterImage.clearAnimation()
        }

        override fun onTransitionChange(motionLayout: MotionLayout, i: Int, i2: Int, v: Float) {
            // Keeps the latest progress so pauseAnimation and resumeAnimation work from where the
            // transition was.
            animationProgress = v
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            Log.i("TAG", "onTransitionCompleted: ")
            // Only the two before/after states count. At the start state the after image is
            // reloaded and position becomes 0; at the end state the before image is reloaded and
            // position becomes 1.
            if (currentId == R.id.start_before_after_r || currentId == R.id.end_before_after_r) {
                if (currentId == R.id.start_before_after_r) {
                    beforeAfterModel.position = 0
                    applyAfter(binding)
                } else {
                    beforeAfterModel.position = 1
                    onApplyBefore(beforeAfterModel.before, binding)
                }
                // The listener replaces itself with a new one while still inside its own callback.
                motionListener?.let { binding.rootView.removeTransitionListener(it) }
                motionListener = InitViewsMotionListener(binding)
                binding.rootView.addTransitionListener(motionListener)
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }

    }

    override fun onPause() {
        super.onPause()
        // Freezing here keeps the transition from running while the fragment is not in front.
        pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        Log.i("TAG", "onResume: fragmentPosition ${beforeAfterModel.position}")
        _binding?.let { binding ->
            binding.motionLayout.postOnAnimation {
                applyImage(beforeAfterModel.after, binding.afterImage, true) {
                    resumeAnimation()
                }
            }
        }
    }

    fun pauseAnimation() {
        _binding?.rootView?.let {
            // Reads the live progress into animationProgress for resumeAnimation, writes it back,
            // and then asks the layout for the state it is already in.
            animationProgress = it.progress
            it.setProgress(animationProgress)
            it.transitionToState(it.currentState)
        }
    }

    private fun resumeAnimation() {
        _binding?.rootView?.let {
            it.setProgress(animationProgress)
            // Nothing starts until a drag has recorded currentState. Below progress 1.0, the
            // layout returns to the recorded state over 1500 ms.
            if (currentState != -1) {
                if (it.progress == 1.0f) {
                    // Animation finished: continue towards the opposite state
                    it.transitionToState(
                        if (currentState == R.id.start_before_after_r) R.id.end_before_after_r else R.id.start_before_after_r,
                        1500
                    )
                } else {
                    it.transitionToState(currentState, 1500)
                }
            }
        }
    }

    private fun backPress() {
        try {
            firebaseAnalytics.eventForGalleryAndEditor("ai_art_result", "back")
            // Posts refresh = true under "requestKeyGallery", then pops back to gallery_ai_art,
            // which stays on the stack because inclusive is false.
            setFragmentResult("requestKeyGallery", bundleOf("refresh" to true))
            findNavController().popBackStack(R.id.gallery_ai_art, false)
        } catch (e: Exception) {
            Log.e("error", "backPress: ", e)
        }
    }

    /**
     * Runs once the after image has loaded: it resets scale and tint, raises the divider and
     * handle above the images, re-arms the transition listener and clears alreadyAdShown.
     */
    private fun applyAfter(binding: FragmentAIArtResultBinding) {
        applyImage(beforeAfterModel.after, binding.afterImage,true) {
            binding.afterImage.scaleX = 1.0f
            binding.afterImage.scaleY = 1.0f
            binding.afterImage.clearColorFilter()
            binding.divider.bringToFront()
            binding.handle.bringToFront()
            motionListener?.let { binding.rootView.removeTransitionListener(it) }
            motionListener = InitViewsMotionListener(binding)
            binding.rootView.addTransitionListener(motionListener)
            alreadyAdShown = false
        }
    }

    override fun FragmentAIArtResultBinding.onViewCreated() {
        reportInfoBtn.setOnClickListener {
            // The email intent is built only when finalPath is non-null, and the message/rfc822
            // type makes the chooser offer email clients.
            finalPath?.let { it1 ->
                    val intent1 = Intent(Intent.ACTION_SEND)
                    intent1.type = "message/rfc822"
                    intent1.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@photo-app.example"))
                    intent1.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lbl_report_problem))
                    intent1.putExtra(Intent.EXTRA_TEXT, getString(R.string.reportText))
                    val emailIntent1 = Intent.createChooser(intent1,"Pick an email provider")
                    requireActivity().startActivity(emailIntent1)
            }
        }
        // Enabled from the start and bound to viewLifecycleOwner, so system back runs backPress
        // while this view exists, and the callback is removed with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * The save action is invoked right after the ad request call, not from its callback, which is
     * empty.
     */
    private fun checkForExit(activity: Activity) {
            // Pro users skip the interstitial; the save action sets isSaving.
            if (!isProVersion()) {
                    activity.loadAdInterstitial({}, "save")
            }
            InitViewsSaveAction(this)()
    }

    /**
     * After the before image loads, the handle is raised above it and the divider is shown.
     */
    private fun onApplyBefore(beforePath: String?, binding: FragmentAIArtResultBinding) {
        applyImage(beforePath, binding.beforeImage,true) {
            binding.handle.bringToFront()
            binding.divider.isVisible = true
        }
    }

    /**
     * Loads path into imageView as a still bitmap with GIF animation off, and calls
     * loadImageBehaviour with the bitmap before Glide displays it. While the fragment is hidden or
     * detached, nothing is loaded and the callback never runs.
     */
    private fun applyImage(
        path: String?,
        imageView: ImageView,
        isApplyImage: Boolean,
        loadImageBehaviour: (Bitmap?) -> Unit
    ) {
        Log.i("TAG", "onResume: fragmentPosition $imageView")
        if (isApplyImage) {
            // With isApplyImage set, the EnhanceResultApplyImage resizing runs before display.
            if (isVisible && !isDetached) {
                Glide.with(imageView.context).asBitmap()
                    .load(path)
                    .set(GifOptions.DISABLE_ANIMATION, true)
                    .transform(EnhanceResultApplyImage())
                    .listener(object : RequestListener<Bitmap> {

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadImageBehaviour(resource)
                            // Returning false lets Glide still put the bitmap into the view.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the callback is not called, and Glide handles the error
                            // in its usual way.
                            return false
                        }
                    }).into(imageView)
            }
        } else {
            // The same load, without the resizing transformation.
            if (isVisible && !isDetached) {
                Glide.with(imageView.context).asBitmap()
                    .load(path)
                    .set(GifOptions.DISABLE_ANIMATION, true)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadImageBehaviour(resource)
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }).into(imageView)
            }
        }
    }

    /**
     * A Glide transformation that redraws the loaded bitmap onto a new bitmap whose size follows
     * the rule below.
     */
    inner class EnhanceResultApplyImage : BitmapTransformation() {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        }

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // The output size is rounded down to a multiple of 512, then reduced by 512 for every
            // two whole blocks. For example, 1080 gives 2 blocks and 1024 - 512 = 512, 1600 gives
            // 3 blocks and 1536 - 512 = 1024, and 2048 gives 4 blocks and 2048 - 1024 = 1024. Any
            // side under 512 keeps its requested size.
            var width = (outWidth.toFloat() / 512.0f).toInt()
            var height = (outHeight.toFloat() / 512.0f).toInt()
            width = if (width == 0) outWidth else width * 512 - 512 * (width / 2)
            height = if (height == 0) outHeight else height * 512 - 512 * (height / 2)
            return redrawAtSize(toTransform, width, height)
        }

        private fun redrawAtSize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            // ARGB_8888 keeps an alpha channel, so any area the source does not cover stays
            // transparent.
            val config = Bitmap.Config.ARGB_8888
            val result = Bitmap.createBitmap(width, height, config)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Canvas(result).apply {
                    // The destination rect equals the source's own size, so the source is not
                    // scaled. A larger source is cut at the result's edges, and a smaller one
                    // leaves a transparent margin on the right and below; for example, a 1080×1080
                    // source in a 512×512 result keeps only its top-left 512×512.
                    drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
                    // The 6 px stroke centred on y = 3 covers rows 0 to 6 across the source width.
                    // DST_IN keeps what is already there, scaled by the stroke's alpha, and pixels
                    // outside the stroke are untouched.
                    drawLine(0.0f, 3.0f, bitmap.width.toFloat(), 3.0f, Paint().apply {
                        strokeWidth = 6.0f
                        style = Paint.Style.STROKE
                        blendMode = BlendMode.DST_IN
                    })
                }

                return result
            } else {
                // Before Android Q, the blend is set through a PorterDuffXfermode and drawn on
                // separate layers the size of the result.
                val sourceLayer = Bitmap.createBitmap(width, height, config)
                val lineLayer = Bitmap.createBitmap(width, height, config)
                // The source is drawn at its own size from the top-left corner, as in the newer
                // branch.
                Canvas(sourceLayer).drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
                Canvas(lineLayer).apply {
                    // Here the line spans the result's width rather than the source's width.
                    drawLine(0.0f, 3.0f, width.toFloat(), 3.0f, Paint().apply {
                        strokeWidth = 6.0f
                        style = Paint.Style.STROKE
                        setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
                    })
                }
                // The source layer is drawn first, then the line layer over it with the default
                // paint.
                val canvas = Canvas(result)
                canvas.drawBitmap(sourceLayer, 0f, 0f, null)
                canvas.drawBitmap(lineLayer, 0f, 0f, null)

                return result
            }
        }
    }

}
