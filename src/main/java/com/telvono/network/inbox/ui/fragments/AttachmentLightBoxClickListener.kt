package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.PopupMenu
import com.telvono.behance.R
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.belive.adobe.ui.activities.MenuItemClickHandler
import com.telvono.network.inbox.data.FileMediaItem

/**
 * 첨부파일 라이트박스에서 작동하는 클릭 리스너
 *
 * @property fragment 컨트롤러 역할을 해줄 첨부파일 라이트박스 프래그먼트
 * @property mode
 *           0일 시 close 버튼 클릭용
 *           1일 시 메뉴 UI 버튼 클릭용
 */
class AttachmentLightBoxClickListener private constructor(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // 닫기 버튼 클릭
                fragment.dismiss()
            }

            else -> {
                // 메뉴 bar 클릭
                val popupMenu = PopupMenu(
                    fragment.context,
                    fragment.binding.closeButton
                )

                // The handler reads fragment.attachment at click time, not when this listener was
                // built.
                popupMenu.setOnMenuItemClickListener(
                    MenuItemClickHandler(MenuItemClickHandler.ATTACHMENT_LIGHT_BOX_DIALOG_FRAGMENT, fragment, fragment.attachment)
                )

                // Inflate must come before findItem; the delete entry exists only after this call.
                popupMenu.inflate(R.menu.menu_attachment)

                val deleteItem = popupMenu.menu.findItem(R.id.delete)
                // 첨부파일 소유자가 현재 사용자일 때만 삭제 메뉴 노출
                val ownerId = fragment.attachment?.userId
                val currentUser = BehanceUserManager.instance.currentUser
                // Delete stays hidden when ownerId or the current user is null, so signed-out
                // users and items without an owner never see it.
                deleteItem.isVisible = ownerId != null && currentUser != null && ownerId == currentUser.id
                popupMenu.show()
            }
        }
    }

    /**
     * The one-argument form builds a close-button listener (mode 0).
     */
    constructor(fragment: AttachmentLightBoxDialogFragment) : this(fragment, 0)

    /**
     * The two-argument form builds a menu listener (mode 1); the menu uses the fragment's current
     * item.
     */
    constructor(fragment: AttachmentLightBoxDialogFragment, fileMediaItem: FileMediaItem?) : this(fragment, 1)
}
