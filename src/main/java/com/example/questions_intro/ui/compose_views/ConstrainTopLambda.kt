/*
 * Pins a composable to its parent's top edge with no margin and centres it horizontally between
 * the parent's start and end.
 */
package com.example.questions_intro.ui.compose_views

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        val top = constrain.top
        val parent = constrain.parent
        top.linkTo(parent.top)
        constrain.start.linkTo(parent.start)
        constrain.end.linkTo(parent.end)
    }
}
