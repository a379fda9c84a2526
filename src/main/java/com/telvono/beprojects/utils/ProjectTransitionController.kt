/*
 * Process-wide singleton that passes vertical drag offsets to registered listeners. getInstance
 * uses double-checked locking on a volatile field, so threads share one instance. Callers add
 * listeners to the public set and call dispatchTransitionProgress once per offset.
 */
package com.telvono.beprojects.utils

import android.graphics.Point

class ProjectTransitionController {

    companion object {
        @Volatile
        private var instance: ProjectTransitionController? = null

        fun getInstance(): ProjectTransitionController {
            return instance ?: synchronized(this) {
                instance ?: ProjectTransitionController().also { instance = it }
            }
        }
    }

    interface TransitionListener {
        /**
         * Both callbacks default to doing nothing, so implementers override only what they need.
         */
        fun onDragged(y: Float){}
        fun onDragReleased(){}
    }

    interface ActiveFragmentInterface {
        fun getDimensions(): IntArray
        fun getLocation(): Point
    }

    /**
     * Because this is a set, adding the same listener twice registers it only once.
     */
    val listeners = mutableSetOf<TransitionListener>()

    fun dispatchTransitionProgress(translationY: Float) {
        listeners.forEach { listener ->
            listener.onDragged(translationY)
        }
    }
}
