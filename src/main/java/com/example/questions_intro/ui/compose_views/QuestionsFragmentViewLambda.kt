/*
 * Captures everything FragmentView needs for one question screen and replays that call each time
 * it is invoked with a Composer. The captured values are the index, question, choices, grid state,
 * selection map, next-action flag and callbacks. Selection keys and values and the item-click
 * arguments are typed only as Any, so FragmentView receives them unchecked.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.example.questions_intro.ui.model.Questions

class QuestionsFragmentViewLambda(
    private val index: Int,
    private val changedFlags: Int,
    private val state: LazyGridState,
    private val showSelectedNext: ParcelableSnapshotMutableState,
    private val selectedItems: SnapshotStateMap<Any?, Any?>,
    private val question: Questions,
    private val choices: List<*>,
    private val onBack: () -> Unit,
    private val onSkip: () -> Unit,
    private val onNext: () -> Unit,
    private val onItemClick: (Any, Any) -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is not used. The flags come from changedFlags with the lowest bit
     * forced on, so 0 and 1 both give 1 before AnchoredGroupPath.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        FragmentView(
            index = index,
            question = question,
            choices = choices,
            showSelectedNext = showSelectedNext,
            selectedItems = selectedItems,
            onBack = onBack,
            onSkip = onSkip,
            onNext = onNext,
            onItemClick = onItemClick,
            state = state,
            composer = composer,
            changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        )
    }

}
