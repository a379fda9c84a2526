package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.viewmodels.TeamViewModel

/**
 * A team's profile ("ARG_TEAM_ID"): header, follow and share, with the team's projects, info and
 * members as tabs.
 */
class TeamFragment : BaseProfileFragment<TeamViewModel>() {

    /** Shared with the team's tab fragments of this activity. */
    @get:JvmName("getTeamViewModel")
    val viewModel: TeamViewModel by lazy {
        ViewModelProvider(requireActivity(), object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TeamViewModel(RestApi.teamService) as T
        })[TeamViewModel::class.java]
    }

    override fun getViewModel(): TeamViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shareTeamEvent.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 2))
        viewModel.init(arguments?.getLong("ARG_TEAM_ID", 0L) ?: 0L)
    }

    /** The profile editor does not edit teams. */
    override fun onProfileEdited() {}
}
