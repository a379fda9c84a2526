/*
 * Shows one profile's info page inside a view pager: stats, location, website, social links, about
 * sections, links, focus fields, teams, resume and the member-since date. onCreateView inflates
 * the layout. onActivityCreated then reads the arguments written by bundleOf and hands them to the
 * subclass's view model, whose update and loading LiveData drive updateContent and the progress
 * bar. Pull-to-refresh reloads both this page's view model and an activity-scoped profile or team
 * view model, chosen by the runtime type of viewModel. The binding must exist before
 * onViewCreated, and the arguments must be read before the analytics link is set up, because that
 * link reads profileInfo.
 */
package com.telvono.network.profile.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.telvono.behance.R
import com.telvono.behance.databinding.InfoPageContentBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.WebServiceUtility
import com.telvono.network.profile.data.ProfileDetailActionListenerProject
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.data.viewItem.ViewPagerItem
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelFactory
import com.telvono.network.profile.ui.viewmodels.TeamViewModel
import com.telvono.network.profile.ui.viewmodels.ViewPagerMemberViewModel
import com.telvono.network.profile.ui.viewmodels.ViewPagerTeamViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch
import org.apache.http.client.utils.URIBuilder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Generic over the subclass's view model type. Subclasses supply viewModel, and it must be usable
 * by the time onActivityCreated runs. The fragment also acts as the
 * ProfileDetailActionListenerProject given to the team list in updateContent.
 */
abstract class BaseViewPagerDetailsFragment<T : BaseViewPagerViewModel> : BaseViewPagerFragment () , ProfileDetailActionListenerProject {

    /**
     * Set in onCreateView, and every other method here reads it, so none of them may run before
     * the layout is inflated.
     */
    private lateinit var binding: InfoPageContentBinding
    private var atTop = true
    /**
     * Filled from the arguments in initViewModel, then read for the Creator Pro and team flags in
     * the analytics link setup and in updateContent.
     */
    private lateinit var profileInfo: ProfileInfoViewItem
    private lateinit var type: ViewPagerItemType

    abstract var viewModel: T

