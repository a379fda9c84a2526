/*
 * Receives story intents and forwards them to an optional StoriesReceiverListener to open stories
 * at a carousel position with an arguments Bundle, close stories at a position, or start story
 * creation. For creation, it first generates a fresh editor session UUID on the StoriesController
 * singleton, then logs the editor-opened event with that UUID and the source extra. Intents with
 * no action or an unrecognised action are ignored, and a null listener turns every branch into a
 * no-op apart from the creation logging.
 */
package com.telvono.network.stories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.stories.utils.StoriesController

class StoriesBroadcastReceiver(private val listener: StoriesReceiverListener?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == null) {
            return
        }
        when (intent.action) {
            "com.telvono.network.intent.action.OPEN_STORIES" -> {
                // Missing extras fall back to defaults: position -1, show next unviewed true,
                // admin and profile flags false, and story id 0.
                val position = intent.getIntExtra("INITIAL_POSITION_INTENT_ARG", -1)
                val showNextUnviewed = intent.getBooleanExtra("STORY_VIEWED_INTENT_ARG", true)
                val adminView = intent.getBooleanExtra("STORY_ADMIN_VIEW_ARG", false)
                val fromProfile = intent.getBooleanExtra("STORY_FROM_PROFILE_ARG", false)
                // The carousel index goes to openStories separately and is never put into the
                // bundle.
                val indexPosition = intent.getIntExtra("com.telvono.network.intent.extra.CAROUSEL_POSTION", -1)
                val projectId = intent.getIntExtra("STORY_ID_INTENT_ARG", 0)
                var bundle = intent.getBundleExtra("STORIES_BUNDLE")
                // Build the stories arguments from the individual extras when no bundle was provided
                if (bundle == null) {
                    bundle = Bundle().apply {
                        putInt("INITIAL_POSITION_INTENT_ARG", position)
                        putBoolean("STORY_VIEWED_INTENT_ARG", showNextUnviewed)
                        putBoolean("STORY_ADMIN_VIEW_ARG", adminView)
                        putBoolean("STORY_FROM_PROFILE_ARG", fromProfile)
                        putInt("STORY_ID_INTENT_ARG", projectId)
                    }
                }
                listener?.openStories(indexPosition, bundle)
            }
            "com.telvono.network.intent.action.CLOSE_STORIES" -> {
                val position = intent.getIntExtra("com.telvono.network.intent.extra.STORY_POSTION", 0)
                listener?.closeStories(position)
            }
            "com.telvono.network.intent.action.CREATE_STORY" -> {
                // Throws if the SOURCE extra is absent.
                val origin = intent.getStringExtra("com.telvono.network.intent.extra.SOURCE")!!
                // The UUID must be generated before the next line reads it and asserts it is
                // non-null.
                StoriesController.getInstance().generateEditorSessionUUID()
                val editorSessionUUID = StoriesController.getInstance().editorSessionUUID!!
                AnalyticsManager.logEditorOpened(editorSessionUUID.toString(), origin)
                listener?.createStory()
            }
        }
    }
}
