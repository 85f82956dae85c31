package com.brivatec.newtruelovebyfahad.ui.fragments.home

import kotlinx.coroutines.CoroutineScope

// Marks the rating as completed on the fragment; the rating flag must not be null.
internal class HomeFragmentRatingUpdate(
    private val fragment: HomeFragment,
    private val ratingDone: Boolean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null ratingDone throws NullPointerException when the coroutine runs, not when this
        // object is built.
        fragment.ratingCompleted = ratingDone!!
    }
}
