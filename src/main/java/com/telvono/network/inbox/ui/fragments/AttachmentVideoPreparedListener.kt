package com.telvono.network.inbox.ui.fragments

import android.media.MediaPlayer
import android.view.View
import android.widget.MediaController
import android.widget.VideoView

/**
 * 미디어 첨부파일 라이트박스의 Video 클래스용 리스너
 *
 * @property fragment 컨트롤러 역할을 해줄 첨부파일 라이트박스 프래그먼트
 * @property videoView 동영상 컨테이너 VideoView
 * @property mediaController 미디어 컨트롤러
 */
class AttachmentVideoPreparedListener(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val videoView: VideoView,
    private val mediaController: MediaController
) : MediaPlayer.OnPreparedListener {

    /**
     * Runs once the video is ready: hide the spinner, start playback, and show the controls for
     * 2000 ms before they auto-hide.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        fragment.binding.progressBarSecondary.visibility = View.GONE
        videoView.start()
        mediaController.show(2000)
    }

}
