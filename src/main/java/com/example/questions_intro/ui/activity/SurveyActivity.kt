package com.example.questions_intro.ui.activity

import androidx.activity.viewModels
import com.project.common.utils.ConstantsCommon
import com.project.common.viewmodels.DataStoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first-start survey: the question pages of QuestionsActivity (the splash preloads the survey
 * native ad for them). Leaving the pages marks the survey completed, and stores it as the Pro screen
 * stores the intro's completion, for the next start.
 */
class SurveyActivity : QuestionsActivity() {

    private val dataStoreViewModel: DataStoreViewModel by viewModels()

    override fun skipToIntroActivity() {
        ConstantsCommon.surveyCompleted = true
        dataStoreViewModel.apply { CoroutineScope(Dispatchers.IO).launch { updateSurveyCompleted() } }
        super.skipToIntroActivity()
    }
}
