/*
 * Draws the results of three job-application requests into the fragment that observes them, with
 * kind choosing which one. Kind 0 fills JobApplyFulltimeFragment's job header and up to four
 * project thumbnails from a JobApplyFulltimeInfo load. Kind 1 handles sending the application,
 * passes the outcome back to the previous screen, then pops. Any other kind handles saving payment
 * info in JobApplyNonEligiblePaymentFragment. Each branch switches on Loading, Success and Error,
 * so what the progress bar, buttons and containers show depends on the last value delivered.
 */
package com.telvono.network.jobs.ui

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.jobs.ApplyFulltimeJobItem
import com.telvono.behancefoundation.data.jobs.JobApplyFulltimeInfo
import com.telvono.behancefoundation.data.project.MatureContentAccess
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Implementing (Any) -> Unit lets an instance be passed where a plain observer lambda is expected.
 * kind must match both the fragment type and the ResultState payload type, or the casts below
 * fail.
 */
class JobApplyStateObserver(val fragment: Fragment, val kind: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when(kind){
            0->{
                (fragment as JobApplyFulltimeFragment).apply {
                    // The generic cast is unchecked: only ResultState itself is verified, so a
                    // wrong payload type fails later, when data is first read as
                    // JobApplyFulltimeInfo.
                    when (val result = p1 as ResultState<JobApplyFulltimeInfo>) {
                        is ResultState.Success -> {
                            val fulltimeInfo = result.data

                            // Null data shows the empty state with no message. The visibility
                            // lines after this if/else still run in that case.
                            if (fulltimeInfo == null) {
                                showEmptyState(null)
                            } else {
                                // Job info
                                binding.proBadge.visibility =
                                    if (fulltimeInfo.isCreatorPro) View.VISIBLE else View.GONE
                                binding.jobTitle.text = fulltimeInfo.displayName
                                binding.jobLocation.text = fulltimeInfo.location
                                // This line takes its text from the navigation arguments, not from
                                // the loaded info.
                                binding.projectDetail.text = getString(
                                    R.string.project_detail,
                                    navArgs.jobTitle,
                                    navArgs.displayName
                                )
                                binding.postedAgo.text = fulltimeInfo.url
                                Glide.with(binding.root.context)
                                    .load(fulltimeInfo.profileImageUrl)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(binding.profileImg)

                                // Rounds two corners of the first project image
                                val shape1st =
                                    binding.pro1.shapeAppearanceModel.toBuilder()
                                        .also {
                                            // The sizes are in pixels, so rounding the left side
                                            // of the first image and the right side of the last
                                            // one gives the row of four rounded outer ends only.
                                            it.setTopLeftCornerSize(10f)
                                            it.setBottomLeftCornerSize(10f)
                                        }
                                        .build()

                                binding.pro1.shapeAppearanceModel = shape1st

                                // Rounds two corners of the last project image
                                val shapeLast =
                                    binding.pro4.shapeAppearanceModel.toBuilder()
                                        .also {
                                            it.setTopRightCornerSize(10f)
                                            it.setBottomRightCornerSize(10f)
                                        }
                                        .build()
                                binding.pro4.shapeAppearanceModel = shapeLast

                                // Projects (01, 02, 03, 04 groups)
                                val projectImages = listOf(
                                    binding.pro1,
                                    binding.pro2g,
                                    binding.pro3g,
                                    binding.pro4
                                )

                                // Projects are paired with image views in order. With two
                                // projects, pro1 and pro2g get them, pro3g and pro4 keep only the
                                // group colour, and any projects past the fourth are ignored.
                                val projects = fulltimeInfo.fulltimeProjects.iterator()
                                for (imageView in projectImages) {
                                    imageView.visibility = View.VISIBLE
                                    // Every view is reset to the group colour first, so a view
                                    // with no matching project still shows a filled slot.
                                    imageView.setImageResource(R.color.bg_project_group)

                                    if (projects.hasNext()) {
                                        val project = projects.next()

                                        // Set dominant color background
                                        project.color?.let {
                                            // Alpha is fixed at 255, so the dominant colour is
                                            // always opaque behind the image.
                                            imageView.setBackgroundColor(Color.argb(255, it.r, it.g, it.b))
                                        }

                                        // The cover is allowed only when matureAccess is non-null
                                        // and contained in ALLOWED's id. A null value falls to the
                                        // placeholder.
                                        val isAllowed = project.matureAccess?.let { MatureContentAccess.ALLOWED.id.contains(it) } == true

                                        if (isAllowed) {
                                            // Load the real image with Glide
                                            Glide.with(binding.root.context)
                                                .load(project.coverUrl)
                                                .into(imageView)
                                        } else {
                                            // Show placeholder image
                                            val padding = resources.getDimensionPixelSize(R.dimen.project_placeholder_padding)
                                            // Padding is applied only on the placeholder path,
                                            // which shrinks the icon inside its slot.
                                            imageView.setPadding(padding, padding, padding, padding)
                                            Glide.with(binding.root.context)
                                                .load(R.drawable.ic_coding_image)
                                                .into(imageView)
                                        }
                                    }
                                }
                            }
                            // Handle success
                            binding.progressBar.visibility = View.GONE
                            // These run for every Success, including the null-data case above.
                            binding.contentContainer.visibility = View.VISIBLE
                            binding.bottomApplyContainer.visibility = View.VISIBLE
                        }

                        is ResultState.Error -> {
                            // Error hides both the content and the apply bar and leaves only the
                            // empty state.
                            showEmptyState(result.message)
                            binding.progressBar.visibility = View.GONE
                            binding.contentContainer.visibility = View.GONE
                            binding.bottomApplyContainer.visibility = View.GONE
                            // Handle error
                        }

                        is ResultState.Loading -> {
                            // Loading only shows the progress bar and leaves the content and apply
                            // bar as they were.
                            binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
            1->{
                (fragment as JobApplyFulltimeFragment).apply {
                    when (val result = p1 as ResultState<ApplyFulltimeJobItem>) {
                        is ResultState.Success -> {
                            // The button disabled during Loading is enabled again here and on
                            // Error, so the user is not left with a dead button.
                            binding.btnSubmit.isEnabled = true
                            binding.progressBar.visibility = View.GONE

                            Toast.makeText(requireContext(), getString(R.string.application_sent), Toast.LENGTH_SHORT).show()

                            val navController = findNavController()
                            // Values are written into the previous entry's SavedStateHandle so
                            // that screen can read them once this one is popped. With no previous
                            // entry, nothing is stored but the pop still happens.
                            val backStackEntry = navController.previousBackStackEntry
                            // applied falls back to true when the response or its field is null,
                            // while key_applied_on may be stored as null.
                            backStackEntry?.savedStateHandle?.apply {
                                set("key_applied", result.data?.applied?:true)
                                set("key_applied_on",result.data?.appliedOn)
                            }
                            // The pop comes after the write so the results are already in place
                            // when the previous screen resumes.
                            findNavController().popBackStack()
                        }

                        is ResultState.Error -> {
                            // Handle error
                            binding.btnSubmit.isEnabled = true
                            binding.progressBar.visibility = View.GONE
                            // An offline device always gets the connection message, even when the
                            // server sent one.
                            val errorText = if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                                // Check for no internet connection
                                getString(R.string.connection_error_msg)
                            } else {
                                // Use the server error message or a generic fallback
                                result.message ?: getString(R.string.something_went_wrong)
                            }
                            Toast.makeText(requireContext(), errorText,   Toast.LENGTH_SHORT).show()
                        }

                        is ResultState.Loading -> {
                            // Disabling submit while the request runs stops a second application
                            // from being sent from this button.
                            binding.btnSubmit.isEnabled = false
                            binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else->{
                (fragment as JobApplyNonEligiblePaymentFragment).apply {
                    // The String payload of Success is never read; only Error's message is shown.
                    when (val result = p1 as ResultState<String>) {
                        is ResultState.Success -> {
                            binding.progressBar.visibility = View.VISIBLE
                            Toast.makeText(requireContext(), getString(R.string.payment_info_success), Toast.LENGTH_SHORT).show()
                            // After a successful save, the toast is shown and the screen pops
                            // back.
                            findNavController().popBackStack()
                        }

                        is ResultState.Error -> {
                            binding.progressBar.visibility = View.GONE
                            val errorText = if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                                // Check for no internet connection
                                getString(R.string.connection_error_msg)
                            } else {
                                // Use the server error message or a generic fallback
                                result.message ?: getString(R.string.something_went_wrong)
                            }
                            Toast.makeText(requireContext(), errorText ,Toast.LENGTH_SHORT).show()
                        }

                        is ResultState.Loading -> {
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


}
