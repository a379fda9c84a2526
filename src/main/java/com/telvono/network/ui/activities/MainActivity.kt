/*
 * Runs the app's main tabbed screen: a ViewPager2 of tab pages, switched only by the bottom
 * navigation bar or by code, with a card on top that holds one ProjectFragment at a time. Opening
 * and closing a project animate four guidelines between a feed card's rectangle and full screen.
 * transitionListener turns drag progress from the shared ProjectTransitionController into the same
 * guidelines, so a drag can shrink and close the card. One OnBackPressedCallback first dismisses
 * child fragments in the notifications and inbox tabs, then returns to the first tab, and only
 * then passes back to the system. onCreate does its setup only for a logged-in user and then
 * routes the launching intent, onNewIntent routes later intents the same way, and notification
 * polling is subscribed in onStart and dropped in onStop.
 */
package com.telvono.network.ui.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeDataUsageNoticeActivity
import com.adobe.creativesdk.foundation.internal.ngl.Util.AdobeFIEntitlementHelper
import com.adobe.creativesdk.foundation.paywall.AdobePayWallHelper
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.TokenLeakCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.VisitorID
import com.telvono.becore.utils.CameraUtil
import com.telvono.becore.utils.KeyboardUtil
import com.telvono.becore.utils.PermissionHelper
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityMainBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.IBehanceUserStateChangeListener
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceUserAuthenticationState
import com.telvono.behancefoundation.data.notification.BehanceUserNotifications
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.behancefoundation.utils.BehanceUserPersistenceManager
import com.telvono.beprojects.utils.ProjectTransitionController
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.beprojects.viewer.ui.fragments.ProjectDetailsDialogFragment
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment
import com.telvono.beprojects.viewer.ui.fragments.ProjectListViewModel
import com.telvono.network.UserConsentManager
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.BranchAnalyticsEngine
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.analytics.TabType
import com.telvono.network.common.utils.BroadcastRegistrationListener
import com.telvono.network.common.utils.ProfileUpdateListener
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.gcm.BehanceFCMClient
import com.telvono.network.gcm.BehanceFCMRegistrationWorker
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment
import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragment
import com.telvono.network.inbox.ui.fragments.InboxFragment
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment
import com.telvono.network.inbox.ui.fragments.LeaveReviewFragment
import com.telvono.network.inbox.ui.fragments.PaymentFragment
import com.telvono.network.inbox.ui.fragments.ProjectProposalFragment
import com.telvono.network.inbox.ui.fragments.RequestPaymentFragment
import com.telvono.network.inbox.ui.fragments.SinglePaymentRequestFragment
import com.telvono.network.inbox.ui.fragments.ThankPaymentFragment
import com.telvono.network.inbox.ui.fragments.ThreadSettingsAttachmentsFragment
import com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment
import com.telvono.network.inbox.viewmodels.ViewerGatekeeperViewModel
import com.telvono.network.main.MainViewModel
import com.telvono.network.main.MainViewModelFactory
import com.telvono.network.migrations.Migration
import com.telvono.network.migrations.MigrationManager
import com.telvono.network.notifications.local.BehanceForYouWeeklyNotificationScheduler
import com.telvono.network.notifications.repositories.NotificationsRepository
import com.telvono.network.notifications.ui.fragments.InvitationFragment
import com.telvono.network.notifications.ui.fragments.NotificationFragment
import com.telvono.network.profile.ui.fragments.ProfileFragment
import com.telvono.network.ui.MainActivityPagerAdapter
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.ui.utils.BehanceUserNotificationsDataManager
import com.telvono.network.ui.utils.BottomNavVisibilityController
import com.telvono.network.utils.ProfileTabNavIconTarget
import com.telvono.network.whatsnew.WhatsNewDialogFragment
import com.telvono.sdk.logger.Logger
import com.telvono.sdk.managers.BehanceSDKUserManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import app.behance.UsageConsentObserver
import io.branch.referral.Branch
import androidx.compose.runtime.DispatchLambda
import app.dispatch.MultiCallback
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Besides hosting the main screen, it receives keyboard events, clicks from the project viewer,
 * notification checks and sign-in state changes through the interfaces it implements.
 */
