package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.network.inbox.data.InboxFileAttachment

/**
 * 첨부파일 URL 결과를 처리하는 클래스
 *
 * @property fragment 컨트롤러 역할을 해줄 첨부파일 라이트박스 프래그먼트
 * @property attachment 결과 URL을 저장할 첨부파일
 * @property mode
 *           0일 시 progressBarPrimary에서 후속 동작 실행
 *           그 외에는 progressBarSecondary에서 후속 동작 실행
 */
class AttachmentUploadResultHandler(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val attachment: InboxFileAttachment,
    private val mode: Int
) : Function1<Any, Unit> {

    /**
     * Both modes share the same logic. mode only picks the posting view and the runnable's mode:
     * progressBarPrimary with 2, or progressBarSecondary with 1.
     */
    override fun invoke(value: Any) {
        // value must be a ResultState, or this cast throws ClassCastException.
        val result = value as ResultState<*>
        when (mode) {
            0 -> {
                if (result is ResultState.Success<*>) {
                    // A null URL on success does nothing: no toast and no follow-up.
                    val url = result.data as String?
                    if (url != null) {
                        // The URL is stored before the runnable is posted, so the runnable sees
                        // the new value.
                        attachment.downloadUrl = url
                        // The follow-up runs on the UI thread about 200 ms later, through the
                        // progress bar's queue.
                        fragment.binding.progressBarPrimary.postDelayed(
                            AttachmentPostDelayRunnable(
                                fragment,
                                attachment,
                                2
                            ), 200
                        )
                    }
                } else if (result is ResultState.Error) {
                    // An error only shows a toast; the lightbox is left open.
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.common_error_unknown_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                if (result is ResultState.Success<*>) {
                    val url = result.data as String?
                    if (url != null) {
                        attachment.downloadUrl = url
                        fragment.binding.progressBarSecondary.postDelayed(
                            AttachmentPostDelayRunnable(
                                fragment,
                                attachment,
                                1
                            ), 200
                        )
                    }
                } else if (result is ResultState.Error) {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.common_error_unknown_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

}
