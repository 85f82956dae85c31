/*
 * FragmentView hands all its inputs to FragmentViewContent and invokes the function value it
 * returns. CreateToolBar and CreateContent build the toolbar and the body. showSelectedNext is
 * state shared with the caller: it picks the next arrow's icon and whether the arrow accepts taps.
 * selectedItems and the grid state are passed through untouched, and each clickable gets a null
 * indication, so taps show no ripple.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.questions_intro.ui.model.Questions
import com.example.questions_intro.ui.model.QuestionsChoices
import com.frameme.photoeditor.collagemaker.effects.R

/** One question page: toolbar (back, page number, next) above the question and its choices. */
@Composable
fun FragmentView(
    index: Int,
    question: Questions,
    choices: List<QuestionsChoices>,
    showSelectedNext: MutableState<Boolean>,
    selectedItems: SnapshotStateMap<Int, Boolean>,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (Int, Boolean) -> Unit,
    state: LazyGridState
) {
    // The arguments are positional and reordered from FragmentView's own (onBack before onSkip),
    // so they must match FragmentViewContent's parameter order exactly.
    FragmentViewContent(
        index, state, showSelectedNext, selectedItems, question, choices,
        onNext, onBack, onSkip, onItemClick
    ).invoke()
}

/** Back arrow, "page/4" and the next arrow, which is live only while an answer is chosen. */
@Composable
fun CreateToolBar(
    title: String,
    showSelectedNext: MutableState<Boolean>,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Both arrows share one interaction source; passing null as the indication leaves presses
    // without a visual effect.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The back arrow has no enabled flag, so it always responds.
        Image(
            painter = painterResource(R.drawable.back_logo),
            contentDescription = "back",
            modifier = Modifier.clickable(interactionSource, null, onClick = onBackClick)
        )
        // The total is fixed at four, so a title of "2" reads 2/4.
        Text(
            text = "$title/4",
            color = colorResource(R.color.tab_txt_clr_question),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Image(
            painter = painterResource(
                if (showSelectedNext.value) R.drawable.next_button_selected else R.drawable.next_button_unselected
            ),
            contentDescription = "next",
            modifier = Modifier.clickable(
                interactionSource, null, enabled = showSelectedNext.value, onClick = onNextClick
            )
        )
    }
}

/** Heading, sub-heading, the two-column grid of choices and Skip, laid out by ConstraintLayoutContent. */
@Composable
fun CreateContent(
    question: Questions,
    choicesList: List<QuestionsChoices>,
    showSelectedNext: MutableState<Boolean>,
    selectedItems: SnapshotStateMap<Int, Boolean>,
    onSkipClick: () -> Unit,
    onItemClick: (Int, Boolean) -> Unit,
    scrollState: LazyGridState
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The padding is positional: start 16, top 0, end 16 and bottom 24 dp.
    ConstraintLayout(Modifier.fillMaxSize().padding(16.dp, 0.dp, 16.dp, 24.dp)) {
        // This passes the ConstraintLayout scope as this, along with every input, then invokes the
        // returned function value, the same pattern FragmentView uses.
        ConstraintLayoutContent(
            this, question, scrollState, choicesList, selectedItems, onItemClick,
            showSelectedNext, onSkipClick, interactionSource
        ).invoke()
    }
}
