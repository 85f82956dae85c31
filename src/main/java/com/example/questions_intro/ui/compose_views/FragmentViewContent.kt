/*
 * Wraps one onboarding question screen as a composable function object: the constructor captures
 * the screen number, shared Compose state and callbacks, and invoke draws them. Inside the app
 * theme, a full-size column stacks the toolbar above the question content. Both children receive
 * the same showSelectedNext state object, so they read one flag. The caller owns every piece of
 * state, and this class only forwards it.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource

import com.example.questions_intro.ui.model.Questions
import com.example.questions_intro.ui.model.QuestionsChoices
import com.frameme.photoeditor.collagemaker.effects.R

class FragmentViewContent(
    private val screen: Int,
    private val scrollState: LazyGridState,
    private val showSelectedNext: MutableState<Boolean>,
    private val selectedItems: SnapshotStateMap<Int, Boolean>,
    private val question: Questions,
    private val choicesList: List<QuestionsChoices>,
    private val onNextClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onSkipClick: () -> Unit,
    private val onItemClick: (Int, Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MyAppTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(R.color.container_clr_activity_questions),
                        RectangleShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The screen number is converted with toString, so screen 3 reaches the toolbar as
                // "3".
                CreateToolBar(
                    screen.toString(),
                    showSelectedNext,
                    onNextClick,
                    onBackClick
                )

                // Arrangement.Top with start alignment places the content directly under the
                // toolbar, against the leading edge.
                CreateContent(
                    question,
                    choicesList,
                    showSelectedNext,
                    selectedItems,
                    onSkipClick,
                    onItemClick,
                    scrollState
                )
            }
        }
    }
}
