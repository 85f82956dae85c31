/*
 * Wraps a CreateToolBar call as a (Composer, Int) function, with its title, state and callbacks
 * captured.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState

class CreateToolBarLambda(
    private val title: String,
    private val state: ParcelableSnapshotMutableState,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored. The flags come from the captured changedFlags with the
     * lowest bit set (for example, 4 becomes 5) and then pass through
     * AnchoredGroupPath.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CreateToolBar(
            title = title,
            state = state,
            onBack = onBack,
            onClose = onClose,
            composer = composer,
            changed = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        )
    }
}
