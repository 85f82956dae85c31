package com.brivatec.newtruelovebyfahad.ui.activities.uninstall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivatec.newtruelovebyfahad.databinding.ActivityUnInStallBinding

/**
 * Host of the uninstall survey: its nav host runs why-uninstall, problem-using-app and thank-you
 * (res/xml/uninstall_navigation).
 */
class UnInStallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUnInStallBinding.inflate(layoutInflater).root)
    }
}
