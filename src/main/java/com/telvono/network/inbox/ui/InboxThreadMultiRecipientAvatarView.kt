/*
 * Shows the first two recipients as circular avatars, plus a "+N" label for the rest. All updates
 * happen in the recipients setter, which loads images with Glide into the layout inflated at
 * construction.
 */
package com.telvono.network.inbox.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telvono.behance.databinding.InboxThreadMultiRecipientAvatarViewBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.bumptech.glide.Glide
import kotlin.jvm.JvmOverloads

class InboxThreadMultiRecipientAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = InboxThreadMultiRecipientAvatarViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var recipients: List<BehanceUser> = emptyList()
        set(value) {
            field = value
            // With fewer than two recipients, the avatar views are not touched.
            if (value.size >= 2) {
                Glide.with(context)
                    .load(value[0].images.getUrl(115))
                    .circleCrop()
                    .into(binding.firstAvatar)
                Glide.with(context)
                    .load(value[1].images.getUrl(115))
                    .circleCrop()
                    .into(binding.secondAvatar)
            }
            // The label appears only beyond two recipients; for example, five recipients give
            // "+3".
            binding.nameText.isVisible = value.size > 2
            binding.nameText.text = "+${value.size - 2}"
        }
}