    companion object {
        /**
         * The keys "profileInfo" and "type" must match the ones initViewModel reads back with
         * getParcelable.
         */
        fun bundleOf(profileInfo: ProfileInfoViewItem, type: ViewPagerItemType): Bundle {
            return androidx.core.os.bundleOf(
                "profileInfo" to profileInfo,
                "type" to type
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoPageContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is cleared right away instead of after the reload; during the load, the
        // in-page progress bar is driven by loadingLiveData.
        binding.refreshLayout.setOnRefreshListener {
            view.invalidate()
            viewModel.refreshPage()
            getActivityViewModel()?.refreshUserInfo()
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity-level view model can switch pull-to-refresh on or off; observing with
        // viewLifecycleOwner stops updates once this view is destroyed.
        getActivityViewModel()?.enableRefreshLiveData?.observe(viewLifecycleOwner) { enable ->
            binding.refreshLayout.isEnabled = enable
        }
        // initViewModel runs first so that viewModel.init receives the profile and type before the
        // first refreshPage load.
        initViewModel()
        viewModel.refreshPage()
    }

    override fun scrollToTop() {
        binding.scrollView.scrollTo(0,0)
    }

    private fun initViewModel() {
        // Both arguments are needed; if either is missing, showError replaces the stats with an
        // error message and viewModel.init is not called.
        arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")?.let {
            profileInfo = it
            arguments?.getParcelable<ViewPagerItemType>("type")?.let {
                this.type = it
                viewModel.init(this.profileInfo, this.type)
            } ?: showError()
        } ?: showError()

        // The cast means this view model is expected to emit only ProfileInfoViewPagerItem; any
        // other ViewPagerItem subtype would throw ClassCastException here.
        viewModel.updateLiveData().observe(viewLifecycleOwner) {
            updateContent((it as ViewPagerItem.ProfileInfoViewPagerItem).user)
        }

        viewModel.loadingLiveData().observe(viewLifecycleOwner) {
            showProgressBar(it)
        }
        initProAdvancedAnalyticsLink()
    }

    private fun initProAdvancedAnalyticsLink(){
        binding.run {
            // The stats link appears only for Creator Pro profiles.
            userInfo.yourStatsLink.isVisible = profileInfo.isCreatorPro

            val url = URIBuilder()
                .setScheme("https")
                .setHost(WebServiceUtility.behanceHost())
                .setPath("/analytics")
                .build()
                .toString()

            userInfo.yourStatsLink.setOnClickListener {
                // Runs in the view lifecycle's coroutine scope, so the launched work is cancelled
                // if the view is destroyed.
                viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    openAnalyticsLink(this@BaseViewPagerDetailsFragment,url,userId = profileInfo.userId, isProject = true)
                }
            }
        }
    }

    /**
     * Each optional section is made visible only when its data is non-blank or non-empty. The
     * website is the only section this method also hides again when its data is blank.
     */
    private fun updateContent(userDTO: BehanceUser) {
        binding.message.isVisible = false
        binding.userInfo.run {
            viewStats.setStatistics(userDTO.stats.views, resources.getString(R.string.statistics_count_view))
            appreciationStats.setStatistics(userDTO.stats.appreciations, resources.getString(R.string.statistics_count_appreciations))
            // The follower and following labels are lowercased with the default locale to read as
            // units after the count.
            followerStats.setStatistics(userDTO.stats.followers, resources.getString(R.string.user_connections_followers_title).lowercase(Locale.getDefault()))
            followingStats.setStatistics(userDTO.stats.following, resources.getString(R.string.user_connections_following_title).lowercase(Locale.getDefault()))
        }

        // Click-through to statistics and follow lists is wired only for non-team profiles.
        if (!this.profileInfo.isTeam) {
            binding.userInfo.run {
                viewStats.setOnClickListener {
                    BehanceActivityLauncher.launchStatisticDetails(
                        activity,
                        userDTO.id,
                        this@BaseViewPagerDetailsFragment.profileInfo.isCreatorPro
                    )
                }

                appreciationStats.setOnClickListener {
                    BehanceActivityLauncher.launchStatisticDetails(
                        activity,
                        userDTO.id,
                        this@BaseViewPagerDetailsFragment.profileInfo.isCreatorPro
                    )
                }

                followerStats.setOnClickListener {
                    BehanceActivityLauncher.launchUserFollowActivity(activity, userDTO.id, true, this@BaseViewPagerDetailsFragment.profileInfo.isTeam)
                }

                followingStats.setOnClickListener {
                    BehanceActivityLauncher.launchUserFollowActivity(activity, userDTO.id, false, this@BaseViewPagerDetailsFragment.profileInfo.isTeam)
                }
            }
        }

        // isInvisible keeps the following stat's space in the layout, so the remaining stats do
        // not shift.
        if (this.profileInfo.isTeam) {
            binding.userInfo.followingStats.isInvisible = true
        }

        if (userDTO.location.isNotBlank()) {
            binding.userInfo.run {
                userInfoLocation.setLocation(userDTO.location)
                userInfoLocation.isVisible = true
            }
        }

        if (userDTO.website.isNotBlank()) {
            binding.userInfo.run {
                websiteTitle.text = resources.getString(R.string.profile_info_user_website).uppercase()
                ViewCompat.setAccessibilityHeading(websiteTitle, true)
                userWebsite.setWebsite(userDTO.website)
                websiteTitle.isVisible = true
                userWebsite.isVisible = true

            }
        } else {
            // Clears any earlier website and hides both the title and the value when the profile
            // has none.
            binding.userInfo.run {
                userWebsite.setWebsite("")
                websiteTitle.isVisible = false
                userWebsite.isVisible = false

            }
        }

        if (userDTO.hasSocialLinks) {
            binding.userInfo.userInfoSocialLinks.run {
                setSocialMedia(
                    this@BaseViewPagerDetailsFragment.resources.getString(R.string.profile_info_user_social_media_title).uppercase(Locale.getDefault()),
                    userDTO.socialLinks.sortedByDescending { it.isVerified }
                )
                isVisible = true
            }
        }

        if (userDTO.sections.isNotEmpty()) {
            binding.userInfo.userInfoAbout.run {
                setAboutText(
                    this@BaseViewPagerDetailsFragment.resources.getString(R.string.profile_info_user_about_title).uppercase(Locale.getDefault()),
                    userDTO.sections
                )
                isVisible = true
            }
        }

        if (userDTO.links.isNotEmpty()) {
            binding.userInfo.userInfoLinks.run {
                setLinks(
                    this@BaseViewPagerDetailsFragment.resources.getString(R.string.profile_info_user_links_title).uppercase(Locale.getDefault()),
                    userDTO.links
                )
                isVisible = true
            }
        }

        if (userDTO.fields.isNotEmpty()) {
            binding.userInfo.focusTitle.isVisible = true
            binding.userInfo.focusText.isVisible = true
            // Joins the fields with ", " and adds no separator after the last one, e.g. ["UI",
            // "Illustration", "Motion"] gives "UI, Illustration, Motion" and a single field gives
            // just its name.
            var focus = ""
            userDTO.fields.forEachIndexed { index, name ->
                focus += if (userDTO.fields.size -1 != index) "$name, " else name
            }

            binding.userInfo.focusTitle.text = resources.getString(R.string.profile_info_user_focus_title).uppercase()
            binding.userInfo.focusText.text = focus

            ViewCompat.setAccessibilityHeading(binding.userInfo.focusTitle, true)
        }

        if (userDTO.teams.teams.isNotEmpty()) {
            binding.userInfo.userTeam.run {
                // Passes this fragment as the action listener for taps on team entries.
                setTeams(this@BaseViewPagerDetailsFragment.resources.getString(R.string.profile_info_user_teams_title).uppercase(), this@BaseViewPagerDetailsFragment, userDTO.teams.teams)
                isVisible = true
            }
        }

        if (userDTO.resume.isNotEmpty()) {
            binding.userInfo.userResume.run {
                setResume(this@BaseViewPagerDetailsFragment.resources.getString(R.string.profile_info_user_resume_title).uppercase(Locale.getDefault()), userDTO.resume)
                isVisible = true
            }
        }

        view?.invalidate()

        binding.userInfo.userMoreInfoMemberSince.text = resources.getString(
            R.string.profile_info_user_member_since, getFormattedDate(
                userDTO.createdOn
            )
        ).uppercase(Locale.getDefault())
    }

    /**
     * createdOn is in seconds and is multiplied by 1000 to get milliseconds for SimpleDateFormat,
     * e.g. 1500000000 becomes 1500000000000.
     */
    private fun getFormattedDate(time: Long): String? {
        val dayMonthYearFormat =
            resources.getString(R.string.user_details_member_since_date_format)
        // Uses the configuration locale and falls back to English when it is null.
        val locale = resources.configuration.locale ?: Locale.ENGLISH

        // The localized pattern from resources is tried first. If SimpleDateFormat rejects it, the
        // fixed "MMM d, yyyy" pattern is used; if that also fails, the method returns null.
        return try {
            SimpleDateFormat(dayMonthYearFormat, locale).format(time * 1000)
        } catch (e: IllegalArgumentException) {
            try {
                SimpleDateFormat("MMM d, yyyy", locale).format(time * 1000)
            } catch (e: IllegalArgumentException) {
                Log.e("User info tab", "Date formatting error with locale %s", e)
                return null // can't format the time at all, don't show time
            }
        }
    }

    /**
     * Hides the four stat views and the member-since line, then shows the generic profile error
     * message in their place.
     */
    private fun showError() {
        binding.userInfo.run {
            viewStats.isVisible = false
            appreciationStats.isVisible = false
            followerStats.isVisible = false
            followingStats.isVisible = false
            userMoreInfoMemberSince.isVisible = false
        }

        binding.message.isVisible = true

        binding.message.text = resources.getText(R.string.profile_error_state_message)
    }


    /**
     * Picks the activity-scoped view model from the runtime type of viewModel: ProfileViewModel
     * for member pages and TeamViewModel for team pages. It returns null when the fragment is
     * detached or viewModel is neither type.
     */
    private fun getActivityViewModel(): BaseProfileViewModel? {
        when(viewModel) {
            is ViewPagerMemberViewModel -> {
                return this@BaseViewPagerDetailsFragment.activity?.let {
                    // ViewModelProvider returns the instance already held in the activity's store
                    // when there is one, so the factory below is consulted only when none exists
                    // yet.
                    ViewModelProvider(
                        it,
                        object : ViewModelProvider.NewInstanceFactory() {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                // The instance built here is kept only by the activity store.
                                return ProfileViewModelFactory.create(modelClass) as VM
                            }
                        }).get(ProfileViewModel::class.java)
                }
            }
            is ViewPagerTeamViewModel -> {
                return this@BaseViewPagerDetailsFragment.activity?.let {
                    ViewModelProvider(
                        it,
                        object : ViewModelProvider.NewInstanceFactory() {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                                // Team pages build TeamViewModel with the activity's own default
                                // factory instead of ProfileViewModelFactory.
                                return it.defaultViewModelProviderFactory.create(modelClass) as VM
                            }
                        }).get(TeamViewModel::class.java)
                }
            }
        }
        return null
    }

    /**
     * The in-page progress bar's visibility follows the loading flag from the view model.
     */
    private fun showProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.userInfo.progressbar.isVisible = true
        } else {
            binding.userInfo.progressbar.isVisible = false
        }
    }
}
