/*
 * Surefire listener: gives the test JVM a default uncaught-exception handler that only prints.
 * Crashlytics, started by MyApp in every test, hands stray exceptions of Firebase's own threads
 * on to the default handler and ends the process when there is none.
 */
package testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

class UncaughtLogger : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("uncaught in ${thread.name}: $error")
        }
    }
}
