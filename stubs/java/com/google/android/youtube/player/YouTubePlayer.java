/*
 * Stand-in for the YouTube Android Player API (a jar that no registry serves): the members that
 * the app's legacy live screen calls. The playing is handed on to the served android-youtube-player
 * library, see YouTubePlayerFragment.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    boolean isPlaying();

    void pause();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /** What holds the player: here always a YouTubePlayerFragment. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum ErrorReason {
        NOT_PLAYABLE, UNKNOWN
    }
}
