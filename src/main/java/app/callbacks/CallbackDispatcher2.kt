package app.callbacks

import android.os.AsyncTask
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.processing.TaskRunnable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayPageItemFragment
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.gcm.BehanceFCMRegistrationWorker
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.notifications.ui.fragments.NotificationFragment
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.base.BaseViewPagerTeamDetailsFragment
import com.telvono.network.profile.ui.viewmodels.TeamViewModel
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

/**
 * Shared callback implementation; [kind] selects which code path handles a callback,
 * using [first] and [second] as its captured values.
 */
class CallbackDispatcher2(val kind: Int, val first: Any?, val second: Any?)
   : TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener,
    OnSingleFlingListener, OnSuccessListener<String> {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            2 -> {
                val live = first as LiveStreamingActivity
                val items = second as LiveVideo
                // The titles list needs an entry for every tab position, or indexing throws.
                val titles = live.buildPagerTitles(items.tabs)
                tab.setText(titles[position])
            }
            5 -> {
                val profile = first as OverallSearch
                val items = second as List<OverallSearchTabItem>
                val resId = items[position].title
                tab.setText(profile.getString(resId))
            }
            else -> {
                val profile = first as BaseProfileFragment
                val items = second as List<ViewPagerItemType>
                // Title string resource for each profile tab
                val name = when (items[position]) {
                    ViewPagerItemType.Project, ViewPagerItemType.ProjectAndServices -> 2132085086
                    ViewPagerItemType.Collection -> 2132085083
                    ViewPagerItemType.Appreciation -> 2132085087
                    ViewPagerItemType.Video -> 2132085085
                    ViewPagerItemType.Info -> 2132085082
                    ViewPagerItemType.Draft -> 2132085081
                    ViewPagerItemType.Team -> 2132085084
                    ViewPagerItemType.Services -> 2132085284
                    ViewPagerItemType.Milestones -> 2132085088
                }
                tab.setText(profile.getText(name))
            }
        }
    }
    override fun onRefresh() {
        when (kind) {
            3 -> {
                val activity = first as ProjectCommentsActivity
                val profileId = second as String
                activity.commentsRepository.refreshComments(profileId)
            }
            7 -> {
                val fragment = first as NotificationFragment
                val refresh = second as SwipeRefreshLayout
                // With no view model, nothing refreshes and this path leaves the indicator as it
                // is.
                fragment.viewModel?.refreshNotifications(refresh.context)
            }
            else -> {
                val refreshLayout = first as View
                val fragment = second as BaseViewPagerTeamDetailsFragment
                refreshLayout.invalidate()
                fragment.getViewPagerViewModel().refreshData()
                // A detached fragment has no activity, so loadInfo is skipped while refreshData
                // still runs.
                fragment.activity?.run {
                    ViewModelProvider(this, object : ViewModelProvider.Factory {
                        // Class.newInstance needs an accessible no-arg constructor.
                        // ViewModelProvider reuses an instance already held by the activity, so
                        // the factory is used only when none exists.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
                    }).get(TeamViewModel::class.java)
                }?.loadInfo()
                // The indicator is cleared in this same call, right after the loads are started.
                fragment.binding.refreshLayout.isRefreshing = false
            }
        }
    }
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocity: Float): Boolean {
        val photoView = first as PhotoView
        val fragment = second as ImageDisplayPageItemFragment
        // Only a fling at scale 1f with speed above 100 in either direction goes back. A value of
        // -150 qualifies, but 80 does not, and any fling while zoomed is ignored.
        if (photoView.scale == 1f && abs(velocity) > 100) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            return true
        }
        return false
    }
    override fun onSuccess(token: String?) {
        val frw = first as BehanceFCMRegistrationWorker
        val pref = second as BehanceAppPreferencesManager
        // The token may be null and is passed on unchecked. The work runs on AsyncTask's serial
        // background executor.
        AsyncTask.execute(TaskRunnable(8, frw, token, pref))
    }
}
