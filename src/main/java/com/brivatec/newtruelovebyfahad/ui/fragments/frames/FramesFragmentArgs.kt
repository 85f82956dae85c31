/*
 * Holds two required string navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * each key in turn and throws IllegalArgumentException for a missing key or a null value, so every
 * instance it returns carries both strings. Equality, hashing and toString all cover both fields.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.os.Bundle
import androidx.navigation.NavArgs

class FramesFragmentArgs(
  val mainScreenMenu: String,
  val subScreenMenu: String
) : NavArgs {

  override fun equals(other: Any?): Boolean {
   if (this === other) return true
   if (other !is FramesFragmentArgs) return false
    if (this.mainScreenMenu != other.mainScreenMenu) return false
    if (this.subScreenMenu != other.subScreenMenu) return false
   return true
 }

  override fun hashCode(): Int {
   var result = mainScreenMenu.hashCode()
   // Combines the hashes as 31*hash(main)+hash(sub), so swapping the two values usually changes
   // the result, and equal instances give equal hashes.
   result = 31 * result + subScreenMenu.hashCode()
   return result
  }

  override fun toString(): String = "FramesFragmentArgs(mainScreenMenu=$mainScreenMenu, subScreenMenu=$subScreenMenu)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FramesFragmentArgs {
      // Sets the loader before any read, so the Bundle unparcels its contents with this class's
      // loader.
      bundle.classLoader = FramesFragmentArgs::class.java.classLoader
      val __mainScreenMenu : String?
      if (bundle.containsKey("main_screen_menu")) {
        __mainScreenMenu = bundle.getString("main_screen_menu")
        // A key that is present but mapped to null is rejected with its own message, separate from
        // an absent key.
        if (__mainScreenMenu == null) {
          throw IllegalArgumentException("Argument \"main_screen_menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"main_screen_menu\" is missing and does not have an android:defaultValue")
      }
      val __subScreenMenu : String?
      if (bundle.containsKey("sub_screen_menu")) {
        __subScreenMenu = bundle.getString("sub_screen_menu")
        if (__subScreenMenu == null) {
          throw IllegalArgumentException("Argument \"sub_screen_menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_screen_menu\" is missing and does not have an android:defaultValue")
      }
      return FramesFragmentArgs(__mainScreenMenu, __subScreenMenu)
    }
  }
}
