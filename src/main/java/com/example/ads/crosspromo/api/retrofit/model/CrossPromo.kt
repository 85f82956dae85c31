package com.example.ads.crosspromo.api.retrofit.model

/**
 * One of the developer's own apps as the cross-promo server lists it for the house ad (read by
 * Gson): its name, its store page and its picture.
 */
data class CrossPromo(
    val appName: String? = null,
    val appUrl: String? = null,
    val imageUrl: String? = null,
)
