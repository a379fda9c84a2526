/*
 * Shows a dialog that previews one review. The review arrives in the fragment arguments, and
 * onViewCreated fills the title and caption, loads a circle-cropped image and attaches the two
 * action buttons. The binding is only set in onCreateView, so onViewCreated depends on that call
 * coming first.
 */
package com.telvono.network.services

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentReviewPreviewBinding
import com.telvono.behancefoundation.data.services.FreelanceProjectReview
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ReviewPreviewDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReviewPreviewBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SessionTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 and up the review is read through FragmentArgs.getReviewObject; older versions
        // read the "arg_review_obj" parcelable with the deprecated untyped call. If the fragment
        // has no arguments, both paths yield null.
        val review: FreelanceProjectReview? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.let { FragmentArgs.getReviewObject(it) as FreelanceProjectReview? }
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<FreelanceProjectReview>("arg_review_obj")
            }

        // A null review or field leaves the text empty.
        binding.previewTitle.text = review?.projectTitle ?: ""
        binding.previewCaption.text = review?.caption ?: ""

        Glide
            .with(binding.root.context)
            .load(review?.images?.getUrl(115))
            .placeholder(R.drawable.ui_gray_rim_rounded_rect)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.previewImage)

        // Both buttons use the same listener class with the same review, which may be null, and
        // this fragment; only the third argument differs, 0 for resume and 1 for start over.
        binding.actionsBinding.resumeBtn.setOnClickListener(ReviewPreviewClickListener(review, this, 0))
        binding.actionsBinding.startOverBtn.setOnClickListener(ReviewPreviewClickListener(review, this, 1))
    }
}
