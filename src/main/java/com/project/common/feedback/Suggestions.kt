package com.project.common.feedback

/** One reason the feedback screen offers; isSelected follows its tick. */
data class Suggestions(val text: String, var isSelected: Boolean = false)
