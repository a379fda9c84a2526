/*
 * Handles one result value for the attachment lightbox fragment, and mode decides how that value
 * is read. In mode 0 the value is a Boolean delete outcome: failure shows an error toast, while
 * success logs a delete analytics event and runs the fragment's removeAttachmentCallback. The
 * lightbox is dismissed in both cases. In other modes the value is a ResultState carrying a URL,
 * which is stored on the fragment's current attachment and, for videos, passed to showVideo; an
 * Error toasts and dismisses.
 */
package com.telvono.network.inbox.ui.fragments

import android.net.Uri
import android.widget.Toast
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager

/**
 * 첨부파일 라이트박스에서 전달된 결과를 처리하는 핸들러
 *
 * @property fragment 컨트롤러 역할을 해줄 첨부파일 라이트박스 프래그먼트
 * @property mode
 *           0일 시 첨부파일 삭제 결과 처리용
 *           그 외에는 첨부파일 URL 결과 처리용
 */
class AttachmentResultHandler(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (mode) {
            // value must be a Boolean here, or the cast throws ClassCastException.
            0 -> {
                // 첨부파일 삭제 결과 처리
                val itemRemoved = value as Boolean
                if (!itemRemoved) {
                    Toast.makeText(
                        fragment.context,
                        R.string.common_error_unknown_error,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    AnalyticsManager.logEventWithParams(
                        AnalyticsEventType.DELETE_ATTACHMENT,
                        HashMap()
                    )
                    fragment.removeAttachmentCallback?.invoke()
                }
                // This dismissal runs after both branches, so a failed delete also closes the
                // lightbox.
                fragment.dismiss()
            }

            else -> {
                val deleteResultState = value as ResultState<*>
                // A Success whose data is null, and any state that is neither Success nor Error,
                // leave the fragment untouched.
                if (deleteResultState is ResultState.Success<*>) {
                    // 결과 성공 시
                    val fileUrl = deleteResultState.data as String?

                    if (fileUrl != null) {
                        // Writes to whatever fragment.attachment holds at invoke time; if it is
                        // null, nothing is stored and the video check below is false.
                        fragment.attachment?.downloadUrl = fileUrl

                        if (fragment.attachment?.isVideo() == true) {
                            fragment.showVideo(Uri.parse(fileUrl))
                        }

                    }
                } else if (deleteResultState is ResultState.Error) {
                    // 결과 에러 시
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.common_error_unknown_error,
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.dismiss()
                }
            }
        }
    }

}
