package com.example.questions_intro.ui.model

/** Heading and sub-heading of one onboarding question page. */
data class Questions(val heading: String, val subHeading: String)
