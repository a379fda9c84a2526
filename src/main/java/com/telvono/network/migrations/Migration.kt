package com.telvono.network.migrations

/**
 * One step that brings data stored by an older version of the app up to date. Steps are the
 * classes Migration1, Migration2, ... of this package, run in order once each.
 */
interface Migration {

    /**
     * @return whether the step is done; a failed step runs again on the next launch.
     */
    fun migrate(): Boolean
}
