package com.brivatec.newtruelovebyfahad.ui.activities.menu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brivatec.newtruelovebyfahad.ui.fragments.menu.MenuFragment
import com.frameme.photoeditor.collagemaker.effects.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts the menu screen (activity_menu is its container). It is a Hilt activity by hand, so the
 * menu fragment is injected and its view models come from Hilt's factory.
 */
class MenuActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.menu_fragment_container, MenuFragment()).commit()
        }
    }
}
