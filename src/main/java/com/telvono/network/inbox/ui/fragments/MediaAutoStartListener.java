/*
 * Starts playback as soon as a media player finishes preparing, so no separate start call is
 * needed.
 */
package com.telvono.network.inbox.ui.fragments;

import android.media.MediaPlayer;

public final class MediaAutoStartListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
