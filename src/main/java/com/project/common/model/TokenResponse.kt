package com.project.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of generate-token: the token sent back verbatim as the Authorization header.
 */
@Keep
data class TokenResponse(
    @SerializedName("token") val token: String?
)
