/*
 * Shows a signed-out project feed built from galleries passed in the fragment arguments, and sends
 * the user back into the host activity's first-mile action. onCreate reads the galleries, turns
 * them into slug paths and starts the view model's load before any view exists. onViewCreated then
 * wires up the RecyclerView, the adapter with its click callback, the empty-state retry and two
 * observers on the view model's LiveData. Tapping an item pushes a ProjectFragment onto the back
 * stack, the popup choice hides an item by its id, and reaching the end of the list requests the
 * first-mile action again.
 */
package com.telvono.network.activity.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentSignedOutFeedBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment
import com.telvono.network.activity.repositories.SignedOutFeedAdapter
import com.telvono.network.activity.ui.ActivityItemClickCallback
import com.telvono.network.activity.ui.viewmodels.SignedOutFeedViewModel
import com.telvono.network.activity.ui.viewmodels.SignedOutFeedViewModelFactory
import com.telvono.network.galleries.data.DisplayableGallery
import com.telvono.network.ui.activities.FirstMileActivity
import app.dispatch2.SwitchClickListener

class SignedOutFeedFragment : Fragment() {
    /**
     * This is assigned in onCreateView, so any use before the view exists throws.
     */
    lateinit var binding: FragmentSignedOutFeedBinding
    lateinit var feedAdapter: SignedOutFeedAdapter
    private lateinit var viewModel: SignedOutFeedViewModel
    /**
     * The galleries are kept so that retries rebuild the same paths. The list is empty when the
     * argument is missing.
     */
    private var galleries: List<DisplayableGallery> = emptyList()
    /**
     * This does nothing when the host activity is not a FirstMileActionHandler.
     */
    fun requestFirstMile() {
        (activity as? FirstMileActionHandler)?.handleFirstMileAction()
    }

    private val activityClickCallback = object : ActivityItemClickCallback {
        override fun onProjectClick(project: Project) {
        }

        // The popup's one row hides the project: the adapter then covers its card.
        override fun onActivityItemChoiceClicked(choice: Int, position: Int) {
            // The method returns early when projects have not loaded or the position is out of
            // range.
            val project = viewModel.projects.value?.getOrNull(position) ?: return
            RecommendationController.getInstance().hiddenProjectIds.add(project.id)
            // Rebinding only this row lets the adapter pick up the new hidden id without reloading
            // the feed.
            feedAdapter.notifyItemChanged(position)
        }

        override fun onIdsSelected(position: Int, location: IntArray) {
            val firstMileActivity = activity as? FirstMileActivity

            // Nothing happens unless the host is a FirstMileActivity and projects have loaded. The
            // location argument is not used.
            if (firstMileActivity != null) {
                val feedItems = viewModel.projects.value
                if (feedItems != null) {
                    firstMileActivity.supportFragmentManager.beginTransaction().apply {
                        // This replaces whatever fills secondary_list_container with the viewer
                        // for the tapped project, identified by its id as a string.
                        replace(
                            R.id.secondary_list_container,
                            ProjectFragment.newInstance(
                                feedItems[position].id.toString(), null, null
                            ),
                            null
                        )
                        // Adding a back stack entry lets Back return to the feed.
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
    }

    companion object {
        // Builds "parent/gallery" slug paths, or just the gallery slug when it has no parent.
        private fun List<DisplayableGallery>.toGalleryPaths(): ArrayList<String> =
            mapNotNull { gallery ->
                val galleryName = gallery.uniqueSlug
                val projectOwnername = gallery.parentUniqueSlug

                // Galleries without a slug are dropped, so the output can be shorter than the
                // input. For example, (a, parent p), (b, no parent) and (null) give [p/a, b].
                if (galleryName == null)
                    return@mapNotNull null

                if (projectOwnername != null) "$projectOwnername/$galleryName" else galleryName
            } as ArrayList<String>

        /**
         * Returns true only when the last visible position equals the final adapter index, and
         * false when there is no adapter. With zero items both sides are -1, so it returns true.
         */
        private fun SignedOutFeedFragment.isLastItemVisible(): Boolean {
            val adapter = binding.recyclerView.adapter
            adapter ?: return false
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            if (lm.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                return true
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the list is empty and loadFeed gets no paths.
        galleries =
            arguments?.getParcelableArrayList("SELECTED_GALLERY_LIST_NEW_ONBOARDING")
                ?: emptyList()
        viewModel = SignedOutFeedViewModelFactory.create(SignedOutFeedViewModel::class.java)
        // Loading starts here, before the view exists. The observers added in onViewCreated still
        // receive the latest value the LiveData holds.
        viewModel.loadFeed(galleries.toGalleryPaths())
        // Requests the first-mile action once per fragment creation, before any scrolling.
        requestFirstMile()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignedOutFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be a LinearLayoutManager, because isLastItemVisible casts the layout manager
        // to that type.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        feedAdapter = SignedOutFeedAdapter(activityClickCallback)
        binding.recyclerView.adapter = feedAdapter
        // Retry and action both reload with paths rebuilt from the same stored galleries.
        binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.loadFeed(galleryPaths = galleries.toGalleryPaths())
            }

            override fun onAction() {
                viewModel.loadFeed(galleryPaths = galleries.toGalleryPaths())
            }
        })

        with(viewModel) {
            // The second argument tells the observers apart: 0 for projects and 1 for feedState.
            projects.observe(viewLifecycleOwner, SignedOutFeedObserver(this@SignedOutFeedFragment, 0))
            feedState.observe(viewLifecycleOwner, SignedOutFeedObserver(this@SignedOutFeedFragment, 1))
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The flag is set at a scroll-state change while the last item is hidden. A later
            // change that shows the last item then fires requestFirstMile once and clears the
            // flag.
            private var loadPending = false

            override fun onScrollStateChanged( recyclerView: RecyclerView, newState: Int) {
                // The two checks can't both pass in one call, because setting the flag needs the
                // last item hidden and firing needs it visible.
                if (!loadPending && !isLastItemVisible()) {
                    loadPending = true
                }
                if (loadPending && isLastItemVisible()) {
                    loadPending = false
                    requestFirstMile()
                }
            }
        })

        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.be_eee_gray))
        binding.feedCard.setOnClickListener(SwitchClickListener(this, 11))
    }
}
