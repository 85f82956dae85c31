/*
 * Runs the next or skip action of the first question screen as a no-argument function, so
 * QuestionFragmentContent can pass it as a callback. Next logs events that include the chosen
 * answers, then navigates to question two; skip logs and leaves for the intro activity.
 */
package com.example.questions_intro.ui.fragment

import android.os.Bundle
import android.util.Log

import androidx.navigation.ActionOnlyNavDirections

import com.example.questions_intro.ui.activity.QuestionsActivity
import com.frameme.photoeditor.collagemaker.effects.R

// classId 0 handles "next", any other id handles "skip"
class QuestionOneAction(private val one: QuestionOne, private val classId: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                QuestionOne.logEvent(null, "question_1_click_next")
                // A failure while building the string, logging or navigating is swallowed, so the
                // tap may do nothing beyond the first event.
                runCatching {
                    // 1-based, comma separated indices of the chosen answers
                    var string = ""
                    one.selectedItems.keys.sorted().forEach {
                        // Keys {4, 0, 2} sort to 0, 2, 4 and become "1,3,5"; the blank check keeps
                        // a comma off the front, and an empty selection logs "".
                        string = if (string.isBlank()) "$string${it + 1}" else "$string,${it + 1}"
                    }
                    QuestionOne.logEvent(Bundle().apply {
                        putString("id_question_1", string)
                    }, "question_1_click_choose")
                    Log.i("TAG", "onViewCreated: $string")
                    (one.activity as? QuestionsActivity)?.navigate(
                        ActionOnlyNavDirections(R.id.action_questionOne_to_questionTwo),
                        R.id.questionOne
                    )
                }
            }

            else -> {
                QuestionOne.logEvent(null, "question_1_click_skip")
                (one.activity as? QuestionsActivity)?.skipToIntroActivity()
            }
        }
    }
}
