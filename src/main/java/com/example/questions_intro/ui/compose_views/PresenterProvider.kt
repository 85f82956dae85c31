package com.example.questions_intro.ui.compose_views

import com.valrotro.photonotification.presentation.PhotoDetectionPresenter
import com.valrotro.photonotification.service.PhotoDetectionService
import org.koin.core.context.GlobalContext

internal class PresenterProvider(private val service: PhotoDetectionService) : () -> PhotoDetectionPresenter {
    // Resolves the presenter from the root scope of the global Koin instance
    override fun invoke(): PhotoDetectionPresenter {
        // Throws if Koin has not been started; whether each call returns the same instance depends
        // on the presenter's Koin definition.
        return GlobalContext.get().get<PhotoDetectionPresenter>()
    }
}
