/*
 * Shows a freelance project proposal taken from its arguments and routes its three buttons to
 * listener classes that receive this fragment. onCreate reads the project, the thread id, the
 * sender flag and the recipient, and onViewCreated fills the texts and picks the visible buttons
 * from isSender. The view model's three result streams go to ProjectProposalResultHandler with
 * kinds 0, 1 and 2. Create it only through newInstance, because onCreate requires the arguments
 * and a non-null project.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.ProjectProposalDialogBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.viewmodels.ProjectProposalViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * A freelance project proposal sent in a thread: its title, description and amount. The hirer
 * accepts and pays or declines it; the freelancer edits or cancels it.
 */
class ProjectProposalFragment : Fragment() {

    lateinit var binding: ProjectProposalDialogBinding
    lateinit var viewModel: ProjectProposalViewModel
    lateinit var project: FreelanceProject

    var threadId: String? = null
    var isSender = false

    /** The other person of the thread. */
    var recipient: BehanceUser? = null
    /**
     * Returns the same value as recipient.
     */
    val currentUser: BehanceUser?
        get() = recipient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when no arguments were set. The !! below throws when the project is missing.
        val args = requireArguments()
        // From API 33 the typed getParcelable is used; older versions fall back to the deprecated
        // untyped call.
        project = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_PROJECT, FreelanceProject::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(ARG_PROJECT)
        })!!
        threadId = args.getString(ARG_THREAD_ID)
        isSender = args.getBoolean(ARG_IS_SENDER)
        // Null when no recipient was stored.
        recipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_RECIPIENT, BehanceUser::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(ARG_RECIPIENT)
        }
        // Scoped to this fragment, so the result streams survive configuration changes.
        viewModel = ViewModelProvider(this)[ProjectProposalViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.project_proposal_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = project.title
        binding.descriptionText.text = project.description.orEmpty()
        binding.totalText.text = project.formatAmount(true)
        // Closing pops the parent manager's back stack.
        binding.closeImage.setOnClickListener { parentFragmentManager.popBackStack() }
        // The sender edits or cancels the proposal; the other side accepts or declines it.
        binding.submitButton.visibility = if (isSender) View.VISIBLE else View.GONE
        binding.confirmButton.visibility = if (isSender) View.GONE else View.VISIBLE
        binding.submitButton.setOnClickListener(ProposalClickListener(true, project, this, threadId.orEmpty()))
        binding.confirmButton.setOnClickListener(ProjectProposalClickListener(project, this, 2))
        // cancelButton stays visible for both sides, and its listener is given isSender.
        binding.cancelButton.setOnClickListener(ProjectClickListener(isSender, project, this))

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.declineProposalResult.observe(viewLifecycleOwner) { ProjectProposalResultHandler(this, 0).invoke(it) }
        viewModel.declinePaymentResult.observe(viewLifecycleOwner) { ProjectProposalResultHandler(this, 1).invoke(it) }
        viewModel.cancelProposalResult.observe(viewLifecycleOwner) { ProjectProposalResultHandler(this, 2).invoke(it) }
    }

    /** Opens the page in the app's web view. */
    fun launchURL(url: String) {
        // Opens the page with the inbox string as its title.
        BehanceActivityLauncher.launchWebView(requireContext(), url, getString(R.string.inbox))
    }

    companion object {
        /** The companion as the Java callers name it. */
        @JvmField
        val companion: Companion = this

        const val TAG = "PROJECT_PROPOSAL_TAG"
        private const val ARG_PROJECT = "ARG_FREELANCE_PROJECT"
        private const val ARG_THREAD_ID = "ARG_THREAD_ID"
        private const val ARG_IS_SENDER = "ARG_IS_SENDER"
        private const val ARG_RECIPIENT = "ARG_RECIPIENT"

        /**
         * The argument keys are private, so this is the only place that fills them.
         */
        @JvmStatic
        fun newInstance(project: FreelanceProject, threadId: String, isSender: Boolean, recipient: BehanceUser): ProjectProposalFragment =
            ProjectProposalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PROJECT, project)
                    putString(ARG_THREAD_ID, threadId)
                    putBoolean(ARG_IS_SENDER, isSender)
                    putParcelable(ARG_RECIPIENT, recipient)
                }
            }
    }
}
