/*
 * Tracks whether the whole app process is in the foreground by observing ProcessLifecycleOwner,
 * and forwards each change to registered LifecycleListeners. initialize attaches the observer
 * once, onStart and onStop flip isInForeground, and listeners are notified only on a real
 * transition. cleanup detaches the observer, resets the state and drops all listeners, after which
 * initialize can attach again.
 */
package com.adobe.dgp

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object LifecycleDetector : DefaultLifecycleObserver {
    /**
     * Starts false, so the first onStart after initialize always notifies listeners.
     */
    private val isInForeground = AtomicBoolean(false)
    /**
     * Guards against adding the observer twice and lets cleanup run only after a matching
     * initialize.
     */
    private val isInitialized = AtomicBoolean(false)
    /**
     * A copy-on-write list lets listeners register or unregister while a notification loop is
     * iterating.
     */
    private val listeners = CopyOnWriteArrayList<LifecycleListener>()

    fun initialize() {
        if (isInitialized.compareAndSet(false, true)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // compareAndSet notifies only on a false-to-true change, so repeated start events produce
        // one onForeground.
        if (isInForeground.compareAndSet(false, true)) {
            notifyListenersOnForeground()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (isInForeground.compareAndSet(true, false)) {
            notifyListenersOnBackground()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cleanup()
    }

    fun registerListener(listener: LifecycleListener) {
        // Listeners that are equal to one already registered are ignored, so each is notified once
        // per transition.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterListener(listener: LifecycleListener) {
        listeners.remove(listener)
    }

    fun isAppInForeground(): Boolean = isInForeground.get()

    private fun notifyListenersOnForeground() {
        listeners.forEach { listener ->
            try {
                listener.onForeground()
            } catch (e: Exception) {
                Log.e("LifecycleDetector", "Error notifying listener onForeground", e)
            }
        }
    }

    private fun notifyListenersOnBackground() {
        listeners.forEach { listener ->
            try {
                listener.onBackground()
            } catch (e: Exception) {
                Log.e("LifecycleDetector", "Error notifying listener onBackground", e)
            }
        }
    }

    fun cleanup() {
        if (isInitialized.compareAndSet(true, false)) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
            // Resetting to false means the next onStart after a new initialize reports foreground
            // again.
            isInForeground.set(false)
            listeners.clear()
        }
    }

    fun getListenerCount(): Int = listeners.size
}
