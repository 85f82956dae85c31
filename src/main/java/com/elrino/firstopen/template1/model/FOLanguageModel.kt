/*
 * One language entry: its display name, its flag drawable and the code that FOLanguageItem
 * requires.
 */
package com.elrino.firstopen.template1.model

import com.elrino.firstopen.core.data.model.FOLanguageItem

data class FOLanguageModel(
    val languageName: String,
    val flagId: Int,
    override val languageCode: String,
) : FOLanguageItem
