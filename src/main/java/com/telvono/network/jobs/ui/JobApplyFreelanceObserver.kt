/*
 * Reacts to values given to the freelance apply fragment, with kind choosing which of three
 * handlers casts and renders the value. Kind 0 follows the payment provider load: loading shows
 * the spinner and hides the apply bar, and success shows the bar with a label picked by provider.
 * An error, or a provider with no label, falls to the empty state. Kind 1 turns an error string
 * into a toast. The last handler tracks the submit request: it locks the apply button while
 * loading, and on success it hands the result back through navigation and then pops the screen.
 */
package com.telvono.network.jobs.ui

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.data.jobs.ApplyFreelanceJobItem
import com.telvono.behancefoundation.type.PaymentProvider

class JobApplyFreelanceObserver(
    val fragment: JobApplyFreelanceFragment,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ResultState<*>
                when (state) {
                    is ResultState.Success -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.emptyStateView.visibility = View.GONE

                        // A null provider, or any value other than ON_REGISTER and AFTER_GIG, is
                        // treated as a failure and shows the empty state with no message.
                        when (state.data as PaymentProvider?) {
                            PaymentProvider.ON_REGISTER -> {
                                fragment.binding.applyLabel.setText(R.string.lbl_submit_application)
                                fragment.binding.bottomApplyContainer.visibility = View.VISIBLE
                            }

                            PaymentProvider.AFTER_GIG -> {
                                fragment.binding.applyLabel.setText(R.string.lbl_apply_now)
                                fragment.binding.bottomApplyContainer.visibility = View.VISIBLE
                            }

                            else -> fragment.showEmptyState(null)
                        }
                    }

                    is ResultState.Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                        fragment.binding.bottomApplyContainer.visibility = View.GONE
                        fragment.binding.emptyStateView.visibility = View.GONE
                    }

                    else -> fragment.showEmptyState(state.message)
                }
            }

            1 -> {
                val errorMessage = value as String?
                val context = fragment.requireContext()
                val message = if (NetworkUtils.isNetworkAvailable(context)) {
                    // When online, a null or empty message is replaced by a generic string
                    // resource. When offline, a connectivity message is shown whatever the error
                    // said.
                    errorMessage?.takeIf { it.isNotEmpty() } ?: fragment.getString(2132085334)
                } else {
                    fragment.getString(2132084921)
                }
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val state = value as ResultState<*>
                // Any state other than Success, Error or Loading is ignored, so the button and
                // spinner stay as they were.
                when (state) {
                    is ResultState.Success -> {
                        fragment.binding.applyButton.isEnabled = true
                        fragment.binding.progressBar.visibility = View.GONE
                        // A success with null data is still reported with a failure toast, and the
                        // screen stays open.
                        val item = state.data as ApplyFreelanceJobItem?
                        if (item != null) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(2132084580),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Hand the result back to the previous screen before leaving
                            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.let { handle ->
                                handle["KEY_FREELANCE_JOB_APPLIED"] = item.applied ?: true
                                // applied defaults to true when the item leaves it null. appliedOn
                                // is stored as it is, so the previous screen may read null.
                                handle["KEY_FREELANCE_JOB_APPLIED_ON"] = item.appliedOn
                            }
                            // The screen is popped only after both keys are written, so the
                            // previous destination can read them when it resumes.
                            fragment.findNavController().popBackStack()
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(2132085334),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    is ResultState.Error -> {
                        // Both Success and Error re-enable the button that Loading disabled, so
                        // the user can try again after an error.
                        fragment.binding.applyButton.isEnabled = true
                        fragment.binding.progressBar.visibility = View.GONE
                        val context = fragment.requireContext()
                        val message = if (!NetworkUtils.isNetworkAvailable(context)) {
                            fragment.getString(2132083867)
                        } else {
                            // The request's own message is used only when the device is online.
                            state.message ?: fragment.getString(2132085334)
                        }
                        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                    }

                    is ResultState.Loading -> {
                        fragment.binding.applyButton.isEnabled = false
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
