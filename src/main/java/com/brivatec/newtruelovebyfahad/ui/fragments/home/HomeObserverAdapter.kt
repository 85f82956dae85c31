/*
 * Wraps a plain function as a LiveData Observer, forwarding each value and comparing adapters by
 * the function they wrap.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class HomeObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
        // hashCode follows the same delegate to keep the equals contract.
        if (other !is Observer<*> || other !is FunctionAdapter ) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
