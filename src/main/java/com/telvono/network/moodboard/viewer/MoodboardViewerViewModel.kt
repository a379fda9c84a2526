package com.telvono.network.moodboard.viewer

import androidx.lifecycle.ViewModel
import com.telvono.network.moodboard.viewer.interactors.ViewerInteractors

/** Keeps the viewer's listing of a moodboard across configuration changes. */
class MoodboardViewerViewModel(val interactors: ViewerInteractors) : ViewModel() {

    var listing: MoodboardContentsListing? = null

    /** The same listing, under the name some callers use. */
    val contentsListing: MoodboardContentsListing?
        get() = listing
}
