/*
 * Gson-mapped category result; because every parameter has a default, Kotlin provides a no-arg
 * constructor, so absent JSON keys keep these defaults.
 */
package com.project.filter.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HeaderResultModel(
    @SerializedName("cat_id")
    var cat_id: Int? = 0,
    @SerializedName("access")
    var access: String? = "21",
    @SerializedName("index")
    var index: String? = "0",
    @SerializedName("limit")
    var limit: String? = "100"
)
