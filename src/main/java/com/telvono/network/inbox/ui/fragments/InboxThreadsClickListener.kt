/*
 * Handles three click sources on the inbox threads screen, chosen by mode. Mode 0 plays a circular
 * reveal from the compose button. It adds a CircularRevealTransition view to the activity's
 * content view and seeds it with the button's on-screen bounds. A 450 ms ValueAnimator then drives
 * it through CircularRevealUpdateListener between two colors. When the animator ends, an f_2 built
 * from a ProposalActionFunction, the transition and the content view is invoked. Mode 1 runs the
 * view model's unArchiveActionFunction, and any other mode logs an analytics event and opens
 * MessageRequestsFolderActivity.
 */
package com.telvono.network.inbox.ui.fragments

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.f_2
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.telvono.becore.ui.views.CircularRevealTransition
import com.telvono.becore.ui.views.CircularRevealUpdateListener
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.activities.MessageRequestsFolderActivity
import com.telvono.network.inbox.ui.activities.ProposalActionFunction

/**
 * 인박스 스레드 화면의 클릭 리스너 클레스
 *
 * @property fragment 이벤트가 발생하는 프래그먼트
 * @property mode 0이면 "새 메시지 버튼", 1이면 "오류 경고 문구", 그 외에는 "메시지 요청"에 대한 리스너
 */
class InboxThreadsClickListener(
    private val fragment: InboxThreadsFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // 새 메시지 버튼 클릭: 버튼 위치에서 원형 리빌 애니메이션을 실행
                val activity = fragment.requireActivity()
                val anchorView = fragment.binding.composeButton
                // Both colors are resolved from color resource ids at click time; requireContext
                // throws if the fragment is not attached.
                val startColor = ContextCompat.getColor(fragment.requireContext(), 2131099906)
                val endColor = ContextCompat.getColor(fragment.requireContext(), 2131099891)
                val onEnd = ProposalActionFunction(activity, 3)

                val contentView = activity.window.findViewById<ViewGroup>(android.R.id.content)!!
                val transition = CircularRevealTransition(activity)
                // Added as the last child, so the transition is drawn above the existing content.
                contentView.addView(transition)

                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                // Turns the button's screen position into a rectangle; a 56x56 button at (900,
                // 1700) gives Rect(900, 1700, 956, 1756).
                val anchorRect = Rect(
                    location[0],
                    location[1],
                    anchorView.width + location[0],
                    anchorView.height + location[1]
                )
                // 애니메이션 종료 시 실행할 동작
                val onTransitionEnd = f_2(2, onEnd, transition, contentView)

                transition.paint.color = startColor
                val left = anchorRect.left.toFloat()
                val top = anchorRect.top.toFloat()
                val right = anchorRect.right.toFloat()
                val bottom = anchorRect.bottom.toFloat()
                val width = right - left
                transition.anchorLeft = left
                transition.anchorTop = top
                transition.anchorRight = right
                transition.anchorBottom = bottom
                // The circle starts at half the button width, 28 for the example above, so it
                // begins the size of the button.
                transition.startRadius = width / 2
                transition.radius = transition.startRadius

                val screenSize = UIUtils.getScreenSize()
                // With a 1080-pixel-wide screen and right edge 956, distanceToRight is 124.
                val distanceToRight = screenSize.x - right
                val halfWidth = width / 2.0f
                // bottomOffset works out to halfWidth; with width 56 and screen height 2000,
                // distanceToBottom is 2000 - 28 = 1972.
                val circleBottom = bottom + halfWidth
                val bottomOffset = circleBottom - bottom
                val distanceToBottom = screenSize.y - bottomOffset

                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.duration = 450L
                animator.addUpdateListener(
                    CircularRevealUpdateListener(
                        transition,
                        startColor,
                        endColor,
                        left,
                        right,
                        distanceToRight,
                        bottom,
                        bottomOffset,
                        top,
                        width,
                        top - halfWidth,
                        circleBottom,
                        distanceToBottom
                    )
                )
                // doOnEnd also fires if the animator is cancelled, so the end action still runs.
                animator.doOnEnd { onTransitionEnd.invoke() }
                animator.start()
            }

            1 -> {
                // 오류 배너 버튼 클릭
                fragment.viewModel.unArchiveActionFunction.invoke()
            }

            else -> {
                // 메시지 요청 배너 버튼 클릭
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MESSAGE_REQUESTS_HEADER_TAP)
                val context = fragment.requireContext()
                // An explicit Intent built from the fragment's context; requireContext throws if
                // the fragment is detached.
                context.startActivity(Intent(context, MessageRequestsFolderActivity::class.java))
            }

        }
    }

}
