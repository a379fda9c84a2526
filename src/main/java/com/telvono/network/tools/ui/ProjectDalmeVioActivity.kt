/*
 * Shows a grid gallery of projects for the tool passed in the "tool" intent extra. onCreate builds
 * the view model from the tool id, using 0 when the extra is missing. initLayout then fills the
 * toolbar from the tool, connects the retry and pull-to-refresh controls to the listing's refresh,
 * and sizes the grid. The listing's paged list fills the adapter. Its network state turns the
 * loading row on and off and chooses between the grid, a problem view and an empty view. Tapping a
 * project opens it by id.
 */
package com.telvono.network.tools.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.behance.R
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.databinding.ActivityProjectsDalmeVioBinding
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.network.tools.adapter.ProjectDalmeVioAdapter
import com.telvono.network.tools.repository.ProjectDalmeVioViewModel
import com.telvono.network.tools.repository.ProjectDalmeVioViewModelFactory
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.Glide
import kotlin.math.max

class ProjectDalmeVioActivity : AppCompatActivity(), ProjectDalmeVioAdapter.ProjectClickListener {

    lateinit var viewModel: ProjectDalmeVioViewModel
    var adapter: ProjectDalmeVioAdapter? = null
    lateinit var binding: ActivityProjectsDalmeVioBinding

    companion object {
        /**
         * Used when the extra is absent or is not a ProjectToolModel.
         */
        const val DEFAULT_TOOL_ID = 0
    }

    override fun onItemClick(projectId: Int) {
        // The launcher takes the id as a string.
        BehanceActivityLauncher.openProject(this, "${projectId}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_projects_tool_gallery)

        // as? gives null for a missing extra or one of another type, so the id falls back to
        // DEFAULT_TOOL_ID.
        val tool: ProjectToolModel? = intent.extras?.getSerializable("tool") as? ProjectToolModel
        val factory = ProjectDalmeVioViewModelFactory(tool?.id ?: DEFAULT_TOOL_ID)
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // factory only runs on first creation.
        viewModel = ViewModelProvider(this, factory).get(ProjectDalmeVioViewModel::class.java)

        initLayout()
    }

    private fun initLayout() {
        val tool: ProjectToolModel? = intent.extras?.getSerializable("tool") as? ProjectToolModel
        with(binding.toolbarBinding) {
            val backBar = backButton
            val toolImage = iconImage
            val toolText = titleText
            val backBarText = actionText
            ViewCompat.setAccessibilityHeading(backBarText, true)

            backBarText.text = tool?.title

            val imageRes = tool?.iconUrl
            // With no icon URL, the toolbar image is hidden instead of loaded.
            if (imageRes.isNullOrBlank()) {
                toolImage.visibility = View.GONE
            } else {
                val imageUri = Uri.parse(imageRes)
                (Glide.with(toolImage.context) as GlideRequests).load(imageUri).placeholder(R.drawable.default_appicon).into(toolImage)
            }

            backBar.setOnClickListener { onBackPressed() }
            toolText.text = getString(R.string.project_gallery_title)
            // The gallery title is shown and clickable only when the tool has a URL, and a tap
            // opens that URL in a web view.
            if (tool?.url.isNullOrBlank()) {
                toolText.visibility = View.GONE
            } else {
                toolText.visibility = View.VISIBLE
                toolText.setOnClickListener { v ->
                    BehanceActivityLauncher.toWebView(v.context, tool?.url ?: "", tool?.title)
                }
            }
        }

        binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                // Retry and action both rerun the same listing refresh.
                viewModel.listing.refresh.invoke()
            }

            override fun onAction() {
                viewModel.listing.refresh.invoke()
            }
        })

        SystemUiUtil.setupSystemUi(this)

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.listing.refresh.invoke() }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color805contrast)
        adapter = ProjectDalmeVioAdapter(this)
        // One column per 500px of screen width, at least one
        val gridSize = max(UIUtils.getScreenWidth() / 500, 1)
        // A 1440px-wide screen gives 1440 / 500 = 2 columns, and a 400px-wide screen gives max(0,
        // 1) = 1.
        val layoutManager = GridLayoutManager(binding.galleryList.context, gridSize)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The loading row takes the whole row, while each project takes one column.
                return if (adapter?.getItemViewType(position) == 1) gridSize else 1
            }
        }
        binding.galleryList.layoutManager = layoutManager
        binding.galleryList.adapter = adapter

        // Each new paged list replaces the adapter's contents, and ProjectDiffCallback works out
        // which rows changed.
        viewModel.listing.pagedList.observe(this, { adapter?.submitList(it) })
        viewModel.listing.networkState.observe(
                this,
                androidx.lifecycle.Observer {
                    // The loader row appears only for RUNNING, and the full refresh is needed
                    // because that row is added or removed without any other notification.
                    adapter?.showLoader = it == NetworkState.RUNNING
                    adapter?.notifyDataSetChanged()

                    when (it.status) {
                        Status.FAILED -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                            // The problem view replaces the grid only when nothing has loaded; if
                            // items are already shown, a failure only stops the refresh spinner.
                            if (adapter?.currentList.isNullOrEmpty()) {
                                binding.emptyStatesView.setProblemConnectingDescriptionText(it.msg ?: "")
                                binding.emptyStatesView.showProblem()
                                binding.galleryList.visibility = View.GONE
                            }
                        }
                        Status.SUCCESS_EMPTY -> showEmptyState(it.msg)
                        Status.SUCCESS -> {
                            // Brings the grid back after an earlier problem or empty state hid it.
                            binding.emptyStatesView.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.galleryList.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    fun showEmptyState(error: String?) {
        with(binding.emptyStatesView) {
            // A null message falls back to the default empty-gallery text.
            val msg = error ?: getString(R.string.project_gallery_empty_view)
            setTitleText(msg)
            showContent()
        }
        binding.galleryList.visibility = View.GONE
    }
}
