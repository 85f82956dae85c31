/*
 * Gives the home screen the main graph's global actions by forwarding each call to
 * MainScreenNavigationDirections.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.navigation.NavDirections
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections

/** The home screen's actions: the main graph's global ones. */
public class HomeFragmentDirections private constructor() {
  public companion object {
    /**
     * featureDialog defaults to an empty string.
     */
    public fun actionGlobalNavRating(featureDialog: String = ""): NavDirections =
        MainScreenNavigationDirections.actionGlobalNavRating(featureDialog)

    public fun actionGlobalNavFramesListElrinoFragment(): NavDirections =
        MainScreenNavigationDirections.actionGlobalNavFramesListElrinoFragment()
  }
}
