/*
 * Suspends while collecting the view model's navigation events, handing each one to a
 * NavigationEventCollector bound to the given fragment id.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

internal suspend fun collectNavigationEvents(activity: MainActivity, currentFragmentId: Int?) {
    activity.homeAndTemplateViewModel.navigationEvent.collect(
        NavigationEventCollector(
            currentFragmentId, activity
        )
    )
}
