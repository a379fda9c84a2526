/*
 * Shows the image search's results as a horizontally paged, full-screen dialog, one image per
 * page, and hands back the page shown last. The list comes from the parent search fragment's view
 * model. position tracks the page that settles after each scroll, is kept across recreation and is
 * sent as a fragment result on dismiss. Taps from the pages either toggle details on all of them
 * or open a profile or project.
 */
package com.telvono.network.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.singleimage.ExifData
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * The images of the explore image search, full screen and one at a time, from the image
 * "ARG_STARTING_IMAGE_NUMBER" on. When it closes, the position of the image shown last goes back
 * to the search as the fragment result "POSITION_FRAGMENT_RESULT_KEY" ("ARG_IMAGE_POSITION").
 */
class LightBoxDialogFragment : DialogFragment(), SingleImageLightBoxAdapterListener {

    private val adapter = SingleImageLightBoxAdapter(this)
    private lateinit var recyclerView: RecyclerView
    private var position = 0
    /**
     * Set by the pages while they bind; detail toggles are ignored during that time.
     */
    private var bindingInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Saved state wins over the argument, which wins over 0, so a recreated dialog reopens at
        // the page the user had reached.
        position = savedInstanceState?.getInt(ARG_IMAGE_POSITION) ?: arguments?.getInt(ARG_STARTING_IMAGE_NUMBER, 0) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context)
        val layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Makes each swipe stop on exactly one image.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val shown = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // NO_POSITION comes back when no page is fully visible, and then the last
                    // settled page is kept.
                    if (shown != RecyclerView.NO_POSITION) position = shown
                }
            }
        })
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset with each new view, so after recreation the restored position is scrolled to once
        // again.
        var firstList = true
        (parentFragment as? SearchFragment)?.searchViewModel?.singleImageList?.observe(viewLifecycleOwner) { images ->
            adapter.submitList(images) {
                // The first list opens at the image that was tapped.
                if (firstList) {
                    firstList = false
                    // Scrolling inside the commit callback means the items are already in the
                    // adapter when the position is applied.
                    recyclerView.scrollToPosition(position)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_IMAGE_POSITION, position)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // parentFragmentManager throws when the fragment is no longer attached, so the result is
        // sent only while it is attached.
        if (isAdded) {
            parentFragmentManager.setFragmentResult(POSITION_FRAGMENT_RESULT_KEY, bundleOf(ARG_IMAGE_POSITION to position))
        }
    }

    override fun setBindingInProgress(inProgress: Boolean) {
        bindingInProgress = inProgress
    }

    /** The image's details show or hide on every page. */
    override fun onExifDataClicked(exifData: ExifData) {
        toggleDetails()
    }

    override fun onImageClicked(imageId: Int) {
        toggleDetails()
    }

    override fun onOwnerClicked(ownerId: Long) {
        BehanceActivityLauncher.openUserProfile(requireContext(), ownerId)
    }

    override fun onOwnerActionClicked(ownerId: Long) {
        BehanceActivityLauncher.openUserProfile(requireContext(), ownerId)
    }

    override fun onProjectClicked(projectId: Int?) {
        // A tap with no project id does nothing.
        projectId ?: return
        BehanceActivityLauncher.openProject(requireContext(), projectId.toString())
    }

    private fun toggleDetails() {
        // A tap that arrives while a page is binding changes nothing.
        if (bindingInProgress) return
        adapter.exifVisible = !adapter.exifVisible
        // Rebinds every page, so the details show or hide on all of them and not only on the
        // current one.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val ARG_STARTING_IMAGE_NUMBER = "ARG_STARTING_IMAGE_NUMBER"
        const val ARG_IMAGE_POSITION = "ARG_IMAGE_POSITION"
        const val POSITION_FRAGMENT_RESULT_KEY = "POSITION_FRAGMENT_RESULT_KEY"
    }
}
