/*
 * Shows the full-time job application screen. It inflates a data-bound layout, builds a view model
 * for the job id from its navigation arguments, wires the toolbar and action-button clicks, and
 * observes the view model's info and apply states. onViewCreated keeps a set order: view model
 * first, then listeners and observers, and the info request last, so the request is issued only
 * once both observers are attached. showEmptyState is the error path and picks between a message
 * view and the offline problem view by network availability.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentJobApplyFulltimeBinding
import com.telvono.network.jobs.viewmodel.JobApplyFulltimeViewModel

class JobApplyFulltimeFragment : Fragment() {
    companion object {}

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentJobApplyFulltimeBinding
    lateinit var viewModel: JobApplyFulltimeViewModel
    val navArgs: JobApplyFulltimeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_apply_fulltime, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A custom factory is needed because the view model takes the job id in its constructor.
        // ViewModelProvider calls create only when no instance is stored for this fragment yet, so
        // a recreated view reuses the existing model and its original job id.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return JobApplyFulltimeViewModel(navArgs.jobId) as T
            }
        }).get(JobApplyFulltimeViewModel::class.java)

        val toolbarBinding = binding.toolbar
        val titleText: TextView = toolbarBinding.titleText
        val backButton: View = toolbarBinding.backButton
        titleText.text = getString(R.string.title_apply_for_job)
        backButton.contentDescription = getString(R.string.back)
        // The same listener class serves both the back button and the action button; only the
        // integer passed with the fragment differs.
        backButton.setOnClickListener(JobApplyFulltimeClickListener(this, 1))

        binding.actionButton.setOnClickListener(JobApplyFulltimeClickListener(this, 0))

        viewModel.infoState.observe(
            viewLifecycleOwner,
            JobApplyStateObserver(this, 0)
        )

        viewModel.applyState.observe(
            viewLifecycleOwner,
            JobApplyStateObserver(this, 1)
        )

        viewModel.getApplyFulltimeInfo()
    }

    fun showEmptyState(message: String?) {
        val emptyStatesView: EmptyStatesView = binding.emptyStateView
        emptyStatesView.visibility = View.VISIBLE
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            emptyStatesView.setTitleText(getString(R.string.something_went_wrong))
            // A null or empty message falls back to the generic failure text, so the description
            // is never blank while online.
            emptyStatesView.setDescriptionText(if (message.isNullOrEmpty()) getString(R.string.failure_notify_job_manager_message) else message)
            emptyStatesView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cloud_error))
            emptyStatesView.setActionText(null)
            emptyStatesView.showContent()
        } else {
            emptyStatesView.showProblem()
        }
    }
}
