/*
 * Mutable holder for the before, after, price and thumbType strings, with position defaulting to
 * -1.
 */
package com.project.common.model

import androidx.annotation.Keep

@Keep
data class BeforeAfterModel(
    var before: String = "",
    var after: String = "",
    var price: String = "",
    var position: Int = -1,
    var thumbType: String = "",
)
