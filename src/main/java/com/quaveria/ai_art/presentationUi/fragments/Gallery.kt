/*
 * Hosts the AI art photo picker: it embeds a child gallery list, handles that list's selection,
 * next and back callbacks, and sends the chosen path on to the enhance-request destination. It
 * shares two activity-scoped view models with other screens: a gallery one, whose folders it
 * requests on creation, and an AI art one, whose edit state it clears or reads. The binding is
 * inflated only while it is null, and only that pass runs setup, analytics and the first child
 * attach. State observation, back handling, ads and fragment result listeners are registered on
 * every onCreateView. Back presses show an interstitial and then finish an AIArtActivity host.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.example.ads.Constants
import com.example.ads.admobs.utils.aperoNativeGallery
import com.example.ads.admobs.utils.resetNative
import com.example.ads.admobs.utils.showInterstitialAperoBackClickGalleries
import com.example.inapp.repo.datastore.BillingDataStore
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.getColorWithSafetyCheck
import com.project.common.utils.setDrawable
import com.project.common.utils.setOnSingleClickListener
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.quaveria.ai_art.databinding.BottomSheetProcessDialogBinding
import com.quaveria.ai_art.databinding.FragmentGalleryAiArtBinding
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.viewModel.AIArtViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.opencv.android.OpenCVLoader

@AndroidEntryPoint
class Gallery : Fragment(),
    GalleryListDialogFragment.OnImageSelection {
    /**
     * onCreateView inflates only while this is null, so a non-null binding is reused when the view
     * is recreated and the first-time setup is skipped.
     */
    internal var _binding: FragmentGalleryAiArtBinding? = null
    /**
     * Set in onAttach. It stays null if the context is not an Activity, and then the native ad,
     * the hint drawable and the back-press interstitial do nothing.
     */
    private var activity: Activity? = null
    internal val galleryViewModel: GalleryViewModel by activityViewModels()
    private val aIArtViewModel: AIArtViewModel by activityViewModels()
    /**
     * Same-module accessor to the private AI art view model, for helpers that receive this
     * fragment.
     */
    internal val aiArtViewModel get() = aIArtViewModel
    internal val args: GalleryArgs by navArgs()
    private var currentFragment: GalleryListDialogFragment? = null
    /**
     * Gates both onSelection and the interstitial in backPress. While false, selections are
     * ignored and back only logs its analytics event (in non-replace mode).
     */
    internal var gallerySaveTracker: Boolean = true
    internal var bottomSheetProcessDialogBinding: BottomSheetProcessDialogBinding? = null
    internal var bottomSheetProcessDialog: BottomSheetDialog? = null
    /**
     * Second gate on onSelection. A selection proceeds only when this and gallerySaveTracker are
     * both true.
     */
    internal var clickable = true
    lateinit var billingDataStore: BillingDataStore
    val tempPathList = arrayListOf<String>()
    private var callback: OnBackPressedCallback? = null

    /**
     * Builds the processing bottom sheet without showing it. It is built only when a context
     * exists, is not cancelable, uses a transparent window, shows the wait text, and hides its
     * image and progress bar.
     */
    private fun init() {
        val context = context
        bottomSheetProcessDialog =
            context?.let { BottomSheetDialog(it, R.style.BottomSheetDialogNew) }

        if (bottomSheetProcessDialog != null) {
            bottomSheetProcessDialogBinding = BottomSheetProcessDialogBinding.inflate(
                layoutInflater
            )
            bottomSheetProcessDialog?.setContentView(bottomSheetProcessDialogBinding!!.root)
        }
        val dlg =
            bottomSheetProcessDialogBinding
        val pathButton =
            dlg?.textView7
        pathButton?.text = context?.getText(R.string.processing_please_wait)

        val imageView = dlg?.imageView
        imageView?.visibility = View.GONE

        val progressBar = dlg?.progressBar
        progressBar?.visibility = View.INVISIBLE

        bottomSheetProcessDialog?.setCancelable(false)
        bottomSheetProcessDialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (args.replace){
            tempPathList.addAll(aIArtViewModel.imageEnhancedPath.map { it.croppedPath })
        }
        // Collects on IO and switches to Main only to touch views. After each emission shows the
        // hint, removeImageEnhancedPath is called.
        lifecycleScope.launch(Dispatchers.IO) {
            aIArtViewModel.getImageEnhancedPath().collectLatest {
                // Show the hint image on the main thread
                withContext(Dispatchers.Main) {
                    _binding!!.hintImg
                        .setImageDrawable(activity?.let { act ->
                            R.drawable.galler_hint_bg_remove.setDrawable(act)
                        })
                    _binding!!.hintImg.visibility = View.VISIBLE
                }
                aIArtViewModel.removeImageEnhancedPath()
            }
        }
    }

    private fun initClick() {
        // Tapping the hint image only hides it.
        _binding!!.hintImg.setOnSingleClickListener {
            _binding?.hintImg?.visibility = View.GONE
        }
    }

    /**
     * The native ad loads only when nativeFullScreenGallery is on and adSelectPhoto is "native".
     * Otherwise the ad container is hidden. isReload is passed straight to the ad helper.
     */
    fun loadAndShowNativeAd(isReload: Boolean) {
        if (Constants.nativeFullScreenGallery && Constants.adSelectPhoto == "native") {
            activity?.let { act ->
                _binding?.let { binding ->
                    aperoNativeGallery(
                        act,
                        viewLifecycleOwner,
                        binding.flAdsNative,
                        binding.shimmerNativeAds.shimmerView as ShimmerFrameLayout,
                        isReload
                    )
                }
            }
        } else {
            _binding?.flAdsNative?.visibility = View.GONE
        }
    }

    /**
     * The list callback for its RecyclerView needs no handling here.
     */
    override fun setRecyclerViewListener(view: RecyclerView) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the exception is logged and activity keeps its previous value.
            activity = context as Activity
        } catch (ex: Exception) {
            Log.e("error", "onAttach: ", ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed OpenCV load is only logged, and creation continues.
        if (!OpenCVLoader.initDebug()) {
            Log.e("OpenCV", "Unable to load OpenCV!")
        }
        // The shared static folder position is reset to 0 before the folder list is requested.
        GalleryListDialogFragment.selectedFolderPos = 0
        galleryViewModel.getUnfilteredImageFolders()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Any failure in setup or listener registration is logged rather than thrown, and the root
        // view is still returned.
        try {
            if (_binding == null) {
                _binding = FragmentGalleryAiArtBinding.inflate(inflater, container, false)
                // Enhanced paths and frame state are cleared before init reads them and before the
                // child list is attached.
                aIArtViewModel.imageEnhancedPath.clear()
                aIArtViewModel.resetFrameState()
                init()
                initClick()
                eventForGalleryAndEditor("gallery_ai_art", "")
                com.example.analytics.Constants.firebaseAnalytics.let {
                    eventForScreenDisplay("ai_art_view_select_photo")
                }

                navigate(childFragmentManager)
            }
            observeData()
            // Registered with viewLifecycleOwner, so the dispatcher drops it when the view is
            // destroyed. It is enabled from the start, so it takes over system back.
            callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback!!)
            // When the native full-screen ad is used, the "aiArt" banner is cancelled first so
            // both do not load.
            if (Constants.nativeFullScreenGallery && Constants.adSelectPhoto == "native") {
                Constants.elrinoBanner.cancelAd("aiArt")
                loadAndShowNativeAd(false)
            } else {
                _binding?.flAdsNative?.visibility = View.GONE
            }
            // A result from the AI art flow puts the child list back and empties "mainImagesToEdit"
            // in this fragment's arguments, which are later passed to the next destination.
            setFragmentResultListener("fromAIArtRequest") { _, bundle ->
                try {
                    navigate(childFragmentManager)
                    requireArguments().putParcelableArrayList(
                        "mainImagesToEdit", arrayListOf()
                    )
                } catch (e: Throwable) {

                }
            }
            // This result only empties "mainImagesToEdit". The child list is left as it is.
            setFragmentResultListener("requestKeyGallery") { _, bundle ->
                try {
                    requireArguments().putParcelableArrayList(
                        "mainImagesToEdit", arrayListOf()
                    )
                } catch (e: Throwable) {
                }
            }
            // Returning from crop only puts the child list back and leaves the arguments as they
            // are.
            setFragmentResultListener("fromCrop") { _, _ ->
                try {
                    navigate(childFragmentManager)
                } catch (e: Throwable) {
                }
            }
        } catch (e: Throwable) {
            Log.e("aiArtGallery", "onCreateView: error " + e)
        }

        return _binding!!.root
    }

    /**
     * Clears native ad state along with the view and removes the back callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetNative()
        callback?.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        callback?.remove()
    }

    /**
     * Re-resolves the surface colour for the new configuration and repaints the root background.
     * This only happens while a binding and a context exist.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            _binding?.let {
                context?.let { cntxt ->
                    _binding!!.galRootV.setBackgroundColor(
                        getColorWithSafetyCheck(
                            R.color.surface_clr, cntxt
                        )
                    )
                }

            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Proceeds only when gallerySaveTracker and clickable are both true. It logs the next event
     * and clears earlier picks on IO, then runs SelectionAction and navigates on Main.
     */
    override fun onSelection(path: String) {
        if (gallerySaveTracker && clickable) {
            lifecycleScope.launch(Dispatchers.IO) {
                com.example.analytics.Constants.firebaseAnalytics?.let {
                    eventForScreenDisplay("ai_art_select_photo_scrn_next")
                }
                // In the new flow outside replace mode, the previous image-to-edit and tapped
                // photo are cleared so this selection starts fresh.
                if (Constants.flowSelectPhotoScr == "new" && !args.replace) {
                    aIArtViewModel.removeImageToEdit()
                    aIArtViewModel.removeTappedPhoto()
                }

                withContext(Dispatchers.Main) {
                    // SelectionAction is built with this fragment and the path and then invoked.
                    // It runs on the main thread before the path is stored and navigation starts.
                    SelectionAction(this@Gallery, path)()
                    // The chosen path goes into this fragment's arguments, and that whole bundle
                    // becomes the request destination's arguments.
                    requireArguments().putString("path", path)
                    findNavController().navigate(R.id.action_gallery_to_enhanceRequest, requireArguments())
                }


            }
        }
    }

    /**
     * Acts only in the "new" flow. When bgRemoveEnhancedArt is set, it first clears that flag and
     * the whole edit state. It then either wipes the remaining state or navigates.
     */
    override fun onNextClick() {
        if (Constants.flowSelectPhotoScr == "new") {
            lifecycleScope.launch(Dispatchers.IO) {
                com.example.analytics.Constants.firebaseAnalytics?.let {
                    eventForScreenDisplay("ai_art_select_photo_scrn_next")
                }
                if (com.example.analytics.Constants.bgRemoveEnhancedArt) {
                    com.example.analytics.Constants.bgRemoveEnhancedArt = false
                    aIArtViewModel.imageEnhancedPath.clear()
                    aIArtViewModel.setMainImagesWithTransform(null)
                    aIArtViewModel.removeTransformResult()
                    aIArtViewModel.removeFrameAIArt()
                    aIArtViewModel.removeTappedPhoto()
                    aIArtViewModel.removeImageToEdit()
                    aIArtViewModel.removeMainImagesToEdit()
                    aIArtViewModel.removeTappedImages()
                }
                // Example: if imageToEdit is null, the elvis branch navigates with the current
                // arguments. If it holds a value, the block clears state, ends on clear() (a
                // non-null Unit), and no navigation happens.
                aIArtViewModel.imageToEdit.get()?.let {
                    aIArtViewModel.removeFrameAIArt()
                    aIArtViewModel.llProcessAIArt.value = (false)
                    aIArtViewModel.frameAIEnhanceDataList?.get()?.clear()
                    aIArtViewModel.setTransformResourcePaths()
                    aIArtViewModel.setMainImagesWithTransform(null)
                    aIArtViewModel.removeTransformResult()
                    aIArtViewModel.removeFrameAIArt()
                    aIArtViewModel.removeTappedPhoto()
                    aIArtViewModel.removeImageToEdit()
                    aIArtViewModel.removeMainImagesToEdit()
                    aIArtViewModel.removeTappedImages()
                    aIArtViewModel.imageEnhancedPath.clear()
                } ?: withContext(Dispatchers.Main) {
                    findNavController().navigate(R.id.action_gallery_to_enhanceRequest, requireArguments())
                }


            }
        }
    }

    /**
     * Runs on every onCreateView and is bound to viewLifecycleOwner, so each new view gets its own
     * observer for the AI art state flow.
     */
    private fun observeData() {
        aIArtViewModel._state.asLiveData().observe(viewLifecycleOwner, ObserveDataHandler(this))
    }

    private fun navigate(manager: FragmentManager) {
        try {
            // showDivider and new_flow are both true exactly when flowSelectPhotoScr is "new".
            // fromReplace mirrors the replace argument.
            val showDivider = Constants.flowSelectPhotoScr == ("new")
            val fromReplace = args.replace
            val newFlow = Constants.flowSelectPhotoScr == ("new")
            val extras = bundleOf(
                "showDivider" to showDivider, "fromReplace" to fromReplace, "new_flow" to newFlow
            )
            currentFragment = GalleryListDialogFragment().apply {
                arguments = extras
            }
            // A child already tagged "gallery" is put back synchronously. Otherwise the new list
            // is added. Either way this fragment becomes its listener, so selection, next and back
            // come back here.
            var fragmentToShow = manager.findFragmentByTag("gallery")
            // Callers here pass childFragmentManager, so both branches work on the same manager.
            // Reattaching commits synchronously, while the first add is an ordinary asynchronous
            // commit under the "gallery" tag.
            if (fragmentToShow != null) {
                (fragmentToShow as? GalleryListDialogFragment)?.myListener = this
                manager.beginTransaction().replace(
                        _binding!!.fragmentContainer.id, fragmentToShow
                    ).commitNowAllowingStateLoss()
            } else {
                fragmentToShow = currentFragment
                // The listener is set right after the add is queued, so the new list already
                // points back here when its transaction runs.
                fragmentToShow?.let {
                    childFragmentManager.beginTransaction()
                        .add(_binding!!.fragmentContainer.id, it, "gallery").commit()
                    (it).myListener = this
                }
            }
        } catch (ex: Exception) {
            Log.e("error", "navigate: ", ex)
        }
    }

    override fun onBackClick() {
        backPress()
    }

    /**
     * Shared by system back and the list's back click. The analytics event fires only outside
     * replace mode. The interstitial runs only while gallerySaveTracker is true.
     */
    private fun backPress() {
        try {
            if (!args.replace) eventForGalleryAndEditor("gallery_ai_art", "back")
            if (gallerySaveTracker) {
                try {
                    val activity = activity
                    activity?.let { act ->
                        showInterstitialAperoBackClickGalleries(act) {
                            com.example.analytics.Constants.firebaseAnalytics?.let {
                                eventForScreenDisplay("select_photo_click_back")
                            }
                            // The host is finished only if it is an AIArtActivity and is neither
                            // finishing nor destroyed when the ad callback runs.
                            if (act is AIArtActivity && !act.isFinishing && !act.isDestroyed) {
                                act.finish()
                            }

                        }
                    }
                } catch (e: Throwable) {

                }
            }
        } catch (ex: Exception) {
            Log.e("error", "backPress: ", ex)
        }
    }
}
