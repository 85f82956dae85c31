package com.ads.control.helper.extension

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

// Suspends while the flag stays set, polling every millisecond.
suspend fun AtomicBoolean.guardUntilFalse() {
    while (get()) { delay(1); yield() }
}

/**
 * Returns null if the flag is still set after ten seconds, Unit once it clears.
 */
suspend fun AtomicBoolean.guardUntilFalseOrTimeout(): Unit? =
    withTimeoutOrNull(10_000L) { guardUntilFalse() }
