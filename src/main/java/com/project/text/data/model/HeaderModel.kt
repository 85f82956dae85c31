/*
 * Gson-mapped request parameters held as strings, defaulting to index 0, limit 100, and trending
 * and common set to 1. @Keep preserves the field names that Gson reads through reflection.
 */
package com.project.text.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class HeaderModel (
    @SerializedName("option") @Expose var option: String? = "",
    @SerializedName("index") @Expose var index: String? = "0",
    @SerializedName("limit") @Expose var limit: String? = "100",
    @SerializedName("trending") @Expose var trending: String? = "1",
    @SerializedName("common") @Expose var common: String? = "1",
    @SerializedName("app") var app: String = "21"
)
