/*
 * Fragment base for a team details page in the profile view pager. onCreateView inflates the info
 * page layout into binding, which every later step needs. onActivityCreated reads the profile and
 * page type from the arguments, initializes the view model or shows an empty state, and hooks
 * InfoPageUpdater observers to an activity-scoped TeamViewModel and to the page view model. It
 * then sets up the stats link and reloads. Swipe-to-refresh calls reload again.
 */
package com.telvono.network.profile.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behance.databinding.InfoPageContentBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.utils.BeUrlUtils
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.data.ProfileDetailActionListenerProject
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.viewmodels.TeamViewModel
import com.telvono.network.profile.ui.viewmodels.ViewPagerTeamViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base fragment for the team details page of the profile view pager, with common properties and logic.
 */
abstract class BaseViewPagerTeamDetailsFragment<T : BaseViewPagerViewModel> : BaseViewPagerFragment(), ProfileDetailActionListenerProject {

    /**
     * Binding object.
     */
    lateinit var binding: InfoPageContentBinding


    /**
     * Reads binding, so it must only run after onCreateView has assigned it.
     */
    final override fun scrollToTop() {
        binding.scrollView.scrollTo(0, 0)
    }


    /**
     * ViewModel responsible for managing Profile details and content data.
     */
    abstract val viewPagerViewModel: ViewPagerTeamViewModel

    /**
     * Represents a basic profile.
     */
    lateinit var profileInfo: ProfileInfoViewItem

    /**
     * Used when the arguments lack the profile or the page type: hides the four statistics and the
     * email, and replaces the title with the empty-state text.
     */
    fun showEmptyState() {

        with(binding.userInfo) {
            viewsStatistic.visibility = View.GONE
            followersStatistic.visibility = View.GONE
            appreciationsStatistic.visibility = View.GONE
            followingStatistic.visibility = View.GONE
            emailText.visibility = View.GONE
        }
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = resources.getText(R.string.team_details_empty_state_title)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory runs only when this activity has no TeamViewModel yet; later calls return
        // the same shared instance. With no activity the result is null and no error observer is
        // added.
        val profileDetailViewModel: BaseProfileViewModel? = activity?.run {
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return TeamViewModel(RestApi.teamService) as T
                }
            }).get(TeamViewModel::class.java)
        }
        profileDetailViewModel?.errorEvent?.observe(viewLifecycleOwner, InfoPageUpdater(this, 0))



        // Both values are optional, so there are three cases: both present initializes the view
        // model; profile only or no profile shows the empty state. Only the first two cases assign
        // the lateinit profileInfo.
        val profileInfo = arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")
        val viewPagerType = arguments?.getParcelable<ViewPagerItemType>("type")
        if (profileInfo != null) {
            this.profileInfo = profileInfo
            if (viewPagerType != null) {
                viewPagerViewModel.initialize(profileInfo, viewPagerType)

            } else {
                showEmptyState()
            }
        } else {
            showEmptyState()
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewPagerViewModel.contentLiveData.observe(viewLifecycleOwner, InfoPageUpdater(this, 1))
        viewPagerViewModel.errorLiveData.observe(viewLifecycleOwner, InfoPageUpdater(this, 2))

        // The stats link is only offered on the signed-in user's own profile.
        val behanceUser = BehanceUserManager.instance.getCurrentUser()
        when {
            // The isInitialized check is needed because profileInfo stays unset when the arguments
            // carry no profile. Reading it then would throw. When the IDs match,
            // hideYourStatsSection can still hide the link.
            behanceUser != null && this::profileInfo.isInitialized && behanceUser.id == this.profileInfo.id -> {
                binding.userInfo.yourStatsLink.visibility =
                    if (!this.profileInfo.hideYourStatsSection) View.VISIBLE else View.GONE
            }
            else -> {
                binding.userInfo.yourStatsLink.visibility = View.GONE
            }
        }

        // The link is GONE unless profileInfo was set, so the unchecked read of profileInfo below
        // relies on that visibility. The user is looked up again at click time, in case it changed
        // since setup.
        binding.userInfo.yourStatsLink.setOnClickListener {
            val currentUser = BehanceUserManager.instance.getCurrentUser()
            if (currentUser != null && currentUser.id == this.profileInfo.id) {
                launchStatsWebUrl(currentUser.userName)
            }
        }

        // Runs in all three argument cases, after the observers are attached.
        viewPagerViewModel.reload()
    }

    companion object {}

    /**
     * Final, so every subclass uses this layout. Attaching is left to the container, which is why
     * the last argument is false.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.info_page_content,
            container, false
        )
        return binding.root
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull gesture goes through the same reload path as the first load.
        binding.refreshLayout.setOnRefreshListener {
            viewPagerViewModel.reload()
        }
    }

    /**
     * Builds the analytics URL for the user, wraps it in a jump token and opens it with the
     * analytics title.
     */
    private fun openStatsWebUrl(username: String) {
        val context = requireContext()
        val imsUrl = BeUrlUtils.getAnalyticsUrl(username)

        val jumpToken = IMSJumpTokenUtil.createJumpToken(imsUrl)
        BehanceActivityLauncher.openWithJumpToken(context, jumpToken, getString(R.string.analytics_title))
    }

    fun launchStatsWebUrl(username: String) {
        // The click is logged first. Opening the page then runs on the IO dispatcher inside the
        // fragment's lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            AnalyticsManager.logAdvancedAnalyticsLinkClicked("profile")
            withContext(Dispatchers.IO) {
                openStatsWebUrl(username)
            }
        }
    }

}
