/*
 * Holds one process-wide debugEnabled flag, exposed to Java as a static field.
 */
package com.telvono.beprojects

class BeProjects {
    companion object {

        @JvmField
        var debugEnabled = false
    }
}
