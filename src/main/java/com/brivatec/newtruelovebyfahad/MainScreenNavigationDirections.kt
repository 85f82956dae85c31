/*
 * Builds the NavDirections for the app's global navigation actions. The companion factories pick
 * an action id, and for the frames and rating actions they wrap the string arguments in data
 * classes. Those classes' `arguments` getters pack the strings into a Bundle, under keys that must
 * match the argument names the destinations read.
 */
package com.brivatec.newtruelovebyfahad

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * The constructor is private, so callers only use the nested classes and the companion factories.
 */
public class MainScreenNavigationDirections private constructor() {
  public data class ActionGlobalNavFramesFragment(
    public val mainScreenMenu: String,
    public val subScreenMenu: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_nav_frames_fragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach this
     * action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("main_screen_menu", this.mainScreenMenu)
        result.putString("sub_screen_menu", this.subScreenMenu)
        return result
      }
  }

  public data class ActionGlobalNavRating(
    public val featureDialog: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_nav_rating

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("featureDialog", this.featureDialog)
        return result
      }
  }

  public companion object {
    /**
     * The home and frames-list actions carry no arguments, so only the action id is wrapped.
     */
    public fun actionGlobalNavHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_home_fragment)

    public fun actionGlobalNavFramesListElrinoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_framesListElrinoFragment)

    public fun actionGlobalNavFramesFragment(
      mainScreenMenu: String,
      subScreenMenu: String,
    ): NavDirections = ActionGlobalNavFramesFragment(mainScreenMenu, subScreenMenu)

    /**
     * Callers may omit featureDialog, and the rating Bundle still carries the key with the default
     * value.
     */
    public fun actionGlobalNavRating(featureDialog: String = ""): NavDirections =
        ActionGlobalNavRating(featureDialog)
  }
}
