/*
 * Builds GalleryArgs from a navigation Bundle by reading its boolean "replace" flag.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalleryArgs(val replace:Boolean) :NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle:Bundle):GalleryArgs{
            bundle.classLoader= GalleryArgs::class.java.classLoader
            // A bundle without the "replace" key gives false, so this argument never makes
            // fromBundle fail.
            val replace = bundle.let { if (it.containsKey("replace")) it.getBoolean("replace") else false }
            return GalleryArgs(replace)
        }
    }
}
