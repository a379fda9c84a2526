package com.telvono.network.inbox.ui.fragments

import android.view.View
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.blockuser.SelectUsersDialogFragment

/**
 * 스레드 블록 클릭 리스너 클레스
 *
 * @property fragment UI 동작이 발생하는 프래그먼트
 * @property singleUser 일대일 블록일 경우 true, 다중 사용자 대상일 경우 false
 */
class ThreadBlockClickListener(
    private val singleUser: Boolean,
    private val fragment: InboxThreadMessagesFragment
) : View.OnClickListener {

    /**
     * The tap is logged before either branch, so every block tap is counted.
     */
    override fun onClick(view: View?) {
        AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_BLOCK_TAP)
        // Single-user mode blocks only the first entry of users, so that list must not be empty
        // here.
        if (singleUser) {
            // 일대일 사용자 대상 경우
            val user = fragment.users[0]
            val userIdList = listOf(user.id)
            fragment.blockUsers(user.displayName, userIdList)
            fragment.menuPopup.dismiss()
        } else {
            // 다중 사용자 대상 경우, 사용자 선택 다이얼로그 표시
            val userSelectDialog = SelectUsersDialogFragment.newInstance(
                fragment.users
            )
            userSelectDialog.show(fragment.parentFragmentManager, null)
            // The menu popup is closed in both branches once the action has started.
            fragment.menuPopup.dismiss()
        }
    }

}
