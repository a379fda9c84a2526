package com.telvono.network.jobs.data

/**
 * Save action for a job
 */
enum class SaveAction {
    /**
     * UNKNOWN is a third state besides SAVE and UNSAVE, so any when on this enum has to handle it.
     */
    SAVE,
    UNSAVE,
    UNKNOWN,
}
