/*
 * Holds one image URL that Gson reads from the image_url JSON key.
 */
package com.project.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageResponseModel(
    @SerializedName("image_url") val url: String?
)
