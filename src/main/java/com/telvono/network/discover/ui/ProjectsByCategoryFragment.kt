/*
 * Shows a grid of projects for one category and keeps it in step with a paged list and a load
 * state from a view model chosen by the category type in the arguments. onCreate reads the
 * arguments, onCreateView builds the grid, pull-to-refresh and empty-state views, and
 * onViewCreated creates the view model and starts observing it, so viewModel is not set until the
 * view has been created. Pull-to-refresh and both empty-state buttons ask the view model to retry.
 * A project tap opens a dialog, and an item action logs a search event and hands the current list
 * to the main activity.
 */
package com.telvono.network.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.CategoryProjectsFragmentBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logSearchEvent
import com.telvono.network.discover.repositories.CategoryViewModel
import com.telvono.network.discover.repositories.FieldCategoryViewModel
import com.telvono.network.discover.repositories.FieldCategoryViewModelFactory
import com.telvono.network.discover.repositories.ToolCategoryViewModel
import com.telvono.network.discover.repositories.ToolCategoryViewModelFactory
import com.telvono.network.discover.viewmodels.CategoryType
import com.telvono.network.ui.activities.MainActivity

class ProjectsByCategoryFragment : Fragment(),
        PagedProjectListAdapter.ProjectClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keys of the arguments bundle, all read once in onCreate.
     */
    companion object {
        private const val PAGER_POSITION_KEY = "PAGER_POSITION"
        private const val REQUEST_ARGS_KEY = "REQUEST_ARGS"
        private const val GALLERY_ID = "GALLERY_ID"
        private const val GALLERY_TYPE = "GALLERY_TYPE"
    }

    lateinit var binding: CategoryProjectsFragmentBinding
    lateinit var viewModel: CategoryViewModel
    private lateinit var argBundle: Bundle
    private var pagerPosition = 0
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing gallery id reaches the view
     * model factory as 0.
     */
    private var galleryId = 0
    private lateinit var galleryType: CategoryType
    private var lastClickedPosition = 0
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Created once per fragment instance, so the adapter outlives each view built in onCreateView.
     */
    val projectAdapter = PagedProjectListAdapter(this, true)

    override fun onRefresh() {
        // retry() returns a function, which is run at once to reload the list.
        viewModel.retry().invoke()
    }


    override fun onProjectClick(project: Project) {
        childFragmentManager.let {
            InnerCircleDialogFragment(project).show(it, "InnerCircleDialogFragmentTag")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerPosition = requireArguments().getInt(PAGER_POSITION_KEY)
        // A missing request bundle falls back to an empty Bundle, so the field category factory
        // always gets a non-null bundle.
        argBundle = requireArguments().getBundle(REQUEST_ARGS_KEY) ?: Bundle()
        galleryId = requireArguments().getInt(GALLERY_ID)
        // The cast is to a non-null type, so the fragment fails at creation if this argument is
        // absent.
        galleryType = requireArguments().getSerializable(GALLERY_TYPE) as CategoryType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_projects_fragment, container, false)
        // One column per 500 pixels of screen width, never fewer than one: a width of 1080 gives 2
        // columns, and a width of 400 gives 0, which is raised to 1.
        val spans: Int = maxOf(UIUtils.getScreenWidth() / 500, 1)
        val layoutManager = GridLayoutManager(context, spans)
        binding.projectList.layoutManager = layoutManager
        // The loading row spans the full width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (projectAdapter.getItemViewType(position)) {
                    PagedProjectListAdapter.VIEW_TYPE_LOADING -> spans
                    else -> 1
                }
            }
        }
        binding.projectList.adapter = projectAdapter

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOffset(resources.getDimensionPixelSize(R.dimen.pull_to_refresh_offset))
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.emptyStates.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.retry()?.invoke()
            }

            override fun onAction() {
                viewModel.retry().invoke()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Field categories are built from the request bundle, while the two tool kinds are built
        // from the gallery id and differ only in the best-of flag.
        viewModel = when(galleryType){
            CategoryType.FIELD_TYPE ->{
                val modelFactory = FieldCategoryViewModelFactory(argBundle)
                 // The provider is scoped to the fragment, so the same model is returned when the
                 // view is recreated while the fragment lives.
                 ViewModelProvider(this,modelFactory)[FieldCategoryViewModel::class.java]

            }
            CategoryType.BEST_OF_BEHANCE ->{
                val modelFactory = ToolCategoryViewModelFactory(galleryId,showBestOfBehance = true)
                ViewModelProvider(this, modelFactory)[ToolCategoryViewModel::class.java]
            }
            CategoryType.TOOL_TYPE ->{
                val modelFactory = ToolCategoryViewModelFactory(galleryId)
                ViewModelProvider(this, modelFactory)[ToolCategoryViewModel::class.java]
            }

        }
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at the top, such as a fresh first page after a refresh, scroll back
                // to the start. Pages appended at the end leave the scroll position alone.
                if (positionStart == 0) {
                    binding.projectList.scrollToPosition(0)
                }
            }
        }
        projectAdapter.registerAdapterDataObserver(observer)
        dataObserver = observer
        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.pagedList().observe(viewLifecycleOwner, Observer(ProjectsByCategoryObserver(this, 0)))
        viewModel.state().observe(viewLifecycleOwner, Observer(ProjectsByCategoryObserver(this, 1)))

    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, but this observer scrolls the old view's
        // list, so it must be detached here.
        dataObserver?.let { projectAdapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        super.onDestroyView()
    }

    override fun onItemAction(position: Int, xScale: Int, yScale: Int, locationOnScreen: IntArray) {
        AnalyticsManager.behanceEngine?.logSearchEvent(AnalyticsEventType.SEARCH_RESULT_CLICKED, searchType = "GALLERIES")
        (activity as? MainActivity)?.let {
            // The list is null if no page has loaded yet. lastClickedPosition is only updated when
            // the host is a MainActivity.
            it.openProjectFragment(viewModel.pagedList().value as PagedList<Project>?, position, locationOnScreen, xScale, yScale, false)
            lastClickedPosition = position
        }
    }
}
