package com.example.questions_intro.ui.model

import androidx.annotation.DrawableRes

/** One answer cell of a question page: its icon and its label. */
data class QuestionsChoices(@DrawableRes val icon: Int, val title: String)
