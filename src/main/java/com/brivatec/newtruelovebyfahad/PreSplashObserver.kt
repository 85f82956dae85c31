/*
 * Wraps a (Any?) -> Unit lambda so it can be registered as an Observer, and every onChanged value
 * is passed straight to that lambda.
 */
package com.brivatec.newtruelovebyfahad

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function.
 */
internal class PreSplashObserver(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
