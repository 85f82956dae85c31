/*
 * Hilt's base for the fragments that share it: classId 0 is TextBase, 1 is the AI-art BaseAIArt.
 * It wraps the fragment's context and inflater in Hilt's fragment context, hands out the
 * fragment's component, and injects on the first attach.
 */
package com.project.text.ui.fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_TextBase(val classId: Int) : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Hilt's wrapper around the host context. It is created once, on first need, and kept for the
     * fragment's life.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    override fun getContext(): Context? {
        // Before attach, super.getContext() is null. With the fix enabled (disableGetContextFix
        // false), null is returned then, as a plain Fragment would return. Otherwise the wrapper
        // is built and returned.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // The context wrapper is set up before injection, so both are ready when onAttach returns.
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with a context that also carries this fragment, so views inflated
        // for it can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking. The volatile field is read without the lock, then checked again
     * inside it, so concurrent first callers create only one manager.
     */
    fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        // The flag makes a later attach of the same instance skip injection.
        if (!injected) {
            injected = true
            // BaseAIArt has no injected members; TextBase goes through its injector.
            if (classId == 0) (generatedComponent() as TextBase_GeneratedInjector).injectTextBase(this as TextBase)
        }
    }
}
