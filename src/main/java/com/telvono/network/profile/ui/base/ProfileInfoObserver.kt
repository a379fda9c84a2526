/*
 * Reacts to values emitted for a profile fragment, and the branch number fixes what the untyped
 * argument holds. The argument can be a loading flag, a hire-me flag, the full basic profile info,
 * an error message, a profile to report, a follow state, or a message for an error dialog. The
 * basic-info branch does most of the work: it sets button visibility, click listeners, images,
 * counters, chips, share and customization state, header constraints and, once only, the tab
 * pager. The listeners it installs and the other branches read the same fragment binding and
 * state. A value of the wrong type for its branch throws a ClassCastException.
 */
package com.telvono.network.profile.ui.base

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceUserPersistenceManager
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.adapters.ViewPagerFragmentAdapter
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.tabs.TabLayoutMediator
import app.callbacks.CallbackDispatcher2

/**
 * Observer callbacks of [BaseProfileFragment], selected by [branch].
 */
internal class ProfileInfoObserver(
    private val fragment: BaseProfileFragment<*>,
    private val branch: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // When not loading, the progress bar is GONE rather than INVISIBLE, so it leaves
                // no gap.
                val isLoading = p1 as Boolean
                fragment.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                val showShare = p1 as Boolean
                // Only the user's own profile reacts here. On other profiles the hire-me button
                // keeps what the basic-info branch set.
                if (fragment.profileType == ProfileType.CurrentUser) fragment.binding.hireMeButton.visibility = if (showShare) View.VISIBLE else View.GONE
            }
            2 -> {
                val basicInfo = p1 as ProfileBasicInfo

                // The type is stored first because the button rules below, the CurrentUser checks
                // and getVisibleTabs all read fragment.profileType.
                fragment.profileType = basicInfo.profileType
                val info = basicInfo.profileInfoViewItem
                val isFeatured = basicInfo.profileInfoViewItem.isFeaturedFreelancer
                // Access may be null. Every member-profile rule below checks for null first, and
                // null access hides the follow, unblock, message and conversation buttons.
                val profileAccess = basicInfo.access

                // Apply common visibility and click behaviors to UI
                if (!BehanceUserManager.isLoggedUserExist()) {
                    // With no logged-in user, the settings icon turns INVISIBLE and keeps its
                    // space while the action buttons collapse. The conversation and unblock
                    // buttons keep their previous state.
                    fragment.binding.settingsIcon.visibility = View.INVISIBLE
                    fragment.binding.editButton.visibility = View.GONE
                    fragment.binding.followButton.visibility = View.GONE
                    fragment.binding.messageButton.visibility = View.GONE
                    fragment.binding.hireMeButton.visibility = View.GONE
                } else {
                    // Profile types other than these three fall through, and visibility is left
                    // unchanged.
                    when (fragment.profileType) {
                        ProfileType.CurrentUser -> {
                            fragment.binding.settingsIcon.visibility = View.VISIBLE
                            fragment.binding.followButton.visibility = View.GONE
                            fragment.binding.messageButton.visibility = View.GONE
                            fragment.binding.conversationButton.visibility = View.GONE
                            fragment.binding.unblockButton.visibility = View.GONE
                            // Hire-me follows the view model's current value, and null counts as
                            // hidden. Branch 1 handles later changes to it.
                            fragment.binding.hireMeButton.visibility =
                                if (fragment.getViewModel().hireMeVisible.value == true) View.VISIBLE else View.GONE

                        }
                        ProfileType.OtherMember -> {
                            with(fragment.binding) {
                                settingsIcon.visibility = View.INVISIBLE
                                editButton.visibility = View.GONE
                                // Follow needs access that allows interaction and is not blocked.
                                // For example, a blocked member with canInteractWith true still
                                // gets no follow button.
                                followButton.visibility =
                                    if (profileAccess != null && profileAccess.canInteractWith && !profileAccess.isBlocked) View.VISIBLE else View.GONE
                                hireMeButton.visibility = View.GONE
                                // Unblock never shows together with follow, message or
                                // conversation: a blocked member sees only unblock.
                                unblockButton.visibility =
                                    if (profileAccess != null && profileAccess.isBlocked) View.VISIBLE else View.GONE
                                messageButton.visibility =
                                    if (profileAccess != null && !profileAccess.isBlocked && profileAccess.messageButtonVisible) View.VISIBLE else View.GONE
                                conversationButton.visibility =
                                    if (profileAccess != null && !profileAccess.isBlocked && profileAccess.messageButtonVisible) View.VISIBLE else View.GONE

                                // The message text is refreshed only when the member is reachable.
                                // With null or blocked access it keeps its previous text.
                                if (profileAccess != null && !profileAccess.isBlocked) {
                                    // A featured freelancer whose message button is visible gets
                                    // one label, and everyone else gets the other.
                                    messageButton.text =
                                        if (isFeatured && profileAccess.messageButtonVisible) fragment.resources.getString(2132084381)
                                        else fragment.resources.getString(2132085073)
                                }
                            }
                        }
                        ProfileType.Team -> {
                            with(fragment.binding) {
                                backgroundImage.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099891))
                                settingsIcon.visibility = View.INVISIBLE
                                editButton.visibility = View.GONE
                                // Teams always show follow, whatever their access says.
                                followButton.visibility = View.VISIBLE
                                messageButton.visibility = View.GONE
                                hireMeButton.visibility = View.GONE
                                conversationButton.visibility = View.GONE
                                unblockButton.visibility = View.GONE
                            }
                        }
                        else -> {}
                    }
                }
                // Apply Initial ProfileViewItem Values to Ui
                fragment.binding.motionLayout.setTransitionListener(
                    InitViewTransitionListener(fragment, info)
                )

                // Set  click listeners
                fragment.binding.apply {
                    // The branch numbers choose ProfileActionClickListener's behaviour: 1 builds
                    // the popup menu, 2 opens settings and 0 handles availability. Each emission
                    // replaces the previous listeners.
                    bannerIcon.setOnClickListener(ProfileActionClickListener(fragment, branch = 1))
                    settingsIcon.setOnClickListener(ProfileActionClickListener(fragment, branch = 2))
                    followButton.setOnClickListener(ProfileInfoClickListener (info,fragment))
                    editButton.setOnClickListener { BehanceActivityLauncher.openEditProfile(fragment.context, fragment) }
                    hireMeButton.setOnClickListener(ProfileActionClickListener(fragment, branch = 0))
                }

                // Load Glide images
                with(info) {
                    // A null or blank banner skips the load, so the view keeps whatever it showed
                    // before.
                    if (!banner.isNullOrBlank()) {
                        Glide
                            .with(fragment)
                            .load(info.banner)
                            .into(fragment.binding.backgroundImage)
                    }
                    // The avatar uses the image variant requested with 115, circle-cropped and
                    // cross-faded in.
                    Glide
                        .with(fragment)
                        .load(image.getUrl(115))
                        .apply(RequestOptions.circleCropTransform())
                        .transition(
                            DrawableTransitionOptions.withCrossFade(
                                DrawableCrossFadeFactory.Builder()
                                    .build()))
                        .into(fragment.binding.avatarImage)

                    if (fragment.profileType == ProfileType.CurrentUser)  {
                        //Save the logged in users image url in the shared pref.
                        BehanceUserPersistenceManager.getInstance()
                        // Only the own profile stores its avatar URL in app preferences, using the
                        // variant requested with 50. It then asks the host to refresh its profile
                        // tab icon, and a host other than MainActivity skips the refresh.
                        BehanceAppPreferencesManager.getInstance(fragment.requireContext())
                            .setStringPreference(BehanceAppStringPreferenceType.LOGGED_IN_USER_AVATAR_URL, image.getUrl(50))
                        (fragment.activity as? MainActivity)?.updateProfileTabIcon()
                    }

                    // The name width depends on the length of the display name
                    val currentConstraintSet = fragment.binding.motionLayout.getConstraintSet(R.id.otherProfile)
                    // A missing constraint set is skipped. Names under 20 characters wrap their
                    // content and longer ones fill the constraints: a 12-character name gets
                    // WRAP_CONTENT, and a 24-character name gets MATCH_CONSTRAINT.
                    currentConstraintSet?.let {
                        if(displayName.length<20){
                            it.constrainWidth(R.id.nameText, ConstraintSet.WRAP_CONTENT)
                        }else{
                            it.constrainWidth(R.id.nameText, ConstraintSet.MATCH_CONSTRAINT)
                        }
                        it.constrainWidth(R.id.bioText, ConstraintSet.MATCH_CONSTRAINT)
                    }

                    // In the featured layout only the bio width is set.
                    val currentConstraintSetOtherfeatured = fragment.binding.motionLayout.getConstraintSet(R.id.otherFeatProfile)
                    currentConstraintSetOtherfeatured?.let {
                        it.constrainWidth(R.id.bioText, ConstraintSet.MATCH_CONSTRAINT)
                    }

                    // Set badge and menu
                    if (this.numberOfFeatures > 0) {
                        // A positive feature count is shown as text next to the badge, so 3
                        // becomes "3". Zero or less hides both views.
                        fragment.binding.headlineText.text = this.numberOfFeatures.toString()
                        fragment.binding.headlineText.visibility = View.VISIBLE
                        fragment.binding.badgeIcon.visibility = View.VISIBLE
                        Glide.with(fragment).load(2131231894).into(fragment.binding.badgeIcon)
                    } else {
                        fragment.binding.headlineText.visibility = View.GONE
                        fragment.binding.badgeIcon.visibility = View.GONE
                    }

                    // The menu icon needs both flags. If either is false, the image, visibility
                    // and description are all cleared.
                    if (info.canSeeSettings && info.showSettingsMenu) {
                        Glide.with(fragment)
                            .load(2131232074)
                            .into(fragment.binding.menuIcon)
                        fragment.binding.menuIcon.visibility = View.VISIBLE
                        fragment.binding.menuIcon.contentDescription=fragment.getString(2132083386)
                    } else {
                        fragment.binding.menuIcon.setImageResource(0) // unsets the image
                        fragment.binding.menuIcon.visibility = View.GONE
                        fragment.binding.menuIcon.contentDescription=null
                    }

                    // Set text
                    with(fragment.binding) {
                        countText.text = displayName
                        // Both views holding the display name are marked as accessibility
                        // headings.
                        ViewCompat.setAccessibilityHeading(fragment.binding.countText, true)
                        captionText.text = displayName
                        ViewCompat.setAccessibilityHeading(fragment.binding.captionText, true)

                        // Hidden users lose the name, website and bio rows, and those texts are
                        // not updated.
                        if (isHiddenUser) {
                            nameText.visibility = View.GONE
                            websiteText.visibility = View.GONE
                            bioText.visibility = View.GONE
                        } else {
                            nameText.text = appreciations
                            // The spoken description joins the value and a label with a space; for
                            // example, 120 becomes "120" followed by the label text.
                            nameText.contentDescription = appreciations.toString() + " " + fragment.getString(
                                2132083352)

                            bioText.text = followers
                            bioText.contentDescription = followers.toString() + " " + fragment.getString(
                                2132084270)

                            // A null following value hides the website row. Any other value,
                            // including an empty one, shows it.
                            if (following != null) {
                                websiteText.visibility = View.VISIBLE
                                websiteText.text = following
                                websiteText.contentDescription = following + " " + fragment.getString(
                                    2132084277)
                            } else {
                                websiteText.visibility = View.GONE
                            }
                        }

                        // Branch 5 later rewrites this text with the same two strings when the
                        // follow state changes.
                        if(info.is_following){
                            followButton.text = fragment.resources.getString(2132084276)
                        }
                        else{
                            followButton.text = fragment.resources.getString(2132084253)
                        }

                        val freelanceProjObj = info.freelanceProjectUserInfo
                        val availableForFreeLance = basicInfo.hireType.isAvailableForFreelance
                        val completedProjectCount = freelanceProjObj.completedProjectCount

                        // Chips show when freelancing is available or some projects are completed.
                        // Available with 0 completed shows only the featured chip, with its
                        // zero-projects text. Not available with 4 completed shows only the
                        // completed-projects chip. Available with 4 completed shows both chips
                        // plus the spacer.
                        if (availableForFreeLance || completedProjectCount > 0) {
                            chipsContainer.visibility = View.VISIBLE
                            completedProjects.visibility = if (completedProjectCount > 0) View.VISIBLE else View.GONE
                            featuredSpaceChips.visibility = if (availableForFreeLance && completedProjectCount > 0) View.VISIBLE else View.GONE

                            // The featured chip gets a listener only when freelancing is
                            // available. Its branch 3 falls into ProfileActionClickListener's
                            // default case, which opens the featured-freelancers page.
                            if (availableForFreeLance) {
                                featured.setOnClickListener(
                                    ProfileActionClickListener(fragment, 3))
                            }
                            if (completedProjectCount > 0) {
                                featured.text = fragment.getString(2132084191)
                                // The count picks the plural form and is also passed, as a string,
                                // as the format argument.
                                completedProjects.text = fragment.resources.getQuantityString( 2131951624, completedProjectCount, completedProjectCount.toString())
                                completedProjects.setOnClickListener(
                                    ProfileInfoClickListener(fragment,info))
                            } else {
                                featured.text = fragment.getString(2132084192)
                            }
                            featured.visibility = if (availableForFreeLance) View.VISIBLE else View.GONE
                        } else {
                            chipsContainer.visibility = View.GONE
                        }

                        // Open share dialog if it is needed
                        val shouldOpenShareOnStart = fragment.arguments?.getBoolean("INTENT_EXTRA_PROFILE_SHARE_DIALOG", false)
                        // With no arguments the value is null, which does not open the dialog.
                        if (shouldOpenShareOnStart == true) {
                            fragment.getViewModel().openShareDialog()
                        }

                        fragment.getViewModel().resetProfileShared()

                        // Customization settings entry
                        if (basicInfo.customization!=null ){
                            if(basicInfo.customization!!.hasProfileCustomButton) {
                                fragment.binding.infoLayout.visibility = View.VISIBLE
                                fragment.binding.followersText.text = basicInfo.customization!!.profileCustomButtonText
                                fragment.binding.infoLayout.setOnClickListener(
                                    ClickDispatcher(
                                        21,
                                        fragment,
                                        basicInfo.customization
                                    )
                                )
                            } else {
                                fragment.binding.infoLayout.visibility = View.GONE
                            }
                        }

                        // Apply the visibility constraints of both profile layouts
                        fragment.binding.let { viewBinding ->
                           (viewBinding.motionLayout.getConstraintSet(R.id.otherFeatProfile))?.let { constraintSet ->
                               fragment.applyHeaderVisibility(constraintSet, info.isHiddenUser)
                           }
                           (viewBinding.motionLayout.getConstraintSet(R.id.otherProfile))?.let { constraintSet ->
                               fragment.applyHeaderVisibility(constraintSet, info.isHiddenUser)
                           }
                        }

                        // Setup Tab Navigation and Content Pager
                        val childFManager = fragment.childFragmentManager
                        // The visible tabs depend on the profile type stored at the start of this
                        // branch.
                        val profileTabs = fragment.getViewModel().getVisibleTabs(fragment.profileType)

                        // The pager is built only once. Later emissions find an adapter already
                        // set and leave the tabs, page callback and mediator alone, so the tabs
                        // from the first emission remain. A fragment with a null context skips the
                        // setup.
                        if (fragment.viewPagerAdapter == null && viewPager.adapter == null && fragment.context != null) {
                            fragment.viewPagerAdapter = ViewPagerFragmentAdapter(childFManager, viewPager.id, fragment.profileType, info, profileTabs, fragment.lifecycle)
                            viewPager.adapter = fragment.viewPagerAdapter
                            // Pages up to five positions away from the current one are kept alive.
                            viewPager.offscreenPageLimit = 5

                            // Set page change callback
                            viewPager.registerOnPageChangeCallback(
                                ProfileTabTextColorController(
                                    fragment,
                                    fragment.binding.tabLayout,
                                    fragment.requireContext()
                                ))

                            // The mediator links tab labels to pager pages using the same tab list
                            // that was given to the adapter.
                            TabLayoutMediator(fragment.binding.tabLayout, viewPager, CallbackDispatcher2(8, fragment,
                                profileTabs
                            )
                            ).attach()
                        }
                    }
                }
            }
            3 -> {
                val errorMessage = p1 as String
                // The toast text depends only on whether the network is connected. The received
                // message is not shown.
                if (NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2132085334), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2132084918), Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val infoData = p1 as ProfileInfoViewItem
                val act = fragment.activity
                if (act != null) {
                    // The report dialog needs an attached activity. It receives the user ID as a
                    // string, together with the user name.
                    ReportUtility(act, "user", infoData.id.toString(), infoData.userName).showReportDialog()
                }
            }
            5 -> {
                val enableFollowing = p1 as Boolean
                fragment.binding.followButton.text = if (enableFollowing) fragment.getString(2132084276) else fragment.getString(2132084253)
                // After the text is updated, the follow button is made clickable again.
                fragment.binding.followButton.isClickable=true
            }
            else -> {
                val message = p1 as String
                // The received message is formatted into a string resource for the dialog text.
                // The positive button dismisses the dialog, and the negative button goes through
                // ClickDispatcher, which is given the dialog itself.
                val errorDialog = GenericAlertDialog(fragment.context).apply {
                    this.message = fragment.resources.getString(2132083542, message)
                    negativeButtonResId = 2132085913
                    positiveButtonResId = 2132083850
                    setPositiveClickListener { dismiss() }
                    setNegativeClickListener(
                        ClickDispatcher(
                            20,
                            fragment,
                            this
                        )
                    )
                }
                errorDialog.show()
            }
        }
    }
}
