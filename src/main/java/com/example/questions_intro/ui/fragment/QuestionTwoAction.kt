/*
 * Turns a button id into the action for question two, returned by QuestionTwo.onClick and run only
 * when invoked. Next logs events, reports the chosen answers and navigates to question three. Skip
 * goes to the intro activity, and any other id goes back. Navigation goes through the hosting
 * QuestionsActivity only, and nothing happens when the activity is absent or of another type.
 */
package com.example.questions_intro.ui.fragment

import android.os.Bundle
import android.util.Log

import androidx.navigation.ActionOnlyNavDirections

import com.example.questions_intro.ui.activity.QuestionsActivity
import com.frameme.photoeditor.collagemaker.effects.R

class QuestionTwoAction(private val two : QuestionTwo, private val classId: Int) : () -> Unit {

    override fun invoke()  {

        when(classId) {

            0 -> {
                QuestionTwo.logEvent(null, "question_2_click_next")
                // An exception anywhere in this block, including navigation, is swallowed, and the
                // click then does nothing further.
                runCatching {
                    // Indices are sorted and shifted to 1-based numbers, so keys {2, 0} give "1,3"
                    // and no keys give an empty string.
                    val joined = two.selectedItems.keys.sorted().fold("") { acc, index ->
                        val number = index + 1
                        if (acc.isBlank()) "$number" else "$acc,$number"
                    }
                    Bundle().apply {
                        putString("id_question_2", joined)
                    }.also { bundle ->
                        QuestionTwo.logEvent(bundle, "question_2_click_choose")
                    }
                    Log.i("TAG", "onViewCreated: $joined")

                    (two.activity as? QuestionsActivity)?.navigate(
                        ActionOnlyNavDirections(R.id.action_questionTwo_to_questionThree),
                        R.id.questionTwo
                    )
                }

            }
            1 -> {
                QuestionTwo.logEvent(null, "question_2_click_skip")
                (two.activity as? QuestionsActivity)?.skipToIntroActivity()
            }
            else -> {
                (two.activity as? QuestionsActivity)?.navigateBack()
            }
        }
    }
}
