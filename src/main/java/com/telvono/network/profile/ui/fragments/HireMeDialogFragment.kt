/*
 * Shows a bottom sheet of hire options for the user passed in through newInstance. onCreateView
 * shares the activity's ProfileViewModel and shows the freelance, full-time and services rows only
 * when the user's availability or profile tabs allow them. Each row is wired to send a message or
 * launch the matching screen. Every click checks login first, and a signed-out user only dismisses
 * the sheet. The header name and avatar come from the view model's profileUser, not from the
 * argument.
 */
package com.telvono.network.profile.ui.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvono.becore.R
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.databinding.HireMeDialogBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.ProfileTabTitle
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelFactory
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HireMeDialogFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: ProfileViewModel

    private lateinit var binding: HireMeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.DiscoverFilterBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = HireMeDialogBinding.inflate(inflater, container, false)

        // Shares the activity's ProfileViewModel. Only when the activity has none does the factory
        // create one via ProfileViewModelFactory, and the activity's store then keeps that instance.
        viewModel = ViewModelProvider(requireActivity(), object :
            ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileViewModelFactory.create(modelClass) as T
            }
        })[ProfileViewModel::class.java]


        // API 33 added the typed getParcelable; older versions use the untyped call with a safe
        // cast, so a value of the wrong type gives null instead of throwing.
        val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                ARG_USER,
                BehanceUser::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_USER) as? BehanceUser
        }

        // A null user or null availability hides the row, because only an explicit true shows it.
        binding.freelanceInquiry.isVisible =
            user?.availabilityInfo?.isAvailableForFreelance == true

        binding.fullTimeJob.isVisible = user?.availabilityInfo?.isAvailableFullTime == true

        // Shows only if some profile tab titled SERVICES has content; when the tab list is null
        // the row is hidden.
        binding.viewServices.isVisible = user?.profileTabs?.any { it.title == ProfileTabTitle.SERVICES && it.hasContent } == true


        binding.startConversation.setOnClickListener {
            // Returns without acting if the lateinit view model has not been assigned, because
            // reading it would throw.
            if (!::viewModel.isInitialized) return@setOnClickListener
            if (!BehanceUserManager.getInstance().isUserLoggedIn) {
                dismiss()
                return@setOnClickListener
            } else {
                // Unlike the other rows, this one leaves the sheet open after acting.
                viewModel.sendMessage()
            }
        }

        binding.freelanceInquiry.setOnClickListener {
            if (!::viewModel.isInitialized) return@setOnClickListener
            if (!BehanceUserManager.getInstance().isUserLoggedIn) {
                dismiss()
                return@setOnClickListener
            } else {
                // With a null user nothing launches, but the sheet is still dismissed.
                user?.let {
                    BehanceActivityLauncher.launchFreelanceJob(requireContext(), it)
                }
                dismiss()
            }
        }

        binding.fullTimeJob.setOnClickListener {
            if (!::viewModel.isInitialized) return@setOnClickListener
            if (!BehanceUserManager.getInstance().isUserLoggedIn) {
                dismiss()
                return@setOnClickListener
            } else {
                user?.let { user ->
                    BehanceActivityLauncher.launchFulltimeJob(requireContext(), user)
                }
                dismiss()
            }
        }

        binding.viewServices.setOnClickListener {
            if (!::viewModel.isInitialized) return@setOnClickListener
            if (!BehanceUserManager.getInstance().isUserLoggedIn) {
                dismiss()
                return@setOnClickListener
            } else {
                // The services screen is built from the view model's openingThread; when that is
                // null nothing launches, but the sheet still closes.
                viewModel.openingThread?.let {
                    BehanceActivityLauncher.launchServices(requireContext(),
                        ServiceInfoArgs(it, null, null, "service_list"))
                }
                dismiss()
            }
        }
        // profileUser from the shared view model can differ from the argument user; the avatar is
        // loaded at size 100, circle-cropped, with a placeholder until it arrives.
        binding.userName.text = viewModel.profileUser?.displayName
        GlideApp.with(requireContext())
            .load(viewModel.profileUser?.images?.getUrl(100))
            .placeholder(com.telvono.sdk.R.drawable.adobe_place_holder_image)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatar)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns any other dialog type.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // Posted to the view's queue so it runs after onStart returns; dialog and window are
        // null-checked, so nothing happens if either is gone by then.
        view?.post {
            dialog?.window?.setBackgroundDrawableResource(com.telvono.sdk.R.color.beTransparent)
        }
    }

    companion object {
        const val FRAGMENT_HIRE_ME_DIALOG_TAG = "FRAGMENT_HIRE_ME_DIALOG_TAG"
        private const val ARG_USER = "ARG_USER"

        /**
         * Stores the user under ARG_USER for onCreateView to read back; a sheet created without it
         * hides all three hire rows.
         */
        fun newInstance(behanceUser: BehanceUser) = HireMeDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_USER, behanceUser)
            }
        }
    }
}
