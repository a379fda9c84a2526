/*
 * Turns load results into view updates for one profile tab, chosen by the tabIndex fixed at
 * construction. invoke takes an untyped value and casts both the fragment and that value according
 * to the index. Index 0 expects a ResultState holding a nullable BehanceUser and fills the About
 * tab's user info views. Index 1, index 2 and any other index expect a NetworkState and switch the
 * progress bar, empty state and list of the Appreciations, Moodboards and Work fragments. Those
 * three branches check connectivity first and then the status. infoItem supplies the team flag and
 * the profile id that is compared with the signed-in user.
 */
package com.telvono.network.profile.ui.fragments

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.notifications.repositories.RepositoryProviderFunction
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.adapters.ProfileLatestMilestoneAdapter
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener
import com.telvono.network.profile.ui.viewholders.ProfileLatestMilestoneViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit function is
 * accepted. Each instance stays bound to one fragment, one profile item and one tab index, so a
 * handler built for one tab cannot serve another.
 */
class ProfileTabStateHandler(
    private val fragment: BaseProfileTabFragment,
    private val infoItem: ProfileInfoViewItem,
    private val tabIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Keeps no state between calls. Each call re-applies views from the value it is given, but
     * views that the About branch switches to VISIBLE stay visible on later calls.
     */
    override fun invoke(p1: Any?) {
        // 0 is About, 1 is Appreciations and 2 is Moodboards. Every other value, such as 3 or -1,
        // falls through to the Work branch.
        when (tabIndex) {
            0 -> { // About Tab
                // Unchecked cast: a fragment of any other type with index 0 throws
                // ClassCastException here, before any view is touched.
                val aboutFragment = fragment as ProfileTabAboutFragment
                // The block reaches the fragment only through aboutFragment, not through the apply
                // receiver.
                ProfileTabAboutFragment.apply {
                    // The team flag comes from infoItem, not from the loaded user. It decides
                    // whether stat click listeners are attached and whether the following stat is
                    // kept.
                    val isTeam = infoItem.isTeam
                    // Only ResultState itself is checked at runtime because the type argument is
                    // erased. A payload of another type would fail later, where its data is used
                    // as a BehanceUser.
                    when (val state = p1 as ResultState<BehanceUser?>) {
                        is ResultState.Success -> {
                            // Success always clears both loading indicators, even when the user
                            // turns out to be null.
                            aboutFragment.binding.userInfo.progressBar.visibility = View.GONE
                            aboutFragment.binding.refreshLayout.isRefreshing = false
                            val behanceUser = state.data
                            // A successful load with a null user gets the same status message as
                            // an error with no text (see the else branch).
                            if (behanceUser != null) {
                                aboutFragment.binding.titleText.visibility = View.GONE
                                val viewsStatistic = aboutFragment.binding.userInfo.viewsStatistic
                                val emailText = aboutFragment.binding.userInfo.emailText
                                val resumeView = aboutFragment.binding.userInfo.resumeView
                                val teamView = aboutFragment.binding.userInfo.teamView
                                val socialMediaView = aboutFragment.binding.userInfo.socialMediaView
                                val aboutView = aboutFragment.binding.userInfo.aboutView
                                val linksView = aboutFragment.binding.userInfo.linksView
                                val nameText = aboutFragment.binding.userInfo.nameText
                                val titleText = aboutFragment.binding.userInfo.titleText
                                val countText = aboutFragment.binding.userInfo.countText
                                val websiteView = aboutFragment.binding.userInfo.websiteView
                                val milestonesView = aboutFragment.binding.userInfo.milestonesView
                                val locationView = aboutFragment.binding.userInfo.locationView
                                val appreciationsStatistic = aboutFragment.binding.userInfo.appreciationsStatistic
                                val followersStatistic = aboutFragment.binding.userInfo.followersStatistic
                                val followingStatistic = aboutFragment.binding.userInfo.followingStatistic
                                val userStats = behanceUser.stats
                                val milestones = behanceUser.milestonesReached
                                // Update UI elements
                                viewsStatistic.setStatistic(userStats.views, aboutFragment.resources.getString(R.string.profile_stats_views))
                                appreciationsStatistic.setStatistic(userStats.appreciations, aboutFragment.resources.getString(R.string.appreciations))
                                // Only the followers and following labels are lowercased, using
                                // the default locale. The views and appreciations labels are used
                                // as the resource gives them.
                                followersStatistic.setStatistic(userStats.followers, aboutFragment.resources.getString(R.string.followers).lowercase(Locale.getDefault()))
                                followingStatistic.setStatistic(userStats.following, aboutFragment.resources.getString(R.string.stats_following).lowercase(Locale.getDefault()))

                                // Hiding stats and attaching click listeners apply only to
                                // individual profiles. Team profiles get neither.
                                if(!isTeam){
                                    // Hides all four stats and their container. The listeners
                                    // below are still attached, but to views that are gone.
                                    if (behanceUser.hideYourStatsSection) {
                                        viewsStatistic.visibility = View.GONE
                                        followersStatistic.visibility = View.GONE
                                        appreciationsStatistic.visibility = View.GONE
                                        followingStatistic.visibility = View.GONE
                                        aboutFragment.binding.userInfo.container.visibility = View.GONE
                                    }
                                    // The integer passed to each listener is 0 for views, 1 for
                                    // appreciations, 2 for followers and 3 for following. It does
                                    // not follow the order of these calls.
                                    viewsStatistic.setOnClickListener(ProfileAboutStatsClickListener(aboutFragment, behanceUser, infoItem, 0))
                                    followersStatistic.setOnClickListener(ProfileAboutStatsClickListener(aboutFragment, behanceUser, infoItem, 2))
                                    appreciationsStatistic.setOnClickListener(ProfileAboutStatsClickListener(aboutFragment, behanceUser, infoItem, 1))
                                    followingStatistic.setOnClickListener(ProfileAboutStatsClickListener(aboutFragment, behanceUser, infoItem, 3))
                                }
                                // INVISIBLE rather than GONE keeps the following stat's slot in
                                // the layout while hiding it.
                                if(isTeam)
                                    followingStatistic.visibility = View.INVISIBLE


                                // This section and the ones after it, except the website, are only
                                // ever switched to VISIBLE here. A later Success without that data
                                // leaves the view showing what it had before.
                                if (behanceUser.location.isNotBlank()) {
                                    locationView.setLocation(behanceUser.location)
                                    locationView.visibility = View.VISIBLE
                                }

                                // The adapter and its click listeners are rebuilt on every Success
                                // that has milestones, replacing the previous adapter on the list.
                                if (milestones.isNotEmpty()) {
                                    val userId = behanceUser.id
                                    val clickListener = ProfileTabAboutMilestoneClickListener(behanceUser, aboutFragment)
                                    // The see-all action is bound to the About fragment with index
                                    // 0 and is only wired to a click when the entry is shown
                                    // below.
                                    val seeAllAction = ProfileTabActionFunction(aboutFragment, 0)
                                    val adapter: ListAdapter<ProfileUserMilestoneItem, ProfileLatestMilestoneViewHolder> =
                                        ProfileLatestMilestoneAdapter(clickListener)
                                    // ListAdapter diffs the submitted list against its current
                                    // one. Here it starts from a fresh adapter, so the whole list
                                    // is treated as new.
                                    adapter.submitList(milestones)

                                    with(milestonesView.milestoneBinding) {
                                        val milestoneListView = milestoneList
                                        val viewAllView = viewAll
                                        milestoneListView.adapter = adapter
                                        milestoneListView.isNestedScrollingEnabled = false
                                        // The section background is reapplied on every call, which
                                        // is harmless because it replaces the previous drawable.
                                        milestoneListView.background = ResourcesCompat.getDrawable(
                                            milestoneListView.resources, R.drawable.settings_section_background, null
                                        )
                                        // A divider is built each time but only added if the list
                                        // has no DividerItemDecoration yet. On a second refresh
                                        // the count check finds the first one, so the new divider
                                        // is dropped instead of stacking a second line between
                                        // items.
                                        val itemDecoration = DividerItemDecoration(milestoneListView.context, DividerItemDecoration.VERTICAL)
                                        // If the divider drawable cannot be loaded, the decoration
                                        // keeps its default divider drawable.
                                        ContextCompat.getDrawable(milestoneListView.context, R.drawable.settings_item_divider)?.let {
                                            itemDecoration.setDrawable(it)
                                        }
                                        if ((0 until milestoneListView.itemDecorationCount).none { milestoneListView.getItemDecorationAt(it) is DividerItemDecoration }) {
                                            milestoneListView.addItemDecoration(itemDecoration)
                                        }

                                        // The "view all" entry is only offered on the signed-in user's own profile
                                        if (BehanceUserManager.instance.authenticatedUser?.id == userId) {
                                            // With no signed-in user, the left side of the
                                            // comparison is null, so another person's profile and
                                            // a signed-out session both take the hiding branch.
                                            viewAllView.visibility = View.VISIBLE
                                            // Wraps the see-all action with index 0 in a click
                                            // listener.
                                            viewAllView.setOnClickListener(ProfileActionClickListener(seeAllAction, 0))
                                        } else {
                                            viewAllView.visibility = View.GONE
                                        }
                                    }
                                    milestonesView.visibility = View.VISIBLE
                                }

                                // The website is the only section with an else branch. A blank
                                // website clears the text and hides both its header and its view,
                                // so a refresh can remove it.
                                if (behanceUser.website.isNotBlank()) {
                                    // countText serves as the header of the website section.
                                    countText.text = aboutFragment.resources.getString(R.string.user_website).uppercase()
                                    ViewCompat.setAccessibilityHeading(countText, true)
                                    websiteView.setWebsite(behanceUser.website)
                                    countText.visibility = View.VISIBLE
                                    websiteView.visibility = View.VISIBLE
                                } else {
                                    websiteView.setWebsite("")
                                    countText.visibility = View.GONE
                                    websiteView.visibility = View.GONE
                                }

                                // sortedWith returns a new sorted list, so behanceUser.socialLinks
                                // itself keeps its order.
                                if (behanceUser.hasSocialLinks) {
                                    socialMediaView.showSocialLinks(
                                        aboutFragment.resources.getString(R.string.social_media_profiles).uppercase(Locale.getDefault()),
                                        behanceUser.socialLinks.sortedWith(SocialLinksDescendingComparator())
                                    )
                                    socialMediaView.visibility = View.VISIBLE
                                }

                                if (behanceUser.sections.isNotEmpty()) {
                                    aboutView.populateAbout(
                                        aboutFragment.resources.getString(R.string.about_caps).uppercase(Locale.getDefault()),
                                        behanceUser.sections
                                    )
                                    aboutView.visibility = View.VISIBLE
                                }

                                if (behanceUser.links.isNotEmpty()) {
                                    linksView.populateLinks(
                                        aboutFragment.resources.getString(R.string.links_caps).uppercase(Locale.getDefault()),
                                        behanceUser.links
                                    )
                                    linksView.visibility = View.VISIBLE
                                }

                                // Fields are joined with ", " and no separator after the last one.
                                // For example, ["Illustration", "Photography"] gives
                                // "Illustration, Photography", and a single field gives just its
                                // name.
                                if (behanceUser.fields.isNotEmpty()) {
                                    titleText.visibility = View.VISIBLE
                                    nameText.visibility = View.VISIBLE
                                    var nameString = ""
                                    behanceUser.fields.forEachIndexed { index, fieldName ->
                                        nameString += if (behanceUser.fields.size - 1 == index) fieldName else "$fieldName, "
                                    }
                                    // This titleText belongs to userInfo and is a different view
                                    // from binding.titleText, which was hidden at the start of
                                    // this branch.
                                    titleText.text = aboutFragment.resources.getString(R.string.fields).uppercase()
                                    nameText.text = nameString
                                    ViewCompat.setAccessibilityHeading(titleText, true)
                                }

                                // The team list sits one level down, inside behanceUser.teams.
                                if (behanceUser.teams.teams.isNotEmpty()) {
                                    teamView.showTeams(
                                        aboutFragment.resources.getString(R.string.profile_current_teams).uppercase(),
                                        aboutFragment,
                                        behanceUser.teams.teams
                                    )
                                    teamView.visibility = View.VISIBLE
                                }

                                if (behanceUser.resume.isNotEmpty()) {
                                    // The header is read through resumeView's own resources rather
                                    // than the fragment's. Both give the same string for the same
                                    // configuration.
                                    resumeView.showResume(
                                        resumeView.resources.getString(R.string.resume).uppercase(Locale.getDefault()),
                                        behanceUser.resume
                                    )
                                    resumeView.visibility = View.VISIBLE
                                }

                                // Requests a redraw of the fragment's root view after the many
                                // visibility changes. If the view is already gone, the safe call
                                // does nothing.
                                aboutFragment.view?.invalidate()

                                // createdOn is treated as seconds. It is multiplied by 1000
                                // because DateFormat formats a Number as epoch milliseconds; for
                                // example, 1_000_000_000 becomes 1_000_000_000_000 ms.
                                val joinUnix = behanceUser.createdOn.toLong()
                                val joinedDatePattern = aboutFragment.resources.getString(R.string.user_joined_date_template)
                                // Uses the first locale of the current configuration, falling back
                                // to English if that entry is null.
                                val currentUserLocale: Locale = aboutFragment.resources.configuration.locales[0] ?: Locale.ENGLISH
                                // Falls back to a fixed pattern if the localized one is invalid
                                val dateMessage: String? = try {
                                    // The SimpleDateFormat constructor throws
                                    // IllegalArgumentException for an invalid pattern, so a bad
                                    // localized template sends control to the catch.
                                    SimpleDateFormat(joinedDatePattern, currentUserLocale).format(1000 * joinUnix)
                                } catch (e: IllegalArgumentException) {
                                    try {
                                        // Retries with a fixed pattern in the same locale. The
                                        // multiplication is written the other way round here but
                                        // gives the same milliseconds value.
                                        SimpleDateFormat("MMM d, yyyy", currentUserLocale).format(joinUnix * 1000)
                                    } catch (e: IllegalArgumentException) {
                                        // If the fallback also fails, the error is logged and
                                        // dateMessage becomes null, which is still passed to the
                                        // string below.
                                        Log.e("User info tab", "Date formatting error with locale %s", e)
                                        null
                                    }
                                }
                                // The joined-date text is inserted as the format argument of the
                                // email string, and the result is uppercased in the default
                                // locale.
                                emailText.text = aboutFragment.resources.getString(R.string.email, dateMessage).uppercase(Locale.getDefault())

                            } else {
                                // Passing null gives the fragment no error text to show.
                                aboutFragment.showStatusMessage(null)
                            }
                        }
                        is ResultState.Error -> {
                            // The error path changes neither the progress bar nor the refresh
                            // indicator, so a spinner made visible by Loading is left as it is.
                            aboutFragment.showStatusMessage(state.message)
                        }
                        is ResultState.Loading -> {
                            // Shows the in-view progress bar and stops the swipe indicator, so the
                            // progress bar is the only loading sign.
                            aboutFragment.binding.userInfo.progressBar.visibility = View.VISIBLE
                            aboutFragment.binding.refreshLayout.isRefreshing = false
                        }
                    }
                }
            }
            1 -> { // Appreciations Tab
                // Unchecked casts: index 1 requires the Appreciations fragment and a NetworkState
                // value, or a ClassCastException is thrown.
                val aFragment = fragment as ProfileTabAppreciationsFragment
                val networkState = p1 as NetworkState
                val networkType = networkState.status
                val isRunning = networkType == Status.RUNNING
                // Set for every status before the branching below. Some branches then set it
                // again, for example FAILED hides it explicitly.
                aFragment.binding.progressBar.visibility = if (isRunning) View.VISIBLE else View.GONE
                // requireContext throws if the fragment is not attached when the state arrives.
                val context = aFragment.requireContext()

                // Connectivity is checked before the status. Offline, a failed next page gets a
                // snackbar, and every other status, even RUNNING or a success, swaps the list for
                // the no-connection empty state. For example, offline and RUNNING shows both the
                // progress bar and the empty state.
                if (!NetworkUtils.isConnected(context)) {
                    when (networkType) {
                        // The snackbar comes from the parent only if the parent is a
                        // BaseProfileFragment; otherwise the safe cast gives null and nothing is
                        // shown. Its action uses index 1, and its second argument calls
                        // RepositoryProviderFunction with 6.
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            (aFragment.parentFragment as? BaseProfileFragment<*>)
                                ?.showNetworkErrorSnackBar(
                                    ProfileTabActionFunction(aFragment, 1),
                                    { RepositoryProviderFunction(6).invoke() }
                                )
                        }
                        else -> {
                            val emptyState = aFragment.binding.emptyStatesView
                            // Offline uses the no-network text setters and then showProblem.
                            emptyState.visibility = View.VISIBLE
                            emptyState.setNoNetworkActionText(aFragment.getString(R.string.no_internet_connection))
                            emptyState.setNoNetworkDescriptionText(aFragment.getString(R.string.no_internet_connection_description))
                            emptyState.showProblem()
                            aFragment.binding.recyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    when (networkType) {
                        // Online failure hides both the spinner and the list and fills the
                        // problem-connecting text before calling showNoNetwork.
                        Status.FAILED -> {
                            aFragment.binding.progressBar.visibility = View.GONE
                            aFragment.binding.recyclerView.visibility = View.GONE
                            val emptyState = aFragment.binding.emptyStatesView
                            emptyState.visibility = View.VISIBLE
                            emptyState.setProblemConnectingDescriptionText(aFragment.getString(R.string.no_internet_connection_description))
                            emptyState.showNoNetwork()
                        }
                        Status.SUCCESS_EMPTY -> {
                            // Another person's profile, or any profile while signed out, gets a
                            // single generic message. The owner gets the guide title, message and
                            // action text.
                            if (BehanceUserManager.instance.authenticatedUser?.id != infoItem.id) {
                                aFragment.showEmptyState(aFragment.getString(R.string.empty_session_no_content), null, null)
                            } else {
                                aFragment.showEmptyState(
                                    aFragment.getString(R.string.behance_guide_appreciations_title),
                                    aFragment.getString(R.string.behance_guide_appreciations_message),
                                    aFragment.getString(R.string.behance_guide_action)
                                )
                            }
                        }
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            // A missing message is replaced by an empty string, so the toast still
                            // formats.
                            Toast.makeText(context, aFragment.getString(R.string.cant_load_more, networkState.msg ?: ""), Toast.LENGTH_SHORT).show()
                        }
                        // Repeats what the visibility line above already set for RUNNING.
                        Status.RUNNING -> aFragment.binding.progressBar.visibility = View.VISIBLE
                        else -> aFragment.showContent()
                    }
                }
            }
            2 -> { // Moodboards Tab
                // The Moodboards branch mirrors Appreciations. Only the snackbar action index (3),
                // the repository argument (8), the guide strings and the final showRecyclerView
                // call differ.
                val mbFragment = fragment as ProfileTabMoodboardsFragment
                val networkState = p1 as NetworkState
                val networkType = networkState.status
                val isRunning = networkType == Status.RUNNING
                // As in the other list tabs, this visibility may be overridden by the status
                // branch below.
                mbFragment.binding.progressBar.visibility = if (isRunning) View.VISIBLE else View.GONE
                val context = mbFragment.requireContext()

                // Offline handling comes before the status, exactly as in the Appreciations
                // branch.
                if (!NetworkUtils.isConnected(context)) {
                    when (networkType) {
                        // The parent snackbar gets action index 3 and a call to
                        // RepositoryProviderFunction with 8. A parent of another type shows
                        // nothing.
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            (mbFragment.parentFragment as? BaseProfileFragment<*>)
                                ?.showNetworkErrorSnackBar(
                                    ProfileTabActionFunction(mbFragment, 3),
                                    { RepositoryProviderFunction(8).invoke() }
                                )
                        }
                        else -> {
                            val emptyState = mbFragment.binding.emptyStatesView
                            // Offline with any status other than a failed next page replaces the
                            // list with the no-connection empty state.
                            emptyState.visibility = View.VISIBLE
                            emptyState.setNoNetworkActionText(mbFragment.getString(R.string.no_internet_connection))
                            emptyState.setNoNetworkDescriptionText(mbFragment.getString(R.string.no_internet_connection_description))
                            emptyState.showProblem()
                            mbFragment.binding.recyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    when (networkType) {
                        // Online failure hides the spinner and list and shows the
                        // problem-connecting empty state.
                        Status.FAILED -> {
                            mbFragment.binding.progressBar.visibility = View.GONE
                            mbFragment.binding.recyclerView.visibility = View.GONE
                            val emptyState = mbFragment.binding.emptyStatesView
                            emptyState.visibility = View.VISIBLE
                            emptyState.setProblemConnectingDescriptionText(mbFragment.getString(R.string.no_internet_connection_description))
                            emptyState.showNoNetwork()
                        }
                        Status.SUCCESS_EMPTY -> {
                            // As above, signed-out viewers and other people's profiles get the
                            // generic empty message.
                            if (BehanceUserManager.instance.authenticatedUser?.id != infoItem.id) {
                                mbFragment.showEmptyState(mbFragment.getString(R.string.empty_session_no_content), null, null)
                            } else {
                                mbFragment.showEmptyState(
                                    mbFragment.getString(R.string.behance_guide_moodboards_title),
                                    mbFragment.getString(R.string.behance_guide_moodboards_message),
                                    mbFragment.getString(R.string.behance_guide_action)
                                )
                            }
                        }
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            // A missing message becomes an empty string in the toast.
                            Toast.makeText(context, mbFragment.getString(R.string.cant_load_more, networkState.msg ?: ""), Toast.LENGTH_SHORT).show()
                        }
                        Status.RUNNING -> mbFragment.binding.progressBar.visibility = View.VISIBLE
                        else -> mbFragment.showRecyclerView()
                    }
                }
            }
            else -> { // Work Tab
                // Index 3 and every unmatched index land here. Unlike the other tabs, this one
                // uses ProfileTabWorkActionHandler, projectsRecyclerView and an add button.
                val workFragment = fragment as ProfileTabWorkFragment
                val networkState = p1 as NetworkState
                val networkType = networkState.status
                val isRunning = networkType == Status.RUNNING
                // Progress visibility follows RUNNING first; the status branches below may
                // override it.
                workFragment.binding.progressBar.visibility = if (isRunning) View.VISIBLE else View.GONE
                val context = workFragment.requireContext()

                // Offline handling leaves addFloatingButton untouched, so it keeps whatever
                // visibility it had.
                if (!NetworkUtils.isConnected(context)) {
                    when (networkType) {
                        // The snackbar action is ProfileTabWorkActionHandler with index 0, and the
                        // second argument calls RepositoryProviderFunction with 10.
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            (workFragment.parentFragment as? BaseProfileFragment<*>)
                                ?.showNetworkErrorSnackBar(
                                    ProfileTabWorkActionHandler(workFragment, 0),
                                    { RepositoryProviderFunction(10).invoke() }
                                )
                        }
                        else -> {
                            val emptyState = workFragment.binding.emptyStatesView
                            // Offline with any other status hides the projects list behind the
                            // no-connection empty state.
                            emptyState.visibility = View.VISIBLE
                            emptyState.setNoNetworkActionText(workFragment.getString(R.string.no_internet_connection))
                            emptyState.setNoNetworkDescriptionText(workFragment.getString(R.string.no_internet_connection_description))
                            emptyState.showProblem()
                            workFragment.binding.projectsRecyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    when (networkType) {
                        // Online failure also hides the add button, along with the spinner and the
                        // projects list.
                        Status.FAILED -> {
                            workFragment.binding.progressBar.visibility = View.GONE
                            workFragment.binding.projectsRecyclerView.visibility = View.GONE
                            workFragment.binding.addFloatingButton.visibility = View.GONE
                            val emptyState = workFragment.binding.emptyStatesView
                            emptyState.visibility = View.VISIBLE
                            emptyState.setProblemConnectingDescriptionText(workFragment.getString(R.string.no_internet_connection_description))
                            emptyState.showNoNetwork()
                        }
                        Status.SUCCESS_EMPTY -> {
                            // The add button is shown only when the signed-in user owns this
                            // profile. The owner's guide has no action text (null), unlike the
                            // Appreciations and Moodboards guides.
                            if (BehanceUserManager.instance.authenticatedUser?.id != infoItem.id) {
                                workFragment.binding.addFloatingButton.visibility = View.GONE
                                workFragment.showEmptyState(workFragment.getString(R.string.empty_session_no_content), null, null)
                            } else {
                                workFragment.binding.addFloatingButton.visibility = View.VISIBLE
                                workFragment.showEmptyState(
                                    workFragment.getString(R.string.behance_guide_project_title),
                                    workFragment.getString(R.string.behance_guide_project_message),
                                    null
                                )
                            }
                        }
                        Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                            // A missing message becomes an empty string in the toast.
                            Toast.makeText(context, workFragment.getString(R.string.cant_load_more, networkState.msg ?: ""), Toast.LENGTH_SHORT).show()
                        }
                        // Repeats the RUNNING visibility already applied above. Any other status
                        // falls to showProjects.
                        Status.RUNNING -> workFragment.binding.progressBar.visibility = View.VISIBLE
                        else -> workFragment.showProjects()
                    }
                }
            }
        }
    }
}
