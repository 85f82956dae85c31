/*
 * Pins a composable 24dp above its parent's bottom edge and centres it horizontally by linking
 * both its start and end to the parent.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        val bottom = constraint.bottom
        val parent = constraint.parent
        bottom.linkTo(parent.bottom, 24.dp)
        constraint.start.linkTo(parent.start)
        constraint.end.linkTo(parent.end)
        constraint.verticalBias = 0f
    }
}
