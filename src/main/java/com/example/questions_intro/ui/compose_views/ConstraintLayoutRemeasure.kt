/*
 * Forces a constraint layout to lay out again. Flipping the boolean triggers the measure policy
 * that reads it, and knownDirty flags the constraint set as dirty.
 */
package com.example.questions_intro.ui.compose_views

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@SuppressLint("RestrictedApi")
class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
