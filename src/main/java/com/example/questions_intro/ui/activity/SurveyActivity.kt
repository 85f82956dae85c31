package com.example.questions_intro.ui.activity

import com.project.common.utils.ConstantsCommon

/**
 * The first-start survey: the question pages of QuestionsActivity (the splash preloads the survey
 * native ad for them). Leaving the pages marks the survey completed.
 */
class SurveyActivity : QuestionsActivity() {

    override fun skipToIntroActivity() {
        ConstantsCommon.surveyCompleted = true
        super.skipToIntroActivity()
    }
}
