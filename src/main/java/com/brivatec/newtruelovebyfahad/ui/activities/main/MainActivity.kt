package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.RadioButton
import android.net.ConnectivityManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.brivatec.newtruelovebyfahad.MyApp
import com.brivatec.newtruelovebyfahad.databinding.ActivityMainBinding
import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.RecentlyUsedFragment
import com.brivatec.newtruelovebyfahad.ui.viewModels.SearchViewModel
import com.brivatec.newtruelovebyfahad.utils.isNetworkAvailable
import com.example.ads.admobs.utils.showRewardInterstitialApero
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel
import com.example.analytics.AnalyticsConstants
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.common.datastore.FrameDataStore
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.PurchaseTag
import com.project.common.utils.eventForScreenDisplay
import com.project.common.viewmodels.ApiViewModel
import com.project.common.viewmodels.DataStoreViewModel
import com.project.common.viewmodels.HomeAndTemplateViewModel
import com.quaveria.ai_art.presentationUi.activities.AIArtDestinationListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The main screen: the nav host (home first), the drawer with the save-quality setting, and the
 * frame taps of the lists (pro frames go to the Pro screen, rewarded ones are unlocked, then the
 * frame is fetched and opened in the editor its asset type names).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    var _binding: ActivityMainBinding? = null

    @Inject
    lateinit var frameDataStore: FrameDataStore

    val apiViewModel: ApiViewModel by ViewModelLazy(
        ApiViewModel::class, MainActivityViewModelsStore2(this), ViewModelFactory1(this), MainActivityViewModelsExtras3(null, this)
    )
    val homeAndTemplateViewModel: HomeAndTemplateViewModel by ViewModelLazy(
        HomeAndTemplateViewModel::class, MainActivityViewModelsStore5(this), MainActivityViewModelsFactory4(this), MainActivityViewModelsExtras6(null, this)
    )
    val dataStoreViewModel: DataStoreViewModel by ViewModelLazy(
        DataStoreViewModel::class, MainActivityViewModelsStore8(this), MainActivityViewModelsFactory7(this), MainActivityViewModelsExtras9(null, this)
    )
    val searchViewModel: SearchViewModel by ViewModelLazy(
        SearchViewModel::class, ViewModelStore11(this), ViewModelFactory10(this), ViewModelExtras12(null, this)
    )

    /** My Work's shared state (the tab to show: _myWorkArgs), the one MyWorkFragment reads. */
    val draftViewModel: MyWorkViewModel by viewModels()
    val crossPromoViewModel: CrossPromoViewModel by viewModels()
    private val networkCallback = MainActivityNetworkCallback(this)

    var navController: NavController? = null

    /** The id of the drawer's quality button that is in force. */
    var lastSelectedId = -1

    var isRatingCompleted = false

    /** The frame last tapped in a list; the fetched frame opens with its category. */
    private var tappedFrame: FrameObject? = null

    /** Starts the editors; on their return My Work is set to show the saved pictures. */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { lifecycleScope.launch { emitMyWorkArgs() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController?.addOnDestinationChangedListener(AIArtDestinationListener(this, 2))
        navController?.let { _binding!!.bottomBar.setupWithNavController(it) }
        ConstantsCommon.networkAvailable = isNetworkAvailable()

        initNavigationHeader(MainNavigationHeaderBinding.bind(_binding!!.navigationView.getChildAt(0)))
        initObservers()
        lifecycleScope.launch(Dispatchers.IO) { RewardedAssetsLoader(this@MainActivity).load(this) }
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
        // The "main" flow asks for the notification permission when this dialog closes (the "splash" flow asks in the splash).
        if (com.example.ads.Constants.flowNotiPermssion == "main" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            AlertDialog.Builder(this).setMessage(R.string.notification_permission_reason).setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(NotificationPermissionDismissListener(this, getSystemService(NotificationManager::class.java)!!)).show()
        }
    }

    /** The answer to the notification request, logged as the splash logs it. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1241) eventForScreenDisplay(
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) AnalyticsConstants.EventName.POPUP_PERMISSION_NOTI_ACCEPT
            else AnalyticsConstants.EventName.POPUP_PERMISSION_NOTI_DENY
        )
    }

    private fun initObservers() {
        dataStoreViewModel.ratingCompleted.observe(this) { lifecycleScope.launch { applyRatingDone(this@MainActivity, it) } }
        lifecycleScope.launch { collectNavigationEvents(this@MainActivity, navController?.currentDestination?.id) }
        apiViewModel.searchTags.observe(this) { if (it is Response.Success) lifecycleScope.launch { InitApiSearchTagsAction(this@MainActivity, it).run() } }
        apiViewModel.frame.observe(this) { response ->
            val frame = (response as? Response.Success)?.data?.frame ?: return@observe
            runCatching {
                // The editor the frame's asset type names, with the frame and the tapped frame's category.
                val editor = if (frame.assettype.equals("BLEND", true)) BLEND_EDITOR else FRAME_EDITOR
                activityLauncher.launch(
                    Intent().setClassName(this, editor).putExtra("frame_id", frame.id).putExtra("frame_masks", frame.masks)
                        .putExtra("frame_asset_type", frame.assettype).putExtra("frame_category", tappedFrame?.categoryName)
                        .putExtra("frame_base_url", frame.baseUrl).putExtra("frame_thumb", frame.thumb).putExtra("frame_tags", frame.tags)
                )
            }
        }
    }

    /** Asks the server for the home rows and the search tags, or shows what there is offline. */
    fun initData() {
        if (ConstantsCommon.isNetworkAvailable()) {
            homeAndTemplateViewModel.onlyCallToEndPointHomeAndTemplateScreen()
            apiViewModel.getSearchTags()
        } else {
            initDataOffline()
        }
    }

    /** Without a network the home call fails, which leaves the rows loaded before as Offline. */
    fun initDataOffline() {
        homeAndTemplateViewModel.onlyCallToEndPointHomeAndTemplateScreen()
    }

    fun openDrawer() {
        _binding?.drawerLayout?.openDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        _binding?.drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * A pro frame takes a non-pro user to the Pro screen; a rewarded frame not yet unlocked is
     * unlocked after the rewarded ad (or at once when none is loaded), which also fetches it; any
     * other frame is fetched at once. A fetched frame opens in the editor its asset type names.
     */
    fun frameClick(frameObject: FrameObject, updateRecycler: () -> Unit) {
        tappedFrame = frameObject
        val isPro = Constants.isProVersion()
        when {
            !isPro && frameObject.frameTags.contains(PurchaseTag.PRO.tag) -> startActivity(
                Intent().setClassName(this, PRO_ACTIVITY).putExtra("from_frames", true).putExtra("from_btn", false)
            )
            !isPro && frameObject.frameTags.contains(PurchaseTag.REWARDED.tag) &&
                !ConstantsCommon.rewardedAssetsList.contains(frameObject.frameId) ->
                showRewardInterstitialApero(this, { unlockFrame(frameObject, updateRecycler) }, { unlockFrame(frameObject, updateRecycler) })
            else -> {
                lifecycleScope.launch { RecentlyUsedFragment.addRecent(this@MainActivity, frameObject.frameBody) }
                apiViewModel.getFrame(frameObject.frameId, ConstantsCommon.isNetworkAvailable())
            }
        }
    }

    private fun unlockFrame(frameObject: FrameObject, updateRecycler: () -> Unit) {
        lifecycleScope.launch { RecentlyUsedFragment.addRecent(this@MainActivity, frameObject.frameBody) }
        lifecycleScope.launch(Dispatchers.IO) { FrameClickSaveAction(this@MainActivity, frameObject, updateRecycler).run() }
    }

    private fun initNavigationHeader(binding: MainNavigationHeaderBinding) {
        lifecycleScope.launch {
            val myApp = application as MyApp
            val showReward = !Constants.isProVersion() && myApp.billingDataStore.readAndShowResolutions()
            applyQualitySelection(binding, showReward, myApp.billingDataStore.readSaveQuality().first(), this@MainActivity, myApp)
            binding.qualityContainer.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == lastSelectedId) return@setOnCheckedChangeListener
                when (checkedId) {
                    binding.goodQualityBtn.id -> lifecycleScope.launch { saveLowQuality(this@MainActivity) }
                    binding.enhancedQualityBtn.id -> lifecycleScope.launch { saveMediumQuality(this@MainActivity) }
                    binding.highQualityBtn.id -> {
                        lifecycleScope.launch(Dispatchers.IO) { applyResolutionSelection(this@MainActivity, checkedId, binding) }
                        return@setOnCheckedChangeListener
                    }
                }
                lastSelectedId = checkedId
            }
        }
    }

    /**
     * High quality without the watermark: the Pro screen, or the unlock after the rewarded ad (at
     * once when none is loaded). Closing the sheet puts the check back on the quality in force.
     */
    fun createWaterMarkDialog(binding: MainNavigationHeaderBinding) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.remove_water_mark_bottom_sheet)
        dialog.findViewById<android.view.View>(R.id.cross_img)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<android.view.View>(R.id.pro)?.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent().setClassName(this, PRO_ACTIVITY).putExtra("from_frames", false))
        }
        dialog.findViewById<android.view.View>(R.id.watch_ad)?.setOnClickListener {
            val unlock = {
                lastSelectedId = binding.highQualityBtn.id
                lifecycleScope.launch { writeWaterMarkSettings() }
                dialog.dismiss()
            }
            showRewardInterstitialApero(this, unlock, unlock)
        }
        dialog.setOnDismissListener { findViewById<RadioButton>(lastSelectedId)?.isChecked = true }
        dialog.show()
    }

    /** The notification or shortcut action has had its turn once Main gives way to the editor Home opened for it. */
    override fun onStop() {
        super.onStop()
        ConstantsCommon.foregroundNotification = null
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching { getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback) }
        _binding = null
    }

    /** Home is "categories" (nav_home) when the remote config says so; the listener calls this on the first nav_featured. */
    fun showHomeScreen() {
        if (com.example.ads.Constants.showHomeScreen) navController?.navigate(R.id.action_global_nav_home_fragment)
    }

    companion object {
        /** True until the first nav_featured has been shown (AIArtDestinationListener). */
        var isFirstTime = true
        private const val PRO_ACTIVITY = "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity"
        private const val FRAME_EDITOR = "com.project.frame_placer.ui.main.activity.FramePlacerActivity"
        private const val BLEND_EDITOR = "com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity"

        /** The notification dialog's close: POST_NOTIFICATIONS is asked for when notifications are off or it is not held. */
        fun notificationPermissionDismissCallback(manager: NotificationManager, activity: MainActivity, dialog: DialogInterface?) {
            if (!manager.areNotificationsEnabled() ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                eventForScreenDisplay(AnalyticsConstants.EventName.POPUP_PERMISSION_NOTI_VIEW)
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1241)
            }
        }
    }
}
