/*
 * Shows the details of one job, chosen by a job id and job type taken from the navigation
 * arguments, and reacts to the user's actions on it. Clicks on the view are sent to a
 * JobDetailViewModel as JobDetailEvent values, and the view model's event streams come back to
 * this fragment to show toasts, open screens or run click handlers. One uiState flow drives all
 * rendering: a loading, error or empty state, or a full layout that changes with the job's kind.
 * The binding must be inflated in onCreateView before onViewCreated builds the view model and
 * popup, wires the listeners and starts observing.
 */
package com.telvono.network.jobs.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.GlideApp
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.TimestampUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.databinding.FragmentJobDetailBinding
import com.telvono.behance.databinding.PopupWindowJobDetailMenuBinding
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.bindProBadge
import com.telvono.behancefoundation.data.jobs.JobDetailData
import com.telvono.behancefoundation.type.JobRemoteStatus
import com.telvono.behancefoundation.type.JobStatus
import com.telvono.behancefoundation.type.SalaryTimeframe
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.jobs.data.SaveAction
import com.telvono.network.jobs.data.formatSalaryRange
import com.telvono.network.jobs.data.getHiringBadgeIconRes
import com.telvono.network.jobs.data.getHiringContactLabel
import com.telvono.network.jobs.data.getJobTypeLabelResId
import com.telvono.network.jobs.data.getProBadgeVariant
import com.telvono.network.jobs.data.isLinkedInVerified
import com.telvono.network.jobs.ui.adapters.JobAttachmentFilesAdapter
import com.telvono.network.jobs.ui.adapters.JobFieldsAdapter
import com.telvono.network.jobs.viewmodel.BottomContainerUiState
import com.telvono.network.jobs.viewmodel.JobDetailEvent
import com.telvono.network.jobs.viewmodel.JobDetailViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.networking.GraphQlApi
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the inflated views, the view model and an overflow popup; the lateinit fields are set in
 * onCreateView and onViewCreated, and any read before then throws
 * UninitializedPropertyAccessException.
 */
class JobDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it is only usable between then and the view's destruction; the
     * observers below and showEmptyState all write through it.
     */
    lateinit var binding: FragmentJobDetailBinding
    lateinit var viewModel: JobDetailViewModel
    private lateinit var menuPopupBinding: PopupWindowJobDetailMenuBinding
    /**
     * Built once per view in onViewCreated; focusable and outside-touchable, so a tap outside it
     * or on its label closes it.
     */
    lateinit var menuPopup: PopupWindow

    /**
     * The navArgs delegate reads the fragment's arguments lazily on first access; it throws if the
     * fragment was started without arguments.
     */
    val args: JobDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentJobDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NewInstanceFactory is subclassed so the view model can get the job id and type as
        // constructor arguments; ViewModelProvider only calls create when this fragment has no
        // stored instance yet.
        val factory = object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return JobDetailViewModel(args.jobId, args.jobType) as T
            }
        }
        // Scoped to this fragment, so the same view model and its loaded state survive a
        // configuration change or a view rebuild.
        viewModel = ViewModelProvider(this, factory).get(JobDetailViewModel::class.java)

        // Popup
        menuPopupBinding = PopupWindowJobDetailMenuBinding.inflate(layoutInflater)
        // Width is 244 dp converted to pixels for this screen's density, and height wraps the menu
        // content; the last argument makes the popup focusable.
        menuPopup = PopupWindow(menuPopupBinding.root,
            UIUtils.dpToPx(244, requireContext()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        menuPopup.isOutsideTouchable = true

        // Listeners are wired before observation starts, so every view is clickable by the time
        // the first state is drawn.
        setupListeners()
        observeUiState()

        // Fetch the job unless it has already been loaded
        if (viewModel.uiState.value.jobDetailData == null) {
            // Skipped when data is already present, for example after a rotation, so the job is
            // not fetched a second time.
            viewModel.loadJobDetail()
        }
    }

    /**
     * Wires clicks, accessibility headings, navigation results and the view model's one-off
     * events; it runs once per view.
     */
    private fun setupListeners() {
        // The x offset is the anchor's width minus the popup content's measured width, which lines
        // up their right edges; both offsets are in pixels.
        binding.more.setOnClickListener { v ->
            menuPopup.showAsDropDown(v, v.width - menuPopupBinding.root.measuredWidth, 84)
        }
        menuPopupBinding.menuLabel.setOnClickListener { menuPopup.dismiss() }

        // Marks the section titles as headings so screen reader users can jump between sections.
        ViewCompat.setAccessibilityHeading(binding.headerTitle, true)
        ViewCompat.setAccessibilityHeading(binding.descriptionLabel, true)
        ViewCompat.setAccessibilityHeading(binding.deliverablesLabel, true)
        ViewCompat.setAccessibilityHeading(binding.designStyleLabel, true)
        ViewCompat.setAccessibilityHeading(binding.candidateInfoLabel, true)
        ViewCompat.setAccessibilityHeading(binding.attachmentTitle, true)

        // Action Wiring
        binding.bottomApplyButton.setOnClickListener { viewModel.onEvent(JobDetailEvent.ApplyButtonClicked) }
        // Apply is reachable from three buttons (bottom bar, header and body), and all three send
        // the same event.
        binding.save.setOnClickListener { viewModel.onEvent(JobDetailEvent.SaveButtonClicked) }
        binding.share.setOnClickListener { viewModel.onEvent(JobDetailEvent.ShareButtonClicked) }
        binding.applyHeaderButton.setOnClickListener { viewModel.onEvent(JobDetailEvent.ApplyButtonClicked) }
        // The upsell button goes straight to onBottomProUpsellClicked rather than through the view
        // model.
        binding.bottomProUpsellCta.setOnClickListener { onBottomProUpsellClicked() }
        binding.applyButton.setOnClickListener { viewModel.onEvent(JobDetailEvent.ApplyButtonClicked) }
        // Retry and action both re-run the same load; the action button has its text cleared in
        // showEmptyState.
        binding.emptyStateView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.loadJobDetail()
            }

            override fun onAction() {
                viewModel.loadJobDetail()
            }
        })

        // Result Listeners (e.g. applying to a job returns here)
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // The handle belongs to this screen's back stack entry, so values a popped destination
        // writes there reach these observers when the user returns.
        if (savedStateHandle != null) {
            // LiveData gives its latest value to each new observer, so the key is removed after
            // handling; otherwise onApplySuccess would run again whenever the view is rebuilt.
            savedStateHandle.getLiveData<Boolean>("key_applied").observe(viewLifecycleOwner) { applied ->
                if (applied == true) {
                    viewModel.onApplySuccess()
                    savedStateHandle.remove<Boolean>("key_applied")
                }
            }
        }

        if (savedStateHandle != null) {
            // A second key gets the same treatment, so a result under either name marks the job as
            // applied.
            savedStateHandle.getLiveData<Boolean>("KEY_FREELANCE_JOB_APPLIED").observe(viewLifecycleOwner) { applied ->
                if (applied == true) {
                    viewModel.onApplySuccess()
                    savedStateHandle.remove<Boolean>("KEY_FREELANCE_JOB_APPLIED")
                }
            }
        }

        // Events
        viewModel.saveEvents.observe(viewLifecycleOwner) { saveEvent ->
            // A failed request shows the failure whatever was asked.
            val saveAction = if (saveEvent.result is ResultState.Success) saveEvent.action else SaveAction.UNKNOWN
            // Trace: a Success with UNSAVE shows the unsaved message, while any non-Success result
            // becomes UNKNOWN and falls through to the save-failed message.
            val messageResId = when (saveAction) {
                SaveAction.SAVE -> R.string.employment_job_saved
                SaveAction.UNSAVE -> R.string.employment_job_unsaved
                else -> R.string.employment_job_save_failed
            }
            // Shown with the fragment's context, so the observer must only fire while the view
            // exists, which observing with viewLifecycleOwner ensures.
            Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show()
        }
        // Apply and share run the screen's own click actions; the hiring contact opens its profile.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // A new handler is built for each event with an index and this fragment, and
                // onClick is called with a null view; apply and share use different indexes.
                JobDetailEvent.ApplyButtonClicked -> JobDetailClickHandler(0, this).onClick(null)
                JobDetailEvent.ShareButtonClicked -> JobDetailClickHandler(6, this).onClick(null)
                is JobDetailEvent.HiringContactClicked -> event.data.hiringContact?.id?.let {
                    BehanceActivityLauncher.launchProfile(requireContext(), it)
                }
                else -> {}
            }
        }
    }

    /**
     * Collects the UI state on the view's lifecycle and redraws the screen from each emitted
     * state.
     */
    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns, so a stopped screen never touches views; uiState exposes value, so the
            // latest state is delivered again on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    val netState = state.networkState
                    val data = state.jobDetailData

                    // Each emission is drawn in full from its status, so the screen never depends
                    // on what an earlier emission drew.
                    when (netState.status) {
                        // While loading, only the progress bar stays visible; the toolbar actions
                        // are hidden as well.
                        Status.RUNNING -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.scrollContainer.visibility = View.GONE
                            binding.emptyStateView.visibility = View.GONE
                            binding.share.visibility = View.GONE
                            binding.more.visibility = View.GONE
                            binding.save.visibility = View.GONE
                        }

                        Status.FAILED -> {
                            // The view model's message is passed through; showEmptyState falls
                            // back to a default text when it is null or empty.
                            showEmptyState(this@JobDetailFragment, msg = netState.msg)
                        }

                        Status.SUCCESS_EMPTY -> {
                            showEmptyState(this@JobDetailFragment, msg = null)
                        }

                        // This status leaves whatever is on screen unchanged.
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> Unit

                        Status.SUCCESS -> {
                            if (data == null) {
                                showEmptyState(this@JobDetailFragment, msg = null)
                                // return@collect ends only this emission's handling; collection
                                // carries on with the next state.
                                return@collect
                            }

                            // Success UI Show
                            binding.progressBar.visibility = View.GONE
                            binding.scrollContainer.visibility = View.VISIBLE
                            binding.emptyStateView.visibility = View.GONE
                            binding.share.visibility = View.VISIBLE
                            // Save is not shown here; its visibility is set further down from
                            // whether the job was already applied to.
                            binding.more.visibility = View.VISIBLE

                            // Handle Bottom Container State
                            val bottomState = state.bottomContainerUiState
                            when (bottomState) {
                                BottomContainerUiState.APPLY -> {
                                    // Each emission installs a new listener, replacing the one
                                    // from the previous state, and index 0 is used for the apply
                                    // layout.
                                    binding.scrollContainer.setOnScrollChangeListener(JobDetailScrollListener(0, this@JobDetailFragment))
                                    binding.bottomApplyContainer.visibility = View.VISIBLE
                                    binding.bottomProUpsellContainer.visibility = View.GONE
                                }

                                BottomContainerUiState.GRADIENT_UPSELL -> {
                                    // Posted to the view's message queue, so the swap runs after
                                    // the current pass (when the page is laid out) instead of
                                    // inside this collect.
                                    binding.scrollContainer.post(BottomUpsellScrollUpdater(this@JobDetailFragment))
                                }

                                BottomContainerUiState.HIDDEN -> {
                                    // HIDDEN uses index 1 and hides both bottom containers.
                                    binding.scrollContainer.setOnScrollChangeListener(JobDetailScrollListener(1, this@JobDetailFragment))
                                    binding.bottomApplyContainer.visibility = View.GONE
                                    binding.bottomProUpsellContainer.visibility = View.GONE
                                }
                            }

                            // Details Header
                            GlideApp.with(requireContext())
                                .load(data.getHiringContactLabel())
                                .placeholder(data.getHiringBadgeIconRes())
                                .error(data.getHiringBadgeIconRes())
                                .centerCrop()
                                .into(binding.headerImage)

                            val proBadgeVariant = data.getProBadgeVariant()
                            // A null variant is passed on too, so bindProBadge gets every state,
                            // including jobs without a badge.
                            binding.headerProBadgeVariant.bindProBadge(proBadgeVariant)
                            Extensions.setTextOrHide(binding.hiringContactName, data.hiringContact?.name)

                            val proIcon = proBadgeVariant?.let {
                                // The drawable goes at the end of the contact name; a null variant
                                // gives null, which clears an icon left from an earlier emission.
                                ContextCompat.getDrawable(
                                    binding.hiringContactName.context,
                                    it.drawable
                                )
                            }
                            // The four arguments are start, top, end and bottom, so only the end
                            // slot is used.
                            binding.hiringContactName.setCompoundDrawablesWithIntrinsicBounds(null, null, proIcon, null)

                            Extensions.setTextOrHide(binding.headerTitle, data.title, false)
                            Extensions.setTextOrHide(binding.headerName, data.displayName, false)

                            val hiringContact = data.hiringContact
                            // Company postings use the contact's isVerified flag, other postings
                            // use isLinkedInVerified(); with no contact there is no icon.
                            val linkedInIcon = if (hiringContact != null) {
                                val isVerified =
                                    if (data.isPostedByCompany) hiringContact.isVerified else hiringContact.isLinkedInVerified()

                                if (isVerified) ContextCompat.getDrawable(
                                    binding.root.context, R.drawable.ic_linkedin_verified_mark_84x48
                                ) else null
                            } else null
                            // Passing null when unverified clears any mark set by a previous
                            // state.
                            binding.headerName.setCompoundDrawablesWithIntrinsicBounds(null, null, linkedInIcon, null)

                            // Price
                            val formattedPrice: CharSequence? = if (data.hasPrice) {
                                // Only evaluated when hasPrice is true; a missing min or max is
                                // treated as 0.0 before formatting.
                                when (data) {
                                    is JobDetailData.FreelanceJob -> {
                                        val min = data.priceMin?.toDouble() ?: 0.0
                                        val max = data.priceMax?.toDouble() ?: 0.0
                                        // A freelance job's currency scale falls back to 100 when
                                        // absent, and a full-time job always uses 100.
                                        val scale = data.currencyScale ?: 100
                                        // The third argument is true only for freelance jobs.
                                        formatSalaryRange(min, max, true, scale)
                                    }

                                    is JobDetailData.FullTimeJob -> {
                                        val min = data.priceMin?.toDouble() ?: 0.0
                                        val max = data.priceMax?.toDouble() ?: 0.0
                                        formatSalaryRange(min, max, false, 100)
                                    }
                                }
                            } else null

                            val salaryTimeframe = if (data is JobDetailData.FullTimeJob) data.salaryTimeframe else null
                            // A suffix is added only for full-time jobs that have both a price and
                            // a timeframe; for example a formatted range with MONTHLY becomes that
                            // range, then " / ", then the monthly label.
                            val finalPriceText: CharSequence? = if (formattedPrice != null && salaryTimeframe != null) {
                                SpannableStringBuilder(formattedPrice).append(" / ").append(
                                    getString(
                                        when (salaryTimeframe) {
                                            SalaryTimeframe.MONTHLY -> R.string.salary_timeframe_monthly
                                            SalaryTimeframe.HOURLY -> R.string.salary_timeframe_hourly
                                            else -> R.string.salary_timeframe_yearly
                                        }
                                    )
                                )
                            } else formattedPrice

                            // The same text goes to both the header price and the salary row, and
                            // both follow hasPrice.
                            binding.headerPrice.visibility = if (data.hasPrice) View.VISIBLE else View.GONE
                            binding.headerPrice.text = finalPriceText
                            binding.jobSalaryRangeGroup.visibility = if (data.hasPrice) View.VISIBLE else View.GONE
                            binding.jobSalaryRange.text = finalPriceText

                            // Additional Info
                            binding.descriptionGroup.visibility = if (data.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // The group is hidden for null or empty text, so the inner view's own
                            // visibility only matters when there is text.
                            Extensions.setTextOrHide(binding.description, data.description, true)

                            // Applicants
                            val applicationsCount = data.applicationsCount
                            // A null count hides the row; a count of zero still shows it, with the
                            // empty-applicants text.
                            binding.numberOfApplicantsGroup.visibility = if (applicationsCount != null) View.VISIBLE else View.GONE
                            if (applicationsCount != null) {
                                binding.numberOfApplicants.text = when {
                                    // Zero gets its own string, and any other count picks a plural
                                    // form with the count also passed as the format argument, so 3
                                    // selects the plural with 3 filled in.
                                    applicationsCount == 0 -> getString(R.string.employment_job_applicants_empty)
                                    else -> resources.getQuantityString(
                                        R.plurals.employment_job_applicants, applicationsCount, applicationsCount
                                    )
                                }
                                // The badge is attached only when isCreatorProActive; otherwise
                                // null clears it.
                                val proBadge = ContextCompat.getDrawable(requireContext(), R.drawable.pro_badge)
                                binding.numberOfApplicants.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    if (data.isCreatorProActive) proBadge else null,
                                    null
                                )
                            }


                            // Contact Header
                            binding.hiringContactGroup.visibility =
                                if (data.hiringContact?.imageUrl.isNullOrEmpty() || data.hiringContact?.name.isNullOrEmpty()) {
                                    // The contact row needs both an image address and a name; if
                                    // either is null or empty the whole group is hidden.
                                    View.GONE
                                } else View.VISIBLE

                            // Loaded even when the group is hidden; a null address or a failed
                            // load shows the fallback drawable set here.
                            GlideApp.with(requireContext())
                                .load(data.hiringContact?.imageUrl)
                                .placeholder(R.drawable.ic_share_fallback)
                                .error(R.drawable.ic_share_fallback)
                                .centerCrop()
                                .into(binding.hiringContactAvatar)

                            val verifiedContact = data.hiringContact
                            // This mark always uses isLinkedInVerified(), whatever
                            // isPostedByCompany says, unlike the header icon above.
                            binding.hiringVerified.visibility =
                                if (verifiedContact != null && verifiedContact.isLinkedInVerified()) View.VISIBLE else View.GONE

                            // Re-set on each emission, so the click carries the data of the latest
                            // state.
                            binding.hiringContactLayout.setOnClickListener {
                                viewModel.onEvent(JobDetailEvent.HiringContactClicked(data))
                            }

                            // Job Tags
                            binding.jobTypeGroup.visibility = if (data.getJobTypeLabelResId() != null) {
                                View.VISIBLE
                            } else View.GONE

                            Extensions.setTextResOrHide(binding.jobType, data.getJobTypeLabelResId())

                            binding.jobFieldsGroup.visibility =
                                if (data.jobFields.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // A new wrapping flex layout manager is created each emission, so
                            // field chips flow onto as many rows as they need.
                            val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
                            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                            binding.jobFieldsList.layoutManager = flexboxLayoutManager
                            // When jobFields is null the adapter is not replaced, but the group
                            // above is already hidden.
                            data.jobFields?.let { binding.jobFieldsList.adapter = JobFieldsAdapter(it) }

                            // Saved jobs get the filled icon and a blue background tint; unsaved
                            // ones get the outline icon, and a null tint removes any earlier tint.
                            binding.save.setImageResource(if (data.isSaved) R.drawable.ic_saved else R.drawable.ic_save)
                            val colorStateList = ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.bc_look_blue)
                            )
                            binding.save.backgroundTintList =
                                if (data.isSaved) colorStateList else null

                            // Applicant Date
                            binding.headerAppliedJobContainer.visibility =
                                if (data.hasApplied && data.appliedOn != null) View.VISIBLE else View.GONE
                            val dateStr = TimestampUtil.formatDate(data.appliedOn)
                            Extensions.setTextOrHide(
                                binding.headerAppliedLabel,
                                binding.root.context.getString(R.string.employment_job_detail_application_submitted, dateStr),
                                false
                            )

                            // appliedOn is converted to Long before it goes to getTimeAgo; a null
                            // date gives null text.
                            val appliedRelative = data.appliedOn?.let { TimestampUtil.getTimeAgo(binding.root.context, it.toLong()) }
                            Extensions.setTextOrHide(binding.headerJobAppliedDate, appliedRelative, false)
                            // Save is hidden once the user has applied and shown otherwise, which
                            // also undoes the hiding done while loading.
                            binding.save.visibility = if (data.hasApplied) View.GONE else View.VISIBLE

                            // Layout Branching
                            when (data) {
                                is JobDetailData.FullTimeJob -> {
                                    // The full-time branch fills location, remote status, expiry
                                    // and posted date, and hides every freelance-only section.
                                    val jobLocation = data.locationDisplay
                                    Extensions.setTextOrHide(binding.headerLocation, jobLocation, false)

                                    val hasCompanyName = !data.displayName.isNullOrBlank()
                                    val hasLocation = !jobLocation.isNullOrBlank()

                                    // The location line gets a leading pin only when a company
                                    // name is present.
                                    binding.headerLocation.setCompoundDrawablesWithIntrinsicBounds(
                                        if (hasCompanyName) ContextCompat.getDrawable(
                                            binding.root.context, R.drawable.ic_location
                                        ) else null, null, null, null
                                    )

                                    // Only ONSITE, REMOTE and HYBRID map to a label; any other
                                    // value gives null, which hides both the header metadata text
                                    // and the on-site row.
                                    val remoteStatusResId: Int? = when (data.remoteStatus) {
                                        JobRemoteStatus.ONSITE -> R.string.employment_job_detail_onsite
                                        JobRemoteStatus.REMOTE -> R.string.employment_job_detail_remote
                                        JobRemoteStatus.HYBRID -> R.string.employment_job_detail_hybrid
                                        else -> null
                                    }

                                    Extensions.setTextResOrHide(binding.headerMetaData, remoteStatusResId)
                                    // The metadata line gets a pin when either a company name or a
                                    // location is present.
                                    binding.headerMetaData.setCompoundDrawablesWithIntrinsicBounds(
                                        if (hasCompanyName || hasLocation) ContextCompat.getDrawable(
                                            binding.root.context, R.drawable.ic_location
                                        ) else null, null, null, null
                                    )

                                    binding.jobOnSiteRequiredGroup.visibility =
                                        if (remoteStatusResId != null) View.VISIBLE else View.GONE
                                    Extensions.setTextResOrHide(binding.jobOnSiteRequired, remoteStatusResId)

                                    // A job shows as expired when it is flagged expired or its
                                    // status is ARCHIVED.
                                    val expired = data.isExpired || data.jobStatus == JobStatus.ARCHIVED
                                    Extensions.setTextResOrHide(
                                        binding.headerJobStatus, if (expired) R.string.employment_job_detail_expired else null
                                    )

                                    binding.jobLocationGroup.visibility =
                                        if (jobLocation.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    Extensions.setTextOrHide(binding.jobLocation, jobLocation, false)

                                    val postedTimestamp = data.postedOn
                                    binding.jobPostedGroup.visibility =
                                        if (data.isPosted && postedTimestamp != null) View.VISIBLE else View.GONE
                                    if (postedTimestamp != null) {
                                        // The timestamp is in seconds; it is converted to Long
                                        // before multiplying by 1000, so the millisecond value is
                                        // computed in Long and does not overflow Int.
                                        val date = Date(postedTimestamp.toLong() * 1000)
                                        val cal = Calendar.getInstance()
                                        cal.time = date
                                        // Field 5 of java.util.Calendar is DAY_OF_MONTH, read in
                                        // the default time zone.
                                        val day = cal[5]
                                        val suffix =
                                            if (day in 11..13) "th" else when (day % 10) {
                                                1 -> "st"
                                                2 -> "nd"
                                                3 -> "rd"
                                                else -> "th"
                                            }
                                        // The suffix is wrapped in single quotes so
                                        // SimpleDateFormat treats it as literal text and does not
                                        // read its letters as pattern symbols.
                                        val dateSdf = SimpleDateFormat("MMMM d'" + suffix + "\', yyyy", Locale.getDefault())
                                        binding.jobPosted.text = dateSdf.format(date)
                                    }

                                    // These sections belong to freelance jobs only, so they are
                                    // hidden here in case a previous freelance state showed them.
                                    binding.attachmentGroup.visibility = View.GONE
                                    binding.deliverablesGroup.visibility = View.GONE
                                    binding.designStyleGroup.visibility = View.GONE
                                    binding.candidateInfoGroup.visibility = View.GONE
                                    binding.additionalDetailsGroup.visibility = View.GONE
                                }

                                is JobDetailData.FreelanceJob -> {
                                    // The freelance branch hides the full-time location and posted
                                    // rows and fills status, attachments and the four maskable
                                    // text sections.
                                    binding.headerMetaData.visibility = View.GONE

                                    // Closed / expired badge
                                    val jobClosed = data.isClosed
                                    val additionalDetails = data.additionalDetails
                                    val candidateInfo = data.candidateInfo
                                    val designStyles = data.designStyles
                                    val deliverables = data.deliverables
                                    val attachmentFiles = data.attachmentFiles

                                    var closedExpiredStrResId: Int? = null
                                    // A closed job always shows the closed label, even if it is
                                    // also past its expiration date.
                                    if (jobClosed) closedExpiredStrResId = R.string.employment_job_detail_closed
                                    else {
                                        val expired = TimestampUtil.getDaysRemaining(data.expirationDate)
                                        // Only a negative count of days remaining marks the job
                                        // expired: -1 shows the expired label, while 0 or a null
                                        // result shows no label.
                                        if (expired != null && expired < 0) closedExpiredStrResId =
                                            R.string.employment_job_detail_expired
                                    }
                                    Extensions.setTextResOrHide(binding.headerJobStatus, closedExpiredStrResId)

                                    binding.headerLocation.visibility = View.GONE
                                    binding.jobLocationGroup.visibility = View.GONE
                                    binding.jobOnSiteRequiredGroup.visibility = View.GONE
                                    binding.jobPostedGroup.visibility = View.GONE

                                    // Attachments
                                    binding.attachmentGroup.visibility = if (attachmentFiles.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    // A separate wrapping flex layout manager is used so
                                    // attachment chips flow onto several rows.
                                    val layoutManager = FlexboxLayoutManager(requireContext())
                                    layoutManager.flexWrap = FlexWrap.WRAP
                                    binding.attachmentList.layoutManager = layoutManager
                                    if (attachmentFiles != null) {
                                        // The lambda runs when an attachment is tapped and gets
                                        // the tapped file.
                                        binding.attachmentList.adapter = JobAttachmentFilesAdapter(attachmentFiles) { file ->
                                            // The file opens from its download address, asked for at the tap.
                                            viewLifecycleOwner.lifecycleScope.launch {
                                                val url = try {
                                                    // A file without an assetId ends the coroutine with
                                                    // no request and no message.
                                                    GraphQlApi().getBriefAttachmentDownloadUrl(file.assetId ?: return@launch).execute()
                                                        .data?.freelanceBriefAttachmentDownloadUrl
                                                } catch (e: ApolloException) {
                                                    // Only ApolloException is caught, and it leads to
                                                    // the error toast below just as a missing address
                                                    // does.
                                                    null
                                                }
                                                if (url != null) BehanceActivityLauncher.openUrl(requireContext(), url, file.title)
                                                else Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }

                                    // Shows the redacted placeholder instead of the text when the value is masked
                                    fun bindRedactableField(fieldVal: String?, tv: TextView, btn: View) {
                                        // Only a value exactly equal to "####" counts as masked;
                                        // any other string, null included, goes to setTextOrHide.
                                        val isRedacted = fieldVal == "####"
                                        btn.visibility = if (isRedacted) View.VISIBLE else View.GONE
                                        if (isRedacted) {
                                            // The section group stays visible for a masked value
                                            // because "####" is not empty, so the user sees the
                                            // redacted view in place of the text.
                                            tv.visibility = View.GONE
                                        } else {
                                            Extensions.setTextOrHide(tv, fieldVal, true)
                                        }
                                    }

                                    // Deliverables
                                    binding.deliverablesGroup.visibility = if (deliverables.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    // Each section sets its group from null-or-empty first, then
                                    // binds the text or the masked view inside it.
                                    bindRedactableField(deliverables, binding.deliverables, binding.deliverablesRedacted)

                                    // Design Styles
                                    binding.designStyleGroup.visibility = if (designStyles.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    bindRedactableField(designStyles, binding.designStyle, binding.designStyleRedacted)

                                    // Candidate Info
                                    binding.candidateInfoGroup.visibility = if (candidateInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    bindRedactableField(candidateInfo, binding.candidateInfo, binding.candidateInfoRedacted)

                                    // Additional Details
                                    binding.additionalDetailsGroup.visibility = if (additionalDetails.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    bindRedactableField(additionalDetails, binding.additionalDetails, binding.additionalDetailsRedacted)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Public, and also called from the upsell button's click listener.
     */
    fun onBottomProUpsellClicked() {
        // Uses the fragment's own lifecycle scope rather than the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            // Token creation runs on the IO dispatcher so it stays off the main thread; the web
            // view is then launched back on the main dispatcher.
            val jumpUrl = withContext(Dispatchers.IO) {
                // A fixed address for the pro page is passed in, and the call returns the address
                // the web view opens.
                IMSJumpTokenUtil.createJumpToken("https://www.creative-portfolio.example/pro?view=mobile")
            }
            BehanceActivityLauncher.launchWebView(requireContext(), jumpUrl, getString(R.string.pro_upsell_title))
        }
    }

    // Shows the toolbar separator once the header image has scrolled up to the toolbar
    fun updateToolbarSeparator(scrollY: Int) {
        // Returns with no change while the scroll container has no child.
        val content = binding.scrollContainer.getChildAt(0) ?: return
        // The threshold is the content's top plus the header image's top; for example 0 plus 120
        // keeps the separator hidden at scrollY 119 and shows it at 120.
        val threshold = content.top + binding.headerImage.top
        // INVISIBLE rather than GONE keeps the separator's space, so the toolbar layout does not
        // shift as it toggles.
        binding.toolbarSeparator.visibility = if (scrollY < threshold) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Used for the failed and empty statuses, and for SUCCESS with no data; it hides the content
     * and toolbar actions and fills the empty-state view.
     */
    private fun showEmptyState(fragment: JobDetailFragment, msg: String?) {
        with(fragment.binding) {
            progressBar.visibility = View.GONE
            scrollContainer.visibility = View.GONE
            emptyStateView.visibility = View.VISIBLE
            share.visibility = View.GONE
            more.visibility = View.GONE
            save.visibility = View.GONE

            // With a connection it shows a generic error with the given message; without one it
            // shows the no-network state.
            if (NetworkUtils.isConnected(fragment.requireContext())) {
                // The getString calls in this block are the fragment's own, reached through the
                // with receiver's enclosing scope.
                emptyStateView.setTitleText(getString(R.string.error))
                emptyStateView.setDescriptionText(
                    if (msg.isNullOrEmpty()) getString(R.string.error_fetching_job) else msg)
                emptyStateView.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_error_cloud))
                // The action text is cleared, so only retry remains as the way back to loading.
                emptyStateView.setActionText(null)
                emptyStateView.showContent()
            } else {
                emptyStateView.showNoNetwork()
            }
        }
    }

}
