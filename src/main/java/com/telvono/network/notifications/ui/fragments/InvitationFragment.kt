/*
 * Shows invitations in a pull-to-refresh list and reloads them from the view model when the screen
 * resumes, when the user pulls down, or when the empty-state view calls back. The fragment and the
 * adapter share one mutable list, and only the LiveData observer refills it and notifies the
 * adapter. Only that observer turns off the refresh spinner, so every fetch must publish to
 * invitations for the spinner to stop.
 */
package com.telvono.network.notifications.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.UIUtils
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentInvitationsBinding
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.repositories.InvitationViewModel
import com.telvono.network.notifications.ui.adapters.InvitationRecyclerAdapter
import com.telvono.network.ui.fragments.BehanceMainFragment

class InvitationFragment : BehanceMainFragment(), EmptyStatesView.EmptyStateCallback, SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: FragmentInvitationsBinding
    @JvmField
    var viewModel: InvitationViewModel? = null
    @JvmField
    var adapter: InvitationRecyclerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invitations, container, false)
        // The anonymous factory builds InvitationViewModel with its no-argument constructor;
        // ViewModelProvider stores it for this fragment and reuses the stored instance on later
        // calls.
        viewModel = ViewModelProvider(this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return InvitationViewModel() as T
                }
            })[InvitationViewModel::class.java]

        // With no context, the bare view is returned before the adapter, listeners and observer
        // are set up, so adapter stays null.
        val context: Context = context ?: return binding.root
        binding.iconImage.setOnClickListener { activity?.onBackPressed() }
        binding.contentLayout.setOnTouchListener(MultiModeTouchListener(9))
        // The adapter reads this same list, so it must be refilled in place rather than replaced,
        // or the adapter would keep showing stale rows.
        val items = ArrayList<InvitationItem>()
        adapter = InvitationRecyclerAdapter(context, items, lifecycle, InvitationActionListener(this, context, 0),
            InvitationActionListener(this, context, 1)
        )
        // Using viewLifecycleOwner drops the observer when the view is destroyed, so observers
        // don't pile up. Each delivery replaces every row: 3 old rows and 5 new invitations leave
        // exactly 5.
        viewModel?.invitations?.observe(viewLifecycleOwner) { invitations ->
            binding.refreshLayout.isRefreshing = false
            items.clear()
            items.addAll(invitations)
            adapter?.notifyDataSetChanged()
        }

        if (adapter != null) {
            adapter?.onInvitationHandled = InvitationFragmentAction(
                this,
                0
            )
        }
        binding.invitationsList.adapter = adapter
        binding.invitationsList.layoutManager = LinearLayoutManager(context)
        val offset = UIUtils.getTopInset(context)
        // A start of -offset and an end of offset make the spinner slide in from above the layout
        // and come to rest offset pixels down.
        binding.refreshLayout.setProgressViewOffset(false, -offset, offset)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setColorSchemeResources(R.color.be_blue)
        return binding.root
    }

    override fun getSaveStateExtras(): Bundle? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after creation, so the list is reloaded each time
        // the fragment returns to the foreground.
        viewModel?.fetchInvitations()
    }

    override fun onRetry() {
        viewModel?.fetchInvitations()
    }

    override fun onAction() {
        viewModel?.fetchInvitations()
    }

    /**
     * Pull-to-refresh, retry, action and resume all share this one fetch.
     */
    override fun onRefresh() { // Pull to refresh triggered
        viewModel?.fetchInvitations()
    }
}
