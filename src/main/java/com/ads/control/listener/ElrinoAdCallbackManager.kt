/*
 * Keeps a registry of ad callbacks without duplicates and hands out a forwarding callback that
 * relays each ad event to every listener registered when the event fires.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import java.util.concurrent.CopyOnWriteArrayList

class ElrinoAdCallbackManager {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so registering or unregistering during a
     * broadcast takes effect only from the next event.
     */
    private val listeners: MutableList<AperoAdCallback> = CopyOnWriteArrayList()

    fun invokeListenerAdCallback(quiet: Boolean = false): AperoAdCallback {
        return ListenerForwardingAdCallback(
            delegate = null,
            manager = this,
            quiet = quiet,
        )
    }

    internal fun invokeAdListener(action: (AperoAdCallback) -> Unit) {
        for (listener in listeners) {
            action(listener)
        }
    }

    fun registerAdListener(adCallback: AperoAdCallback) {
        if (!listeners.contains(adCallback)) {
            listeners.add(adCallback)
        }
    }

    fun unregisterAdListener(adCallback: AperoAdCallback) {
        if (listeners.contains(adCallback)) {
            listeners.remove(adCallback)
        }
    }
}
