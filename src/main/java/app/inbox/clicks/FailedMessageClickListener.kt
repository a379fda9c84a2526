/*
 * Handles taps on a message that failed to send, dispatching on kind: opening its brief, showing a
 * cancel/retry popup anchored to the failure indicator, or carrying out cancel or retry. The
 * popup's two buttons get new listeners of this class with the CANCEL and RETRY kinds. The open
 * popup is kept on the holder so that a later action, or the next popup, can dismiss it.
 */
package app.inbox.clicks

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewFailedMessageActionsPopupBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.fragments.dpToPx
import com.telvono.network.inbox.ui.viewholders.InboxThreadMessagesViewHolder
import com.telvono.network.ui.utils.BehanceActivityLauncher

class FailedMessageClickListener(val holder: InboxThreadMessagesViewHolder, val message: InboxThreadMessage, val kind: Int): View.OnClickListener {

    companion object {
        private const val OPEN_BRIEF = 0
        private const val SHOW_POPUP = 1
        private const val CANCEL = 2
        private const val RETRY = 3
    }

    /**
     * Takes its arguments in the other order and always uses the OPEN_BRIEF kind.
     */
    constructor(message: InboxThreadMessage, holder: InboxThreadMessagesViewHolder): this(holder, message, OPEN_BRIEF)

    override fun onClick(view: View?) {
        when(kind) {
            OPEN_BRIEF -> {
                // A brief whose owner is inactive or deleted is ignored, so the tap does nothing;
                // so is a tap outside a FragmentActivity (the brief opens as a dialog fragment).
                val brief = message.brief ?: return
                val activity = holder.itemView.context as? FragmentActivity ?: return
                // A brief with a null owner also opens nothing, because the comparison with true
                // fails.
                if (brief.owner?.isActiveAndNotDeleted() == true) {
                    BehanceActivityLauncher.launchBriefDetails(activity, brief)
                }
            }
            SHOW_POPUP -> {
                // Any popup already open for this row is dismissed and cleared first, so a second
                // tap replaces it rather than stacking another.
                holder.popupWindow?.dismiss()
                holder.popupWindow = null
                val inflater = LayoutInflater.from(holder.itemView.context);
                val binding: ViewFailedMessageActionsPopupBinding =
                        DataBindingUtil.inflate(inflater, R.layout.view_failed_message_actions_popup, null, false, null)

                // The size is fixed at 197 by 111 dp, and focusable is true, so the popup takes
                // touches while shown.
                val popupWindow = PopupWindow(binding.root, dpToPx(197), dpToPx(111), true)
                popupWindow.elevation = 4f
                popupWindow.isOutsideTouchable = true

                popupWindow.showAsDropDown(holder.binding.sendFailureIndicator)

                holder.popupWindow = popupWindow
                binding.cancelText.setOnClickListener(FailedMessageClickListener(holder, message, CANCEL))
                binding.retryText.setOnClickListener(FailedMessageClickListener(holder, message, RETRY))
            }
            CANCEL -> {
                // Cancel hides the failure indicator, sets the end margin of frameThree to 16 dp
                // and puts the cancel text in the footer. Only after that does it tell the failure
                // handler to dismiss the failure.
                holder.binding.sendFailureIndicator.visibility = View.GONE

                val layoutParams = holder.binding.frameThree.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = dpToPx(16)

                holder.binding.footerView.text = holder.itemView.context.getText(R.string.message_cancel)
                holder.binding.footerView.setTextColor(holder.itemView.resources.getColor(R.color.notification_message, null))

                holder.sendMessageFailureHandler.onDismissFailure(message)

                // The popup is dismissed, but its reference stays on the holder until the next
                // SHOW_POPUP clears it.
                holder.popupWindow?.dismiss()
            }
            else -> {

                // Retry is requested first. Then this row's entry is dropped: the differ's current
                // list cannot be modified, so a copy without the row is submitted (the differ
                // notifies the removal itself).
                holder.sendMessageFailureHandler.onResend(message)
                val position = holder.bindingAdapterPosition
                val differ = holder.adapter.differ
                // A row no longer bound to the adapter gets position -1 (NO_POSITION). That
                // position, or one past the end of the list, is skipped, so nothing is removed.
                if (position in differ.currentList.indices) {
                    differ.submitList(ArrayList(differ.currentList).apply { removeAt(position) })
                }
                holder.popupWindow?.dismiss()
            }
        }
    }
}
