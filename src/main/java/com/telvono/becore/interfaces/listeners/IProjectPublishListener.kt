package com.telvono.becore.interfaces.listeners

/**
 * Told how a project that the user published or edited came out.
 */
interface IProjectPublishListener {
    fun onProjectPublished()
    fun onProjectUpdated()
    fun onProjectPublishFailed()
}