class MainActivity : BehanceMainBaseActivity(),
    BehanceUserNotificationsDataManager.CheckForNewNotificationsCallbacks,
    KeyboardUtil.KeyboardDisplayListener, ProjectViewListener, IBehanceUserStateChangeListener {

    /**
     * Created once per activity; openProjectFragment registers it with the process-wide
     * ProjectTransitionController. The same instance must be used to add and remove it, because
     * the controller's list is searched with contains and remove.
     */
    val transitionListener: ProjectTransitionController.TransitionListener =
        object : ProjectTransitionController.TransitionListener {

            // f is drag progress. Nothing happens once the project list has been dropped
            // (isProjectClosed) or while f is under DRAG_ANIMATION_OFFSET, so tiny drags do not
            // move the card.
            override fun onDragged(f: Float) {
                if (isProjectClosed()) return
                if (f < DRAG_ANIMATION_OFFSET) return

                // Progress past the dead zone. Example: f = 0.15 gives 0.10, which only moves the
                // guidelines; f = 0.17 gives 0.12, which also starts closeProjectFragment below.
                val percentClosed = f - DRAG_ANIMATION_OFFSET

                // The current pager page supplies the size of the feed card the project came from;
                // that page must be a BehanceMainPageFragment or absent, and a cleared reference
                // yields null.
                val reference = pagerAdapter.fragmentRefs[binding.viewPager.currentItem]
                val activeFragment = reference?.get() as BehanceMainPageFragment?
                val activeFragmentDimension =
                    activeFragment as? ProjectTransitionController.ActiveFragmentInterface
                // Only pages that implement ActiveFragmentInterface give dimensions. Without one,
                // (0, 0) keeps left and top at 0 and right at 1, and only the bottom edge moves.
                val startingDimensions = activeFragmentDimension?.getDimensions() ?: intArrayOf(0, 0)

                val screenSize = CameraUtil.getScreenSize(this@MainActivity)
                // height of the project cover inside the feed card
                val goldenRatioOffset =
                    (screenSize.x - startingDimensions[0] * 2f) / GOLDEN_RATIO

                // Each edge travels a share of its start offset in proportion to percentClosed.
                // Example: startingDimensions[0] = 40, percentClosed = 0.1 and width 1080 give a
                // left of 40 * 0.1 / 1080 ≈ 0.0037 and a right of about 0.9963.
                guidelineLeftPercent =
                    startingDimensions[0] * percentClosed / screenSize.x
                guidelineTopPercent =
                    startingDimensions[1] * percentClosed / screenSize.y
                guidelineRightPercent =
                    1.0f - startingDimensions[0] * percentClosed / screenSize.x
                // The bottom edge rises toward the cover's lower edge. Example: height 2000, width
                // 1080, startingDimensions (40, 300): offset (1080 - 80) / 1.278 ≈ 782.5; 2000 -
                // 1082.5 = 917.5 truncates to 917; times 0.1 over 2000 ≈ 0.046, so the bottom sits
                // at about 0.954.
                guidelineBottomPercent = 1.0f - (screenSize.y - (goldenRatioOffset + startingDimensions[1])).toInt() * percentClosed / screenSize.y

                // The mapping used throughout the activity: second is the left edge, fourth the
                // top, third the right and first the bottom.
                binding.secondGuideline.setGuidelinePercent(guidelineLeftPercent)
                binding.fourthGuideline.setGuidelinePercent(guidelineTopPercent)
                binding.thirdGuideline.setGuidelinePercent(guidelineRightPercent)
                binding.firstGuideline.setGuidelinePercent(guidelineBottomPercent)

                // Past 0.12 the drag hands over to the close animation, which starts from the
                // current progress. closeProjectFragment clears projectOpen, so later drag events
                // can still move the guidelines but never start a second close.
                if (projectOpen && percentClosed >= 0.12f) {
                    closeProjectFragment(percentClosed)
                }
            }

            // On a release before the close threshold the card springs back: a 200 ms animator
            // runs from 1 to 0 through TransitionAnimatorListener, then resets the stored
            // fractions to full screen (0, 0, 1, 1). Once a close has begun, projectOpen is false
            // and no spring-back runs.
            override fun onDragReleased() {
                if (projectOpen && !isProjectClosed()) {
                    val animator = ValueAnimator.ofFloat(1f, 0f)
                    animator.addUpdateListener(TransitionAnimatorListener(this@MainActivity))
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            guidelineLeftPercent = 0f
                            guidelineTopPercent = 0f
                            guidelineRightPercent = 1f
                            guidelineBottomPercent = 1f
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    animator.duration = 200
                    animator.start()
                }
            }
        }

    /**
     * Both are set near the end of onCreate, which returns early for a logged-out user. This is
     * why onResume checks them for null before asking for update info.
     */
    var appUpdateManager: AppUpdateManager? = null
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    @JvmField
    var guidelineLeftPercent = 0f
    @JvmField
    var guidelineTopPercent = 0f
    @JvmField
    var guidelineRightPercent = 0f
    @JvmField
    var guidelineBottomPercent = 0f

    /**
     * Set in onCreate only after the back callback is registered. For that reason
     * updateBackCallbackEnabled checks isInitialized before reading it.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Assigned late in onCreate and skipped for a logged-out user; onKeyboardChanged checks
     * isInitialized before using it.
     */
    lateinit var bottomNavVisibilityController: BottomNavVisibilityController
    var notificationsDataManager: BehanceUserNotificationsDataManager? = null
    /**
     * Fetched in onCreate before the login check and again in onResume. removeHeadlessFragments
     * dereferences it with !!, so it must be set by then.
     */
    var userManager: BehanceUserManager? = null
    /**
     * Restored from saved state; when the key is missing, the current value is kept as the
     * default.
     */
    var freeTextQuery: String? = null
    lateinit var pagerAdapter: MainActivityPagerAdapter

    /**
     * Per-child state saved and restored as a Serializable under
     * BUNDLE_KEY_CHILD_FRAGMENTS_STATE_MAP. Every value put here must therefore be serializable,
     * or saving the state fails.
     */
    @JvmField
    var childFragmentsStateMap: HashMap<String, Any?> = HashMap()

    var lastDisplayedTabItemId: String? = null

    /**
     * True from the moment a project is shown until a close begins. The animated close clears it
     * at its start while the card is still visible, and onStart sets it again whenever the card
     * still has children.
     */
    var projectOpen = false
    /**
     * Maps a bottom navigation item id to a pager position: search 0, notifications 1, inbox 2,
     * profile 3, hire 4. The same positions appear as literals in setCurrentItem calls across this
     * activity, so both must change together.
     */
    val tabIdToPosition = HashMap<Int, Int>()
    var backPressedCallback: OnBackPressedCallback? = null

    lateinit var mainViewModel: MainViewModel

    companion object {
        @JvmField
        val LOGGER = Logger(MainActivity::class.java)

        private const val GOLDEN_RATIO = 1.278f
        /**
         * The share of drag progress ignored before the card starts to follow the finger;
         * onDragged subtracts it from f for everything above.
         */
        private const val DRAG_ANIMATION_OFFSET = 0.05f

        /**
         * Tells HeartbeatHelper which tab is current; an id outside the five menu items leaves the
         * recorded tab unchanged.
         */
        @JvmStatic
        fun reportTabHeartbeat(tabId: Int) {
            when (tabId) {
                R.id.menu_search -> HeartbeatHelper.setCurrentTab(TabType.TAB_SEARCH)
                R.id.menu_hire -> HeartbeatHelper.setCurrentTab(TabType.TAB_HIRE)
                R.id.menu_notifications -> HeartbeatHelper.setCurrentTab(TabType.TAB_NOTIFICATIONS)
                R.id.menu_inbox -> HeartbeatHelper.setCurrentTab(TabType.TAB_INBOX)
                R.id.menu_profile -> HeartbeatHelper.setCurrentTab(TabType.TAB_PROFILE)
            }
        }

        @JvmField
        val LOG_TAG: String = MainActivity::class.java.simpleName
    }

    /**
     * Runs the base cleanup, then matches notification polling to the sign-in state: it subscribes
     * when logged in and unsubscribes otherwise.
     */
    override fun removeHeadlessFragments() {
        super.removeHeadlessFragments()
        if (userManager!!.isLoggedIn()) {
            subscribeToNotifications()
        } else {
            unsubscribeFromNotifications()
        }
    }

    /**
     * Opens projects[position] in the card with a grow animation from the tapped card's rectangle.
     * The first two values of sharedDimensions are read as the start offsets, and touchPointX/Y
     * are added to them to form the right and bottom edges. The list goes into
     * ProjectListViewModel, while the fragment only gets the position and flags in its arguments.
     */
    fun openProjectFragment(
        projects: PagedList<Project>?,
        position: Int,
        sharedDimensions: IntArray,
        touchPointX: Int,
        touchPointY: Int,
        isForcedProjectRequest: Boolean
    ) {
        val transitionController = ProjectTransitionController.getInstance()
        // Registered at most once. It is added before the checks below, so it stays registered
        // even when no project opens. It is removed when a close animation ends or the activity
        // is destroyed.
        if (!transitionController.listeners.contains(transitionListener)) {
            transitionController.listeners.add(transitionListener)
        }

        if (projects.isNullOrEmpty()) return
        // PagedList.get returns null for a placeholder that is not loaded yet, so such a position
        // opens nothing; a position outside the list throws.
        val project = projects[position] ?: return
        // A blocked project only shows a toast; projectOpen and the card stay as they were.
        if (project.isBlocked()) {
            Toast.makeText(
                this,
                resources.getText(R.string.project_blocked_message),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // projectOpen must be true before updateBackCallbackEnabled runs, so that the back
        // callback is enabled even on the first tab.
        projectOpen = true
        binding.cardView.visibility = View.VISIBLE
        updateBackCallbackEnabled()
        binding.cardView.alpha = 1.0f

        // Storing a non-null list is what makes isProjectClosed report false from here on. This
        // activity-scoped model is the same one the immediate close path clears.
        val model = ViewModelProvider(this).get(
            ProjectListViewModel::class.java
        )
        model.projects = projects
        model.projectViewListener = this

        val projectFragment: ProjectFragment = ProjectFragment()
        val arguments = Bundle()
        arguments.putInt("PROJECT_POSITION_KEY", position)
        arguments.putBoolean("COMMUNITY_GALLERY_KEY", false)
        arguments.putBoolean("IS_FORCED_PROJECT_REQUEST", isForcedProjectRequest)
        projectFragment.arguments = arguments
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes whatever fragment the card held before, so only one project is shown at
        // a time.
        transaction.replace(R.id.main_action_container, projectFragment, null)
        transaction.commit()

        // Start fractions: widths are divided by the screen width and heights by the coordinator
        // layout's height. Example: sharedDimensions (40, 300), touch point (500, 900), width 1080
        // and height 2000 give left 0.037, top 0.15, right 540 / 1080 = 0.5 and bottom 1200 / 2000
        // = 0.6.
        val screenSize = CameraUtil.getScreenSize(this)
        val viewDimensions = sharedDimensions[1]
        val startLeft = sharedDimensions[0].toFloat() / screenSize.x
        val startTop = sharedDimensions[1].toFloat() / binding.coordinatorLayout.height
        val startRight = (touchPointX + sharedDimensions[0]).toFloat() / screenSize.x
        val startBottom = (touchPointY + viewDimensions).toFloat() / binding.coordinatorLayout.height
        binding.secondGuideline.setGuidelinePercent(startLeft)
        binding.fourthGuideline.setGuidelinePercent(startTop)
        binding.thirdGuideline.setGuidelinePercent(startRight)
        binding.firstGuideline.setGuidelinePercent(startBottom)

        // Drives the card from the start rectangle to full screen over 300 ms with an
        // accelerate-decelerate curve; GuidelineAnimationListener receives the start fractions.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(
            GuidelineAnimationListener(
                this,
                startLeft,
                startTop,
                startRight,
                startBottom,
                0
            )
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // At the end, the guidelines and the stored fractions are set exactly to full screen,
            // so the final state does not depend on the last animator value.
            // SystemUiUtil.clearSystemUi is applied at the same moment.
            override fun onAnimationEnd(animation: Animator) {
                SystemUiUtil.clearSystemUi(this@MainActivity)
                guidelineLeftPercent = 0.0f
                guidelineTopPercent = 0.0f
                guidelineRightPercent = 1.0f
                guidelineBottomPercent = 1.0f
                binding.secondGuideline.setGuidelinePercent(0.0f)
                binding.fourthGuideline.setGuidelinePercent(0.0f)
                binding.thirdGuideline.setGuidelinePercent(1.0f)
                binding.firstGuideline.setGuidelinePercent(1.0f)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.start()
    }

    /**
     * Order matters here. The lifecycle observers and the back callback are registered before the
     * layout is inflated, and the login check can end the method after binding is set. Intents are
     * routed only once the pager, the navigation bar and the badges exist.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(ProfileUpdateListener(this))
        lifecycle.addObserver(BroadcastRegistrationListener(this))
        // The process-wide transition controller lets go of this activity's listener when it is
        // destroyed; onDestroy is final in the base class.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) ProjectTransitionController.getInstance().listeners.remove(transitionListener)
        })

        // One callback handles back for the whole screen. An open project is closed first; on the
        // notifications or inbox tab, a visible child fragment is dismissed. Otherwise any tab but
        // the first switches to the first, and on the first tab back goes to the system.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Passing 0 runs the whole close animation from its start.
                if (projectOpen) {
                    closeProjectFragment(0.0f)
                } else {
                    when (binding.viewPager.currentItem) {
                        1 -> {
                            // Handle notification fragment back navigation
                            val notificationFragment = pagerAdapter.getFragmentAt(1)
                            if (notificationFragment is NotificationFragment) {
                                val invitationFragmentContainer =
                                    notificationFragment.view?.findViewById<View>(R.id.contentFrame)// frame which contains child fragment
                                val invitationFragmentAttached =
                                    notificationFragment.childFragmentManager.findFragmentById(R.id.contentFrame) != null
                                // Back is consumed here only when the child container is visible
                                // and holds a fragment. If that child is not an
                                // InvitationFragment, nothing is dismissed, but back is still
                                // consumed.
                                if (invitationFragmentContainer != null && invitationFragmentContainer.visibility == View.VISIBLE && invitationFragmentAttached
                                ) {
                                    if (notificationFragment.childFragmentManager.findFragmentById(R.id.contentFrame) is InvitationFragment) {
                                        // Dismissing the invitation clears unread marks, resets
                                        // the heartbeat navigation stack, removes the fragment and
                                        // hides the container.
                                        val invitationFragment =
                                            notificationFragment.childFragmentManager.findFragmentById(R.id.contentFrame) as InvitationFragment?
                                        invitationFragment?.let { fragment ->
                                            notificationFragment.viewModel?.clearUnreads(notificationFragment.context)
                                            HeartbeatHelper.setNavStack("")
                                            if (notificationFragment.childFragmentManager.findFragmentById(R.id.contentFrame) is InvitationFragment) {
                                                val ft =
                                                    notificationFragment.childFragmentManager.beginTransaction()
                                                ft.remove(fragment)
                                                // commitAllowingStateLoss lets the removal run even
                                                // after state was saved; the price is that the
                                                // removal is lost if that state is restored.
                                                ft.commitAllowingStateLoss()
                                            }
                                            notificationFragment.binding.contentFrame.visibility =
                                                View.GONE
                                        }
                                    }
                                    return
                                }
                            }
                        }

                        2 -> {
                            // Handle inbox fragment hierarchy
                            val inboxFragment = pagerAdapter.getFragmentAt(2)
                            if (inboxFragment is InboxFragment) {
                                val inboxChildFragmentContainer =
                                    inboxFragment.view?.findViewById<View>(R.id.emptyFrame)
                                val inboxChildFragmentAttached =
                                    inboxFragment.childFragmentManager.findFragmentById(R.id.emptyFrame) != null
                                // As with notifications, back is consumed only when the emptyFrame
                                // container is visible and holds a fragment, whatever the child's
                                // type.
                                if (inboxChildFragmentContainer != null && inboxChildFragmentContainer.visibility == View.VISIBLE && inboxChildFragmentAttached
                                ) {
                                    val inboxChildFragment: Fragment? =
                                        inboxFragment.childFragmentManager.findFragmentById(R.id.emptyFrame)
                                    inboxChildFragment?.let {
                                        // Thread messages close through the inbox fragment. The
                                        // other children pop the back stack of the manager that
                                        // holds them, but only when the fragment found under their
                                        // tag has the same type; RequestPaymentFragment pops
                                        // unconditionally.
                                        when (it) {
                                            is InboxThreadMessagesFragment -> {
                                                inboxFragment.hideThreadFragment()
                                            }

                                            is ThreadSettingsAttachmentsFragment -> {
                                                // popBackStack is asynchronous, so the child is
                                                // still attached when this callback returns.
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "THREAD_SETTINGS_ATTACHMENTS_TAG"
                                                        ) is ThreadSettingsAttachmentsFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is BriefDetailFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "FRAGMENT_TAG_BRIEF_DETAIL"
                                                        ) is BriefDetailFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is ProjectProposalFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "PROJECT_PROPOSAL_TAG"
                                                        ) is ProjectProposalFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is SinglePaymentRequestFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "SINGLE_PAYMENT_REQUEST_TAG"
                                                        ) is SinglePaymentRequestFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is RequestPaymentFragment -> {
                                                it.parentFragmentManager.popBackStack()
                                            }

                                            is ThreadSettingsFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "THREAD_SETTINGS_TAG"
                                                        ) is ThreadSettingsFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is FreelanceProjectsFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "FreelanceProjectsFragment"
                                                        ) is FreelanceProjectsFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is LeaveReviewFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "LeaveReviewFragment"
                                                        ) is LeaveReviewFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is PaymentFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "PaymentFragment"
                                                        ) is PaymentFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }

                                            is ThankPaymentFragment -> {
                                                if (it.parentFragmentManager
                                                        .findFragmentByTag(
                                                            "ThankPaymentFragment"
                                                        ) is ThankPaymentFragment
                                                ) {
                                                    it.parentFragmentManager
                                                        .popBackStack()
                                                }
                                            }
                                        }
                                    }
                                    return
                                }
                            }
                        }
                    }

                    // Default behavior - navigate to home tab or exit app
                    if (binding.viewPager.currentItem != 0) {
                        // The search item is selected first so the navigation bar stays in step
                        // with the page; setCurrentItem without smooth scroll then jumps straight
                        // to page 0.
                        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
                        binding.viewPager.setCurrentItem(0, false)
                    } else {
                        // On the first tab the callback disables itself and dispatches back again,
                        // so the next callback or the activity's default handling runs instead.
                        // Without this the dispatcher would call this same callback again. It is
                        // re-enabled afterwards.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)

        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Setup ViewModel
        val graphQlApi = GraphQlApi()
        val factory = MainViewModelFactory(graphQlApi)
        // MainViewModel needs the GraphQlApi, so it is built through MainViewModelFactory;
        // openProjectFromIntent fetches projects through it.
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        binding.coordinatorLayout.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this))
        // The security provider update runs asynchronously. Success and failure are only logged,
        // and setup continues either way.
        ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
                Log.d(LOG_TAG, "onProviderInstalled: ")
            }
            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                Log.d(LOG_TAG, "onProviderInstallFailed: ")
            }
        })
        userManager = BehanceUserManager.getInstance()
        // A logged-out user is sent to login and the rest of setup is skipped. The pager adapter,
        // navigation setup, update manager and bottom navigation controller stay unset.
        if (!userManager!!.isLoggedIn()) {
            BehanceActivityLauncher.openLogin(this)
            return
        }
        BehanceUserNotifications.applyDefaultPreferences(
            BehanceAppPreferencesManager.getInstance(this)
        )

        val themeMap = HashMap<String, String>()
        val appResources = applicationContext.resources
        // Night mode comes from the masked uiMode bits. A missing configuration counts as not
        // dark, so the parameter is always the string "true" or "false".
        val nightMode = appResources?.configuration?.let { it.uiMode and Configuration.UI_MODE_NIGHT_MASK }
        themeMap["is_system_dark_theme_enabled"] =
            (nightMode != null && nightMode == Configuration.UI_MODE_NIGHT_YES).toString()
        AnalyticsManager.logEventWithParams(
            AnalyticsEventType.IS_SYSTEM_DARK_THEME_ENABLED, themeMap
        )

        // Run every migration class that follows the last applied one
        MigrationManager()
        val migrationPreferences = getSharedPreferences("MIGRATION_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)
        // Migration classes are found by name, counting up from the next id. Example: a stored id
        // of 3 tries Migration4, Migration5 and so on until a class cannot be loaded or created.
        // The ids must therefore be consecutive, since a gap ends the search.
        var lastMigrationId = migrationPreferences.getInt("MIGRATION_SHARED_PREFERENCES_LAST_MIGRATION_ID_KEY", 0)
        var nextMigrationId = lastMigrationId + 1
        val migrations = ArrayList<Migration>()
        val classLoader = MigrationManager::class.java.classLoader
        try {
            while (true) {
                migrations.add(
                    classLoader.loadClass("com.telvono.network.migrations.Migration$nextMigrationId")
                        .newInstance() as Migration
                )
                nextMigrationId++
            }
        } catch (e: ClassNotFoundException) {
            // no further migration class
        } catch (e: IllegalAccessException) {
            // no further migration class
        } catch (e: InstantiationException) {
            // no further migration class
        }
        // Migrations run in order and stop at the first migrate() that returns false; the stored
        // id advances only by those that succeeded. Example: stored 3, Migration4 succeeds and
        // Migration5 fails, so 4 is stored and Migration5 is tried again on the next start.
        if (migrations.isNotEmpty()) {
            val iterator = migrations.iterator()
            while (iterator.hasNext() && iterator.next().migrate()) {
                lastMigrationId++
            }
            migrationPreferences.edit().putInt("MIGRATION_SHARED_PREFERENCES_LAST_MIGRATION_ID_KEY", lastMigrationId).apply()
        }

        // Branch gets an identity only when its engine exists, isSignedInWithAdobeId holds and the
        // SEND_USAGE_INFO preference (default true) is on.
        val branchEngine = AnalyticsManager.branchEngine
        if (branchEngine != null) {
            val branchTag = BranchAnalyticsEngine.TAG
            val userId = BehanceUserManager.getAdobeId()
            val sendUsageInfo = BehanceAppPreferencesManager.getInstance(branchEngine.context)
                .getBoolean(BehanceAppBooleanPreferenceType.SEND_USAGE_INFO, true)
            if (BehanceUserManager.isSignedInWithAdobeId() && sendUsageInfo) {
                // The id is normalised before hashing: the shown suffix is removed and the rest is
                // upper-cased with Locale.US, so the device locale cannot change the result. The
                // UTF-8 bytes are then hashed with SHA-256. userId must be non-null whenever
                // isSignedInWithAdobeId is true.
                val normalizedUserId = userId!!.removeSuffix("@AdobeID").uppercase(Locale.US)
                val digest = MessageDigest.getInstance("SHA-256")
                    .digest(normalizedUserId.toByteArray(StandardCharsets.UTF_8))
                var hashedUserId = ""
                // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in
                // all; a negative byte such as -1 formats as "ff".
                for (byte in digest) {
                    hashedUserId += String.format("%02x", byte)
                }
                Log.i(branchTag, "setUserId $hashedUserId")
                Branch.getInstance().setIdentity(hashedUserId)
            } else {
                Log.i(branchTag, "Do not setupIdentity")
            }
        }

        val sdkUserManager = BehanceSDKUserManager.getInstance()
        val entitlementCallback = MainNavigationHandler(this, 2)
        val result = AdobeNextGenerationLicensingManager.getInstance().profileResult
        // A licensing profile that is already available is checked at once. Otherwise the profile
        // is refreshed, the result reaches entitlementCallback through
        // TokenLeakCompletionCallback, and a failure is only logged.
        if (result != null && result.status == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable) {
            val entitlementItem =
                AdobeFIEntitlementHelper.getFulfillableItem("behance", result)
            // The entitlement counts only when the fulfillable item exists and is enabled.
            entitlementCallback.checkEntitlement(entitlementItem != null && entitlementItem.isEnabled())
        } else {
            AdobePayWallHelper.getInstance().forceRefreshUserProfile(
                TokenLeakCompletionCallback(sdkUserManager, entitlementCallback),
                IAdobeGenericErrorCallback<Any?> { error -> Log.e(LOG_TAG, "Licensing profile not fetched: $error") }
            )
        }

        // Unique periodic work with KEEP means that running onCreate on every launch does not
        // restart the 30-day schedule; the first run waits 30 days.
        val workManager = WorkManagerImpl.getInstance(applicationContext.applicationContext)
        val workRequestBuilder = PeriodicWorkRequest.Builder(
            BehanceFCMRegistrationWorker::class.java, 30L, TimeUnit.DAYS
        )
        workRequestBuilder.setInitialDelay(Duration.ofDays(30L))
        val workRequest = workRequestBuilder.build()
        workManager.enqueueUniquePeriodicWork("BehanceFCMPeriodicWork", ExistingPeriodicWorkPolicy.KEEP, workRequest)

        Identity.syncIdentifier(
            "adobeIdType",
            BehanceUserManager.getAdobeId(),
            VisitorID.AuthenticationState.AUTHENTICATED
        )

        // Activity result launchers must be registered before the activity reaches STARTED. That
        // is why this happens in onCreate rather than when an update is found.
        intentSenderLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(), AppUpdateResultCallback(0)
        )
        // Update info is fetched here and again on every onResume; each success goes to a
        // MainNavigationHandler built for this activity.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener(
            MainNavigationHandler(this, 3)
        )

        val model = ViewModelProvider(this).get(
            ViewerGatekeeperViewModel::class.java
        )
        model.fetchFeatures(this)

        val intent = getIntent()
        notificationsDataManager = BehanceUserNotificationsDataManager.getInstance()

        if (savedInstanceState != null) {
            freeTextQuery = savedInstanceState.getString("FREE_TEXT_QUERY_STRING", freeTextQuery)
            lastDisplayedTabItemId = savedInstanceState.getString(
                "BUNDLE_KEY_LAST_DISPLAYED_TAB_ITEM_ID", null
            )
            // The map is replaced only when its key exists, and a stored null becomes an empty
            // map, so childFragmentsStateMap is never null.
            if (savedInstanceState.containsKey("BUNDLE_KEY_CHILD_FRAGMENTS_STATE_MAP")) {
                @Suppress("UNCHECKED_CAST") childFragmentsStateMap =
                    savedInstanceState.getSerializable(
                        "BUNDLE_KEY_CHILD_FRAGMENTS_STATE_MAP"
                    ) as HashMap<String, Any?>? ?: HashMap()
            }
        }

        // ViewPager setup
        pagerAdapter = MainActivityPagerAdapter(
            supportFragmentManager,
            lifecycle,
            BehanceGatekeeperUtil.isFeatureEnabled(
                this, BehanceGatekeeperFlags.mobile_android_jobsTabDev
            )
        )
        binding.viewPager.adapter = pagerAdapter
        // Swiping between tabs is off; pages change only through the navigation bar and
        // setCurrentItem calls.
        binding.viewPager.isUserInputEnabled = false

        // Keep every tab fragment in memory.
        binding.viewPager.offscreenPageLimit = binding.viewPager.adapter!!.itemCount

        // Update back callback state when ViewPager changes
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Whether the back callback is enabled depends on the current page, so it is refreshed
            // on every page change.
            override fun onPageSelected(position: Int) {
                updateBackCallbackEnabled()
            }
        })

        // Bottom navigation item id to pager position
        tabIdToPosition[R.id.menu_inbox] = 2
        tabIdToPosition[R.id.menu_search] = 0
        tabIdToPosition[R.id.menu_notifications] = 1
        tabIdToPosition[R.id.menu_profile] = 3
        tabIdToPosition[R.id.menu_hire] = 4
        updateProfileTabIcon()
        if (BehanceGatekeeperUtil.isFeatureEnabled(
                this, BehanceGatekeeperFlags.mobile_android_jobsTabDev
            )
        ) {
            // With the jobs flag on, the hire item is retitled; the same flag was passed to the
            // pager adapter above.
            binding.bottomNavigation.navigationView.menu.findItem(R.id.menu_hire).setTitle(R.string.tab_jobs)
        }
        val nav = binding.bottomNavigation.navigationView
        nav.viewTreeObserver.addOnGlobalLayoutListener(MainNavLabelLayoutListener(this))
        // Reports the initially selected tab before the listener for later selections is
        // installed.
        reportTabHeartbeat(nav.selectedItemId)
        nav.setOnNavigationItemSelectedListener(
            MainNavigationHandler(this, 0)
        )
        // The badge views assume that the bar's menu view is its first child and that the
        // notifications and inbox items are its second and third entries. A change to the menu
        // order must move these indexes too.
        val menuView = nav.getChildAt(0) as BottomNavigationMenuView
        val notificationItemView = menuView.getChildAt(1) as BottomNavigationItemView
        val notificationBadgeView = LayoutInflater.from(this).inflate(R.layout.notification_dot_badge, menuView, false)
        val inboxItemView = menuView.getChildAt(2) as BottomNavigationItemView
        val inboxBadgeView = LayoutInflater.from(this).inflate(R.layout.notification_dot_badge, menuView, false)
        // Observing with this activity as the owner stops updates when it is destroyed;
        // UnreadBadgeObserver receives both item views and their badge views.
        NotificationsRepository.getInstance().getUnreadCountLiveData().observe(
            this, UnreadBadgeObserver(
                notificationItemView, notificationBadgeView,
                inboxItemView, inboxBadgeView
            )
        )
        // The first call after binding exists, so the callback reflects the initial page and
        // project state.
        updateBackCallbackEnabled()
        supportActionBar?.hide()
        bottomNavVisibilityController = BottomNavVisibilityController(
            binding, supportFragmentManager
        )
        bottomNavVisibilityController.update()
        // Push registration happens only when it is needed, and the weekly scheduler runs only
        // when a current user is loaded.
        if (userManager!!.isLoggedIn() && userManager!!.getCurrentUser() != null) {
            val fcmClient = BehanceFCMClient.getInstance(this)
            if (BehanceFCMClient.isRegistrationNeeded(this)) {
                fcmClient.register()
            }
            BehanceForYouWeeklyNotificationScheduler.schedule(
                applicationContext, false
            )
        }

        // Launch actions route to a tab or a screen. Most branches clear the action so later reads
        // of this intent do not route it again; for open_project, showProjectFragment does the
        // clearing.
        if (intent != null && intent.getAction() != null) {
            when (intent.getAction()) {
                "BUNDLE_LAUNCH_EDIT_PROFILE" -> {
                    openProfileTab()
                    intent.setAction(null)
                }

                "INTENT_ACTION_OPEN_INBOX" -> {
                    binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_inbox
                    binding.viewPager.setCurrentItem(2, false)
                    intent.setAction(null)
                }

                "INTENT_ACTION_OPEN_HIRE" -> {
                    binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_hire
                    binding.viewPager.setCurrentItem(4, false)
                    intent.setAction(null)
                }

                "INTENT_ACTION.open_project" -> {
                    openProjectFromIntent(intent)
                }

                "INTENT_ACTION.message_thread" -> {
                    openMessageThread(intent.getStringExtra("INTENT_KEY.message_thread_id"))
                    intent.setAction(null)
                }
            }
        }
        // Runs after action routing whatever the action was, so a uri extra can act as well.
        handleUriIntent(intent)
        KeyboardUtil.listen(this)
        if (intent != null) {
            // Only the first matching extra, in this order, is acted on.
            if (intent.getBooleanExtra("LAUNCH_SEARCH_ACTION", false)) {
                launchSearchFromIntent(intent)
            } else if (intent.getBooleanExtra("BUNDLE_SEARCH_TAB", false)) {
                binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
                binding.viewPager.setCurrentItem(0, false)
            } else if (intent.getStringExtra("BUNDLE_DEEPLINK_GALLERY_ID") != null) {
                openGalleryDeeplink(intent.getStringExtra("BUNDLE_DEEPLINK_GALLERY_ID")!!)
            } else if (intent.getBooleanExtra("BUNDLE_DEEPLINK_FOR_YOU", false)) {
                openSearchFeed(OverallSearchTabItem.ForYou)
            } else if (intent.getBooleanExtra("BUNDLE_DEEPLINK_FOLLOWING", false)) {
                openSearchFeed(OverallSearchTabItem.Following)
            }
        }

        // Set even when no project was opened, so the shared model always reports viewer events
        // back to this activity.
        ViewModelProvider(this).get(
            ProjectListViewModel::class.java
        ).projectViewListener = this
        handleUserConsent()
        applyBottomNavTheme()

        PermissionHelper.requestPermission(11, this)

        // The dialog is offered only when the stored gatekeeper flag for sendRequestPayment is on;
        // showWhatsNewDialog then shows it at most once.
        if (BehanceGatekeeperUtil.isFeatureEnabledInPrefs(
                getSharedPreferences(
                    "VIEWER_GATEKEEPER_SHARED_PREFERENCES", 0
                ), BehanceGatekeeperFlags.sendRequestPayment.name
            )
        ) {
            showWhatsNewDialog()
        }
    }

    fun openPage(url: String) {
        BehanceActivityLauncher.openWebPage(this, url)
    }

    /**
     * The seen flag is written right after show(), so the dialog appears once per WHATS_NEW_SEEN_4
     * key even if it is dismissed at once; apply writes asynchronously.
     */
    private fun showWhatsNewDialog() {
        val sp = getSharedPreferences(
            "WHATS_NEW_SHARED_PREF_KEY", 0
        )
        if (!sp.getBoolean(
                "WHATS_NEW_SEEN_4",
                false
            )
        ) {
            WhatsNewDialogFragment().show(supportFragmentManager, "WHATS_NEW_DIALOG")
            val editor = sp.edit()
            editor.putBoolean(
                "WHATS_NEW_SEEN_4",
                true
            )
            editor.apply()
        }
    }

    /**
     * Only the two settled states re-run removeHeadlessFragments, which starts or stops
     * notification polling; other states just refresh the options menu.
     */
    override fun onUserAuthenticationStateChanged(
        newState: BehanceUserAuthenticationState,
        oldState: BehanceUserAuthenticationState
    ) {
        super.onUserAuthenticationStateChanged(newState, oldState)
        invalidateOptionsMenu()
        when (newState) {
            BehanceUserAuthenticationState.NOT_SIGNED_IN, BehanceUserAuthenticationState.SIGNED_IN -> removeHeadlessFragments()
            else -> {}
        }
    }

    /**
     * Closes the project card. percentClicked is where the close animation starts: 0 from back
     * presses and intents, the drag progress from onDragged. The fragment is removed at once if
     * the project list was already dropped or no feed page gives a target rectangle; otherwise the
     * card shrinks into the feed card and then fades.
     */
    fun closeProjectFragment(percentClicked: Float) {
        // The card's fragment must be a ProjectFragment or absent.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.main_action_container) as ProjectFragment?
        SystemUiUtil.setupSystemUi(this)
        // showProjectFragment never stores a list, so projects opened from an intent take this
        // immediate path and close without animation.
        if (isProjectClosed()) {
            if (fragment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }

            projectOpen = false
            binding.cardView.visibility = View.GONE
            updateBackCallbackEnabled()

            val model = ViewModelProvider(this).get(
                ProjectListViewModel::class.java
            )
            model.projects = null
            return
        }

        val screenSize = CameraUtil.getScreenSize(this)
        val viewHeight = binding.coordinatorLayout.height
        // projectOpen is cleared at the start of the close, so back presses and further drags do
        // not start a second one; the card stays visible for the animation.
        projectOpen = false
        binding.cardView.visibility = View.VISIBLE
        updateBackCallbackEnabled()
        val reference = pagerAdapter.fragmentRefs[binding.viewPager.currentItem]
        val currentPageFragment = reference?.get() as BehanceMainPageFragment?
        val activeFragment =
            currentPageFragment as? ProjectTransitionController.ActiveFragmentInterface
        // Without a feed fragment there is no target rectangle, so nothing animates and the
        // project is closed at once.
        if (activeFragment == null) {
            LOGGER.logFormatted("failed to find an active fragment in closeProjectsFragment")
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            binding.cardView.visibility = View.GONE
            ViewModelProvider(this).get(ProjectListViewModel::class.java).projects = null
            return
        }
        val startingDimensions = activeFragment.getDimensions()
        val startingLocation = activeFragment.getLocation()
        // Target fractions, computed like the start rectangle in openProjectFragment. Example:
        // dimensions (40, 300), location (500, 900), width 1080 and height 2000 give left 0.037,
        // top 0.15, right 540 / 1080 = 0.5 and bottom 1200 / 2000 = 0.6.
        val startPointX = startingDimensions[0].toFloat() / screenSize.x
        val startPointY = startingDimensions[1].toFloat() / viewHeight
        val endPointX = (startingLocation.x + startingDimensions[0]).toFloat() / screenSize.x
        val endPointY = (startingLocation.y + startingDimensions[1]).toFloat() / viewHeight
        // The animator starts at percentClicked, so a drag that handed over at 0.12 covers only
        // the remaining range, still over 300 ms.
        val animator = ValueAnimator.ofFloat(percentClicked, 1.0f)
        animator.addUpdateListener(
            GuidelineAnimationListener(
                this,
                startPointX,
                startPointY,
                endPointX,
                endPointY,
                1
            )
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                fragment?.onCloseStarted()
            }

            override fun onAnimationEnd(animation: Animator) {
                // After shrinking, the card fades over 100 ms before ActivityDeferredAction runs.
                // The transition listener is removed here, so the next openProjectFragment adds it
                // again.
                binding.cardView.animate()
                    .alpha(0.0f)
                    .setDuration(100)
                    .withEndAction(ActivityDeferredAction(this@MainActivity, 0))
                    .start()

                val transitionController = ProjectTransitionController.getInstance()
                if (transitionController.listeners.contains(transitionListener)) {
                    transitionController.listeners.remove(transitionListener)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.start()
    }

    /**
     * Adds this activity to the data manager's callback list once, then starts periodic updates
     * and asks for a refresh. Nothing happens when logged out or when the data manager is not set
     * yet.
     */
    fun subscribeToNotifications() {
        val userManager = userManager
        if (userManager != null && userManager.isLoggedIn()) {
            notificationsDataManager?.let {
                val callbacks = it.callbacks
                if (!callbacks.contains(this)) {
                    callbacks.add(this)
                }
                it.startUpdates()
                it.refreshNotifications()
            }
        }
    }

    /**
     * Cancels the scheduled update with false and the running fetch with true. It also clears the
     * scheduled task reference and removes this activity from the callbacks.
     */
    fun unsubscribeFromNotifications() {
        notificationsDataManager?.let {
            val scheduledTask = it.scheduledTask
            if (scheduledTask != null) {
                scheduledTask.cancel(false)
                it.scheduledTask = null
            }
            val networkTask = it.fetchTask
            networkTask?.cancel(true)
            it.callbacks.remove(this)
        }
    }

    /**
     * Back is intercepted only while a project is open or a tab other than the first shows.
     * Example: the first tab with no project gives false, so back goes straight to the system; the
     * inbox tab gives true. Before binding is set, nothing changes.
     */
    fun updateBackCallbackEnabled() {
        backPressedCallback?.let {
            if (::binding.isInitialized) {
                val isEnabled = projectOpen || binding.viewPager.currentItem != 0
                it.isEnabled = isEnabled
            }
        }
    }

    /** Shows the notifications tab. */
    fun displayUserNotificationsView() {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_notifications
        binding.viewPager.setCurrentItem(1, false)
    }

    /**
     * Loads the avatar into the profile tab icon as a circle. The icon is sized at 24 dp converted
     * to pixels, so density 3 gives 72 px. The icon view must exist in the item view, and
     * ProfileTabNavIconTarget receives the bitmap.
     */
    fun updateProfileTabIcon() {
        val preferencesManager = BehanceAppPreferencesManager.getInstance(this)
        preferencesManager.setBoolean(BehanceAppBooleanPreferenceType.AVATAR_URL_UPDATED, true)
        val nav = binding.bottomNavigation.navigationView
        val menuView = nav.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(4) as BottomNavigationItemView
        val iconSize = (24 * resources.displayMetrics.density).toInt()
        itemView.setIconSize(iconSize)
        val icon = itemView.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view)
        val target = ProfileTabNavIconTarget(icon!!, this)
        BehanceUserPersistenceManager.getInstance()
        val appPreferencesManager = BehanceAppPreferencesManager.getInstance(applicationContext)
        val avatarUrl = appPreferencesManager.getString(
            BehanceAppStringPreferenceType.LOGGED_IN_USER_AVATAR_URL,
            ""
        )
        val file = File(this.cacheDir.path + File.pathSeparator + "behance_user_profile_avatar.png")
        val request = if (!file.exists() || BehanceAppPreferencesManager.getInstance(
                getApplicationContext()
            ).getBoolean(BehanceAppBooleanPreferenceType.AVATAR_URL_UPDATED, false)
        ) {
            appPreferencesManager.setBoolean(BehanceAppBooleanPreferenceType.AVATAR_URL_UPDATED, false)
            Glide.with(this).asBitmap().load(avatarUrl)
        } else {
            Glide.with(this).asBitmap().load(file)
        }
        request.apply(RequestOptions.circleCropTransform().placeholder(2131231605))
            .into(target)
    }

    fun applyBottomNavTheme() {
        val bottomNav = binding.bottomNavigation.navigationView
        val stateList = ContextCompat.getColorStateList(bottomNav.context, R.color.colorPrimary)
        bottomNav.itemIconTintList = stateList
        bottomNav.setBackgroundResource(R.drawable.navigationview_background)
        SystemUiUtil.setupSystemUi(this)
        binding.coordinatorLayout.setBackgroundColor(getColor(R.color.mediumFrost))
    }

    override fun onKeyboardHidden() {
        // Waits 50 ms after the keyboard hides, then runs ActivityDeferredAction on the navigation
        // bar's message queue.
        binding.bottomNavigation.navigationView.postDelayed(ActivityDeferredAction(this, 2), 50L)
    }

    override fun openProfileById(userId: Int) {
        BehanceActivityLauncher.openProfile(this, userId.toString(), null)
    }

    /** A tag of the project viewer shows the projects with that tag. */
    override fun onTagClicked(tag: String) = BehanceActivityLauncher.launchSearchProjectForTag(this, tag)

    override fun onToolClicked(project: ProjectToolModel) {
        Log.v(LOG_TAG, "onToolClicked() ${project.title}")
        BehanceActivityLauncher.openTool(this, project)
    }

    fun onUriSelected(uri: Uri) {
        BehanceActivityLauncher.openUri(this, uri)
    }

    /**
     * When the keyboard changes, the navigation bar moves down by its own measured height and the
     * pager's margins are zeroed. Reassigning layoutParams is what makes the margin change take
     * effect. A bar the controller already hides is left alone.
     */
    override fun onKeyboardChanged() {
        if (::bottomNavVisibilityController.isInitialized && bottomNavVisibilityController.isBottomNavHidden()) {
            return
        }
        binding.bottomNavigation.navigationView.let { bottomNavigationView ->
            bottomNavigationView.translationY = bottomNavigationView.measuredHeight.toFloat()

            val justDuringAnimationLayoutParams = binding.viewPager.layoutParams as RelativeLayout.LayoutParams
            justDuringAnimationLayoutParams.setMargins(0, 0, 0, 0)
            binding.viewPager.layoutParams = justDuringAnimationLayoutParams
        }
    }

    /**
     * Called from onCreate and onNewIntent. For a logged-in user with missing usage consent,
     * consent already granted in this session is recorded without any UI; otherwise the data usage
     * notice activity is launched for a result.
     */
    fun handleUserConsent() {
        val user = BehanceUserManager.getInstance()
        if (user.isLoggedIn()) {
            Log.d("UserConsentManager", "handleUserConsent for $this")
            if (UserConsentManager.isUsageConsentMissing()) {
                Log.d(
                    "UserConsentManager",
                    "shouldPresentDataUsageNotice: true isUserConsentDismissedForSession " + UserConsentManager.usageConsentGranted
                )

                if (UserConsentManager.usageConsentGranted) {
                    if (user.isLoggedIn()) {
                        Log.d("UserConsentManager", "Silently recording consent")
                        AdobeAuthManager.sharedAuthManager()
                        val identityService = AdobeAuthIdentityManagementService.getSharedInstance()
                        // The consent map is keyed by the user's id, falling back to the device
                        // id; with neither, the literal string "null" becomes the key.
                        var consentUserId = identityService.adobeID
                        if (consentUserId == null) {
                            consentUserId = identityService.deviceID
                        }
                        val consentKey = consentUserId ?: "null"
                        val consentMap = identityService.dataUsageConsent
                        consentMap[consentKey] = true
                        // The whole map is saved as JSON under DataUsageConsent and the analytics
                        // session is told that consent changed; the return then skips the notice.
                        identityService.keychain.saveValue(Gson().toJson(consentMap), "DataUsageConsent")
                        AdobeAnalyticsETSSession.getSharedInstance()
                        AdobeAnalyticsETSSession.updateConsent()
                        return
                    } else {
                        Log.d("UserConsentManager", "Show consent dialog")
                    }
                }

                // The launcher and the observer are set on a process-wide auth manager, and the
                // notice is started from the launcher's activity with the launcher's request code,
                // 100.
                val adobeUXAuthManager = AdobeUXAuthManager.getSharedAuthManager()
                val adobeAuthSessionLauncher: AdobeAuthSessionLauncher = AdobeAuthSessionLauncher.Builder()
                    .withActivity(this)
                    .withRequestCode(100)
                    .build()
                val consentCallback = UsageConsentObserver(this)
                val authManager = adobeUXAuthManager.authManager
                authManager.authSessionLauncher = adobeAuthSessionLauncher
                val launchingActivity = adobeAuthSessionLauncher.activity
                val noticeIntent = Intent(launchingActivity, AdobeDataUsageNoticeActivity::class.java)
                noticeIntent.putExtra("HIDE_STATUS_BAR", false)
                authManager.dataUsageNoticeObserver = consentCallback
                // Both hold this activity, so the process-wide auth manager lets go of them when it is destroyed.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each is cleared only if it is still the one set here, so an older
                        // activity being destroyed does not wipe a newer activity's registration.
                        if (authManager.authSessionLauncher === adobeAuthSessionLauncher) authManager.authSessionLauncher = null
                        if (authManager.dataUsageNoticeObserver === consentCallback) authManager.dataUsageNoticeObserver = null
                    }
                })
                launchingActivity.startActivityForResult(noticeIntent, adobeAuthSessionLauncher.requestCode)
            } else {
                Log.d(
                    "UserConsentManager",
                    "shouldPresentDataUsageNotice: false isUserConsentDismissedForSession " + UserConsentManager.usageConsentGranted
                )
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The slash key restarts this activity with CLEAR_TOP and a BUNDLE_KEY_FRAGMENT_TO_DISPLAY
        // extra, restricted to this package, and the key event is consumed.
        if (keyCode == KeyEvent.KEYCODE_SLASH) {
            val mainActiviyuIntent = Intent(getApplicationContext(), MainActivity::class.java)
            mainActiviyuIntent.setPackage(getApplicationContext().packageName)
            mainActiviyuIntent.putExtra("BUNDLE_KEY_FRAGMENT_TO_DISPLAY", 8)
            mainActiviyuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainActiviyuIntent)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 11001 switches to the search tab before the result is
        // forwarded.
        if (requestCode == 11001 &&
            resultCode == Activity.RESULT_OK
        ) {
            selectSearchTab()
        }
        // forward activity results to child fragment
        val currentFragment =
            pagerAdapter.getFragmentAt(binding.viewPager.currentItem)
        // Every result is then forwarded to the current pager page, which must exist.
        currentFragment!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 1 opens project publishing when no result is a denial; any denial goes to
        // PermissionHelper and stops.
        if (requestCode == 1) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    PermissionHelper.onPermissionDenied(this, requestCode)
                    return
                }
            }
            BehanceActivityLauncher.openProjectPublish(this, null)
            return
        }
        if (requestCode == 9) {
            val pending = PermissionHelper.pendingProjectId
            // The pending project is cleared before the check, so a denial does not leave it
            // behind for a later request.
            PermissionHelper.pendingProjectId = null
            // Without a pending project id there is nothing to edit, so the result is ignored.
            if (pending != null) {
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        PermissionHelper.onPermissionDenied(this, requestCode)
                        return
                    }
                }
                BehanceActivityLauncher.editProject(this, pending, null)
            }
        }
    }

    /**
     * Runs the consent check, then acts on the first matching extra. Search and deeplink extras
     * close any open project first and return before handleUriIntent. setIntent is not called, so
     * getIntent() and onStart still see the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleUserConsent()
        if (intent.getBooleanExtra("LAUNCH_SEARCH_ACTION", false)) {
            closeProjectFragment(0f)
            launchSearchFromIntent(intent)
            return
        } else if (intent.getBooleanExtra("BUNDLE_SEARCH_TAB", false)) {
            closeProjectFragment(0f)
            binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
            binding.viewPager.setCurrentItem(0, false)
            return
        } else if (intent.getStringExtra("BUNDLE_DEEPLINK_GALLERY_ID") != null) {
            closeProjectFragment(0f)
            openGalleryDeeplink(intent.getStringExtra("BUNDLE_DEEPLINK_GALLERY_ID")!!)
            return
        } else if (intent.getBooleanExtra("BUNDLE_DEEPLINK_FOR_YOU", false)) {
            closeProjectFragment(0f)
            openSearchFeed(OverallSearchTabItem.ForYou)
            return
        } else if (intent.getBooleanExtra("BUNDLE_DEEPLINK_FOLLOWING", false)) {
            closeProjectFragment(0f)
            openSearchFeed(OverallSearchTabItem.Following)
            return
        } else if (intent.hasExtra("BUNDLE_KEY_LOG_OUT")) {
            // Logout happens only when the extra is true. The reason and a timestamp in whole
            // seconds are stored before logout is attempted, so they remain even if logout fails.
            if (intent.getBooleanExtra("BUNDLE_KEY_LOG_OUT", false)) {
                val preferencesManager = BehanceAppPreferencesManager.getInstance(this)
                preferencesManager.setString(BehanceAppStringPreferenceType.KNOWN_LAST_LOGOUT_REASON, "OTHER")
                preferencesManager.setLong(BehanceAppLongPreferenceType.KNOWN_LAST_LOGOUT_TS, System.currentTimeMillis() / 1000L)
                if (BehanceUserManager.getInstance().logout(this)) {
                    AnalyticsManager.logLogout()
                    Branch.getInstance().logout(MultiCallback(6))
                } else {
                    // failed to log out. Do not report analytics.
                    Toast.makeText(this, getString(R.string.common_string_general_connection_issues), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (intent.getAction() != null) {
                // Only the message thread action is compared ignoring case; the other actions must
                // match exactly.
                if (intent.getAction()!!.equals("INTENT_ACTION.message_thread", ignoreCase = true)) {
                    openMessageThread(intent.getStringExtra("INTENT_KEY.message_thread_id"))
                } else if (intent.getAction().equals("INTENT_ACTION.open_project")) {
                    openProjectFromIntent(intent)
                } else if (intent.getAction().equals("INTENT_ACTION_OPEN_INBOX")) {
                    binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_inbox
                    binding.viewPager.setCurrentItem(2, false)
                }  else if (intent.getAction().equals("BUNDLE_LAUNCH_EDIT_PROFILE")) {
                    openProfileTab()
                    intent.setAction(null)
                } else if (intent.getAction().equals("INTENT_ACTION_OPEN_HIRE")) {
                    binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_hire
                    binding.viewPager.setCurrentItem(4, false)
                    intent.setAction(null)
                }
            }
        }
        handleUriIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The login check repeats on every resume but, unlike onCreate, does not stop after
        // opening login.
        userManager = BehanceUserManager.getInstance()
        if (!userManager!!.isLoggedIn()) {
            BehanceActivityLauncher.openLogin(this)
        }
        invalidateOptionsMenu()
        // Both are null when onCreate ended at its login check.
        if (appUpdateManager != null && intentSenderLauncher != null) {
            appUpdateManager!!.appUpdateInfo.addOnSuccessListener(
                MainNavigationHandler(
                    this,
                    1
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate restores both of these from the saved bundle.
        outState.putString("BUNDLE_KEY_LAST_DISPLAYED_TAB_ITEM_ID", lastDisplayedTabItemId)
        outState.putSerializable("BUNDLE_KEY_CHILD_FRAGMENTS_STATE_MAP", childFragmentsStateMap)
    }

    override fun onStart() {
        super.onStart()
        if (intent != null) {
            val data = intent.getDataString()
            // add_work data opens publishing once, because the data is cleared first. Publishing
            // opens here only if checkPermission reports the permission; the request code 1 branch
            // of onRequestPermissionsResult also opens it.
            if (data != null && data == "add_work") {
                intent.setData(null)
                val granted =
                    PermissionHelper.checkPermission(1, this)
                if (granted) {
                    BehanceActivityLauncher.openProjectPublish(this, null)
                }
            }
        }
        // Polling runs only while the activity is started; onStop unsubscribes.
        subscribeToNotifications()
        // A card that still holds a view, such as a restored project fragment, is treated as an
        // open project again.
        if (binding.cardView.getChildCount() > 0) {
            binding.cardView.visibility = View.VISIBLE
            projectOpen = true
            updateBackCallbackEnabled()
        }
    }

    override fun onStop() {
        unsubscribeFromNotifications()
        super.onStop()
    }

    /**
     * Switches to the search tab, then hands the intent to its first feed. A feed already added
     * runs it through pendingAction after switching to projects; one not yet added stores it in
     * pendingSearch and pendingIntent. If the search page does not exist yet, only the tab switch
     * happens.
     */
    fun launchSearchFromIntent(intent: Intent) {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
        binding.viewPager.setCurrentItem(0, false)
        val overallSearch =
            pagerAdapter.getFragmentAt(0)
        if (overallSearch is OverallSearch) {
            val firstFragment: Fragment? = overallSearch.getFirstFeedFragment()
            if (firstFragment is ContentExploreFeedFragment) {
                if (firstFragment.isAdded) {
                    firstFragment.pendingAction =
                        { DispatchLambda(19, firstFragment, intent).invoke() }
                    firstFragment.setFeedType(FeedType.PROJECTS, false)
                } else {
                    firstFragment.pendingSearch = true
                    firstFragment.pendingIntent = intent
                }
                overallSearch.selectExploreTab()
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun openProjectFromIntent(intent: Intent) {
        // A missing project id shows an error toast and leaves the intent action set.
        val projectIdStr = intent.getStringExtra("INTENT_KEY.project_id")
        if (projectIdStr == null) {
            Toast.makeText(this, R.string.project_open_error_unknown, Toast.LENGTH_LONG).show()
            return
        }
        val projectLo = intent.getStringExtra("INTENT_EXTRA_PROJECT_LO")
        if (projectLo.isNullOrEmpty()) {
            // Without the extra, the project is fetched by id, which must parse as an Int or toInt
            // throws, and MainResultHandler receives the id and the intent. With the extra, the
            // project opens directly with no URL.
            mainViewModel.fetchProject(
                projectIdStr.toInt(),
                MainResultHandler(this, projectIdStr, intent, 2)
            )
        } else {
            showProjectFragment(intent, projectIdStr, null, projectLo)
        }
    }

    /**
     * A project counts as closed when ProjectListViewModel holds no list. openProjectFragment sets
     * that list, and the immediate close path clears it.
     */
    fun isProjectClosed(): Boolean {
        return ViewModelProvider(this).get(ProjectListViewModel::class.java).projects == null
    }

    /** A project fragment sits in the card's container (openProjectFragment, showProjectFragment). */
    fun isProjectFragmentInContainer(): Boolean =
        supportFragmentManager.findFragmentById(R.id.main_action_container) is ProjectFragment

    /**
     * The stories camera and viewer would be fragments of this activity; the fragments it shows
     * are the pager's pages and the project in the card, so neither is ever on screen here.
     */
    fun isStoriesCameraOnScreen(): Boolean = false

    fun isStoriesViewerOnScreen(): Boolean = false

    fun onNoOp() {}

    fun openProfileTab() {
        // Switches to the profile tab and, when the page exists, sets openEditProfile on it.
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_profile
        binding.viewPager.setCurrentItem(3, false)
        val profileFragment = pagerAdapter.getFragmentAt(3)
        if (profileFragment is ProfileFragment) {
            profileFragment.openEditProfile = true
        }
    }

    fun launchWithFlag(activityIntentFlag: Int, isForced: Boolean) {
        BehanceActivityLauncher.openActivityWithFlag(this, activityIntentFlag, isForced)
    }

    /**
     * Select the overall search fragment
     *
     */
    fun selectSearchTab() {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
        // Unlike the other tab switches in this activity, this one uses setCurrentItem's
        // smooth-scroll default.
        binding.viewPager.setCurrentItem(0)
    }

    /** The action of an empty following feed: the Explore tab, showing creatives to follow. */
    fun onFindPeopleClick() {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
        binding.viewPager.setCurrentItem(0, false)
        val overallSearch = pagerAdapter.getFragmentAt(0)
        if (overallSearch is OverallSearch) {
            val firstFragment: Fragment? = overallSearch.getFirstFeedFragment()
            // A feed that is not yet added keeps its feed type, but the Explore tab is still
            // selected.
            if (firstFragment is ContentExploreFeedFragment && firstFragment.isAdded) {
                firstFragment.setFeedType(FeedType.PEOPLE, false)
            }
            overallSearch.selectExploreTab()
        }
    }

    fun openGalleryDeeplink(behanceGalleryUrl: String) {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
        binding.viewPager.setCurrentItem(0, false)

        val overallSearch =
            pagerAdapter.getFragmentAt(0)
        if (overallSearch == null) {
            // On a cold start the pager creates the search page later: the gallery opens once its
            // explore feed is up.
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f !is ContentExploreFeedFragment) return
                    supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    openGalleryDeeplink(behanceGalleryUrl)
                }
            }, true)
        }
        if (overallSearch is OverallSearch) {
            val firstFragment: Fragment? = overallSearch.getFirstFeedFragment()
            if (firstFragment is ContentExploreFeedFragment) {
                val explore = firstFragment
                // An added feed shows galleries at once; otherwise the URL waits in pendingQuery
                // with pendingSearch set.
                if (explore.isAdded) explore.showGalleriesForQuery(behanceGalleryUrl) else {
                    explore.pendingSearch = true
                    explore.pendingQuery = behanceGalleryUrl
                }
                overallSearch.selectExploreTab()
            }
        }
    }

    fun openSearchFeed(item: OverallSearchTabItem) {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_search
        binding.viewPager.setCurrentItem(0, false)
        val overallSearch =
            pagerAdapter.getFragmentAt(0)
        if (overallSearch is OverallSearch) {
            // Any item whose title differs from ForYou's selects the Following tab.
            if (OverallSearchTabItem.ForYou.title
                    .equals(item.title)
            ) {
                overallSearch.selectForYouTab()
            } else {
                overallSearch.selectFollowingTab()
            }
        }
    }

    fun openMessageThread(messageThreadId: String?) {
        binding.bottomNavigation.navigationView.selectedItemId = R.id.menu_inbox
        binding.viewPager.setCurrentItem(2, false)
        val inboxFragment = pagerAdapter.getFragmentAt(2)
        if (inboxFragment == null) {
            // On a cold start the pager creates the inbox later: the id is handed on when it attaches.
            supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
                override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                    if (fragment !is InboxFragment) return
                    // Removed on the first InboxFragment attach, after which this method runs
                    // again with the same id.
                    fragmentManager.removeFragmentOnAttachListener(this)
                    openMessageThread(messageThreadId)
                }
            })
        }
        if (inboxFragment is InboxFragment) {
            // Arguments are created when absent, and the thread id is stored in them, null
            // included.
            if (inboxFragment.getArguments() == null) {
                inboxFragment.setArguments(Bundle())
            }
            val arguments = inboxFragment.getArguments()
            arguments?.putString("INTENT_KEY.message_thread_id", messageThreadId)
        }
    }

    fun handleUriIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // An absent or unknown uri extra does nothing; publishing is started from the application
        // context.
        when (intent.getStringExtra("uri")) {
            "behance://publish/project" -> BehanceActivityLauncher.openProjectPublish(applicationContext, null)
            "behance://profile/edit" -> openProfileTab()
            "behance://os-settings" -> BehanceActivityLauncher.openOsSettings(this)
            "behance://thisweekonbehance" -> {
                val forYouIntent = Intent(this, ForYouActivity::class.java)
                forYouIntent.setPackage(packageName)
                startActivity(forYouIntent)
            }
        }
    }

    override fun onLinkClicked(url: String) {
        BehanceActivityLauncher.openLink(this, url)
    }

    /**
     * Shows a project from an intent at full screen with no grow animation. The share dialog flag
     * wins over comments, and both carry the id as SINGLE_PROJECT_KEY; otherwise
     * ProjectFragment.newInstance builds the fragment. No list is stored in ProjectListViewModel,
     * so isProjectClosed stays true.
     */
    fun showProjectFragment(intent: Intent, projectId: String, projectUrl: String?, projectLo: String?) {
        SystemUiUtil.clearSystemUi(this)
        val fragment: Fragment
        val openShareDialog = intent.getBooleanExtra("INTENT_EXTRA_OPEN_SHARE_DIALOG", false)
        if (openShareDialog) {
            fragment = ProjectFragment()
            val args = Bundle()
            args.putString("SINGLE_PROJECT_KEY", projectId)
            args.putBoolean("COMMUNITY_GALLERY_KEY", false)
            args.putBoolean("OPEN_SHARE_DIALOG", true)
            if (projectLo != null) {
                args.putString("ARG_PROJECT_LO", projectLo)
            }
            fragment.arguments = args
        } else {
            val openComments = intent.getBooleanExtra("INTENT_EXTRA_OPEN_COMMENTS", false)
            if (openComments) {
                fragment = ProjectFragment()
                val args = Bundle()
                args.putString("SINGLE_PROJECT_KEY", projectId)
                args.putBoolean("COMMUNITY_GALLERY_KEY", false)
                args.putBoolean("OPEN_COMMENTS", true)
                if (projectLo != null) {
                    args.putString("ARG_PROJECT_LO", projectLo)
                }
                fragment.arguments = args
            } else {
                fragment = ProjectFragment.newInstance(projectId, projectUrl, projectLo)
            }
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.main_action_container, fragment, null)
        transaction.commit()
        // The guidelines and the stored fractions go straight to full screen, and the card is made
        // opaque and visible.
        guidelineLeftPercent = 0f
        guidelineTopPercent = 0f
        guidelineRightPercent = 1f
        guidelineBottomPercent = 1f
        binding.secondGuideline.setGuidelinePercent(0.0f)
        binding.fourthGuideline.setGuidelinePercent(0.0f)
        binding.thirdGuideline.setGuidelinePercent(1.0f)
        binding.firstGuideline.setGuidelinePercent(1.0f)
        binding.cardView.alpha = 1.0f
        binding.cardView.visibility = View.VISIBLE
        projectOpen = true
        updateBackCallbackEnabled()
        // Clearing the action and blanking the project id keeps this intent from reopening the
        // project if it is routed again.
        intent.setAction(null)
        intent.putExtra("INTENT_KEY.project_id", "")
    }

    override fun showProjectDetails(myProject: Project?) {
        ProjectDetailsDialogFragment.show(myProject, supportFragmentManager, this)
    }
}
