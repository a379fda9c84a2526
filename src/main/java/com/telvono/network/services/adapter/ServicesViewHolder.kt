/*
 * Fills one service card from a FreelanceService: examples, category line, title, starting price,
 * HTML description, timeline label and an action button. The button's text depends on whether the
 * viewer owns the service, and its click passes this service to the callback.
 */
package com.telvono.network.services.adapter

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemServiceBinding
import com.telvono.behancefoundation.data.services.FreelanceService

class ServicesViewHolder(
    val binding: ItemServiceBinding,
    val onViewInquireClickListener: (FreelanceService) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(isOwner: Boolean, service: FreelanceService) {


        binding.coverImageView.setExampleList(service.examples)

        // Example: categoryCount 3 and workCount 5 give the combined template filled with "3" and
        // "5"; only one count uses its single template, and neither count falls back to the
        // uncategorized string.
        val categoryText =
            if (service.categoryCount != null && service.workCount != null) itemView.context.getString(
                R.string.freelance_my_service_catrgory_and_pro_template,
                service.categoryCount.toString(),
                service.workCount.toString()
            )
            else if (service.categoryCount != null) itemView.context.getString(
                R.string.freelance_my_service_catrgory_template,
                service.categoryCount.toString()
            )
            else if (service.workCount != null) itemView.context.getString(
                R.string.projects_freelance_my_service_work_category,
                service.workCount.toString()
            )
            else itemView.context.getString(R.string.freelance_uncategorized)

        binding.categoryView.text = categoryText

        binding.ratingView.text = service.title

        // Builds the "from" label, a space, then the price in bold; a missing price falls back to
        // the uncategorized string, still in bold.
        binding.titleView.text = SpannableStringBuilder()
            .append(itemView.context.getString(R.string.freelance_from))
            .append(" ")
            .append(
                service.formattedPrice()
                    ?: itemView.context.getString(R.string.freelance_uncategorized),
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

        // The description is parsed as HTML in legacy mode, so its markup is rendered as styled
        // text.
        binding.subtitleView.text = Html.fromHtml(service.description, Html.FROM_HTML_MODE_LEGACY)

        binding.priceView.text =
            itemView.context.getString(
                service.timelineLabelRes()
                    ?: R.string.freelance_uncategorized
            )

        // Owners see an edit label while other viewers see the view-and-inquire label, but both
        // call the same callback.
        binding.actionButton.text =
            if (isOwner) itemView.context.getString(R.string.common_edit_title)
            else itemView.context.getString(R.string.freelance_view_and_inquire)

        // The listener is replaced on each bind, so a recycled holder reports the service it
        // currently shows.
        binding.actionButton.setOnClickListener {
            onViewInquireClickListener.invoke(service)
        }
    }

}
