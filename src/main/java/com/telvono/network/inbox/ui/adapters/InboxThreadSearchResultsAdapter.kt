/*
 * Binds thread-level search hits. Each row shows the first recipient's avatar, the recipients'
 * joined names with the search query highlighted, and an optional parent-entity label, and a tap
 * reports the thread id. Data should change through updateResults, because it also stores the
 * query that onBindViewHolder reads for highlighting, then redraws every row.
 */
package com.telvono.network.inbox.ui.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderInboxThreadSearchResultBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.joinNames
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.data.ParentEntityType
import com.telvono.network.inbox.ui.viewholders.InboxThreadSearchResultViewHolder
import com.bumptech.glide.Glide

class InboxThreadSearchResultsAdapter(
    private val resultClickListener: (threadId: String) -> Unit
) : RecyclerView.Adapter<InboxThreadSearchResultViewHolder>() {

    /**
     * Replaced or cleared only by updateResults in this class; reads by position assume it matches
     * the count last notified.
     */
    var results: ArrayList<InboxThread> = arrayListOf()
    /**
     * Read on every bind, so it must be updated together with results.
     */
    private var query = ""

    override fun onBindViewHolder(holder: InboxThreadSearchResultViewHolder, position: Int) {
        val item = results[position]
        // A local copy keeps the highlight tied to the query current at bind time.
        val query = query
        val view = holder.itemView
        val binding = holder.binding

        binding.root.run {
            // Requires at least one recipient, and the first must be a BehanceUser; only that
            // user's image is loaded.
            val profileUser: BehanceUser = (item.recipients.get(0) as BehanceUser)
            val imageUrl = profileUser.images.getUrl(115)
            holder.avatarTarget?.let { target ->
                when {
                    imageUrl.isEmpty() ->
                        (Glide.with(binding.root.context) as GlideRequests)
                            .asBitmap()
                            .load(R.drawable.user_placeholder)
                            .circleCrop()
                            .into(target)

                    else ->
                        (Glide.with(binding.root.context) as GlideRequests)
                            .asBitmap()
                            .load(imageUrl)
                            .circleCrop()
                            .into(target)
                }
            }

            val names = item.getRecipientUsers().joinNames(this.context)
            val spannableText = SpannableString(names)
            // Only the first case-insensitive occurrence is colored. For the names "Ana, Anabel"
            // and the query "ana", indexOf gives 0 and the span covers 0 to 3, leaving "Anabel"
            // plain.
            val matchStringStart = names.lowercase().indexOf(query.lowercase())
            if (matchStringStart != -1) {
                val matchStringEnd = matchStringStart + query.length
                val matchForegroundSpan = ForegroundColorSpan(binding.root.resources.getColor(R.color.primaryTextColor, null))
                spannableText.setSpan(
                    matchForegroundSpan,
                    matchStringStart,
                    matchStringEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.titleText.text = spannableText

            val isIntegratedInboxEnabled = BehanceGatekeeperUtil.isFeatureEnabled(
                view.context,
                BehanceGatekeeperFlags.mobile_android_integratedInbox
            )
            val entityTitle = item.parentEntityTitle
            val entityType = item.parentEntityType
            // The label appears only with the flag on, a non-empty title and a non-null type;
            // otherwise it is GONE.
            if (!isIntegratedInboxEnabled || entityTitle.isNullOrEmpty() || entityType == null) {
                binding.parentEntityLabel.setVisibility(View.GONE)
            } else {
                binding.parentEntityLabel.setVisibility(View.VISIBLE)
                binding.parentEntityLabel.text = item.parentEntityTitle
                // Types not listed keep the background and text color from the view's earlier
                // bind.
                when (entityType) {
                    ParentEntityType.JOB_ITEM_FULLTIME -> {
                        binding.parentEntityLabel.setBackgroundResource(R.drawable.job_item_fulltime_label_background)
                        binding.parentEntityLabel.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.job_item_fulltime_label_text_color
                            )
                        )
                    }

                    ParentEntityType.JOB_ITEM_FREELANCE, ParentEntityType.FREELANCE_BRIEF -> {
                        binding.parentEntityLabel.setBackgroundResource(R.drawable.job_item_freelance_label_background)
                        binding.parentEntityLabel.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.job_item_freelance_label_text_color
                            )
                        )
                    }
                }
            }
            // Reset on each bind so a recycled row reports its current thread.
            setOnClickListener { resultClickListener(item.id) }
        }
    }

    /**
     * An empty result set clears the current list in place instead of adopting the argument. Every
     * row is redrawn, since no finer change is computed.
     */
    fun updateResults(query: String, results: List<InboxThread>) {
        this.query = query
        if (results.isNotEmpty()) {
            // keeps the caller's list instance
            this.results = results as ArrayList<InboxThread>
        } else {
            this.results.clear()
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxThreadSearchResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ViewholderInboxThreadSearchResultBinding>(
                inflater,
                R.layout.viewholder_inbox_thread_search_result,
                parent,
                false
            )
        return InboxThreadSearchResultViewHolder(binding, resultClickListener)
    }
}
