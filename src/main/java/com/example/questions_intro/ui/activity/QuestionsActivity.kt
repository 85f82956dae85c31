package com.example.questions_intro.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the four question pages (QuestionOne to QuestionFour) on the questions_nav_graph. Next on
 * the last page, or Skip on any page, goes on to the intro screen.
 */
@AndroidEntryPoint
open class QuestionsActivity : Hilt_QuestionsActivity() {

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_questions) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions)
    }

    /** Follows [directions] only while [currentDestination] is shown, so a double tap navigates once. */
    fun navigate(directions: NavDirections, currentDestination: Int) {
        if (navController.currentDestination?.id == currentDestination) {
            navController.navigate(directions)
        }
    }

    fun navigateBack() {
        navController.navigateUp()
    }

    /** Starts the intro screen with the extras the splash gives it and closes the questions. */
    open fun skipToIntroActivity() {
        startActivity(Intent(applicationContext, IntroActivity::class.java).apply {
            putExtra("shortcut_extra_key", ConstantsCommon.receivedData)
            putExtra("screen", ConstantsCommon.introScreenCounter)
        })
        overridePendingTransition(0, 0)
        finish()
    }
}
