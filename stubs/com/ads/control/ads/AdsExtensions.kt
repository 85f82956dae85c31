// Stand-in for the ad library's ad-unit and coroutine helpers (not served).
package com.ads.control.ads

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The ad request the unit carries, if any. */
fun AdUnit.getAdRequestParam() = (this as? AdUnit.IdWithAdRequest)?.adRequest

/** Resumes once: a later result, or one after cancellation, is dropped. */
fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) resume(value)
}
