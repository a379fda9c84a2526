/*
 * Builds the job type filter sheet's view from a layout and fills two Compose views in it: one
 * runs JobsFilterComposable with this fragment, the other runs FilterListComposable with the job
 * types from the navigation arguments. The arguments are parsed from the fragment's arguments the
 * first time onCreateView reads them. Each composition is tied to the view tree lifecycle, so it
 * ends with the fragment's view.
 */
package com.telvono.network.jobs.ui

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.jobs.data.JobTypeFilter

class JobTypeFilterFragment : FilterBottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BehanceNetworkSheetDialogTheme

    companion object {}

    /**
     * Parsed on first access through JobTypeFilterFragmentArgs.fromBundle, which throws if the
     * selectedJobTypes key is absent.
     */
    private val argsLazy: JobTypeFilterFragmentArgs by navArgs()

    /**
     * Starts as a no-op, so invoking it before anyone assigns a handler does nothing.
     */
    var onApplyClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_job_type_filter, container, false)

        // The !! throws if the inflated layout has no view with this id.
        val sheetComposeView = root.findViewById<ComposeView>(R.id.ev_drag_indicator_view)!!
        sheetComposeView.apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed rather than
            // until the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { JobsFilterComposable(this@JobTypeFilterFragment, 0).invoke(currentComposer, 0) }
        }

        val jobTypeFilterArg = argsLazy.selectedJobTypes
        // Keeps only FULL_TIME and CONTRACT, so a selection of [FULL_TIME, X, CONTRACT] becomes
        // [FULL_TIME, CONTRACT]; a null selection or null types gives an empty list.
        val selectedJobTypesFromArgs = jobTypeFilterArg?.types?.filter {
            it == JobTypeFilter.FULL_TIME || it == JobTypeFilter.CONTRACT
        } ?: emptyList()

        val filterComposeView = root.findViewById<ComposeView>(R.id.ev_filer_options_compose)!!
        filterComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The filtered list is captured once per view creation, so later changes to the
            // arguments show only when the view is rebuilt.
            setContent { FilterListComposable(selectedJobTypesFromArgs, this@JobTypeFilterFragment, 0).invoke(currentComposer, 0) }
        }

        return root
    }
}
