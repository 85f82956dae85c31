/*
 * Hilt base for a view-binding fragment: it lazily creates one FragmentComponentManager, wraps the
 * fragment's context and layout inflater with it, and injects dependencies once when attached.
 * Both onAttach overloads call super, then initializeComponentContext, then inject, which pulls
 * the component through generatedComponent. classId chooses the injection target: 0 treats this as
 * AIArtResultFragment and sets its billingDataStore from the singleton component, while any other
 * value injects it as AIArtFragment. Each `as` cast in inject throws ClassCastException if classId
 * does not match the concrete subclass.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.inapp.repo.datastore.BillingDataStore
import com.brivatec.newtruelovebyfahad.DaggerMyApp_HiltComponents_SingletonC
import com.brivatec.newtruelovebyfahad.ui.fragments.aIArt.AIArtFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.aIArt.AIArtFragment_GeneratedInjector
import com.project.common.base.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_AIArtResultFragment<T : ViewBinding>(
    function: Function3<LayoutInflater, ViewGroup?, Boolean, T>,
    val classId: Int
): BaseFragment<T>(function), GeneratedComponentManager<Any?> {

    /**
     * Volatile so that a manager created under the lock is visible to threads doing the unlocked
     * null check.
     */
    @Volatile
    var componentManager: FragmentComponentManager? =null

    /**
     * Lock object held only while the component manager is being created.
     */
    val componentManagerLock: Any = Any()

    /**
     * Context wrapper returned by getContext; built once by initializeComponentContext and then
     * kept.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from FragmentGetContextFix when the wrapper is built; while true, getContext skips its
     * null check on the base context.
     */
    var disableGetContextFix = false
    open fun componentManager(): FragmentComponentManager {
        when(classId){
            0 ->{
                // Double-checked creation: the outer check avoids locking once the manager exists,
                // and the inner check keeps two threads that both saw null from each creating a
                // manager.
                if (componentManager == null) {
                    synchronized(componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = FragmentComponentManager(this)

                        }
                    }
                }
                return componentManager as FragmentComponentManager
            }
            else -> {
                if (componentManager == null) {
                    synchronized(componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = FragmentComponentManager(this)
                        }
                    }
                }
                return componentManager as FragmentComponentManager
            }
        }

    }

    /**
     * Every classId delegates to the lazily created component manager.
     */
    override fun generatedComponent(): Any? {
        return when(classId){
            0 -> componentManager().generatedComponent()

            else -> componentManager().generatedComponent()
        }
    }

    override fun getContext(): Context? {
        return when(classId){
            0 -> {
                // Before attach the base context is null, so null is returned unless the fix flag
                // is set; otherwise the wrapper is built on first use and returned.
                if (super.getContext() == null && !disableGetContextFix) {
                    null
                } else {
                    initializeComponentContext()
                    componentContext
                }
            }
            else -> {
                if (super.getContext() == null && !disableGetContextFix) {
                    null
                } else {
                    initializeComponentContext()
                    componentContext
                }
            }
        }
    }

    fun initializeComponentContext() {
        when(classId) {
            0 -> {
                // Only the first call builds the wrapper and reads the flag; later calls,
                // including those from getContext, change nothing.
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
                }
            }
            else -> {
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
                }
            }
        }
    }

    /**
     * Set before injecting, so repeated onAttach calls leave the injected fields alone.
     */
    var injected = false

    fun inject() {
    when(classId){
        0 -> {
            if (!injected) {
                injected = true
                // For classId 0 the component must be an AIArtResultFragment_GeneratedInjector and
                // the fragment an AIArtResultFragment.
                val injector = generatedComponent() as AIArtResultFragment_GeneratedInjector
                val fragment = this as AIArtResultFragment
                // Billing store is taken from the singleton component's provider
                fragment.billingDataStore = (injector as DaggerMyApp_HiltComponents_SingletonC.FragmentCImpl)
                    .singletonCImpl.billingDataStoreProvider.get() as BillingDataStore
            }
        }
        else -> {
            if (!injected) {
                // Other classIds hand the fragment to the generated injector for AIArtFragment.
                injected = true
                (generatedComponent() as AIArtFragment_GeneratedInjector).injectAIArtFragment(this as AIArtFragment)
            }
        }
    }
    }

    override fun onAttach(context: Context) {
        when(classId) {
            0 -> {
                // super runs first, then the wrapper is built, then members are injected.
                super.onAttach(context)
                initializeComponentContext()
                inject()
            }
            else -> {
                super.onAttach(context)
                initializeComponentContext()
                inject()

            }
        }
    }

    override fun onAttach(activity: Activity) {
        when(classId) {
            0 -> {
                super.onAttach(activity)
                val currentContext = componentContext
                var sameActivity = true
                // A wrapper left from an earlier attach must wrap this same activity instance,
                // compared by identity; a different activity fails the state check with the given
                // message.
                if (currentContext != null && FragmentComponentManager.findActivity(currentContext) !== activity) {
                    sameActivity = false
                }
                Preconditions.checkState(
                    sameActivity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                )
                initializeComponentContext()
                inject()
            }

            else -> {
                super.onAttach(activity)
                val currentContext = componentContext
                var sameActivity = true
                if (currentContext != null && FragmentComponentManager.findActivity(currentContext) !== activity) {
                    sameActivity = false
                }
                Preconditions.checkState(
                    sameActivity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                )
                initializeComponentContext()
                inject()

            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        when(classId){
            0 -> {
                var onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
                // The inflater is cloned into a wrapper context tied to this fragment, so views
                // inflated through it get the wrapped context instead of the plain one.
                return onGetLayoutInflater.cloneInContext(
                    FragmentComponentManager.createContextWrapper(
                        onGetLayoutInflater,
                        this
                    )
                )
            }
            else -> {
                var onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
                return onGetLayoutInflater.cloneInContext(
                    FragmentComponentManager.createContextWrapper(
                        onGetLayoutInflater,
                        this
                    )
                )
            }
        }
    }

    /**
     * Hilt's fragment factory is built around the superclass's default factory, for any classId.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return when(classId){
            0 -> {
                DefaultViewModelFactories.getFragmentFactory(
                    this,
                    super.defaultViewModelProviderFactory
                )
            }
            else -> {
                DefaultViewModelFactories.getFragmentFactory(
                    this,
                    super.defaultViewModelProviderFactory
                )
            }
        }

    }
}
