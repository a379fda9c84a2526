package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelFactory
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * A user's profile: the viewer's own on the main screen's profile tab, another user's on the user
 * details screen. Its arguments name the user ("ARG_USER_ID", or the details screen's
 * "INTENT_EXTRA_USER_ID"); without one, the signed-in user's profile is shown.
 */
class ProfileFragment : BaseProfileFragment<ProfileViewModel>() {

    /** Shared with the tab fragments of this activity, which reload it on refresh. */
    @get:JvmName("getProfileViewModel")
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), ProfileViewModelFactory)[ProfileViewModel::class.java]
    }

    /** Set once the milestones of a milestone link have been opened. */
    var milestonesOpened = false

    /** Set by the main screen to open the profile editor when the tab shows. */
    var openEditProfile = false

    /** The loaded user, or null while the profile loads. */
    val loadedProfile: BehanceUser?
        get() = viewModel.profileUser

    override fun getViewModel(): ProfileViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Open milestones once the tabs are known (a milestone link)
        milestonesOpened = args?.getBoolean(ARG_OPEN_MILESTONES, false) != true
        args?.getString(ARG_SERVICE_ID)?.let { viewModel.pendingServiceId = it }

        viewModel.basicInfo.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 0))
        viewModel.blockEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 1))
        viewModel.unblockEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 2))
        viewModel.messageUserEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 3))
        viewModel.shareProfileEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 4))
        viewModel.serviceInfoEvent.observe(viewLifecycleOwner, ProfileFragmentHandler(this, 5))
        binding.messageButton.setOnClickListener(ProfileActionClickListener(this, 0))
        binding.conversationButton.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.unblockButton.setOnClickListener(ProfileActionClickListener(this, 2))

        val userId = args?.getLong(ARG_USER_ID, 0L)?.takeIf { it != 0L }
            ?: args?.getLong(EXTRA_USER_ID, 0L)?.takeIf { it != 0L }
            ?: BehanceUserManager.getInstance().user?.id
            ?: 0L
        viewModel.init(userId)
    }

    override fun onResume() {
        super.onResume()
        if (openEditProfile) {
            openEditProfile = false
            BehanceActivityLauncher.openEditProfile(context, this)
        }
    }

    /** The profile editor saved the profile: show it anew. */
    override fun onProfileEdited() {
        viewModel.loadInfo()
    }

    /** The profile's name for messages, or "" while it loads. */
    fun getUserName(): String = loadedProfile?.displayName.orEmpty()

    companion object {
        const val ARG_USER_ID = "ARG_USER_ID"
        const val EXTRA_USER_ID = "INTENT_EXTRA_USER_ID"
        const val ARG_OPEN_MILESTONES = "INTENT_EXTRA_OPEN_MILESTONES"
        const val ARG_SERVICE_ID = "INTENT_EXTRA_SERVICE_ID"
    }
}
