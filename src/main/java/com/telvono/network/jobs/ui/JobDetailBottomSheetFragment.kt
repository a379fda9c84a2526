/*
 * Shows one job's detail flow as a nested navigation graph inside a bottom-sheet dialog.
 * onCreateDialog attaches a show listener to the dialog. onViewCreated reads the job id and job
 * type from the fragment arguments and dismisses the sheet if either is absent. Otherwise it
 * inflates the jobs graph into the child NavHostFragment and starts it with a bundle keyed "jobId"
 * and "jobType". A back-press callback tied to the view lifecycle then lets back step through the
 * graph before the dialog handles it.
 */
package com.telvono.network.jobs.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.navigation.fragment.NavHostFragment
import com.telvono.behancefoundation.type.JobType
import com.telvono.network.R
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class JobDetailBottomSheetFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return com.telvono.sdk.R.style.TransparentBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass returns any other dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_job_detail_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 is the fallback when the key is absent, and the check below treats it as "no job".
        val jobId = requireArguments().getInt(ARG_JOB_ID, -1)

        // On API 33 and above the type is read through FragmentArgs; older versions use the
        // deprecated getSerializable. In both cases a value that is not a JobType becomes null
        // through the safe cast.
        val jobType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            FragmentArgs.getJobType(requireArguments()) as? JobType
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_JOB_TYPE) as? JobType
        }

        // Returning here means the graph is never started without both arguments.
        if (jobId == -1 || jobType == null) {
            dismiss()
            return
        }

        // This is a hard cast, so it throws if the layout's container does not hold a
        // NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.job_detail_nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController

        val navGraph = navController.navInflater.inflate(R.navigation.jobs_navigation)

        val args = JobDetailFragmentArgs(jobId = jobId, jobType = jobType)
        // The keys must match the ones JobDetailFragmentArgs.fromBundle reads, or the start
        // destination throws on a missing argument.
        val properArgsBundle = Bundle()
        properArgsBundle.putInt("jobId", args.jobId)
        // The Parcelable check comes first. An enum JobType is Serializable, so it takes the else
        // branch.
        if (Parcelable::class.java.isAssignableFrom(JobType::class.java)) {
            properArgsBundle.putParcelable("jobType", args.jobType as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(JobType::class.java)) {
                throw UnsupportedOperationException(JobType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            properArgsBundle.putSerializable("jobType", args.jobType as Serializable)
        }

        // Passing the bundle here makes it the arguments of the graph's start destination.
        navController.setGraph(navGraph, properArgsBundle)

        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            JobDetailBackPressedCallback(navController, this)
        )
    }

    companion object {
        private const val ARG_JOB_ID = "ARG_JOB_ID"
        private const val ARG_JOB_TYPE = "ARG_JOB_TYPE"
    }
}
