/*
 * Logs the rating-done flag, then copies it onto the activity's isRatingCompleted; a null value
 * throws.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.util.Log

internal suspend fun applyRatingDone(activity: MainActivity, it: Boolean?) {
    Log.d("RatingCompleteIssue", "initObserverCollector: ratingDone $it")
    activity.isRatingCompleted = it!!
}
