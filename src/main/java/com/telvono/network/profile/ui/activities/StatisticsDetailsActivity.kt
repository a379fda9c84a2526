/*
 * Loads one user's statistics through StatisticDetailsViewModel and shows them in eight statistic
 * views, four for today and four for all time. A load starts at creation and on every pull to
 * refresh. The observer ends the refresh indicator whatever the result, shows the numbers on
 * success, and on failure shows a default UserStats and a toast. Pro users get a click listener on
 * the statistics container, and launchStatsWebUrl opens the analytics web page through a
 * jump-token URL built off the main thread.
 */
package com.telvono.network.profile.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityStatisticsDetailsBinding
import com.telvono.behancefoundation.data.user.UserStats
import com.telvono.behancefoundation.utils.BeUrlUtils
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.ui.viewmodels.ErrorResult
import com.telvono.network.profile.ui.viewmodels.StatisticDetailsViewModel
import com.telvono.network.ui.activities.BehanceAbstractActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A user's statistics ("INTENT_EXTRA_USER_ID"): today's and all-time project views,
 * appreciations, comments and profile views. A Pro user ("INTENT_EXTRA_IS_PRO") can open the
 * advanced analytics page from the statistics.
 */
class StatisticsDetailsActivity : BehanceAbstractActivity() {

    private lateinit var binding: ActivityStatisticsDetailsBinding
    private lateinit var viewModel: StatisticDetailsViewModel
    /**
     * Kept as a field so that each refresh reloads the same user. It is 0 when the extra is
     * missing.
     */
    private var userId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics_details)
        userId = intent.getLongExtra("INTENT_EXTRA_USER_ID", 0L)
        val isPro = intent.getBooleanExtra("INTENT_EXTRA_IS_PRO", false)

        // The factory is called only when this activity has no view model yet. After a
        // configuration change, the existing view model and its last result are reused.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                StatisticDetailsViewModel(RestApi.profileService) as T
        })[StatisticDetailsViewModel::class.java]

        // Only Pro users get a tap target on the statistics; other users see the same numbers with
        // no action.
        if (isPro) {
            binding.statisticsContainer.setOnClickListener(ActivityClickListener(this, 0))
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadStatistics(userId)
        }
        // LiveData redelivers its last value to a new observer, so a recreated activity shows its
        // earlier result before the reload below answers.
        viewModel.statisticsLiveData.observe(this) { result ->
            binding.swipeRefresh.isRefreshing = false
            when (result) {
                is UserStats -> showStatistics(result)
                is ErrorResult -> {
                    // showStatistics makes the container visible, so on failure the screen shows
                    // default figures instead of staying hidden.
                    showStatistics(UserStats())
                    Toast.makeText(this, R.string.user_details_fragment_user_stats_error_message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The indicator is turned on by hand because setting isRefreshing does not fire the
        // refresh listener, so the first load is started directly below.
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadStatistics(userId)
    }

    private fun showStatistics(stats: UserStats) {
        val views = getString(R.string.views)
        val appreciations = getString(R.string.appreciations)
        val comments = getString(R.string.comments)
        val profileViewsLabel = getString(R.string.profile_stats_views)
        // The same four labels serve both rows. todayStats fills the first four views and
        // lifeTimeStats the last four, each in the order views, appreciations, comments, profile
        // views.
        with(stats.todayStats) {
            binding.statisticFirst.setStatistic(projectViews, views)
            binding.statisticSecond.setStatistic(projectAppreciations, appreciations)
            binding.statisticThird.setStatistic(projectComments, comments)
            binding.statisticFourth.setStatistic(profileViews, profileViewsLabel)
        }
        with(stats.lifeTimeStats) {
            binding.statisticFifth.setStatistic(projectViews, views)
            binding.statisticSixth.setStatistic(projectAppreciations, appreciations)
            binding.statisticSeventh.setStatistic(projectComments, comments)
            binding.statisticEighth.setStatistic(profileViews, profileViewsLabel)
        }
        binding.statisticsContainer.visibility = View.VISIBLE
    }

    /** Opens the user's advanced analytics page, signed in through a jump token. */
    fun launchStatsWebUrl(username: String) {
        // The analytics click is logged before the token is requested, so the click is counted
        // even if the page never opens.
        lifecycleScope.launch {
            AnalyticsManager.logAdvancedAnalyticsLinkClicked("statistics")
            // Building the jump-token URL runs on the IO dispatcher, off the main thread.
            // openWebPage is then called back on the lifecycle scope's main dispatcher.
            val url = withContext(Dispatchers.IO) {
                IMSJumpTokenUtil.createJumpToken(BeUrlUtils.getAnalyticsUrl(username))
            }
            BehanceActivityLauncher.openWebPage(this@StatisticsDetailsActivity, url, getString(R.string.profile_view_advanced_analytics_message))
        }
    }
}
