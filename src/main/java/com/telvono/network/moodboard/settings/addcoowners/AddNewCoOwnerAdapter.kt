/*
 * Lists user search results as rows showing the username, a display name with the query's words
 * bolded and recoloured, and a circular avatar, and reports a tapped row's user id through
 * clickListener. Neither setter redraws anything, so whoever assigns owners and highlightText must
 * also notify the adapter. Each bind reads both fields, and the tap handler reads owners at tap
 * time.
 */
package com.telvono.network.moodboard.settings.addcoowners

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewUserSearchResultBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.tools.ui.TypeFaceSpanCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AddNewCoOwnerAdapter(
    val clickListener: (Long) -> Unit
) : RecyclerView.Adapter<AddNewCoOwnerAdapter.UserSearchResultVH>() {

    var owners: List<BehanceUser> = listOf()
        set(value) {
            field = value
        }

    var highlightText: String = ""
        set(value) {
            field = value
        }

    inner class UserSearchResultVH(val binding: ViewUserSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddNewCoOwnerAdapter.UserSearchResultVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewUserSearchResultBinding.inflate(inflater, parent, false)
        /**
         * The listener is attached once per holder, so the row's position is looked up when it is
         * tapped.
         */
        return UserSearchResultVH(binding).also { holder ->
            holder.binding.root.setOnClickListener {
                val position = holder.adapterPosition
                // adapterPosition is NO_POSITION (-1) while a row is being removed or the list is
                // changing, so such taps are dropped.
                if (position !in owners.indices) return@setOnClickListener
                clickListener(owners[position].id)
            }
        }
    }

    override fun onBindViewHolder(holder: AddNewCoOwnerAdapter.UserSearchResultVH, position: Int) {
        val user = owners[position]
        val highlight: String = highlightText

        with(holder.binding) {
            nameView.text = user.username

            // Whole name in the regular style, each word of the query in bold with the highlight colour
            val displayName = user.displayName
            val builder = SpannableStringBuilder(displayName)
            // Splits on single spaces, so "ann lee" gives ["ann", "lee"]. An empty query gives
            // [""], which matches at index 0 with length 0 and adds only empty spans.
            val words = highlight.split(" ")
            // The base spans cover the whole name and are set first, so the highlight spans added
            // later over the same range draw on top of them.
            builder.setSpan(TypeFaceSpanCompat(Typeface.DEFAULT), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textColor = root.resources.getColor(2131099875, holder.itemView.context.theme)
            builder.setSpan(ForegroundColorSpan(textColor), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            for (word in words) {
                // Finds only the first occurrence, and case must match. For "Ana Banana" and the
                // query "ana", the leading "Ana" is skipped and characters 5 to 8 are highlighted.
                val start = displayName.indexOf(word)
                if (start >= 0) {
                    builder.setSpan(
                        TypeFaceSpanCompat(Typeface.DEFAULT_BOLD),
                        start,
                        word.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val highlightColor = root.resources.getColor(2131099970, holder.itemView.context.theme)
                    builder.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        word.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            subtitleView.text = builder

            // The avatar uses the URL that images.getUrl returns for 50, shows a light grey
            // placeholder until it loads, and is cropped to a circle.
            Glide
                .with(holder.itemView)
                .load(Uri.parse(user.images.getUrl(50)))
                .placeholder(ColorDrawable(holder.itemView.context.resources.getColor(R.color.light_grey, holder.itemView.context.theme)))
                .apply(RequestOptions.circleCropTransform())
                .into(avatarView)
        }
    }

    override fun getItemCount(): Int = owners.size
}
