/*
 * Sticker panel: the packs from the server, one page (StickerPacks) each, with their titles as
 * tabs. A "pro" page shows the pro banner for a non-pro user; its reward button unlocks the pack
 * (StickerDataStore) only when a rewarded ad was watched. Back leaves the panel.
 */
package com.project.sticker.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.ads.admobs.utils.loadAdRewardInterstitial
import com.example.ads.admobs.utils.showRewardInterstitialApero
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.project.sticker.databinding.FragmentStickerBinding
import com.project.sticker.datastore.StickerDataStore
import com.project.sticker.ui.viewmodel.StickerViewModel
import com.project.sticker.ui.viewstate.StickersUpdateViewState
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects this fragment. Its view model comes from the activity, so the loaded packs and
 * lastTab outlive this fragment's view.
 */
@AndroidEntryPoint
class Sticker : Hilt_Fonts(26) {

    @Inject
    lateinit var stickerDataStore: StickerDataStore

    val stickerViewModel: StickerViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. setPages and reward return early while it
     * is null, so callbacks that arrive without a view do nothing.
     */
    var _binding: FragmentStickerBinding? = null

    /** Ids of the packs unlocked by a reward. */
    val unlockedIds = HashSet<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStickerBinding.inflate(inflater, container, false)
        _binding = binding
        requireActivity().loadAdRewardInterstitial {}  // the rewarded ad that the reward button shows
        binding.proLayout.setOnSingleClickListener { Toast.makeText(requireContext(), R.string.pro_pack, Toast.LENGTH_SHORT).show() }
        // The icon and its label both start the same reward flow.
        binding.rewardIcon.setOnSingleClickListener { reward() }
        binding.rewardTxt.setOnSingleClickListener { reward() }
        binding.viewPager.registerOnPageChangeCallback(StickerPageCallback(this))
        // The back callback is registered with the view's lifecycle owner, so it is removed when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, StickerBackCallback(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The LiveData belongs to the activity and replays its last value to each new observer. A
        // Back is therefore reset to Idle before popping, or a later panel would see it and close
        // at once.
        stickerViewModel._stickersUpdatesLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StickersUpdateViewState.UpdateStickers -> setPages()
                is StickersUpdateViewState.Back -> {
                    stickerViewModel._stickersUpdatesLiveData.value = StickersUpdateViewState.Idle
                    // The Navigation controller is tried first. When no NavController hosts this
                    // fragment, findNavController throws, and the parent fragment manager's back
                    // stack is popped instead.
                    runCatching { findNavController().popBackStack() }.onFailure { parentFragmentManager.popBackStack() }
                }
                else -> {}
            }
        }
        // Packs the shared view model already holds are shown at once. Otherwise they are
        // requested, and the observer above builds the pages when an UpdateStickers event comes.
        if (stickerViewModel.stickersCategoriesAndData.isEmpty()) {
            lifecycleScope.launch { requestStickers() }
        } else {
            setPages()
        }
    }

    /**
     * Rebuilds everything on each call: a new pager adapter, the tab strip, and one new unlock
     * collector per category.
     */
    private fun setPages() {
        val binding = _binding ?: return
        val categories = stickerViewModel.stickersCategoriesAndData
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size
            // A page gets only its index. The tap handler (StickerPacksInit) looks up the category
            // by that index in the shared view model's list.
            override fun createFragment(position: Int): Fragment = StickerPacks().apply { arguments = bundleOf("position" to position) }
        }
        // The old tabs are cleared first, so a second call does not duplicate them.
        binding.stickerTabs.removeAllViews()
        categories.forEachIndexed { index, category ->
            binding.stickerTabs.addView(TextView(requireContext()).apply {
                text = category.title
                setTextColor(Color.WHITE)
                setPadding(32, 0, 32, 0)
                gravity = android.view.Gravity.CENTER
                setOnSingleClickListener { binding.viewPager.currentItem = index }
            }, ViewGroup.LayoutParams(-2, -1))
            viewLifecycleOwner.lifecycleScope.launch {
                // Keeps unlockedIds in step with the stored flag: true adds the id and false
                // removes it. A null flow means nothing is collected for that pack. The collectors
                // stop with the view's lifecycle.
                stickerDataStore.readIsUnlock(category.id)?.collect { if (it) unlockedIds.add(category.id) else unlockedIds.remove(category.id) }
            }
        }
        // Jumps to the view model's lastTab without animation.
        binding.viewPager.setCurrentItem(stickerViewModel.lastTab, false)
    }

    private fun reward() {
        // The page index is taken before the ad is shown. The reward then unlocks the pack that
        // was current at the tap, even if the user swipes while the ad plays.
        val index = _binding?.viewPager?.currentItem ?: return
        showRewardInterstitialApero(requireActivity(), onRewarded = {
            lifecycleScope.launch { unlockStickerPack(index) }
        }, onNoAd = {
            Toast.makeText(requireContext(), R.string.watch_ad_unlock, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views while it has none, for
        // example while it sits on the back stack.
        _binding = null
    }
}
