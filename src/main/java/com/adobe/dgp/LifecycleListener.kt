/*
 * Callbacks that LifecycleDetector invokes when the app process enters the foreground or the
 * background.
 */
package com.adobe.dgp

interface LifecycleListener {
    fun onForeground()
    fun onBackground()
}
