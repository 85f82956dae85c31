/*
 * Runs a suspend block on a shared background scope and waits for it up to a time limit. On
 * timeout it rethrows, but the task keeps running and is recorded in runningTasks under its key. A
 * background watcher moves the eventual result into resultMap, then clears the running entry.
 * getOrAwait awaits the running task or falls back to the stored result.
 */
package com.elrino.firstopen.timeout

import android.util.Log
import com.elrino.firstopen.FirstOpenSDK
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException

abstract class TimeoutManager<T> {

    /**
     * SupervisorJob stops one failing task from cancelling the others in this scope.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }
    abstract val tagDebug : String

    val resultMap = ConcurrentHashMap<String, T>()
    val runningTasks = ConcurrentHashMap<String, Deferred<T>>()

    open suspend fun getOrAwait(key: String): T? {
        // Returns null for a key that never timed out, since only timed-out tasks are stored, and
        // for one whose timed-out task failed.
        val result = try {
            runningTasks[key]?.await()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not turned into a null result.
            throw e
        } catch (e: Exception) {
            null
        } ?: resultMap[key]
        Log.i(tagDebug, "getOrAwait: key: $key, result: $result")
        return result
    }

    suspend fun runWithTimeoutOrStore(key: String, timeoutMillis: Long, block: suspend () -> T): T =
        kotlinx.coroutines.coroutineScope {
            // Started outside the caller's scope, so the timeout below cancels only the wait and
            // not the task.
            val deferred = this@TimeoutManager.coroutineScope.async { block() }

            try {
                // A zero or negative limit means waiting with no limit.
                if (timeoutMillis > 0) {
                    withTimeout(timeoutMillis) {
                        deferred.await()
                    }
                } else {
                    deferred.await()
                }
            } catch (e: TimeoutCancellationException) {

                FirstOpenSDK.logForTester("[$tagDebug] => Task [$key] timed out. Waiting in background...")

                // Keep the task running so a later getOrAwait can still pick up its result
                runningTasks[key] = deferred

                this@TimeoutManager.coroutineScope.launch {
                    try {
                        val result = deferred.await()
                        // Stored before the finally removes the running entry, so a successful
                        // result is always in one of the two maps.
                        resultMap[key] = result

                        FirstOpenSDK.logForTester("[$tagDebug] => Task [$key] completed in background with result: $result.")
                    } catch (ex: Exception) {
                        FirstOpenSDK.logForTester("[$tagDebug] => Task [$key] failed in background: ${ex.message}")
                    } finally {
                        runningTasks.remove(key)
                    }
                }

                // The caller still gets the timeout; the late result is reachable only through
                // getOrAwait.
                throw e
            }
        }
}
