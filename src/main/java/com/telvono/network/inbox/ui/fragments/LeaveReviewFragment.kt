/*
 * Shows a screen for reviewing a freelance project's recipient and sends the review through
 * LeaveReviewViewModel. newInstance packs the project and recipient into arguments, and
 * onViewCreated reads them back, decides whether the recommendation controls appear, fills the
 * header, and wires listeners. Edits to the message and changes to the recommendation group both
 * go through updateSubmitState, which turns the submit control on or off. A feedback option picked
 * in FeedbackOptionsBottomSheetFragment comes back as a fragment result and fills
 * selectedFeedbackOption. When the view model reports success, an empty "REQUEST_KEY_LEAVE_REVIEW"
 * result is posted to the parent fragment manager.
 */
package com.telvono.network.inbox.ui.fragments

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLeaveReviewBinding
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.viewmodels.LeaveReviewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar

class LeaveReviewFragment : Fragment() {

    /**
     * Set in onCreateView, so every method that touches the views must run after that.
     */
    lateinit var binding: FragmentLeaveReviewBinding
    private lateinit var viewModel: LeaveReviewViewModel

    /**
     * Must come from the arguments that newInstance sets; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var project: FreelanceProject
    private lateinit var recipient: BehanceUser
    /**
     * Stays 0L when no user is signed in.
     */
    private var currentUserId: Long = 0L
    /**
     * Stays false when the fragment has no arguments, which hides every recommendation control.
     */
    private var isRecommendMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeaveReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory ignores modelClass and always builds a LeaveReviewViewModel, scoped to this
        // fragment so it outlives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LeaveReviewViewModel() as T
        })[LeaveReviewViewModel::class.java]

        arguments?.let { args ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_FREELANCE_PROJECT, FreelanceProject::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARG_FREELANCE_PROJECT) as? FreelanceProject
            })?.let { project = it }

            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_RECIPIENT, BehanceUser::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARG_RECIPIENT) as? BehanceUser
            })?.let { recipient = it }

            // With nobody signed in the id is 0L, which never equals a real creator id, so
            // recommend mode is on.
            currentUserId = BehanceUserManager.currentUser?.id ?: 0L

            val projectCreatorId = project.creatorId
            val currentId = currentUserId

            // Anyone other than the project's creator can also leave a recommendation.
            isRecommendMode = projectCreatorId == null || (projectCreatorId != currentId)
        }

        binding.root.setOnTouchListener(MultiModeTouchListener(4))

        binding.button.setOnClickListener { parentFragmentManager.popBackStack() }
        // The view bound as cancelButton submits the review, while button only pops this screen
        // off the back stack.
        binding.cancelButton.setOnClickListener { submitReview() }
        binding.imageButton.setOnClickListener { launchFreeAgentList() }

        if (isRecommendMode) {
            // These listeners exist only in recommend mode, matching the controls made visible
            // below.
            binding.extraRadioButton.setOnClickListener { showExtraFeedbackFields() }
            binding.otherRadioButton.setOnClickListener { launchFeedbackOptionsDialog() }
            binding.radioButton.setOnClickListener { showExtraFeedbackFields() }
            binding.selectedFeedbackOption.setOnClickListener { launchFeedbackOptionsDialog() }
        }

        // Renders the HTML markup in the string resources as a styled hint.
        binding.inputLayout.hint = Html.fromHtml(getString(R.string.message), Html.FROM_HTML_MODE_LEGACY)
        binding.tellUsMore.hint = Html.fromHtml(getString(R.string.leave_review), Html.FROM_HTML_MODE_LEGACY)

        // Shows the placeholder while loading and crops the avatar to a circle.
        Glide.with(binding.root.context)
            .load(recipient.images.getUrl(115))
            .placeholder(R.drawable.profile_fallback_dark)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.imageView)

        binding.headerView.text = getString(R.string.your_experience_on_the_project, recipient.displayName)
        binding.subtitleView.text = project.title
        binding.recommendLabel.text = getString(R.string.leave_feedback_hint, recipient.displayName)

        if (isRecommendMode) {
            binding.recommendLabel.visibility = View.VISIBLE
            binding.recommendationGroup.visibility = View.VISIBLE
            // These four views keep whatever visibility they already have, so fields revealed
            // earlier stay shown.
            binding.letUsKnowWhyLabel.visibility = if (binding.selectedFeedbackOption.isVisible) View.VISIBLE else View.GONE
            binding.selectedFeedbackOption.visibility = if (binding.selectedFeedbackOption.isVisible) View.VISIBLE else View.GONE
            binding.onlyBehanceAccess.visibility = if (binding.onlyBehanceAccess.isVisible) View.VISIBLE else View.GONE
            binding.tellUsMore.visibility = if (binding.tellUsMore.isVisible) View.VISIBLE else View.GONE
        } else {
            // Without recommend mode every recommendation control is hidden, and only the message
            // decides whether submit is enabled.
            binding.recommendLabel.visibility = View.GONE
            binding.recommendationGroup.visibility = View.GONE
            binding.letUsKnowWhyLabel.visibility = View.GONE
            binding.selectedFeedbackOption.visibility = View.GONE
            binding.onlyBehanceAccess.visibility = View.GONE
            binding.tellUsMore.visibility = View.GONE
        }

        // The bottom sheet is shown on the same parent fragment manager, so its result arrives
        // here; the option text is read from the bundle under the request key itself.
        setFragmentResultListener("REQUEST_KEY_FEEDBACK_OPTION") { requestKey, bundle ->
            updateSelectedFeedbackOption(bundle.getString(requestKey))
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        // Success and failure both leave the screen with a toast (InboxCallbackDispatcher's
        // review branch); loading turns the submit button off.
        viewModel.result.observe(viewLifecycleOwner) { res ->
            InboxCallbackDispatcher(this, 3).invoke(res)
            if (res is ResultState.Success) {
                // Parent listeners receive an empty bundle only after a successful submit.
                parentFragmentManager.setFragmentResult("REQUEST_KEY_LEAVE_REVIEW", Bundle())
            }
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Recomputes the submit state after every edit.
                updateSubmitState()
            }
        })

        if (isRecommendMode) {
            // Picking or changing a recommendation can enable submit even while the message is
            // empty.
            binding.recommendationGroup.setOnCheckedChangeListener { _, _ -> updateSubmitState() }
        }

        // Sets the starting state; with an empty message and nothing checked, submit starts
        // disabled.
        updateSubmitState()
    }

    /**
     * Public route to setSubmitEnabled; the next updateSubmitState call recomputes the state and
     * can override it.
     */
    fun setSubmitButtonEnabled(enabled: Boolean) = setSubmitEnabled(enabled)

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.cancelButton.isEnabled = enabled
        // A disabled control is dimmed to 30% opacity.
        binding.cancelButton.alpha = if (enabled) 1.0f else 0.3f
    }

    fun updateSubmitState() {
        // Whitespace alone does not count as a message: "  " trims to empty.
        val hasMessage = binding.inputEditText.text.toString().trim().isNotEmpty()
        val enabled = if (isRecommendMode) {
            // A checkedRadioButtonId of -1 means no button in the group is checked.
            val hasRating = binding.recommendationGroup.checkedRadioButtonId != -1
            hasRating || hasMessage
        } else {
            hasMessage
        }
        setSubmitEnabled(enabled)
    }

    /**
     * tellUsMore is not shown here; it keeps whatever visibility it already has.
     */
    private fun showExtraFeedbackFields() {
        binding.letUsKnowWhyLabel.visibility = View.VISIBLE
        binding.selectedFeedbackOption.visibility = View.VISIBLE
        binding.onlyBehanceAccess.visibility = View.VISIBLE
    }

    private fun launchFreeAgentList() {
    }

    private fun launchFeedbackOptionsDialog() {
        FeedbackOptionsBottomSheetFragment().show(parentFragmentManager, null)
    }

    private fun updateSelectedFeedbackOption(option: String?) {
        // Checks radioButton along with the text, so the chosen option shows as a selection.
        binding.selectedFeedbackOption.text = option
        binding.radioButton.isChecked = true
        showExtraFeedbackFields()
    }

    private fun submitReview() {
        // Sends the message trimmed, which matches the check in updateSubmitState.
        val message = binding.inputEditText.text.toString().trim()

        // The schema's recommendation enums list no values here, so the server's own default
        // is sent; the chosen feedback option goes with the message.
        val reason = binding.selectedFeedbackOption.text?.toString().orEmpty()
        // Sends the review for project.id; the reason is an empty string when no feedback option
        // was picked.
        viewModel.leaveReview(
            project.id,
            message,
            FreelanceProjectReviewRecommendation.UNKNOWN__,
            FreelanceProjectReviewRecommendationReason.UNKNOWN__,
            reason,
        )
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated.
         */
        private const val ARG_FREELANCE_PROJECT = "ARG_FREELANCE_PROJECT"
        private const val ARG_RECIPIENT = "ARG_RECIPIENT"

        /**
         * The way to create this fragment; onViewCreated expects both parcelables in its
         * arguments.
         */
        fun newInstance(freelanceProject: FreelanceProject, recipient: BehanceUser) =
            LeaveReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FREELANCE_PROJECT, freelanceProject)
                    putParcelable(ARG_RECIPIENT, recipient)
                }
            }
    }
}
