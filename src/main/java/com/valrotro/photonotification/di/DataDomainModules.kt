/*
 * The photo-detection Koin definitions: the data layer (the MediaStore repository) and the domain
 * layer (the presenter the service resolves through PresenterProvider).
 */
package com.valrotro.photonotification.di

import com.valrotro.photonotification.data.PhotoDetectionRepositoryImpl
import com.valrotro.photonotification.presentation.PhotoDetectionPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dataModule = module {
    single { PhotoDetectionRepositoryImpl(androidContext()) }
}

val domainModule = module {
    single { PhotoDetectionPresenter(get()) }
}
