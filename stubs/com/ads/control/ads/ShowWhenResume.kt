// Stand-in for the ad library's "show once resumed" helper (not served).
package com.ads.control.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

/** Waits until the owner is resumed, then runs [block]. */
suspend fun LifecycleOwner.showWhenResume(block: () -> Unit) = withResumed(block)
