package com.telvono.network.services

import android.view.View
import com.telvono.behancefoundation.data.services.FreelanceProjectReview

/**
 * The two buttons of a review's preview: kind 0 resumes where the user was, kind 1 starts over.
 * Either way the preview closes and the review stays as it is.
 */
class ReviewPreviewClickListener(
    private val review: FreelanceProjectReview?,
    private val fragment: ReviewPreviewDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
