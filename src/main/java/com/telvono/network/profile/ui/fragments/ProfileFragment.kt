package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.databinding.FragmentProfileBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelFactory
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * The profile tab of the main screen, and the page of any other user's profile. ARG_USER_ID names
 * the user; without it the signed-in user's profile shows. The view model is activity-scoped, so
 * the profile tabs (BaseProfileTabFragment.getActivityViewModel) share it.
 */
class ProfileFragment : BaseProfileFragment<ProfileViewModel>() {

    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), ProfileViewModelFactory)[ProfileViewModel::class.java]
    }

    /** Set by the main screen to open profile editing once this page shows. */
    var openEditProfile = false

    /** The milestones tab (or page) opens once per screen, on the first loaded profile. */
    var milestonesOpened = false

    val loadedProfile: BehanceUser? get() = viewModel.profileUser

    override fun getViewModel(): ProfileViewModel = viewModel

    fun getUserName(): String = loadedProfile?.displayName ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.blockUserResult.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 1))
        viewModel.unblockUserResult.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 2))
        viewModel.messageUserEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 3))
        viewModel.shareUserEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 4))
        viewModel.serviceInfoEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 5))
        val userId = arguments?.getLong("ARG_USER_ID") ?: BehanceUserManager.instance.postLoginInfo?.id ?: 0L
        viewModel.init(userId)
    }

    override fun onResume() {
        super.onResume()
        if (openEditProfile) {
            openEditProfile = false
            BehanceActivityLauncher.editProfile(requireContext(), this)
        }
    }

    override fun onProfileEdited() {
        viewModel.loadInfo()
    }
}
