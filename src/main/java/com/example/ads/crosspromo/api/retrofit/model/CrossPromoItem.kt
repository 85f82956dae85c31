package com.example.ads.crosspromo.api.retrofit.model

/**
 * One of the developer's own apps as the cross-promo server lists it (read by Gson): its name, the
 * store link the house ad opens and the image shown for it.
 */
data class CrossPromoItem(
    val appName: String? = null,
    val appUrl: String? = null,
    val imageUrl: String? = null,
)
