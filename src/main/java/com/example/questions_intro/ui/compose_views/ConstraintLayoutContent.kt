/*
 * Builds one question screen inside a ConstraintLayoutScope given by the caller: a heading, a
 * subheading, a two-column grid of choices and a skip label, stacked top to bottom. The caller
 * passes in all state (grid scroll, selection map, the next-action flag) and all callbacks, and
 * this class only wires them into the children. It must be invoked from composition, because
 * invoke is @Composable and emits Text and LazyVerticalGrid.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.questions_intro.ui.model.Questions
import com.example.questions_intro.ui.model.QuestionsChoices

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val question: Questions,
    private val scrollState: LazyGridState,
    private val choicesList: List<QuestionsChoices>,
    private val selectedItems: SnapshotStateMap<Int, Boolean>,
    private val onItemClick: (Int, Boolean) -> Unit,
    private val showSelectedNext: MutableState<Boolean>,
    private val onSkipClick: () -> Unit,
    private val interactionSource: MutableInteractionSource
) {
    /**
     * The vertical chain runs as follows: heading at the parent top, subheading 12dp under it,
     * grid 20dp under the subheading and 24dp above the skip label, and skip label at the parent
     * bottom.
     */
    @Composable
    operator fun invoke() {
        with(scope) {
            // There is one ref per child, and all four exist from this point. That lets the grid
            // link to SkipI before the skip Text binds it with constrainAs.
            val (gridI, SkipI, headingI, subHeadingI) = createRefs()
            Text(
                text = question.heading,
                Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp).constrainAs(headingI) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    centerHorizontallyTo(parent)
                }.wrapContentSize(),
                colorResource(com.frameme.photoeditor.collagemaker.effects.R.color.tab_txt_clr_question),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1
            )
            Text(
                text = question.subHeading,
                Modifier.padding(4.dp, 16.dp, 4.dp, 0.dp).constrainAs(subHeadingI) {
                    start.linkTo(parent.start)
                    // The 12dp margin plus this Text's own 16dp top padding puts the subheading
                    // text 28dp below the heading's bottom.
                    top.linkTo(headingI.bottom, margin = 12.dp)
                    end.linkTo(parent.end)
                }.wrapContentHeight(),
                colorResource(com.frameme.photoeditor.collagemaker.effects.R.color.tab_txt_clr_question),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.subtitle1
            )
            // The positional arguments follow LazyVerticalGrid's order: two fixed columns,
            // modifier, the caller's scroll state, zero content padding, reverseLayout off, then
            // 16dp vertical and 16dp horizontal spacing. User scrolling is off, so the grid moves
            // only if the caller drives scrollState.
            LazyVerticalGrid(
                GridCells.Fixed(2),
                Modifier.constrainAs(gridI) {
                    top.linkTo(subHeadingI.bottom, margin = 20.dp)
                    start.linkTo(subHeadingI.start)
                    bottom.linkTo(SkipI.top, margin = 24.dp)
                    end.linkTo(parent.end)
                    centerHorizontallyTo(parent)
                }.padding(horizontal = 0.dp),
                scrollState,
                PaddingValues(0.dp),
                false,
                Arrangement.spacedBy(16.dp),
                Arrangement.spacedBy(16.dp),
                userScrollEnabled = false,
                content = remember(choicesList, selectedItems, onItemClick, showSelectedNext) {
                    // The content is kept across recompositions and rebuilt only when one of the
                    // four keys changes. interactionSource is not a key, so the content keeps the
                    // source it captured when it was last built.
                    ChoicesGridContent(choicesList, selectedItems, interactionSource, onItemClick, showSelectedNext)
                }
            )
            Text(
                stringResource(com.frameme.photoeditor.collagemaker.effects.R.string.skip),
                Modifier.constrainAs(SkipI) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                }.clickable(
                    onClick = remember(onSkipClick) {
                        // This is keyed on onSkipClick, so the click handler stays the same
                        // instance until the callback changes.
                        SkipClickAction(onSkipClick)
                    }
                ),
                colorResource(com.frameme.photoeditor.collagemaker.effects.R.color.tab_txt_clr_question),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.overline
            )
        }
    }
}
