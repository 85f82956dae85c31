/*
 * The README's start command runs this class: the program as a device starts it, under
 * Robolectric. The application comes from the manifest, then the launcher's launch intent starts
 * (with -Dstart.extras=key=value,... as a notification's extras). The main looper runs as a user
 * would wait; each activity and fragment that comes up is printed and its screen saved as a PNG
 * in target/screens.
 */
package com.brivatec.newtruelovebyfahad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity
import com.elrino.firstopen.template1.language.FOLanguageActivity
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.example.questions_intro.ui.activity.BlendOnBoardingActivity
import com.example.questions_intro.ui.activity.IntroActivity
import com.example.questions_intro.ui.activity.QuestionsActivity
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    private val screens = File("target/screens").apply { mkdirs() }

    private fun waitAsUser() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun fragments(list: List<Fragment>): List<String> =
        list.flatMap { listOf(it.javaClass.name) + fragments(it.childFragmentManager.fragments) }

    private fun save(activity: Activity, step: Int) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START screen: $file")
    }

    /**
     * What a new user does on the first-run screens: picks a language and saves it, pages through the
     * onboarding, skips the survey, continues through the intro, skips the blend guide, closes the Pro screen.
     */
    private fun actAsUser(activity: Activity) {
        when (activity) {
            is FOLanguageActivity -> {
                val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)!!
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                activity.findViewById<android.view.View>(R.id.btnSaveLanguage)!!.performClick()
            }
            is FOOnboardingActivity -> repeat(3) { activity.goNext(); waitAsUser() }
            is QuestionsActivity -> activity.questionPage().click("Skip")
            is IntroActivity -> repeat(3) { activity.findViewById<View>(R.id.continueTxtWithoutBg)!!.performClick(); waitAsUser() }
            is BlendOnBoardingActivity -> activity.findViewById<View>(R.id.skipTxt)!!.performClick()
            is ProActivity -> { Thread.sleep(2100); waitAsUser(); activity.findViewById<View>(R.id.close_btn)!!.performClick() }
        }
        waitAsUser()
    }

    private fun QuestionsActivity.questionPage(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_questions) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the click action of the innermost clickable Compose node that shows [label]. */
    private fun Fragment.click(label: String) {
        val root = ((requireView() as ViewGroup).getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.shows() }
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) }
            ?: n.takeIf { SemanticsActions.OnClick in n.config && n.shows() }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun start() {
        // The app's GraphQL server: the stand-in (src/test/java/stubs) on this machine.
        System.setProperty("graphql.base.url", stubs.GraphQLServer.start().url)
        System.setProperty("crosspromo.base.url", stubs.CrossPromoServer.start().url)
        val app = RuntimeEnvironment.getApplication()
        println("START application: ${app.javaClass.name}")
        // The manifest's providers are created as the process starts (androidx.startup's follows the app's lifecycle).
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")?.close()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent?.putExtra(it.substringBefore('='), it.substringAfter('=').toBooleanStrictOrNull() ?: it.substringAfter('='))
        }
        var step = 0
        while (intent != null && step < 20) {
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val type = runCatching { Class.forName(name) as Class<Activity> }.getOrNull()
                ?: return println("START next screen not in this build: $name")
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            waitAsUser()
            println("START activity: ${type.name}")
            (activity as? FragmentActivity)?.let { fragments(it.supportFragmentManager.fragments).forEach { f -> println("START fragment: $f") } }
            save(activity, step++)
            actAsUser(activity)
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
