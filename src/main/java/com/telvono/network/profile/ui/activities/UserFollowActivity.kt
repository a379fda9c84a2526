/*
 * Lists a user's followers or followings, or a team's followers, through UserFollowViewModel, and
 * pages through them as the list scrolls. load records the page and marks loading before asking
 * the view model. The result observer turns each answer into a list of users, appends it to
 * UserListAdapter and decides from its size whether another page may exist. Pull to refresh clears
 * the adapter and starts again at page 1, and follow taps from rows go straight to the view model.
 */
package com.telvono.network.profile.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import com.telvono.behance.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ActivityUserFollowBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.UserFollowersResponse
import com.telvono.behancefoundation.data.user.UserFollowingResponse
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.ui.viewmodels.ErrorResult
import com.telvono.network.profile.ui.viewmodels.UserFollowViewModel
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * The followers ("INTENT_EXTRA_IS_USER_FOLLOWER") or the people followed by a user, or the
 * followers of a team ("INTENT_EXTRA_IS_TEAM_DTO"), 25 a page; each row can be followed or
 * unfollowed.
 */
class UserFollowActivity : BehanceAbstractActivity(), UserActionListener {

    private lateinit var binding: ActivityUserFollowBinding
    private lateinit var viewModel: UserFollowViewModel
    private lateinit var adapter: UserListAdapter

    private var userId = 0L
    /**
     * When the extra is absent, the list defaults to followers.
     */
    private var isFollower = true
    private var isTeam = false
    private var page = 1
    /**
     * Set from the size of the last page received. A page with fewer than PAGE_SIZE users, or an
     * error, stops the scroll listener from asking for more.
     */
    private var lastPageFull = false
    /**
     * Set by load and by both observers, so a scroll event while a request is in flight does not
     * start a second request.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_follow)

        userId = intent.getLongExtra("INTENT_EXTRA_USER_ID", 0L)
        isFollower = intent.getBooleanExtra("INTENT_EXTRA_IS_USER_FOLLOWER", true)
        isTeam = intent.getBooleanExtra("INTENT_EXTRA_IS_TEAM_DTO", false)

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                UserFollowViewModel(RestApi.profileService, RestApi.teamService) as T
        })[UserFollowViewModel::class.java]

        // One title is used for a user's followers and for any team list, and the other for the
        // people a user follows.
        binding.toolbarInclude.titleText.setText(if (isFollower || isTeam) 2132084270 else 2132084277)
        binding.toolbarInclude.backButton.setOnClickListener(UserFollowClickListener(this, 0))

        adapter = UserListAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        binding.followList.layoutManager = layoutManager
        binding.followList.adapter = adapter
        binding.followList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last row shows and the last page was full.
                if (!loading && lastPageFull && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    load(page + 1)
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // The swipe indicator is dropped at once; the loadingProgress view shows the reload
            // instead.
            binding.refreshLayout.isRefreshing = false
            adapter.clear()
            load(1)
        }

        viewModel.loadingLiveData.observe(this) {
            loading = it == true
            binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // A result may be a followers response, a following response or a plain list of users.
        // Anything else yields no users, and only an ErrorResult then shows a toast.
        viewModel.resultLiveData.observe(this) { result ->
            @Suppress("UNCHECKED_CAST")
            val users: List<BehanceUser>? = when (result) {
                is UserFollowersResponse -> result.followers
                is UserFollowingResponse -> result.following
                is List<*> -> result as List<BehanceUser>
                else -> null
            }
            if (users != null) {
                // With PAGE_SIZE 25, a page of 25 users sets lastPageFull, so reaching the last
                // row loads page + 1. A page of 12 clears it, and paging stops until a refresh.
                lastPageFull = users.size >= PAGE_SIZE
                adapter.addUsers(users)
            } else if (result is ErrorResult) {
                lastPageFull = false
                Toast.makeText(this, 2132085334, Toast.LENGTH_SHORT).show()
            }
            // Cleared here as well as by loadingLiveData, so a result that arrives without a
            // loading update still frees the scroll listener.
            loading = false
            binding.loadingProgress.visibility = View.GONE
        }
        load(1)
    }

    /**
     * page is updated before the answer arrives. After an error, lastPageFull is false, so
     * scrolling does not request that page again.
     */
    private fun load(pageNo: Int) {
        page = pageNo
        loading = true
        viewModel.loadFollowList(pageNo, isFollower, userId, isTeam)
    }

    override fun updateFollowStatus(userId: Long, wasFollowing: Boolean) {
        viewModel.updateFollowStatus(userId, wasFollowing)
    }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
