/*
 * Routes a tap on an attachment row to one of the holder's optional callbacks, passing the
 * holder's file; if that callback is null, the tap does nothing.
 */
package app.inbox.clicks

import android.view.View
import com.telvono.network.inbox.ui.viewholders.AttachFileViewHolder

class AttachFileClickListener(val holder: AttachFileViewHolder, val kind: Int) : View.OnClickListener {
    private val REMOVE_ATTACHMENT = 0

    override fun onClick(view: View?) {
        when(kind) {
            REMOVE_ATTACHMENT -> {
                val function = holder.onRemoveAttachedClicked
                function?.invoke(holder.file)
            }
            else -> {
                // Every kind other than 0 expands the attachment.
                val function = holder.onExpandAttachmentClicked
                function?.invoke(holder.file)
            }
        }

    }
}
