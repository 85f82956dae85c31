package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding

/**
 * Show the water mark dialog for the navigation header.
 */
internal fun showWaterMarkDialog(activity: MainActivity, binding: MainNavigationHeaderBinding) =
    activity.createWaterMarkDialog(binding)
