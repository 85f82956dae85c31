package com.example.questions_intro.ui.view_model

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.questions_intro.ui.model.Questions
import com.frameme.photoeditor.collagemaker.effects.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the question pages of one activity: the texts of each page and the answers chosen on
 * each page (index 0 is question one), so a page opened again shows its earlier choices.
 */
@HiltViewModel
class QuestionsViewModel @Inject constructor() : ViewModel() {

    private val answers = HashMap<Int, Map<Int, Boolean>>()

    /** Texts of question [question] (1 to 4). */
    fun fetchQuestions(question: Int, context: Context): Questions = when (question) {
        1 -> Questions(context.getString(R.string.question_one_heading), context.getString(R.string.question_one_sub_heading))
        2 -> Questions(context.getString(R.string.question_two_heading), context.getString(R.string.question_two_sub_heading))
        3 -> Questions(context.getString(R.string.question_three_heading), context.getString(R.string.question_three_sub_heading))
        else -> Questions(context.getString(R.string.question_four_heading), context.getString(R.string.question_four_sub_heading))
    }

    fun getMapForCurrentFragment(index: Int): Map<Int, Boolean>? = answers[index]

    fun setMapForCurrentFragment(index: Int, choices: Map<Int, Boolean>) {
        answers[index] = choices.toMap()
    }
}
