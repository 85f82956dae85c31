/*
 * Publishes save progress as a whole percent of the items counted so far.
 */
package com.quaveria.ai_art.viewModel

import com.project.common.model.ImagesModel
import com.quaveria.ai_art.viewstates.SaveViewState
import kotlin.jvm.internal.Ref

internal fun AIArtViewModel.updateProgressBlock(
    counter: Ref.IntRef,
    tempList: List<ImagesModel>
) {
    // Integer division rounds down: 1 of 3 gives 33, and 3 of 3 gives 100.
    _saveState.value = SaveViewState.UpdateProgress(counter.element * 100 / tempList.size)
}
