/*
 * Shows a profile's milestones in a pull-to-refresh list and opens a milestone fullscreen when it
 * is tapped. onCreateView creates the binding. onActivityCreated then wires refresh and insets,
 * builds the adapter and ViewModel, reads the profile argument, observes the milestone data and
 * starts the first load. A tap sends an analytics event through the parent fragment, then launches
 * the fullscreen screen through activityLauncher. Every member that touches the binding needs
 * onCreateView to have run first, and every member that touches the ViewModel needs
 * onActivityCreated.
 */
package com.telvono.network.profile.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behance.databinding.FragmentProfileTabMilestonesBinding
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity
import com.telvono.network.profile.ui.adapters.ProfileMilestonesAdapter
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabMilestonesViewModel

class ProfileTabMilestonesFragment : BaseProfileTabFragment() {
    /**
     * Set only in onCreateView; scrollToTop or showError called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileTabMilestonesBinding
    lateinit var viewModel: ProfileTabMilestonesViewModel
    lateinit var adapter: ProfileMilestonesAdapter
    /**
     * Stays null until onActivityCreated reads the arguments, and stays null if no profile
     * argument was passed.
     */
    var profileInfo: ProfileInfoViewItem? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the result API requires.
     */
    private val activityLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ProfileHireResultCallback(this, 1)
        )

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileTabMilestonesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(ProfileRefreshInsetsListener(this, 3))
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, windowInsets ->
            // The list ends above the system bars.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding changes; returning windowInsets unconsumed lets other views
            // receive them too.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            windowInsets
        }

        adapter = ProfileMilestonesAdapter(object : OnMilestoneClickedListener {
            override fun onMilestoneClicked(item: ProfileUserMilestoneItem, width: Int?, height: Int?) {
                val type = item.type
                // Compares the shown profile's id with the signed-in user's id, read at tap time.
                val isOwner = profileInfo?.id == BehanceUserManager.getInstance().user?.id
                (parentFragment as? BaseProfileFragment<*>)?.sendAnalyticsEvent(
                    AnalyticsEventType.MILESTONE_TAPPED,
                    mapOf(
                        "milestone" to AnalyticsManager.getMilestoneCategory(type),
                        "isOwner" to isOwner
                    )
                )
                // The analytics event is sent even for a milestone without a type, but no screen
                // opens for it.
                if (type != null) {
                    // Without profile info the id falls back to 0L; width and height are passed on
                    // as given, null included.
                    MilestoneFullscreenActivity.createIntent(requireContext(), profileInfo?.id ?: 0L, type, width, height).let {
                        activityLauncher.launch(it, null)
                    }
                }
            }
        }, ProfileTabMilestonesObserver(this, 0))
        binding.recyclerView.adapter = adapter
        // The factory ignores modelClass and always builds a ProfileTabMilestonesViewModel. The
        // provider only calls it when no instance is already stored for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileTabMilestonesViewModel() as T
            }
        }).get(ProfileTabMilestonesViewModel::class.java)

        // API 33+ reads the parcelable through the typed lookup, older versions through the deprecated one
        profileInfo = arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) FragmentArgs.getProfileInfo(it)
            else it.getParcelable<Parcelable>("profileInfo")) as ProfileInfoViewItem?
        }
        // Bound to viewLifecycleOwner so the observer is dropped with the view.
        viewModel.milestones.observe(viewLifecycleOwner, ProfileTabMilestonesObserver(this, 1))
        // Called after observe, so the observer is already attached when the loaded milestones
        // arrive.
        viewModel.getAllMilestones()
        super.onActivityCreated(savedInstanceState)
    }

    fun showError(customErrorMessage: String?) {
        // Hides the list and the spinner before the empty-state view is configured.
        binding.swipeRefresh.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        val emptyStateView = binding.emptyStatesView
        emptyStateView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            // No action is handled; only retry does something.
            override fun onAction() {
            }

            override fun onRetry() {
                // Retry starts the same full reload as the first load, and results come back
                // through the milestones observer.
                viewModel.getAllMilestones()
            }
        })
        if (NetworkUtils.isConnected(requireContext())) {
            emptyStateView.setProblemConnectingDescriptionText(
                customErrorMessage ?: getString(2132084359)
            )
            emptyStateView.showNoNetwork()
        } else {
            emptyStateView.showProblem()
        }
    }

    override fun refreshContent() {
        // Refreshing from outside reuses the same full reload as the first load and retry.
        viewModel.getAllMilestones()
    }

    companion object
}
