/*
 * Returns the fragment's arguments bundle when invoked, and throws IllegalStateException naming
 * the fragment if no arguments were ever set.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentArgumentsLambda(val fragment: Fragment): Function0<Bundle> by  {
    val arguments = fragment.arguments
    if (arguments != null) {
        arguments
    } else {
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
