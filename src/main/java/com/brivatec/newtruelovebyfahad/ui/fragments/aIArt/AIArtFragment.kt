/*
 * Builds the AI-art tab from the activity-scoped ApiViewModel. The fragment observes aiArtScreen,
 * and on each successful response it flattens screens into categories, converts every frame to the
 * home screen's frame type and passes the whole list to the parent adapter. The request is made
 * only while the LiveData holds no value, so a recreated view reuses data that is already loaded.
 * Frame taps go through the hosting MainActivity and are dropped under any other host.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.aIArt

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivatec.newtruelovebyfahad.GetAIArtScreenDataQuery
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentAiArtBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.adapter.FrameRecyclerAdapterAIArtParent
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates
import com.example.ads.admobs.utils.showRewardInterstitialApero
import com.example.inapp.helpers.Constants.isProVersion
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.PurchaseTag
import com.project.common.viewmodels.ApiViewModel
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.presentationUi.fragments.Hilt_AIArtResultFragment

/**
 * The AI-art tab: the categories of the server's ai_art screen (GetAIArtScreenDataQuery), the first
 * as a row of frames, the others each with a large first frame; a frame of those opens AI Art
 * (AIArtActivity) as MainActivity.frameClick treats a frame: a pro one takes a non-pro user to the
 * Pro screen, a rewarded one not yet unlocked goes through the rewarded ad first.
 */
class AIArtFragment : Hilt_AIArtResultFragment<FragmentAiArtBinding>(AIArtBindingInflater, 1) {

    /**
     * Scoped to the activity, so the loaded screen data outlives this fragment's view and is kept
     * while the activity lives.
     */
    private val apiViewModel: ApiViewModel by activityViewModels()

    override fun FragmentAiArtBinding.onViewCreated() {
        val parentAdapter = FrameRecyclerAdapterAIArtParent(
            { },
            { frame, _, _, tags, _ ->
                val main = activity as? MainActivity ?: return@FrameRecyclerAdapterAIArtParent
                val open = { main.activityLauncher.launch(Intent(main, AIArtActivity::class.java)) }
                when {
                    // Pro is checked first, so a non-pro user tapping a frame tagged both pro and
                    // rewarded goes to the Pro screen, not to the ad.
                    !isProVersion() && tags.contains(PurchaseTag.PRO.tag) -> main.startActivity(
                        Intent().setClassName(main, "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity").putExtra("from_frames", true)
                    )
                    // A rewarded frame whose id is already in rewardedAssetsList skips the ad and
                    // opens directly. open is passed as both callbacks, so whichever one the ad
                    // call invokes leads to the editor.
                    !isProVersion() && tags.contains(PurchaseTag.REWARDED.tag) && !ConstantsCommon.rewardedAssetsList.contains(frame.id) ->
                        showRewardInterstitialApero(main, open, open)
                    else -> open()
                }
            }
        )
        aiArtParentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        aiArtParentRecyclerView.adapter = parentAdapter
        // Any response other than Success is ignored, so the list keeps whatever it last received.
        apiViewModel.aiArtScreen.observe(viewLifecycleOwner) { response ->
            if (response !is Response.Success) return@observe
            // Categories from every screen are concatenated in screen order. Null screens,
            // categories or frames become empty lists, so a response with no screens passes an
            // empty list.
            parentAdapter.setList(response.data?.screens.orEmpty().flatMap { it.categories.orEmpty() }.map { category ->
                FramesModelHomeAndTemplates(
                    categoryName = category.title,
                    frames = category.frames.orEmpty().map { it.toHomeFrame() },
                    apiOption = category.apioption.orEmpty()
                )
            })
        }
        // Fetches only when nothing has been posted yet, so returning to the tab does not trigger
        // a second request.
        if (apiViewModel.aiArtScreen.value == null) apiViewModel.getAIArtScreenData()
    }

    /**
     * The fields are passed positionally, so their order must follow the home frame constructor's
     * parameter order.
     */
    private fun GetAIArtScreenDataQuery.Frame.toHomeFrame() =
        GetHomeAndTemplateScreenDataQuery.Frame(id, title, thumb, thumbtype, assettype, masks, tags, baseUrl)
}
