package com.elrino.firstopen.template1

import com.elrino.firstopen.core.data.model.FOLanguageItem

/** Told of the language the user picks on the first-open language screen. */
interface LanguageResult {
    fun onResultLanguageSelected(languageResult: FOLanguageItem)
}
