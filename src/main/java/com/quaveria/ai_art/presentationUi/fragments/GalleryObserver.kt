/*
 * Wraps a lambda as a lifecycle Observer that passes every received value to it, for any classId.
 * Through FunctionAdapter it exposes the lambda as its delegate, and equality and hashing depend
 * only on that lambda.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class GalleryObserver(
    val classId: Int,
    val function: @ParameterName(name = "it") (Any?) -> Unit
                     ) :
        Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        when(classId){
            0 -> {
                function.invoke(p0)
            }
            1 -> {
                function.invoke(p0)
            }
            else -> {
                function.invoke(p0)
            }
        }

    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Another object is equal only if it is both an Observer and a FunctionAdapter whose delegate
     * equals this lambda; classId is never compared, so two wrappers of one lambda with different
     * classIds are equal.
     */
    override fun equals(other: Any?) = when(classId){
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    /**
     * Hashes the lambda alone, matching equals.
     */
    override fun hashCode() = when(classId){
        0 -> function.hashCode()
        1 -> function.hashCode()
        else -> function.hashCode()
    }
}
