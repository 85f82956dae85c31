package com.example.questions_intro

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brivatec.newtruelovebyfahad.MyApp
import com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity
import com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity
import com.example.questions_intro.ui.activity.BlendOnBoardingActivity
import com.example.questions_intro.ui.activity.IntroActivity
import com.example.questions_intro.ui.activity.QuestionsActivity
import com.example.questions_intro.ui.activity.SurveyActivity
import com.example.questions_intro.ui.fragment.QuestionFour
import com.example.questions_intro.ui.fragment.QuestionOne
import com.example.questions_intro.ui.fragment.QuestionThree
import com.example.questions_intro.ui.fragment.QuestionTwo
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The question pages through the activity's nav graph, clicked as a user would (Compose click
 * actions), then the intro, the blend guide and the survey variant.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsFlowTest {

    companion object {
        /**
         * Under Robolectric, Firebase Sessions' lifecycle service binds to nothing and its send fails on
         * a Firebase thread; with no default handler Crashlytics ends the JVM. Set one before MyApp starts.
         */
        @BeforeClass
        @JvmStatic
        fun keepJvmOnBackgroundFailure() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** The splash stores the library check, on which MyApp installs its crash handler for the JVM: later tests get theirs back. */
    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(defaultHandler)

    private fun QuestionsActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_questions) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the click action (unless disabled) of the innermost clickable node that shows [label] as text or description. */
    private fun Fragment.click(label: String) {
        val root = ((requireView() as android.view.ViewGroup).getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                children.any { it.shows() }
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) }
            ?: n.takeIf { SemanticsActions.OnClick in n.config && n.shows() }
        val node = find(root.semanticsOwner.unmergedRootSemanticsNode)!!
        if (SemanticsProperties.Disabled !in node.config) node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun questionsThenIntroThenBlendGuideThenPro() {
        ConstantsCommon.showBlendGuideScreen = true  // as in a new process
        val activity = Robolectric.buildActivity(QuestionsActivity::class.java).setup().get()
        idle()
        val one = activity.page() as QuestionOne
        one.click("next")  // nothing chosen: Next is not live
        assertTrue(activity.page() is QuestionOne)
        one.click("Student")
        assertEquals(mapOf(1 to true), one.selectedItems.toMap())
        one.click("next")
        val two = activity.page() as QuestionTwo
        two.click("Collage")
        two.click("next")
        val three = activity.page() as QuestionThree
        three.click("back")
        assertEquals(mapOf(2 to true), (activity.page() as QuestionTwo).selectedItems.toMap())
        (activity.page() as QuestionTwo).click("next")
        (activity.page() as QuestionThree).apply { click("Daily vlog"); click("Daily vlog"); assertTrue(selectedItems.isEmpty()) }
        (activity.page() as QuestionThree).apply { click("Game or anime"); click("next") }
        (activity.page() as QuestionFour).click("Skip")
        val toIntro = shadowOf(activity).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, toIntro.component!!.className)
        assertTrue(activity.isFinishing)

        // Intro: Continue turns the three pages, then goes on to the blend guide, whose Skip opens the Pro screen.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        repeat(3) { intro.findViewById<android.view.View>(R.id.continueTxtWithoutBg)!!.performClick(); idle() }
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(BlendOnBoardingActivity::class.java.name, next.component!!.className)
        val blend = Robolectric.buildActivity(BlendOnBoardingActivity::class.java, next).setup().get()
        blend.findViewById<android.view.View>(R.id.skipTxt)!!.performClick()
        val pro = shadowOf(blend).nextStartedActivity
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", pro.component!!.className)
        assertTrue(pro.getBooleanExtra("show_ad", false))

        // The first-start survey is the same pages; leaving them marks the survey completed.
        val survey = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        idle()
        (survey.page() as QuestionOne).click("Skip")
        assertTrue(ConstantsCommon.surveyCompleted)
        assertEquals(IntroActivity::class.java.name, shadowOf(survey).nextStartedActivity.component!!.className)
    }

    /** A second start, in a new process, reads back what the survey and the Pro screen stored: a returning user goes on to the questions. */
    @Test
    fun aSecondStartRoutesAsTheStoredFlagsSay() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        val survey = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        idle()
        (survey.page() as QuestionOne).click("Skip")
        Robolectric.buildActivity(ProActivity::class.java, Intent().putExtra("show_ad", true)).setup()
        // The first-open screens were gone through on the first start.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("fo_completed", true).apply()
        fun stored() = runBlocking { app.appDataStore.readIntroComplete().first() && app.appDataStore.readSurveyCompleted().first() }
        repeat(100) { if (!stored()) { idle(); Thread.sleep(50) } }

        // A new process holds only what is stored.
        ConstantsCommon.surveyCompleted = false
        ConstantsCommon.introOnBoardingCompleted = false
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(200) { if (shadowOf(app).peekNextStartedActivity() == null) { idle(); Thread.sleep(50) } }
        assertEquals(QuestionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
