/*
 * Binds paged job listings into job-card rows. onCreateViewHolder gives each row a JobsViewHolder
 * that carries the two click lambdas and the tab. onBindViewHolder then fills every view of the
 * card from one JobListItem: the image, the pro badge, the bookmark, the company name with its
 * verification icon, the location, the days left, the salary, the job type badge and the applied
 * row. Clicks on the card and on the bookmark hand the whole item back to those lambdas.
 * setItemSaved changes the saved flag of a loaded item in place and rebinds only that row, so the
 * bookmark updates without a new list being submitted.
 */
package com.telvono.network.jobs.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import com.telvono.behance.R
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behance.databinding.ItemJobsTabContentBinding
import com.telvono.behancefoundation.data.bindProBadge
import com.telvono.behancefoundation.data.jobs.HiringContact
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.type.JobType
import com.telvono.network.jobs.data.JobTypeBadge
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.formatSalaryRange
import com.telvono.network.jobs.data.getHiringBadgeIconRes
import com.telvono.network.jobs.data.getHiringContactLabel
import com.telvono.network.jobs.data.getProBadgeVariant
import com.telvono.network.jobs.data.isLinkedInVerified
import com.bumptech.glide.Glide

/**
 * The two lambdas and the tab are not used by the adapter itself; they are passed unchanged to
 * every holder it creates.
 */
