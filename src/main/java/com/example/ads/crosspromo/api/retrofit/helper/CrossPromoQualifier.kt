package com.example.ads.crosspromo.api.retrofit.helper

import javax.inject.Qualifier

/** Marks the HTTP client and Retrofit of the cross-promo server apart from the app's others. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CrossPromoQualifier
