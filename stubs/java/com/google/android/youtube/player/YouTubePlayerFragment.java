/*
 * Stand-in for the YouTube Android Player API's player fragment (see YouTubePlayer): a platform
 * fragment whose view is the served android-youtube-player view. initialize() hands the player to
 * the listener once that view's player is ready; the developer key is not needed by that library.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayerView playerView;
    private YouTubePlayer.OnInitializedListener pendingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new YouTubePlayerView(inflater.getContext());
        playerView.setEnableAutomaticInitialization(false);
        if (pendingListener != null) {
            start(pendingListener);
            pendingListener = null;
        }
        return playerView;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (playerView == null) {
            pendingListener = listener;
        } else {
            start(listener);
        }
    }

    private void start(final YouTubePlayer.OnInitializedListener listener) {
        final Player player = new Player();
        playerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                player.delegate = youTubePlayer;
                // wasRestored is always false here, whereas the YouTube API passes true when the
                // player comes back from saved state.
                listener.onInitializationSuccess(YouTubePlayerFragment.this, player, false);
            }

            @Override
            public void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer,
                                      PlayerConstants.PlayerState state) {
                player.onStateChange(state);
            }

            @Override
            public void onError(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer,
                                PlayerConstants.PlayerError error) {
                if (player.stateListener != null) {
                    // Every error except playback being refused in embedded players reaches the
                    // listener as UNKNOWN; the YouTube API reports finer reasons.
                    player.stateListener.onError(error == PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
                            ? YouTubePlayer.ErrorReason.NOT_PLAYABLE : YouTubePlayer.ErrorReason.UNKNOWN);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
        super.onDestroyView();
    }

    /** The served player under the API's player interface; it follows the state to answer isPlaying. */
    private static final class Player implements YouTubePlayer {
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer delegate;
        PlayerStateChangeListener stateListener;
        private boolean playing;
        private String videoId;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            if (stateListener != null) {
                stateListener.onLoading();
            }
            delegate.loadVideo(videoId, 0f);
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void pause() {
            delegate.pause();
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        void onStateChange(PlayerConstants.PlayerState state) {
            playing = state == PlayerConstants.PlayerState.PLAYING;
            if (stateListener == null) {
                return;
            }
            // Only the cued, playing and ended states are passed on, so onAdStarted is never
            // called, unlike the YouTube API, which calls it when an ad begins.
            if (state == PlayerConstants.PlayerState.VIDEO_CUED) {
                stateListener.onLoaded(videoId);
            } else if (state == PlayerConstants.PlayerState.PLAYING) {
                stateListener.onVideoStarted();
            } else if (state == PlayerConstants.PlayerState.ENDED) {
                stateListener.onVideoEnded();
            }
        }
    }
}
