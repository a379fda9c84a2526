/*
 * Shows the notifications screen as one vertical list built from three stacked adapters: a
 * permission prompt, an invitation preview and the notification rows. onCreateView creates the
 * binding and view model, wires the adapters, pull-to-refresh and an end-of-list scroll listener,
 * then observes notification and invitation data and starts the first load. Paging depends on the
 * view model's canLoadMore value and on loadingMore, which the scroll listener sets before each
 * page request. onResume fetches more when more pages remain, and updatePermissionUi runs again on
 * resume and whenever the fragment is shown.
 */
package com.telvono.network.notifications.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.CallbackDispatcher2
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.PermissionHelper
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentNotificationsBinding
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.notifications.repositories.NotificationsViewModel
import com.telvono.network.notifications.ui.adapters.InvitationPreviewAdapter
import com.telvono.network.notifications.ui.adapters.NotificationPermissionAdapter
import com.telvono.network.notifications.ui.adapters.NotificationRecyclerAdapter
import com.telvono.network.ui.fragments.BehanceMainPageFragment

class NotificationFragment : BehanceMainPageFragment() {

    /**
     * Set in onCreateView, so refreshContent, onPause and onResume must only run after the view
     * exists.
     */
    lateinit var binding: FragmentNotificationsBinding

    @JvmField
    var viewModel: NotificationsViewModel? = null

    lateinit var notificationAdapter: NotificationRecyclerAdapter

    @JvmField
    var permissionAdapter: NotificationPermissionAdapter? = null

    /**
     * When true, updatePermissionUi hides the prompt even if the permission is still missing.
     */
    @JvmField
    var permissionDismissed: Boolean = false

    @JvmField
    var invitationAdapter: InvitationPreviewAdapter? = null

    var concatAdapter: ConcatAdapter? = null

    var loadingMore: Boolean = false

    override fun refreshContent() {
        // Position 0 is the first row of the combined adapter, which is the permission prompt when
        // it is shown.
        binding.notificationsList.smoothScrollToPosition(0)
    }

    override fun getSaveStateExtras(): Bundle? = null

    fun updatePermissionUi(scrollToTopIfVisible: Boolean) {
        // Android 13 (API 33) introduced the runtime notification permission, so on older versions
        // the prompt is always hidden.
        val sdkInt = Build.VERSION.SDK_INT

        if (sdkInt >= 33) {
            val ctx = requireContext()
            val hasPermission = PermissionHelper.hasPermission(ctx)

            // The value passed to setPermissionGranted is true exactly when the prompt should
            // appear. Example: permission missing and not dismissed gives true, while a granted
            // permission or a dismissal gives false.
            val shouldShow = !hasPermission && !permissionDismissed
            permissionAdapter?.setPermissionGranted(shouldShow)

            if (shouldShow && scrollToTopIfVisible) {
                binding.notificationsList.smoothScrollToPosition(0)
            }
        } else {
            permissionAdapter?.setPermissionGranted(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications,
            container, false, null)
        // The factory always builds NotificationsViewModel with no arguments. ViewModelProvider
        // keeps that instance scoped to this fragment, so re-creating the view reuses it.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationsViewModel() as T
        }
        ).get(NotificationsViewModel::class.java)
        binding.loadingProgress.visibility = View.VISIBLE
        binding.rootLayout.setOnTouchListener(MultiModeTouchListener(9))
        // Retry and action both reload in the same way.
        binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel?.reload(context)
            }
            override fun onAction() {
                viewModel?.reload(context)
            }
        })
        val swipeRefreshLayout: SwipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher2(7, this, swipeRefreshLayout))
        val context: Context? = swipeRefreshLayout.context
        if (context != null) {
            val dimensionPixelSize: Int = UIUtils.getTopInset(context)
            // The spinner starts the top-inset height above the view and rests the same distance
            // below the top. With a 24px inset it moves from -24 to 24, clearing the inset area.
            swipeRefreshLayout.setProgressViewOffset(false, -dimensionPixelSize, dimensionPixelSize)
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.be_blue)
        invitationAdapter = InvitationPreviewAdapter({
            // The nav stack label is set before the invitation screen is added to contentFrame.
            HeartbeatHelper.setNavStack("NOTIFICATION_INVITATION")
            // The container is made visible before the new InvitationFragment replaces its
            // content. commitAllowingStateLoss lets the commit go through even after state has
            // been saved, at the cost of losing it on restore.
            binding.contentFrame.visibility = View.VISIBLE
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.replace(
                R.id.contentFrame,
                InvitationFragment(),
                null
            )
            transaction.commitAllowingStateLoss()
        },
            NotificationFragmentCallbacks(this, 2),
            NotificationFragmentCallbacks(this, 3)
        )

        permissionAdapter = NotificationPermissionAdapter(
            NotificationFragmentCallback(this, 2),
            NotificationFragmentCallback(this, 3)
        )

        val ctx = requireContext()
        notificationAdapter = NotificationRecyclerAdapter(ctx, arrayListOf(), lifecycle);

        // Rows appear in constructor order: permission rows first, then invitations, then
        // notifications. Layout positions count all three adapters.
        concatAdapter = ConcatAdapter(permissionAdapter, invitationAdapter, notificationAdapter)

        binding.notificationsList.also { recycler ->
            recycler.adapter = concatAdapter
            recycler.layoutManager = LinearLayoutManager(recycler.context)

            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Requests the next page once the end of the list comes within the adapter's threshold.
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val lm = rv.layoutManager as LinearLayoutManager
                    val first = lm.findFirstVisibleItemPosition()
                    val total = lm.itemCount
                    val visible = lm.childCount
                    val remaining = total - visible
                    val threshold: Int = notificationAdapter.animationLimit

                    // Example: total 50, visible 10 gives remaining 40; with first 35 and
                    // threshold 5, 40 <= 40 triggers a load. The total includes the permission and
                    // invitation rows.
                    if (remaining <= first + threshold &&
                        viewModel?.canLoadMore?.value == true &&
                        !loadingMore
                    ) {
                        // Set before the request so that scroll events arriving while it runs skip
                        // the load.
                        loadingMore = true
                        viewModel
                            ?.loader()
                            ?.load(recycler.context, true)
                    }
                }
            })
        }

        // On first creation the list scrolls to the top if the prompt is visible.
        updatePermissionUi(true)

        viewModel?.also { viewModel ->
            viewModel.notificationsData.observe(viewLifecycleOwner,
                Observer(NotificationFragmentCallbacks(this, 0)))
            viewModel.invitationsData.observe(viewLifecycleOwner,
                Observer(NotificationFragmentCallbacks(this, 1)))
        }

        viewModel?.loader()?.load(this.context, false)
        viewModel?.loadInitial()

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment becomes visible again, the prompt is re-evaluated and the list
            // scrolls up if the prompt is showing.
            updatePermissionUi(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The list is hidden while paused, and onResume makes it visible again.
        binding.notificationsList.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.logPageView(AnalyticsPageViewId.NOTIFICATIONS);

        val vm = viewModel
        if (vm != null && vm.canLoadMore.value == true) {
            vm.loader().load(context, true)
        }
        binding.notificationsList.visibility = View.VISIBLE
        // Passing false re-checks the permission on return, for example after it was granted
        // elsewhere, without moving the list.
        updatePermissionUi(false)
    }
}
