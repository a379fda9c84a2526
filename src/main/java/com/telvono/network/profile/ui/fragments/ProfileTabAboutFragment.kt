/*
 * Drives a profile's About tab, which shows profile details, statistics and links and reloads them
 * on pull-to-refresh. onCreateView inflates the binding, and onViewCreated then reads the profile
 * item from the fragment arguments, builds the view model, gives it the profile, observes its
 * about data and starts the first load. If no profile arrives, the tab shows an error message
 * instead. Because binding and viewModel are lateinit, the other methods work only after those two
 * callbacks have run. The resultLauncher is shared with ProfileTabAboutMilestoneClickListener,
 * which opens milestone screens through it.
 */
package com.telvono.network.profile.ui.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behance.databinding.InfoPageContentBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.utils.BeUrlUtils
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.ProfileDetailActionListenerProject
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabAboutViewModel
import com.telvono.network.ui.activities.TeamDetailsActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileTabAboutFragment : BaseProfileTabFragment(), ProfileDetailActionListenerProject {

    /**
     * Assigned in onCreateView; scrollToTop, showStatusMessage and onViewCreated read it, so
     * calling them before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InfoPageContentBinding
    /**
     * Assigned only in onViewCreated, so refreshContent called before that point throws.
     */
    lateinit var viewModel : ProfileTabAboutViewModel
    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * run before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileHireResultCallback(this, 0))

    companion object {

    }

    override fun openTeamDetails(teamId: Long) {
        AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ABOUT_TEAM_TAP)
        val context = context!!
        val intent = Intent(context, TeamDetailsActivity::class.java)
        // Setting the package keeps the intent within this app.
        intent.setPackage(context.packageName)
        // The team id is sent as an Int extra; the team screen reads it as a number of either size.
        intent.putExtra("INTENT_EXTRA_TEAM_ID", teamId.toInt())
        intent.putExtra("INTENT_EXTRA_SHOW_UPDATE_TEAM_OPTIONS", false)
        context.startActivity(intent)
    }

    override fun scrollToTop() {
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Puts the info panel into an error state: it stops both spinners, hides the four statistics
     * and the email, and shows the message in the title text.
     */
    fun showStatusMessage(message: String?) {
        binding.userInfo.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.userInfo.apply {
            viewsStatistic.visibility = View.GONE
            followersStatistic.visibility = View.GONE
            appreciationsStatistic.visibility = View.GONE
            followingStatistic.visibility = View.GONE
            emailText.visibility = View.GONE
        }

        binding.titleText.visibility = View.VISIBLE
        // A null message falls back to the generic_error_message string resource.
        binding.titleText.text =
            if (message == null) {
                resources.getText(R.string.generic_error_message)
            } else {
                message
            }
    }

    override fun refreshContent() {
        viewModel.loadProfileInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.info_page_content, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(ProfileTabAboutRefreshListener(view, this))

        // The header's state enables pull-to-refresh only while the header is expanded.
        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 1))

        // On API 33 and higher the profile is read through FragmentArgs.getProfileInfo; older
        // versions read the "profileInfo" parcelable directly. Both paths give null when there are
        // no arguments.
        val profileInfo: ProfileInfoViewItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { FragmentArgs.getProfileInfo(it) as ProfileInfoViewItem? }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("profileInfo")
        }

        // The factory ignores modelClass and always builds a ProfileTabAboutViewModel. Because the
        // provider is scoped to this fragment, it returns an existing instance when there is one,
        // and the factory runs only when none exists.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileTabAboutViewModel() as T
            }
        }).get(ProfileTabAboutViewModel::class.java)

        if(profileInfo != null) {
            // The profile is set before the observer is attached and before loadProfileInfo is
            // called.
            viewModel.setProfile(profileInfo)
            viewModel.aboutLiveData.observe(viewLifecycleOwner, ProfileTabStateHandler(this, profileInfo, 0))

            // True only when a user is signed in, that user's id equals the profile id, and the
            // profile is Creator Pro. For example, matching ids with isCreatorPro false still give
            // false, so the stats link stays hidden.
            val isOwner = BehanceUserManager.getInstance().currentUser?.let{ currentUser ->
                currentUser.id == profileInfo.id && profileInfo.isCreatorPro
            } ?: false

            binding.userInfo.yourStatsLink.visibility = if (isOwner) View.VISIBLE else View.GONE

            binding.userInfo.yourStatsLink.setOnClickListener(ProfileTabClickListener(this, 0))

            // This is the first load; refreshContent repeats the same call.
            viewModel.loadProfileInfo()
        } else {
            // The literal text is shown in the title in place of the profile.
            showStatusMessage("profileInfo is null")
        }
    }

    /**
     * Analytics are logged on the lifecycle scope, then on the IO dispatcher a null username
     * becomes an empty string. The analytics URL is wrapped in a jump token and opened with the
     * advanced-analytics message. The coroutine is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    fun launchStatsWebUrl(username: String?) {
        lifecycleScope.launch {
            AnalyticsManager.logAdvancedAnalyticsLinkClicked("profile")

            withContext(Dispatchers.IO) {
                val context = requireContext()
                val statsUrl = BeUrlUtils.getAnalyticsUrl(username ?: "")
                BehanceActivityLauncher.openWebPage(
                    context,
                    IMSJumpTokenUtil.createJumpToken(statsUrl),
                    getString(R.string.profile_view_advanced_analytics_message)
                )
            }
        }
    }
}
