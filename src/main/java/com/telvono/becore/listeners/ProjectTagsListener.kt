package com.telvono.becore.listeners

/**
 * Told when the user taps one of a project's tags.
 */
interface ProjectTagsListener {
    fun onTagSelected(tag: String)
}
