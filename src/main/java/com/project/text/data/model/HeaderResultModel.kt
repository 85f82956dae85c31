/*
 * Gson-mapped result parameters: an Int cat_id plus string access, index and limit fields, with
 * limit defaulting to 100.
 */
package com.project.text.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HeaderResultModel (
    @SerializedName("cat_id") var cat_id: Int? = 0,
    @SerializedName("access") var access: String? = "21",
    @SerializedName("index") var index: String? = "0",
    @SerializedName("limit") var limit: String? = "100"
)
