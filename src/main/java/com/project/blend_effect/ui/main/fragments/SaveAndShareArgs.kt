/*
 * Holds one image path navigation argument and rebuilds it from a Bundle that stores it under the
 * key image_path.
 */
package com.project.blend_effect.ui.main.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SaveAndShareArgs(val imagePath: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveAndShareArgs {
            bundle.setClassLoader(SaveAndShareArgs::class.java.classLoader)
            return SaveAndShareArgs(
                if (bundle.containsKey("image_path")) {
                    bundle.getString("image_path")
                        ?: throw IllegalArgumentException("Argument \"image_path\" is marked as non-null but was passed a null value.")

                } else {
                    ""
                }
            )
        }
    }

}
