/*
 * Font entry holding a name, an Int font resource and an offline flag.
 */
package com.project.text.data.model

import androidx.annotation.Keep

@Keep
class FontModel constructor(var name : String = "",
                           var fontResource : Int = 0,
                           var offline : Boolean = false)
