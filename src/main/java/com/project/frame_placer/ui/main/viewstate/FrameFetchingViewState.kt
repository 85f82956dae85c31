package com.project.frame_placer.ui.main.viewstate

import com.project.common.model.for_frame.FrameModel

/** What the frame lists show: nothing new, the grouped frames, pro tags removed, or the pro layout. */
sealed class FrameFetchingViewState {
    object Idle : FrameFetchingViewState()

    data class FramesListWithCategory(val list: ArrayList<FrameModel>) : FrameFetchingViewState()

    object RemovePro : FrameFetchingViewState()

    class ShowProLayout : FrameFetchingViewState() {
        var visibility = false
        var paid = false
    }
}
