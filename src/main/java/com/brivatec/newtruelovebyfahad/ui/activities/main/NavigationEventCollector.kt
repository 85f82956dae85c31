/*
 * Turns navigation events into NavController navigations; GoToSuggestionFrameList opens the frames
 * list through a global action.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.frameme.photoeditor.collagemaker.effects.R
import com.brivatec.newtruelovebyfahad.ui.fragments.home.HomeFragmentDirections
import com.project.common.sealedClass.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(
    private val currentFragmentId: Int?, private val activity: MainActivity
) : FlowCollector<NavigationEvent> {

    override suspend fun emit(it: NavigationEvent) {
        // ✅ Navigate to nav_frames_list_elrino_fragment
        if (currentFragmentId != null && currentFragmentId != R.id.framesListElrinoFragment) {
            when (it) {
                is NavigationEvent.GoToSuggestionFrameList -> {
                    // runCatching swallows navigate failures, and a null navController does
                    // nothing.
                    runCatching {
                        activity.navController?.navigate(HomeFragmentDirections.actionGlobalNavFramesListElrinoFragment())
                    }
                }
            }
        }
    }
}