class JobsListAdapter(
    private val onItemClickListener: (JobListItem) -> Unit,
    private val onSaveClickListener: (JobListItem) -> Unit,
    private val tab: JobsTabItem
) : PagedListAdapter<JobListItem, JobsViewHolder>(JobListItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {
        // attachToParent is false because RecyclerView attaches the row to the parent itself.
        val binding = ItemJobsTabContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return JobsViewHolder(binding, onItemClickListener, onSaveClickListener, tab)
    }

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        // PagedListAdapter returns null for positions not yet loaded. Such a row binds nothing and
        // keeps whatever the recycled views last showed.
        getItem(position)?.let { job ->
            val context = holder.binding.root.context
            val jobImage = holder.binding.jobImage
            val jobTitle = holder.binding.jobTitle
            val jobSubtitle = holder.binding.name
            val location = job.location
            val jobLocation = holder.binding.location
            val budgetMin = job.budgetMin
            val budgetMax = job.budgetMax
            val jobCount = holder.binding.price
            val jobDate = holder.binding.jobEndsInDate
            val jobProBadge = holder.binding.proBadgeVariant
            val jobMenu = holder.binding.save
            val jobLayout = holder.binding.jobLayout
            val jobLogoImage = holder.binding.jobLogo
            val jobTypeLabel = holder.binding.jobTypeLabel
            val jobAppliedLayout = holder.binding.appliedRow
            val jobAppliedTitle = holder.binding.appliedLabel
            val jobAppliedDate = holder.binding.jobAppliedDate

            // Load the job image
            val hiringContact: HiringContact? = job.hiringContact
            (Glide.with(context) as GlideRequests)
                .load(job.getHiringContactLabel())
                .placeholder(job.getHiringBadgeIconRes())
                .error(job.getHiringBadgeIconRes())
                .centerCrop()
                .into(jobImage)

            // Bind the Pro badge
            jobProBadge.bindProBadge(job.getProBadgeVariant())

            // Hide the save button on the Applied tab
            jobMenu.visibility = if (holder.tab is JobsTabItem.Applied) View.GONE else View.VISIBLE

            // Reflect the saved state
            val isSaved = job.isSaved
            // The selected state, the icon and the content description all come from the same
            // isSaved. Setting all three on every bind means a recycled row never keeps the
            // previous job's bookmark state.
            jobMenu.isSelected = isSaved
            jobMenu.setImageResource(
                if (isSaved) R.drawable.bks5_bookmark_filled_16 else R.drawable.bks5_bookmark_16
            )
            jobMenu.contentDescription = context.getString(
                if (isSaved) R.string.dp_jobs_saved_unsave_cta
                else R.string.dp_jobs_saved_save_cta
            )


            // Handle save button click
            jobMenu.setOnClickListener {
                // The listener is set again on every bind, so a recycled row reports the job bound
                // now rather than an earlier one.
                holder.onSaveClickListener(job) // Pass the full job object to the listener
            }

            // Set job title
            jobTitle.text = job.jobTitle

            // Set hiring contact or organization name
            val companyNameText = job.resolveCompanyName()
            Extensions.setText(jobSubtitle, companyNameText)

            // Company jobs use the contact's verified flag, others the LinkedIn verification
            val displayVerifyIcon: Drawable? = hiringContact?.let { contact ->
                val isCompanyJob = job.isPostedByCompany
                // Company jobs show the icon from contact.isVerified, and other jobs from the
                // LinkedIn check. With no hiring contact the drawable is null, which clears any
                // icon left on a recycled row.
                val showIcon = when {
                    isCompanyJob -> contact.isVerified
                    else -> contact.isLinkedInVerified()
                }
                if (showIcon) ContextCompat.getDrawable(context, R.drawable.bks5_shield_checkmark_16) else null
            }

            // Verified icon at END
            jobSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                null, // Start drawable
                null,
                displayVerifyIcon, // End drawable
                null
            )

            // Set job location text only if it exists and is not blank
            Extensions.setTextOrHide(jobLocation, location, false)

            // Link icon before the location when there is a company name
            val displayName = job.resolveCompanyName()

            // The link icon depends only on whether a company name resolves, not on whether the
            // location text exists.
            jobLocation.setCompoundDrawablesWithIntrinsicBounds(
                if (!displayName.isNullOrBlank()) ContextCompat.getDrawable(context, R.drawable.bks5_link_16) else null, // Start drawable
                null,
                null, // End drawable
                null
            )

            // daysUntil may return null. A null or negative result hides the date.
            val daysLeft = TimestampUtil.daysUntil(job.jobEndDateTimestamp)

            if (daysLeft != null && daysLeft >= 0) {
                jobDate.visibility = View.VISIBLE
                // When daysLeft is 0 the due_tomorrow string is shown. When it is 3, the plural is
                // picked for quantity 3 and 3 is also passed as the format argument.
                jobDate.text = if (daysLeft == 0) {
                    context.getString(R.string.due_tomorrow)
                } else {
                    context.resources.getQuantityString(
                        R.plurals.jobs_days_left,
                        daysLeft,
                        daysLeft
                    )
                }
            } else {
                jobDate.visibility = View.GONE
            }

            val displayLocationName = job.resolveCompanyName()

            // The start drawable is set even when jobDate was just made GONE, so it is already in
            // place if a later bind shows the date.
            jobDate.setCompoundDrawablesWithIntrinsicBounds(
                // Link icon only if there's a company name OR location text
                if (!displayLocationName.isNullOrBlank() || !location.isNullOrBlank()) {
                    ContextCompat.getDrawable(context, R.drawable.bks5_link_16)
                } else {
                    null
                },
                null,
                null, // End drawable
                null
            )

            // Show the amount only if both bounds are set and at least one is non-zero
            val shouldShowAmount =
                budgetMin != null && budgetMax != null && (budgetMin != 0.0 || budgetMax != 0.0)

            // Examples: min null hides the amount; min 0.0 with max 0.0 hides it; min 0.0 with max
            // 500.0 shows it.
            jobCount.isVisible = shouldShowAmount

            // The text is cleared when hidden so a recycled row does not keep an older amount.
            jobCount.text = if (shouldShowAmount) {
                // The ?: 0.0 fallbacks are never taken, because shouldShowAmount already requires
                // both bounds to be non-null.
                formatSalaryRange(budgetMin ?: 0.0, budgetMax ?: 0.0, true, 100)
            } else {
                ""
            }

            // Resolve type and apply color based on jobType
            val placeholderStyle = when (job.jobType) {
                JobType.FREELANCE -> JobTypeBadge(
                    drawableRes = R.drawable.ic_briefcase_placeholder_list,
                    backgroundRes = R.drawable.job_type_freelance_bg,
                    textColorRes = R.color.job_card_type_freelance_text,
                    labelResId = R.string.jobs_type_freelance_label
                )

                // CONTRACT shares the full-time badge styling. Any other type falls to null, which
                // hides the badge.
                JobType.CONTRACT,
                JobType.FULLTIME -> JobTypeBadge(
                    drawableRes = R.drawable.ic_fulltime_placeholder_list,
                    backgroundRes = R.drawable.job_type_fulltime_bg,
                    textColorRes = R.color.job_card_type_fulltime_text,
                    labelResId = R.string.jobs_type_fulltime_label
                )
                else -> null
            }

            // Show the job type badge
            placeholderStyle?.let { style ->
                jobLayout.isVisible = true
                jobTypeLabel.text = jobLayout.context.getString(style.labelResId)
                jobLayout.setBackgroundResource(style.backgroundRes)
                jobTypeLabel.setTextColor(
                    ContextCompat.getColor(jobLayout.context, style.textColorRes)
                )
                // The logo drawable is set only on this branch, so it changes only when a badge
                // style resolves.
                jobLogoImage.setImageDrawable(ContextCompat.getDrawable(context, style.drawableRes))
            } ?: run {
                jobLayout.isVisible = false
            }

            // The row is visible only when all three hold: hasApplied is true, appliedInfo exists
            // and appliedAt is non-null.
            val appliedInfo = job.appliedInfo
            // The row shows only for applied jobs that have a timestamp.
            jobAppliedLayout.isVisible =
                job.hasApplied && appliedInfo != null && appliedInfo.appliedAt != null

            // The texts are filled whenever appliedInfo exists, even if the row above stayed
            // hidden because hasApplied is false.
            if (appliedInfo != null) {
                val appliedTimestamp = appliedInfo.appliedAt
                Extensions.setTextOrHide(
                    jobAppliedTitle,
                    context.getString(R.string.jobs_applied_title, TimestampUtil.formatAppliedDays(appliedTimestamp)),
                    false
                )
                // appliedAt is converted to Long before formatting. A null timestamp yields a null
                // date, which is handed to setTextOrHide.
                val formattedDate = appliedTimestamp?.let { TimestampUtil.formatAppliedDate(context, it.toLong()) }
                Extensions.setTextOrHide(jobAppliedDate, formattedDate, false)
            }

            // Like the save listener, this is set again on each bind so the click reports the job
            // currently shown.
            holder.binding.root.setOnClickListener {
                holder.onItemClickListener(job) // Pass the full job object to the listener
            }
        }
    }

    /**
     * Does nothing when no list has been submitted yet or when no loaded item has jobId. With
     * duplicate ids only the first match is updated. Example: jobId 42 at index 5 sets item 5's
     * isSaved, and notifyItemChanged(5) rebinds that row, which reads the new flag.
     */
    fun setItemSaved(jobId: Int, isSaved: Boolean) {
        val currentList = currentList ?: return
        val index = currentList.indexOfFirst { it?.id == jobId } // Find the index of the job item
        if (index != -1) {
            currentList[index]?.isSaved = isSaved
            notifyItemChanged(index) // Notify adapter to refresh the UI for this item
        }
    }
}
