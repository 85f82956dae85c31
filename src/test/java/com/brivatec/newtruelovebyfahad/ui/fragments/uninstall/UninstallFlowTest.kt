/*
 * Walks the uninstall survey through its Compose pages. The activity is built for each test from
 * the ACTION_UNINSTALL dynamic shortcut that ShortcutsManager registers. page() returns the nav
 * host's current destination, so each step can check which fragment shows. click finds a label
 * inside that page's ComposeView and fails the test if the label is absent. startedAction pops the
 * next started intent and reports its action, unwrapping a chooser first.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.uninstall

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brivatec.newtruelovebyfahad.ui.activities.uninstall.UnInStallActivity
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.core.content.pm.ShortcutManagerCompat
import com.brivatec.newtruelovebyfahad.utils.ShortcutsManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.clickText
import testsupport.saveScreen

/** The uninstall survey's pages, clicked through as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UninstallFlowTest {

    /** Started from the launcher's Uninstall shortcut, as the splash sets the shortcuts up. */
    private val activity = RuntimeEnvironment.getApplication().let { app ->
        ShortcutsManager(app).setupDynamicShortcuts()
        // single throws if there is no shortcut with this id, or more than one.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "ACTION_UNINSTALL" }
        // The activity is launched with the shortcut's own intent, so it receives the same action
        // and extras a launcher tap would deliver.
        Robolectric.buildActivity(UnInStallActivity::class.java, shortcut.intent).setup().get()
    }.also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The primary navigation fragment of the nav host's child manager is the page on screen. The
     * !! fails if there is none.
     */
    private fun page(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_un_in_stall) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The label doubles as the assertion message, so a failure names the text that could not be
     * clicked.
     */
    private fun click(label: String) = assertTrue(label, clickText(page().requireView().findViewById<ComposeView>(R.id.composeView)!!, label))

    /**
     * Returns null when nothing was started. A chooser is unwrapped to the action of its
     * EXTRA_INTENT, so a share and a direct send both report ACTION_SEND.
     */
    private fun startedAction(): String? = shadowOf(activity).nextStartedActivity?.let {
        if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action else it.action
    }

    @Test
    fun problemReasonThenReportThenThankYouThenSystemPage() {
        assertTrue(page() is WhyDoYouWantToUninstallFragment)
        // Uninstall with no reason picked keeps the survey on the same page.
        click("Uninstall")  // no reason picked yet: nothing happens
        assertTrue(page() is WhyDoYouWantToUninstallFragment)
        click("I have a problem using the app")
        saveScreen(activity, "remaining-uninstall-why")
        click("Uninstall")
        assertTrue(page() is ProblemUsingAppFragment)
        saveScreen(activity, "remaining-uninstall-problem")
        click("Report a problem")
        // Report a problem starts a send intent and leaves the survey on the problem page.
        assertEquals(Intent.ACTION_SEND, startedAction())
        click("Uninstall")
        assertTrue(page() is ThankYouScreenElrinoFragment)
        saveScreen(activity, "remaining-uninstall-thank-you")
        // The last Uninstall hands off to the system's app-details page.
        click("Uninstall")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, startedAction())
    }

    @Test
    fun anotherReasonGoesStraightToTheSystemPage() {
        // A reason other than the problem reason skips the problem and thank-you pages.
        click("Too many ads")
        click("Uninstall")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, startedAction())
    }

    @Test
    fun keepingTheAppEndsTheSurvey() {
        // Cancel finishes the activity instead of opening settings.
        click("Cancel")
        assertTrue(activity.isFinishing)
    }
}
