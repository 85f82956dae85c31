/*
 * Drives the home screen: it builds the view binding, fills a parent RecyclerView of categories
 * from the activity-scoped view model's home-screen states, and runs an auto-advancing top slider.
 * Feature buttons, slider pages, "see all" taps and a pending foreground-notification action all
 * funnel into selectCategory. For collage, photo editor and AI enhancer, selectCategory first
 * requests camera and image permissions from the host activity, then a check…Rate method decides
 * between a feature dialog and launching the editor, behind an interstitial for non-pro users. Pro
 * status is tracked through beforePro and an observed isProVersion. The binding is valid only
 * between onCreateView and onDestroyView, so late callbacks go through _binding.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.ads.Constants.rateExitApp
import com.example.ads.Constants.rate_function
import com.example.ads.admobs.utils.loadCategoriesInterstitial
import com.example.ads.admobs.utils.showInterstitialCategories
import com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity
import com.example.analytics.AnalyticsConstants
import com.example.analytics.Constants.firebaseAnalytics
import com.example.analytics.Constants.parentScreen
import com.example.analytics.Events
import com.example.inapp.helpers.Constants.isProVersion
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.frameme.photoeditor.collagemaker.effects.R
import com.brivatec.newtruelovebyfahad.databinding.FragmentHome2Binding
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity
import com.brivatec.newtruelovebyfahad.ui.activities.pro.slider.SliderAdapter
import com.brivatec.newtruelovebyfahad.ui.activities.pro.slider.SliderList
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FrameRecyclerAdapterHomeParent
import com.brivatec.newtruelovebyfahad.utils.Permissions
import com.brivatec.newtruelovebyfahad.utils.featureDialog.CustomFeatureDialog
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.printLog
import com.brivatec.newtruelovebyfahad.utils.setOnSingleClickListenerForAds
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.datastore.FrameDataStore
import com.project.common.dialog.ExitModel
import com.project.common.dialog.createExitDialog
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.ConstantsCommon.isNetworkAvailable
import com.project.common.utils.ConstantsCommon.notifyAdapterForRewardedAssets
import com.project.common.utils.enums.MainMenuBlendOptions
import com.project.common.utils.enums.MainMenuOptions
import com.project.common.utils.eventForScreenDisplay
import com.project.common.viewmodels.DataStoreViewModel
import com.project.common.viewmodels.HomeAndTemplateViewModel
import com.project.common.viewmodels.ViewStates
import com.project.photo_editor.ui.main.activity.PhotoEditorActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class HomeFragment : Fragment() {
    /**
     * Recreated on every onCreateView by initRecyclerAdapter and attached in onViewCreated, so
     * each new view starts with an empty adapter that the next home-screen state refills.
     * onDestroyView only detaches it from the RecyclerView.
     */
    private var recyclerParentAdapter: FrameRecyclerAdapterHomeParent? = null
    internal var _binding: FragmentHome2Binding? = null
    /**
     * Throws if read after onDestroyView has nulled _binding. Observers, runnables and dialog
     * callbacks therefore use _binding?. instead.
     */
    internal val binding: FragmentHome2Binding get() = _binding!!
    /**
     * Set in onAttach by casting the context. Attaching to a host that is not an AppCompatActivity
     * throws there. The MainActivity and Permissions casts elsewhere are checked or caught
     * separately.
     */
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private lateinit var navController: NavController
    var exitModel: ExitModel? = null
  private val homeAndTemplateViewModel: HomeAndTemplateViewModel by activityViewModels()
   private val dataStoreViewModel: DataStoreViewModel by activityViewModels()
    /**
     * True when the fragment was created in pro mode or once the observer in initRecyclerAdapter
     * sees pro turn on. It makes that observer change the pro UI only once. An UpdateList state
     * then uses it to force one full list reload, after which it is reset to false.
     */
    private var beforePro = false
    @Inject
   lateinit var frameDataStore: FrameDataStore
    /**
     * Mirrors dataStoreViewModel.ratingCompleted, copied in by the observer in initLiveData. While
     * it is true, the check…Rate methods never show a feature dialog, and the back press opens the
     * exit dialog instead of the rating screen.
     */
    var ratingCompleted = false
    private var customDialog: CustomFeatureDialog? = null

    /**
     * Chosen once per instance by SDK level. On 33 and above the request is for camera plus
     * READ_MEDIA_IMAGES. Below that it is camera plus read and write external storage. It is
     * spread as varargs into checkAndRequestPermissions in selectCategory.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES,
        )
    } else {
        arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    /**
     * findNavController needs the fragment to sit inside a navigation host. beforePro captures the
     * pro state at creation so a later switch to pro can be detected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        beforePro = isProVersion()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isFirstTime=true
        // The binding is created here and cleared in onDestroyView. Everything between those two
        // calls may use binding directly.
        _binding = FragmentHome2Binding.inflate(inflater, container, false)


        // Must run before onViewCreated, because that method attaches recyclerParentAdapter to the
        // RecyclerView. It also registers the isProVersion observer on the view lifecycle, which
        // already exists while onCreateView runs.
        initRecyclerAdapter()
        // When a foreground-notification action is pending, this routes straight into the matching
        // feature as if its button had been tapped. Nothing in this file clears
        // ConstantsCommon.foregroundNotification. While it stays non-null, each check…Rate method
        // skips its dialog and launches the editor.
        getForegroundNotificationValues()
        parentScreen = Events.Screens.HOME

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            isFirstTime=false
            // Having no item animator and a fixed size means setList and addItem redraw rows
            // without change animations, and adapter updates skip a full relayout of the
            // RecyclerView.
            _binding?.homeParentRecyclerView?.itemAnimator = null
            _binding?.homeParentRecyclerView?.setHasFixedSize(true)

                _binding?.homeParentRecyclerView?.adapter = recyclerParentAdapter

             // Restores the app bar state saved by the layout listener in initViews and by
             // onDestroyView. Without it, returning to home would always show the default
             // expansion instead of the user's last scroll state.
             _binding?.appBarLayout?.setExpanded(homeAndTemplateViewModel.isExpanded, false)
            initViews(binding)
            homeAndTemplateViewModel.currentScreen = "home"
            // The rating screen opens only when the session counter equals exactly 2. Incrementing
            // it first makes this one-shot. For example, a counter of 2 becomes 3 and the rating
            // screen opens; on the next view creation 3 ≠ 2, so nothing happens.
            if(ConstantsCommon.saveSession == 2){
                ConstantsCommon.saveSession+=1
                if (::navController.isInitialized) {
                    navController.navigate(
                        MainScreenNavigationDirections.actionGlobalNavRating()
                    )
                }
            }

            initLiveData()
            if (::mActivity.isInitialized) {
                // Registered against viewLifecycleOwner, so the callback is removed when the view
                // is destroyed. Recreated views therefore do not stack several back handlers.
                mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        try {
                                if (mActivity is MainActivity) {
                                    (mActivity as MainActivity).closeDrawer()
                                }
                                // When rate-on-exit is enabled and the user has not rated, back
                                // opens the rating destination unless it is already the current
                                // one. Otherwise it builds the exit dialog and keeps it in
                                // exitModel so onPause and onDestroy can dismiss it.
                                if (rateExitApp && !ratingCompleted){
                                    val destinationId = navController.currentDestination?.id
                                    try {
                                        if (destinationId != null && destinationId != R.id.nav_rating) {
                                            navController.navigate(
                                                HomeFragmentDirections.actionGlobalNavRating()
                                            )
                                        }
                                    } catch (e: Throwable) {
                                        Log.e(TAG, "setupSmoothBottomMenu: error $e")
                                    }
                                }else{
                                    exitModel = createExitDialog(mActivity)
                                }
                        }catch (e: Throwable){
                        }

                    }
                })
            }

            // Covers a fragment created while already pro. The isProVersion observer only reacts
            // when beforePro was false, so this path hides the pro button and stops the animation.
            if(isProVersion()){
                _binding?.animView?.pauseAnimation()
                _binding?.proBtn?.visibility=View.GONE
            }
        } catch (e: Exception) {
            Log.e("error", "onViewCreated: ", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the exit dialog created by the back handler.
        exitModel?.let {
            // Like the dismissal in onPause, without the visibility check, since the view is
            // already gone here. It covers a dialog still showing when the fragment is destroyed.
            if (it.dialog != null && !isDetached && it.dialog!!.isShowing) {
                it.dialog!!.dismiss()
            }
        }
    }
   /**
    * The click counter lives in the activity-scoped view model, so it keeps counting across
    * recreated home views. Only odd counts offer the dialog. For example, the first tap makes the
    * count 1, and 1 % 2 = 1 shows the dialog; the second makes it 2, so the editor launches. A
    * non-null foregroundNotification, a pro user, rate_function being off or a completed rating
    * all launch directly.
    */
   fun checkPhotoEditorRate(){
        homeAndTemplateViewModel._photoEditorClickCount.value =
            homeAndTemplateViewModel._photoEditorClickCount.value.plus(1)
        val shouldShowRatePopup = homeAndTemplateViewModel._photoEditorClickCount.value % 2 != 0
        Log.d(TAG, "checkPhotoEditorRate: isProVersion ${isProVersion()}")
        Log.d(TAG, "checkPhotoEditorRate: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "checkCollageRate: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "frameClick: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "frameClick: ratingCompleted $ratingCompleted")
        if (!isProVersion() && rate_function && shouldShowRatePopup && !ratingCompleted) {
            if (ConstantsCommon.foregroundNotification != null) {
                launchPhotoEditor()
            } else {
                showPhotoEditorDialog()
            }
        } else {
            launchPhotoEditor()
        }
    }
    /**
     * Same odd-count rule as checkPhotoEditorRate, with its own counter. A shown dialog replaces
     * the launch; its buttons then decide whether the collage gallery opens.
     */
    fun checkCollageRate(){
        homeAndTemplateViewModel._collageClickCount.value =
            homeAndTemplateViewModel._collageClickCount.value.plus(1)
        val shouldShowRatePopup = homeAndTemplateViewModel._collageClickCount.value % 2 != 0
        Log.d(TAG, "checkCollageRate: isProVersion ${isProVersion()}")
        Log.d(TAG, "checkCollageRate: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "frameClick: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "frameClick: ratingCompleted $ratingCompleted")
        if (!isProVersion() && rate_function && shouldShowRatePopup && !ratingCompleted) {
            if (ConstantsCommon.foregroundNotification != null) {
                launchCollage()
            } else {
                showCollageDialog()
            }
        } else {
            launchCollage()
        }
    }
    /**
     * Same odd-count rule with the AI-enhance counter. It is reached from the AI enhancer branch
     * of selectCategory for button, slider and notification entries alike.
     */
    fun checkAIEnhancerRate(){
        homeAndTemplateViewModel._aIEnhanceClickCount.value =
            homeAndTemplateViewModel._aIEnhanceClickCount.value.plus(1)
        val shouldShowRatePopup = homeAndTemplateViewModel._aIEnhanceClickCount.value % 2 != 0
        Log.d(TAG, "checkAIEnhancerRate: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "checkAIEnhancerRate: isProVersion ${isProVersion()}")
        Log.d(TAG, "checkCollageRate: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "frameClick: shouldShowRatePopup $shouldShowRatePopup")
        Log.d(TAG, "frameClick: ratingCompleted $ratingCompleted")
        if (!isProVersion() && rate_function && shouldShowRatePopup && !ratingCompleted) {
            if (ConstantsCommon.foregroundNotification != null) {
                launchAIEnhancer()
            } else {
                showAiEnhanceDialog()
            }
        } else {
            launchAIEnhancer()
        }
    }
    /**
     * Maps the three known action strings to the same analytics event and selectCategory call the
     * matching home button makes. Any other value, or null, does nothing.
     */
    private fun getForegroundNotificationValues() {
        ConstantsCommon.foregroundNotification?.let {
            when (it) {
                "ACTION_AI_EDITOR" -> {
                    firebaseAnalytics.eventForScreenDisplay(AnalyticsConstants.EventName.PHOTO_EDIT_CLICK)
                    selectCategory(
                        MainMenuOptions.PHOTOEDITOR.title,
                        MainMenuOptions.PHOTOEDITOR.title,
                        "btn"
                    )
                    Log.d("MainActivity", "AI Photo Editor button clicked!")
                }

                "ACTION_AI_ENHANCE" -> {
                    Log.d("MainActivity", "AI Enhance button clicked!")
                    firebaseAnalytics.eventForScreenDisplay(AnalyticsConstants.EventName.AI_ENHANCE_CLICK)
                    selectCategory(
                        MainMenuOptions.AIENHANCER.title,
                        MainMenuOptions.AIENHANCER.title,
                        "btn"
                    )
                }

                "ACTION_COLLAGE" -> {
                    Log.d("MainActivity", "AI Collage button clicked!")
                    firebaseAnalytics.eventForScreenDisplay(AnalyticsConstants.EventName.COLLAGE_CLICK)
                    selectCategory(
                        MainMenuOptions.COLLAGE.title,
                        MainMenuOptions.COLLAGE.title,
                        "btn"
                    )
                }


            }
        }

    }
    /**
     * Returns null when detached or hosted by another activity. The launch helpers then silently
     * do nothing, because they reach activityLauncher only through this.
     */
    private fun getParentActivity(): MainActivity? {
        val parent = activity
        return parent as? MainActivity
    }
    /**
     * Every feature button logs its analytics event and then enters selectCategory with tag "btn".
     * That tag matters only for the AI enhancer, where it enables the 500 ms delay path.
     */
    private fun initListeners(binding: FragmentHome2Binding) {
        binding.apply {
            menuContainer.setSingleClickListener {
                try {
                // The drawer opens only when the host is MainActivity. Any other host makes the
                // tap a no-op.
                if (mActivity is MainActivity) {
                    (mActivity as MainActivity).openDrawer()
                }
                }catch (e: Exception){
                    Log.e("error", "initListeners: ", e)
                }
            }
            // The extras tell ProActivity the entry came from this button and not from a frame.
            proBtn.setSingleClickListener {
                startActivity(Intent(mActivity, ProActivity::class.java)
                    .apply {
                        putExtra("from_frames", false)
                        putExtra("from_btn", true)
                    }
                )
            }
            collageBtn.setOnSingleClickListenerForAds {
                firebaseAnalytics?.eventForScreenDisplay(AnalyticsConstants.EventName.COLLAGE_CLICK)
                selectCategory(
                    MainMenuOptions.COLLAGE.title, MainMenuOptions.COLLAGE.title, "btn"
                )
            }
            photoEditorBtn.setOnSingleClickListenerForAds{
                firebaseAnalytics.eventForScreenDisplay(AnalyticsConstants.EventName.PHOTO_EDIT_CLICK)
               selectCategory(
                   MainMenuOptions.PHOTOEDITOR.title, MainMenuOptions.PHOTOEDITOR.title, "btn"
               )

            }
            aiEnhanceBtn.setOnSingleClickListenerForAds{
                firebaseAnalytics.eventForScreenDisplay(AnalyticsConstants.EventName.AI_ENHANCE_CLICK)
              selectCategory(
                    MainMenuOptions.AIENHANCER.title, MainMenuOptions.AIENHANCER.title, "btn"
                )
            }
        }
    }
    /**
     * The gift icon is hidden in both branches. Only the pro button follows the pro state: it is
     * shown for non-pro users and hidden for pro users.
     */
    private fun showGiftHome() {
        if (!isProVersion()) {
            _binding?.giftIcon?.visibility = View.GONE
            _binding?.proBtn?.visibility = View.VISIBLE
        } else {
            _binding?.proBtn?.visibility = View.GONE
            _binding?.giftIcon?.visibility = View.GONE
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideScreenAds() {
        isProVersion()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initLiveData() {
        // removeObservers(this) only drops observers registered with the fragment itself as owner.
        // The observer added below is bound to viewLifecycleOwner and is removed automatically
        // when the view is destroyed.
        try {
            if (homeAndTemplateViewModel._homeScreen.hasObservers()) {
                homeAndTemplateViewModel._homeScreen.removeObservers(this)
            }
            homeAndTemplateViewModel._homeScreen.observe(viewLifecycleOwner) { states ->
                when (states) {
                    is ViewStates.Error -> {
                        Log.i("TAG", "initLiveData: Error")
                        try {
                            _binding?.let {
                                // Errors change the UI only when the device is offline and the
                                // list is showing. Then the app bar is expanded and the list is
                                // scrolled to the top. The offline placeholder is shown and the
                                // list made invisible, which keeps its layout space. Online errors
                                // are ignored.
                                if(!isNetworkAvailable()) {
                                    if(it.homeParentRecyclerView.isVisible) {
                                        _binding?.appBarLayout?.setExpanded(true, true)
                                        _binding?.homeParentRecyclerView?.scrollToPosition(0)
                                        _binding?.offlinePlaceHolderViewStub?.visible()
                                        it.homeParentRecyclerView.invisible()
                                    }
                                }
                            }
                        }catch (e: Throwable){
                        }
                    }
                    is ViewStates.UpdateObject<*> -> {
                        Log.i("TAG", "initLiveData: UpdateObject")
                        try {
                            recyclerParentAdapter?.let { adapter ->
                                val category = states.objectValue as GetHomeAndTemplateScreenDataQuery.Category
                                // Appends a category unless it equals the current last item, which
                                // guards against the same value being delivered again. For
                                // example, with items [A, B], receiving B again is skipped, while
                                // receiving C gives [A, B, C]. An empty adapter always takes the
                                // item. The cast throws for other types, and the catch swallows
                                // it.
                                if (adapter.items.isNotEmpty() && adapter.items.last() != category) {
                                    recyclerParentAdapter?.addItem(category)
                                }else if(adapter.items.isEmpty()){
                                    recyclerParentAdapter?.addItem(category)
                                }
                            }
                        }catch (e: Throwable){
                        }
                    }

                    is ViewStates.Offline<*> -> {
                        Log.i("TAG", "initLiveData: Offline")
                        try {
                            // Replaces the whole list with the offline categories. If the list was
                            // visible, it switches to the offline placeholder in the same way as
                            // the error branch.
                            recyclerParentAdapter?.setList(states.list as List<GetHomeAndTemplateScreenDataQuery.Category>)
                            _binding?.let {binding ->
                                if(binding.homeParentRecyclerView.isVisible) {
                                    _binding?.appBarLayout?.setExpanded(true, true)
                                    _binding?.offlinePlaceHolderViewStub?.visible()
                                    binding.homeParentRecyclerView.invisible()
                                }
                            }
                        }catch (e: Throwable){
                        }
                    }

                    is ViewStates.UpdateList<*> -> {
                        Log.i("TAG", "initLiveData: UpdateList")
                        try {
                            val list = states.list as List<GetHomeAndTemplateScreenDataQuery.Category>
                            recyclerParentAdapter?.let {
                                // A full reload happens when online and the sizes differ, for
                                // example 5 shown against 7 delivered. Otherwise it happens once
                                // after a pro change or a rewarded-asset change, for example 7
                                // against 7 with beforePro true, and then both flags are reset.
                                // Equal sizes with neither flag keep the current items.
                                if (isNetworkAvailable() && it.items.size != list.size) {
                                    it.setList(list)
                                }else if(beforePro || notifyAdapterForRewardedAssets) {
                                    notifyAdapterForRewardedAssets = false
                                    beforePro = false
                                    it.setList(list)
                                }
                                // Once back online with items present, the placeholder is hidden
                                // and the list is made visible. This undoes the offline or error
                                // branch.
                                if (isNetworkAvailable()&&it.items.isNotEmpty()) {
                                    _binding?.let { binding ->
                                        if (!binding.homeParentRecyclerView.isVisible) {
                                            _binding?.offlinePlaceHolderViewStub?.gone()
                                            binding.homeParentRecyclerView.visible()
                                        }
                                    }
                                }

                            }

                        }catch (e: Throwable){
                        }
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
        }

        try {
            if (dataStoreViewModel.ratingCompleted.hasObservers()) {
                dataStoreViewModel.ratingCompleted.removeObservers(this)
            }
            dataStoreViewModel.ratingCompleted.observe(viewLifecycleOwner) {
                // Only copies the value into the field. It is read later, at tap time, by the
                // check…Rate methods and the back handler.
                lifecycleScope.launch(Dispatchers.Main) {
                    this@HomeFragment.ratingCompleted = it
                }
            }
        } catch (e: Throwable) {
        }
    }


    private fun initRecyclerAdapter() {
        try {
            // isProVersion is observed here as LiveData. The first true value seen while beforePro
            // is false stops the animation, hides the pro button and sets beforePro, so the next
            // UpdateList forces a reload.
            if (isProVersion.hasObservers()) {
                isProVersion.removeObservers(this)
            }
            isProVersion.observe(viewLifecycleOwner) {
                if (it && !beforePro) {
                    _binding?.animView?.pauseAnimation()
                    _binding?.proBtn?.visibility = View.GONE
                    beforePro = true
                }
            }
        } catch (e: Exception) {
        }
        // The first lambda handles "see all" by category title. It logs an extra event for titles
        // containing "Profile Pic", ignoring case, and opens the frames list through
        // selectCategory. The second lambda handles a frame tap inside a child row.
        recyclerParentAdapter = FrameRecyclerAdapterHomeParent(
            {
                firebaseAnalytics?.eventForScreenDisplay(AnalyticsConstants.EventName.CATEGORIES_CLICK_SEE_ALL)
                if (it.contains("Profile Pic", true)) {
                    firebaseAnalytics?.eventForScreenDisplay("profile_pic_view")
                }
                selectCategory(
                    it, it, "see_all"
                )
            },
            { frameBody, i, apiOption, tagTitle, categoryName ->
                Log.d(TAG, "initRecyclerAdapter: frameBody $frameBody")
                Log.d(TAG, "initRecyclerAdapter: position $i")
                Log.d(TAG, "initRecyclerAdapter: apiOption $apiOption")
                Log.d(TAG, "initRecyclerAdapter: tagTitle $tagTitle")
                Log.d(TAG, "initRecyclerAdapter: categoryName $categoryName")
                // Frame taps are handled only when the host is MainActivity. The built FrameObject
                // marks the source as "home" list assets with API loading off. Null tags and base
                // URL become empty strings.
                if(::mActivity.isInitialized && mActivity is MainActivity){
                    (mActivity as MainActivity).frameClick(
                        frameObject = FrameObject(
                            frameId = frameBody.id,
                            frameTitle = frameBody.title,
                            assetCategory = "home",
                            isSetApiData = "",
                            categoryName = categoryName,
                            frameTags = frameBody.tags ?: "",
                            baseUrl = frameBody.baseUrl ?: "",
                            thumb = frameBody.thumb,
                            thumbType = frameBody.thumbtype,
                            apiCall = false,
                            apiOption = false,
                            frameBody = frameBody,
                            frameOptionForInterstitial = "list",
                            frameOptionType = frameBody.assettype,
                            masks = frameBody.masks
                        )
                    )
                    {
                        // After MainActivity finishes the frame click, only that child row is
                        // refreshed. A negative position means there is no row to refresh.
                        if (i > -1) {
                            recyclerParentAdapter?.updateNotifyChangesForChild(i)
                        }
                    }
                }
            }
        )
    }

    private var isFirstTime: Boolean = true


    /**
     * Sets up the top ViewPager2 with the slider images. Every page tap goes to selectCategory
     * with tag "slider"; AI enhancer pages also log an extra event. Then it builds slideRunnable,
     * which the handler posts from onResume.
     */
    private fun initSliderViewPager(binding: FragmentHome2Binding) {

        binding.topPager.apply {
            adapter = SliderAdapter(
                SliderList.imageList, this
            ) { parent, editor ->
                if (editor == MainMenuBlendOptions.AIENHANCER.title) {
                    firebaseAnalytics.eventForScreenDisplay("ai_enhance_click")
                    selectCategory(parent, editor, "slider")
                } else {
                    selectCategory(parent, editor, "slider")
                }
            }
            // With clipping disabled and one offscreen page, neighbouring pages can render outside
            // the pager's padding. getChildAt(0) is the pager's internal RecyclerView, whose
            // overscroll glow is turned off.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            var dot1: ImageView = this@HomeFragment.binding.dot1

            // Track page swipes of the slider
            binding.topPager.registerOnPageChangeCallback(SliderPageChangeCallback(Ref.ObjectRef<ImageView>().apply { element = dot1 }, this, this@HomeFragment))
        }




        // Advances one page and wraps to 0 after the last one. With 4 pages, current 3 jumps to 0
        // without animation, and current 1 smooth-scrolls to 2. It returns early when the pager
        // has no adapter. This runnable does not repost itself.
        slideRunnable = Runnable {
            _binding?.let {
                val adapter = it.topPager.adapter ?: return@Runnable
                val current = binding.topPager.currentItem
                val nextIndex = if (current == adapter.itemCount - 1) 0 else current + 1
                binding.topPager.setCurrentItem(nextIndex, nextIndex != 0)
            }
        }
    }

    /**
     * Uses the main looper because the posted runnable changes pager views.
     */
    internal val slideHandler = Handler(Looper.getMainLooper())
    var slideRunnable: Runnable? = null


    private fun initViews(binding: FragmentHome2Binding) {
        binding.offlinePlaceHolderViewStub.setOnInflateListener { _, _ ->
        }
        // The lambda listener below records the app bar state on every layout pass. height −
        // bottom is 0 only while the bar is fully shown. For example, a 600 px bar gives bottom
        // 600, so it is expanded; after scrolling away 200 px, bottom is 400, so it is not.
        binding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(InitViewsLayoutListener(binding, this))

        binding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener {
            this@HomeFragment._binding?.appBarLayout?.apply {

                homeAndTemplateViewModel.isExpanded = (height - bottom) == 0


            }
        }
        // Runs the pro-button visibility, click listeners and slider setup, in that order, after
        // the layout listeners are in place.
        showGiftHome()

        initListeners(binding)

        initSliderViewPager(binding)
    }

    override fun onDestroyView() {
        try {
            // Detaching the adapter lets the fragment-level adapter let go of the dying
            // RecyclerView.
            _binding?.homeParentRecyclerView?.adapter = null

            _binding?.appBarLayout?.apply {
                // Saves the expansion state while the binding still exists, so the next
                // onViewCreated can restore it.
                homeAndTemplateViewModel.isExpanded = (height - bottom) == 0


            }
        }catch (e: Throwable){
        }

        if (dataStoreViewModel.ratingCompleted.hasObservers()) {
            dataStoreViewModel.ratingCompleted.removeObservers(this)
        }
        // The binding is cleared only after super.onDestroyView. Any later access through binding
        // throws, while _binding?. calls are skipped.
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        exitModel?.let {
            // Dismisses the exit dialog only while the fragment is still visible. onDestroy
            // repeats this without the visibility check.
            if (it.dialog != null && !isDetached && isVisible && it.dialog!!.isShowing) {
                it.dialog!!.dismiss()
            }
        }

        slideRunnable?.let {
            // Cancels the pending slide so the pager does not advance while the screen is paused.
            // onResume schedules it again.
            slideHandler.removeCallbacks(it) // Stop sliding while paused
        }

    }

    override fun onResume() {
        super.onResume()
        slideRunnable?.let {
            // Each resume schedules a single advance 3000 ms later. Further advances need another
            // post.
            slideHandler.postDelayed(it, 3000L)
        }
    }

    /**
     * Pro users get AIEnhancerActivity straight away through MainActivity's activityLauncher.
     * Non-pro users see the categories interstitial first. Its callback launches the editor and
     * then preloads the next interstitial.
     */
    private fun launchAIEnhancer() {

        if (isProVersion()) {
            // User is pro, launch directly
            try {
                val intent = Intent(mActivity, AIEnhancerActivity::class.java)
                val parentActivity = getParentActivity()
                parentActivity?.activityLauncher?.launch(intent)
            } catch (e: Throwable) {
            }
        } else {
            // Show interstitial for non-pro users
            getParentActivity()?.showInterstitialCategories {
                try {
                    val intent = Intent(mActivity, AIEnhancerActivity::class.java)
                    val parentActivity = getParentActivity()
                    parentActivity?.activityLauncher?.launch(intent)
                    activity?.loadCategoriesInterstitial { }
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Same pro and interstitial split as launchAIEnhancer, opening the collage gallery. The pro
     * branch stops if the fragment has no activity.
     */
    private fun launchCollage() {

        if (isProVersion()) {
            // User is pro, launch directly
            try {
                val context = activity ?: return
                val parentActivity = getParentActivity()
                parentActivity?.activityLauncher?.launch(Intent(context, GalleryActivityCollage::class.java))
            } catch (e: Throwable) {
            }
        } else {
            // Show interstitial for non-pro users
            getParentActivity()?.showInterstitialCategories {
                try {
                    activity?.let { context ->
                        getParentActivity()?.activityLauncher?.launch(Intent(context, GalleryActivityCollage::class.java))
                    }
                } catch (e: Throwable) {
                }
                mActivity.loadCategoriesInterstitial { }
            }
        }
    }


    /**
     * Same pro and interstitial split as launchAIEnhancer, opening PhotoEditorActivity.
     */
    private fun launchPhotoEditor() {

        if (isProVersion()) {
            // User is pro, launch directly
            try {
                val intent = Intent(mActivity, PhotoEditorActivity::class.java)
                val parentActivity = getParentActivity()
                parentActivity?.activityLauncher?.launch(intent)
            } catch (e: Throwable) {
            }
        } else {
            // Show interstitial for non-pro users
            getParentActivity()?.showInterstitialCategories {
                try {
                    val intent = Intent(mActivity, PhotoEditorActivity::class.java)
                    val parentActivity = getParentActivity()
                    parentActivity?.activityLauncher?.launch(intent)
                    activity?.loadCategoriesInterstitial { }
                } catch (e: Throwable) {
                }
            }
        }
    }

    // ==================== RATING DIALOG ====================
    private fun showCollageDialog() {
        // Each call builds a new dialog and replaces customDialog. "Watch ads" runs the
        // interstitial launch path and "unlock" goes through navigateToPremium; both then close
        // the dialog. Close only dismisses it.
        customDialog = CustomFeatureDialog.createCollageDialog(mActivity).apply {
            setOnWatchAdsClick {
                handleWatchAds("collage")
                dismiss()
            }
            setOnUnlockFeatureClick {
                navigateToPremium("collage")
                dismiss()
            }
            setOnCloseClick {
                dismiss()
            }
        }
        customDialog?.show()
    }

    // ==================== HELPER METHODS FOR AD LOADING ====================
    private fun handleWatchAds(featureType: String) {
        // Always goes through the interstitial, whatever the pro state. It mirrors the non-pro
        // branch of the matching launch method. Any featureType other than the three listed does
        // nothing.
        when (featureType) {
            "ai_enhance" -> {
                getParentActivity()?.showInterstitialCategories {
                    try {
                        val intent = Intent(mActivity, AIEnhancerActivity::class.java)
                        val parentActivity = getParentActivity()
                        parentActivity?.activityLauncher?.launch(intent)
                        activity?.loadCategoriesInterstitial { }
                    } catch (e: Throwable) {
                    }
                }
            }
            "collage" -> {
                getParentActivity()?.showInterstitialCategories {
                    try {
                        activity?.let { context ->
                            getParentActivity()?.activityLauncher?.launch(Intent(context, GalleryActivityCollage::class.java))
                        }
                    } catch (e: Throwable) {
                    }
                    mActivity.loadCategoriesInterstitial { }
                }
            }
            "photo_editor" -> {
                getParentActivity()?.showInterstitialCategories {
                    try {
                        val intent = Intent(mActivity, PhotoEditorActivity::class.java)
                        val parentActivity = getParentActivity()
                        parentActivity?.activityLauncher?.launch(intent)
                        activity?.loadCategoriesInterstitial { }
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * The collage, photo editor and AI enhancer titles first request camera and image permissions
     * through the host cast to Permissions. If the host does not implement it, the cast throws and
     * the catch only logs. Denial does nothing. Every other title navigates to the frames list.
     */
    private fun selectCategory(
        categoryId: String,
        categoryName: String,
        tag: String
    ) {


        // Local to this call, so the 500 ms pause can happen at most once per selectCategory call,
        // even if onAllGranted fires more than once.
        var permissionGranted = false
        try {
            if (categoryId == MainMenuOptions.COLLAGE.title) {
                try {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        *permissions,
                        onAllGranted = {
                            if (it) {
                                // When the callback flag is true, the rate check runs in a
                                // main-thread coroutine after the delay. It runs only if the
                                // fragment is still added and resumed, so a result arriving after
                                // leaving the screen opens nothing. A false flag runs the check
                                // immediately.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (!permissionGranted) {
                                        permissionGranted = true
                                        delay(500L)
                                    }
                                    if (!isDetached && isAdded && isResumed) {
                                        checkCollageRate()
                                    }
                                }
                            } else {
                                checkCollageRate()
                            }
                        },
                        onAnyDenied = {
                        }
                    )
                } catch (e: Exception) {
                    printLog(e.message.toString())
                }

            } else if (categoryId == MainMenuOptions.PHOTOEDITOR.title) {
                try {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        *permissions,
                        onAllGranted = {
                            try {
                                if (it) {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        if (!permissionGranted) {
                                            permissionGranted = true
                                            delay(500L)
                                        }
                                        if (!isDetached && isAdded && isResumed) {
                                                checkPhotoEditorRate()
                                        }
                                    }
                                } else {
                                    checkPhotoEditorRate()
                                }
                            } catch (e: Throwable) {
                            }
                        },
                        onAnyDenied = {
                        }
                    )
                } catch (e: Exception) {
                    printLog(e.message.toString())
                }

            } else if (categoryId == MainMenuOptions.AIENHANCER.title) {
                try {
                    (mActivity as Permissions).checkAndRequestPermissions(
                        *permissions,
                        onAllGranted = {
                            Log.d(TAG, "selectCategory: permissionGranted")
                            try {
                                // The delay path applies only to tag "btn". Slider and see-all
                                // entries call checkAIEnhancerRate straight away. Unlike the other
                                // two features, this branch has no added or resumed check after
                                // the delay.
                                if (tag == "btn") {
                                    if (it) {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            if (!permissionGranted) {
                                                permissionGranted = true
                                                delay(500L)
                                            }
                                            checkAIEnhancerRate()
                                        }
                                    } else {
                                        checkAIEnhancerRate()
                                    }
                                } else {
                                    checkAIEnhancerRate()
                                }
                            } catch (e: Throwable) {
                                Log.e(TAG, "selectCategory: error $e")
                            }
                        },
                        onAnyDenied = {
                            Log.d(TAG, "selectCategory: permissionDenied")
                        }
                    )
                } catch (e: Exception) {
                    printLog(e.message.toString())
                    Log.e(TAG, "selectCategory: Exception $e", )
                }

            } else {


                // The category name is passed for both navigation arguments. categoryId is used
                // here only to choose the branch.
                navController.navigate(
                    MainScreenNavigationDirections.actionGlobalNavFramesFragment(
                        categoryName,
                        categoryName
                    )
                )
            }
        } catch (e: Throwable) {
        }



    }

    /**
     * Same three-button setup as showCollageDialog, keyed "ai_enhance" for the ad path and the
     * premium event.
     */
    private fun showAiEnhanceDialog() {
        customDialog = CustomFeatureDialog.createAiEnhanceDialog(mActivity).apply {
            setOnWatchAdsClick {
                handleWatchAds("ai_enhance")
                dismiss()
            }
            setOnUnlockFeatureClick {
                navigateToPremium("ai_enhance")
                dismiss()
            }
            setOnCloseClick {
                dismiss()
            }
        }
        customDialog?.show()
    }
    /**
     * Same three-button setup as showCollageDialog, keyed "photo_editor".
     */
    private fun showPhotoEditorDialog() {
        customDialog = CustomFeatureDialog.createPhotoEditorDialog(mActivity).apply {
            setOnWatchAdsClick {
                handleWatchAds("photo_editor")
                dismiss()
            }
            setOnUnlockFeatureClick {
                navigateToPremium("photo_editor")
                dismiss()
            }
            setOnCloseClick {
                dismiss()
            }
        }
        customDialog?.show()
    }
    /**
     * Logs "pro_" plus the source, for example "pro_collage". It then navigates to the rating
     * destination with that source as an argument, unless rating is already the current
     * destination. It returns early if the activity is destroyed or finishing, or the fragment is
     * not added and resumed.
     */
    private fun navigateToPremium(from: String) {
        try {
            if (mActivity.isDestroyed) {
                Log.e(TAG, "Cannot start activity: mActivity is null or finishing")
                return
            }
            if (mActivity.isFinishing || !isAdded || !isResumed) {
                Log.e(TAG, "Cannot start activity: mActivity is null or finishing")
                return
            }
            firebaseAnalytics.eventForScreenDisplay("pro_$from")
            val destinationId = navController.currentDestination?.id
            try {
                if (destinationId != null && destinationId != R.id.nav_rating) {
                    navController.navigate(
                        com.brivatec.newtruelovebyfahad.ui.fragments.home.HomeFragmentDirections.actionGlobalNavRating(
                            from
                        )
                    )
                }
            } catch (e: Throwable) {
                Log.e(TAG, "setupSmoothBottomMenu: error $e")
            }
        }catch (e: Throwable){
            Log.e(TAG, "navigateToPremium: error $e", )
        }

    }

    companion object {
        /**
         * Log tag shared by this fragment's debug and error messages.
         */
        private const val TAG = "HomeFragment"
    }
}
