/*
 * Stand-in for the YouTube Android Player API's initialization result (see YouTubePlayer).
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR
}
