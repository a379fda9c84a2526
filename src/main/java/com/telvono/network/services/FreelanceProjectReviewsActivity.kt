/*
 * Loads the creative's reviews with an Apollo GraphQL query on the lifecycle scope and maps each
 * one to a FreelanceProjectReview for the list adapter. While it does so, it switches between the
 * progress bar, the list and the empty-states view. Every load goes through loadReviews: the first
 * comes from onCreate, others from the retry callback and from each reply handed back by the reply
 * sheet. So after a reply, the whole list is fetched again rather than patched in place.
 */
package com.telvono.network.services

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityFreelanceProjectReviewsBinding
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behancefoundation.FreelanceProjectReviewsQuery
import com.telvono.behancefoundation.ReplyToFreelanceProjectReviewMutation
import com.telvono.behancefoundation.data.services.FreelanceProjectReview
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.mappers.ReviewsByProjectModifiedDescending
import com.telvono.network.services.adapter.FreelanceProjectReviewsAdapter
import kotlinx.coroutines.launch

/**
 * The reviews that a creative's clients left on their freelance projects, newest project first.
 * Opened with the creative's id ("ARG_USER_ID"); the empty state's action opens the creative's
 * profile or closes the screen ("ARG_NAVIGATE_TO_PROFILE_ON_CTA"). The reviewed creative replies to a review here.
 */
class FreelanceProjectReviewsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFreelanceProjectReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freelance_project_reviews)
        // A missing extra gives 0, which is still sent to the query as a present id.
        val userId = intent.getLongExtra("ARG_USER_ID", 0L)

        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.rvReviews.layoutManager = LinearLayoutManager(this)
        binding.reviewsEmptyStates.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                loadReviews(userId)
            }

            override fun onAction() {
                ProjectReviewsCtaClickListener(this@FreelanceProjectReviewsActivity, userId).onClick(binding.reviewsEmptyStates)
            }
        })
        // The reply sheet (ReviewReplyDialogFragment) hands its reply here: it is sent, then the list reloads.
        supportFragmentManager.setFragmentResultListener("reply_result_key", this) { _, result ->
            lifecycleScope.launch {
                try {
                    // The review id arrives as an Int in the result bundle and is widened to Long
                    // for the mutation; a missing reply text becomes an empty string.
                    ApolloGraphQlClient.client.mutation(ReplyToFreelanceProjectReviewMutation(
                        result.getInt("review_id_arg").toLong(), result.getString("reply_text_arg").orEmpty())).execute()
                } catch (e: ApolloException) {
                    // not sent: the reloaded list shows the review without the reply
                }
                // The launch body runs in sequence, so this reload starts only after the mutation
                // has finished or failed.
                loadReviews(userId)
            }
        }
        loadReviews(userId)
    }

    private fun loadReviews(userId: Long) {
        // Each load first shows the spinner and hides any earlier error or empty state; the list
        // keeps its old rows until the new result arrives.
        binding.pbFetchingProjectReviews.visibility = View.VISIBLE
        binding.reviewsEmptyStates.visibility = View.GONE
        lifecycleScope.launch {
            // A thrown ApolloException and a response with no user both end up as null, which
            // shows the problem state.
            val user = try {
                ApolloGraphQlClient.client.query(FreelanceProjectReviewsQuery(Optional.present(userId))).execute().data?.user
            } catch (e: ApolloException) {
                null
            }
            binding.pbFetchingProjectReviews.visibility = View.GONE
            if (user == null) {
                binding.reviewsEmptyStates.visibility = View.VISIBLE
                binding.reviewsEmptyStates.showProblem()
                return@launch
            }
            binding.tvName.text = user.displayName
            binding.tvFreelancerName.text = user.displayName
            // A missing freelance info or review list gives an empty list. Sorting runs before
            // filterNotNull, so the comparator also receives any null entries; these are dropped
            // afterwards.
            val reviews = user.freelanceProjectUserInfo?.reviews.orEmpty()
                .sortedWith(ReviewsByProjectModifiedDescending())
                .filterNotNull()
                .map { it.toFreelanceProjectReview(userId) }
            // Having no reviews is not an error: the empty-states view shows its content state and
            // the list is hidden.
            if (reviews.isEmpty()) {
                binding.reviewsEmptyStates.visibility = View.VISIBLE
                binding.reviewsEmptyStates.showContent()
                binding.rvReviews.visibility = View.GONE
                return@launch
            }
            // A new adapter is built on every successful load, so a reload replaces the old rows
            // instead of appending to them; the size_115 image URL may be null.
            val adapter = FreelanceProjectReviewsAdapter(user.displayName, user.images.size_115?.fragments?.imageProps?.url)
            adapter.reviews.addAll(reviews)
            binding.rvReviews.adapter = adapter
            binding.rvReviews.visibility = View.VISIBLE
        }
    }

    /**
     * Every missing image size becomes an empty string. A client counts as active only when active
     * and not deleted. The project's modifiedOn stands as the creation time, which matches the
     * sort order used above.
     */
    private fun FreelanceProjectReviewsQuery.Review.toFreelanceProjectReview(userId: Long): FreelanceProjectReview {
        val images = reviewer.images
        return FreelanceProjectReview(
            id = id.toInt(),
            clientName = reviewer.displayName,
            clientImages = Images(
                size50 = images.size_50?.fragments?.imageProps?.url.orEmpty(),
                size100 = images.size_100?.fragments?.imageProps?.url.orEmpty(),
                size115 = images.size_115?.fragments?.imageProps?.url.orEmpty(),
                size138 = images.size_138?.fragments?.imageProps?.url.orEmpty(),
                size230 = images.size_230?.fragments?.imageProps?.url.orEmpty(),
                size276 = images.size_276?.fragments?.imageProps?.url.orEmpty()
            ),
            isClientRegistered = reviewer.isCommissionedProjectHirer,
            isClientActive = reviewer.isActive && !reviewer.isDeleted,
            reviewText = review,
            replyText = reply,
            reviewedUserId = userId,
            createdOn = freelanceProject.modifiedOn
        )
    }

    companion object
}
