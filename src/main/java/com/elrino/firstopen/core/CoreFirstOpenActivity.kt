package com.elrino.firstopen.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrino.firstopen.FirstOpenSDK

/** Base of the first-open screens: shows [getLayoutRes], then lets the screen set up its views. */
abstract class CoreFirstOpenActivity : AppCompatActivity() {
    abstract fun getLayoutRes(): Int

    abstract fun updateUI(savedInstanceState: Bundle?)

    /** False when the configs this screen shows are gone (the process was restarted under it). */
    protected open val isFlowReady: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isFlowReady) return FirstOpenSDK.startMain(this, intent)
        setContentView(getLayoutRes())
        updateUI(savedInstanceState)
    }
}
