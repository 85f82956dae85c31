package com.elrino.firstopen.core.data.model

/** A language the user can pick on the first-open language screen. */
interface FOLanguageItem {
    val languageCode: String
}
