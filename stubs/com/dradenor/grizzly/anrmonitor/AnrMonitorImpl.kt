/*
 * Stand-in for the Grizzly ANR monitor (not served). It watches the main thread: every timeout it
 * posts a tick to the main looper and, when the tick has not run by the next check, logs the main
 * thread's stack as an ANR.
 */
package com.dradenor.grizzly.anrmonitor

import android.os.Handler
import android.os.Looper
import android.util.Log

class AnrMonitorImpl(private val timeoutMillis: Long) : Thread("AnrMonitor") {

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var tick = 0L

    init {
        isDaemon = true
    }

    override fun run() {
        while (!isInterrupted) {
            val expected = tick + 1
            mainHandler.post { tick++ }
            try {
                sleep(timeoutMillis)
            } catch (_: InterruptedException) {
                return
            }
            if (tick < expected) {
                val error = RuntimeException("ANR: main thread blocked for $timeoutMillis ms")
                error.stackTrace = Looper.getMainLooper().thread.stackTrace
                Log.e("AnrMonitor", "Application not responding", error)
                tick = expected
            }
        }
    }
}
