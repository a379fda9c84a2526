/*
 * Listens for a fragment result carrying a review id. When the id matches this listener's review,
 * it sets the review layout's background to the given drawable and pops the top back-stack entry.
 */
package qualetia

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import com.telvono.behance.databinding.ItemFreelanceProjectReviewBinding
import com.telvono.behancefoundation.data.services.FreelanceProjectReview

class ButtonAction(private val review: FreelanceProjectReview, private val binding: ItemFreelanceProjectReviewBinding, private val drawable: Drawable, private val activity: FragmentActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val reviewId = result.getInt("review_id_arg")
        // A review with a null id is compared as 0, and getInt returns 0 when the key is absent,
        // so a result without review_id_arg matches such a review.
        if (reviewId == (review.id ?: 0)) {
            binding.reviewLayout.setBackground(drawable)
            activity.getSupportFragmentManager().popBackStack()
        }
    }
}
