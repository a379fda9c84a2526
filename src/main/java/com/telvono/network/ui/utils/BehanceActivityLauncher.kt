/*
 * Gathers the app's navigation entry points in one singleton object, so that screens can open
 * others without building intents themselves. Most methods build an explicit Intent for one
 * screen, fill in its extras under fixed string keys, and start it with startActivity,
 * startActivities or startActivityForResult. Many public methods are one-line aliases that forward
 * to a core launcher, so a change to a core method reaches every alias. publishProject and
 * editProject share the private publishReceiver field and release any earlier receiver before
 * registering a new one. The stories methods send local broadcasts instead of starting activities,
 * so they depend on a receiver that is already registered in the process.
 */
package com.telvono.network.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.telvono.becore.interfaces.listeners.IProjectPublishListener
import com.telvono.becore.utils.PermissionHelper
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.auth.BehanceSDKUserCredentialsImpl
import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.network.SearchAction
import com.telvono.network.activity.ui.MoodboardActivity
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.SearchTagActivity
import com.telvono.network.dto.enums.AuthType
import com.telvono.network.dto.TeamDTO
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.network.hire.FreelanceJobActivity
import com.telvono.network.hire.FulltimeJobActivity
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.ProjectProposalType
import com.telvono.network.inbox.ui.activities.CreateProposalActivity
import com.telvono.network.inbox.ui.activities.EditProposalActivity
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment
import com.telvono.network.profile.ui.activities.StatisticsDetailsActivity
import com.telvono.network.profile.ui.activities.UserFollowActivity
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.sdk.IBehanceSDKEditProfileListener
import com.telvono.network.profile.ui.fragments.ProfileTabDraftsFragment
import com.telvono.network.receivers.ProjectPublishBroadcastReceiver
import com.telvono.network.services.FreelanceProjectReviewsActivity
import com.telvono.network.services.ServicesActivity
import com.telvono.network.settings.SettingsAboutActivity
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.tools.ui.ProjectDalmeVioActivity
import com.telvono.network.ui.activities.BehanceAbstractActivity
import com.telvono.network.ui.activities.BehanceAdobeAuthActivity
import com.telvono.network.ui.activities.CollectionDetailsActivity
import com.telvono.network.ui.activities.CreateNewMessageThreadActivity
import com.telvono.network.ui.activities.CuratedGalleryDetailsActivity
import com.telvono.network.ui.activities.FirstMileActivity
import com.telvono.network.ui.activities.HTMLContentRendererActivity
import com.telvono.network.ui.activities.HTMLContentRendererV2Activity
import com.telvono.network.ui.activities.JobsDetailsActivity
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.activities.ProjectDetailActivity
import com.telvono.network.ui.activities.SettingsActivity
import com.telvono.network.ui.activities.TeamDetailsActivity
import com.telvono.network.ui.activities.UserConnectionsActivity
import com.telvono.network.ui.activities.UserDetailsActivity
import com.telvono.sdk.BehanceSDK
import com.telvono.sdk.dto.BehanceSDKTagDTO
import com.telvono.sdk.exception.BehanceSDKUserNotAuthenticatedException
import com.telvono.sdk.exception.BehanceSDKUserNotEntitledException
import com.telvono.sdk.logger.Logger
import com.telvono.sdk.ui.activities.BehanceSDKAdobeCloudSelectionActivity
import com.telvono.sdk.util.BehanceSDKProjectEditorParams
import com.telvono.sdk.util.BehanceSDKUtils

import java.lang.ref.WeakReference
import java.util.ArrayList

object BehanceActivityLauncher {
    @JvmStatic
    fun launchUserDetails(context: Context, userId: Long) {
        // Builds a two-screen stack instead of a single intent, so pressing back from the profile
        // always lands on the main screen, even when the profile was opened from a notification or
        // a link.
        val userDetailsActivity = Intent(context, UserDetailsActivity::class.java)
        userDetailsActivity.setPackage(context.packageName)
        userDetailsActivity.putExtra("INTENT_EXTRA_USER_ID", userId)
        val backIntent = Intent(context, MainActivity::class.java)
        backIntent.setPackage(context.packageName)
        // startActivities treats the array as a back stack from bottom to top, so backIntent must
        // come first; swapping the two entries would put MainActivity in front of the profile.
        context.startActivities(arrayOf(backIntent, userDetailsActivity))
    }


    @JvmStatic
    fun openUserMilestones(context: Context, userId: Long) {
        val userDetailsActivity = Intent(context, UserDetailsActivity::class.java)
        userDetailsActivity.putExtra("INTENT_EXTRA_USER_ID", userId)
        // Same stack as launchUserDetails, with one more boolean extra that the profile screen
        // receives alongside the user id.
        userDetailsActivity.putExtra("INTENT_EXTRA_OPEN_MILESTONES", true)
        userDetailsActivity.setPackage(context.packageName)

        val backIntent = Intent(context, MainActivity::class.java)
        backIntent.setPackage(context.packageName)
        context.startActivities(arrayOf(backIntent, userDetailsActivity))
    }

    @JvmStatic
    fun openUri(context: Context, uri: Uri?) {
        val internetIntent = Intent(Intent.ACTION_VIEW, uri)
        val packageManager = context.packageManager
        // The intent is implicit, so any installed app may handle it; resolveActivity returns null
        // when none can, and the method then silently does nothing instead of letting
        // startActivity throw ActivityNotFoundException.
        if (packageManager != null && internetIntent.resolveActivity(packageManager) != null) {
            context.startActivity(internetIntent)
        }
    }

    @JvmStatic
    fun publishProject(context: Context, listener: IProjectPublishListener?) {
        // The SDK is initialised on every call with fresh credentials and the application context,
        // so the editor never depends on the calling activity's lifetime.
        BehanceSDK.init(BehanceSDKUserCredentialsImpl(), context.applicationContext)
        try {
            // Any receiver left by an earlier publish or edit is unregistered first, so at most
            // one receiver from this object is registered at a time, and an earlier listener does
            // not also hear this editor's broadcast.
            releasePublishReceiver(context)
            val projectBroadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
            val projectPublishBroadcastReceiver = ProjectPublishBroadcastReceiver(listener)
            // Only a weak reference is kept here; LocalBroadcastManager holds the receiver while
            // it is registered, and this field exists so that releasePublishReceiver can find it
            // again.
            publishReceiver = WeakReference(projectPublishBroadcastReceiver)
            // The receiver hears only broadcasts sent through the same process-wide
            // LocalBroadcastManager with this exact action string; broadcasts sent through
            // Context.sendBroadcast never reach it.
            projectBroadcastManager.registerReceiver(
                projectPublishBroadcastReceiver,
                IntentFilter("PUBLISH_BROADCAST_INTENT_ACTION")
            )
            val editorParams: BehanceSDKProjectEditorParams =
                BehanceSDKProjectEditorParams.Builder().params
            // Each editor option is set through static setters on the params object that the
            // Builder returned, so these lines must run before startProjectEditor reads the
            // params.
            BehanceSDKProjectEditorParams.setBackToTopWatchEnabled(editorParams)
            BehanceSDKProjectEditorParams.setSDKServerEnv(
                editorParams,
                BehanceUserManager.getBehanceSDKServerEnv()
            )
            val socialShareListItemId: BehanceSDKTagDTO = BehanceSDKUtils.getAppTag(context.resources)
            // Fresh params may carry no tag list; creating an empty one first keeps the add below
            // from failing. For example, with no list the result is a one-element list holding the
            // app tag.
            if (BehanceSDKProjectEditorParams.getAppSpecificTagIdList(editorParams) == null) {
                BehanceSDKProjectEditorParams.setAppSpecificTagIdList(editorParams, ArrayList())
            }
            BehanceSDKProjectEditorParams.getAppSpecificTagIdList(editorParams).add(socialShareListItemId)
            // This call can throw either exception caught below, in which case no editor is shown
            // and the receiver registered above would otherwise stay registered with nothing to
            // notify it.
            BehanceSDK.startProjectEditor(context, editorParams)
        } catch (e: BehanceSDKUserNotEntitledException) {
            // Both catch blocks undo the registration and only log; the caller gets no error, and
            // the listener is never called.
            releasePublishReceiver(context)
            logger.logFormatted(e.message, e)
        } catch (e: BehanceSDKUserNotAuthenticatedException) {
            releasePublishReceiver(context)
            logger.logFormatted(e.message, e)
        }
        // This runs after the try/catch, so the page view is logged even when one of the two
        // exceptions was caught; any other exception propagates and skips it.
        AnalyticsManager.logPageView(AnalyticsPageViewId.PUBLISH_PROJECT)
    }

    @JvmStatic
    fun login(context: Context) {
        val loginIntent = Intent(context, BehanceAdobeAuthActivity::class.java)
        loginIntent.setPackage(context.packageName)
        // The auth screen receives the AuthType enum value as a serializable extra;
        // launchAdobeSignUpActivity starts the same screen with SIGN_UP instead.
        loginIntent.putExtra("INTENT_EXTRA_AUTH_TYPE", AuthType.LOG_IN)
        context.startActivity(loginIntent)
        AnalyticsManager.logPageView(AnalyticsPageViewId.LOGIN)
    }

    /**
     * Launches the Create Proposal screen for a brief
     */
    @JvmStatic
    fun createBriefProposal(
        context: Context,
        freelanceBriefPublicInfo: FreelanceBriefPublicInfo?,
        recipientId: String?,
        recipientName: String,
        threadId: String
    ) {
        // The proposal type BRIEF tells the shared CreateProposalActivity which of the two info
        // extras to expect; the brief info and recipient id may be null and are stored as null
        // extras.
        val intent = Intent(context, CreateProposalActivity::class.java)
        intent.putExtra("ARG_PROJECT_PROPOSAL_TYPE", ProjectProposalType.BRIEF)
        intent.putExtra("ARG_FREELANCE_BRIEF_INFO", freelanceBriefPublicInfo)
        intent.putExtra("ARG_RECIPIENT_ID", recipientId)
        intent.putExtra("ARG_RECIPIENT_NAME", recipientName)
        intent.putExtra("ARG_THREAD_ID", threadId)
        context.startActivity(intent)
    }


    /**
     * Launches the Create Proposal screen for a service inquiry
     */
    @JvmStatic
    fun createServiceProposal(
        context: Context,
        data: InboxServiceInquiryData,
        recipientId: String,
        recipientName: String,
        threadId: String
    ) {
        // Uses the same recipient and thread keys as createBriefProposal, differing only in the
        // proposal type and in the info key, ARG_SERVICE_INQUIRY_INFO.
        val intent = Intent(context, CreateProposalActivity::class.java)
        intent.putExtra("ARG_PROJECT_PROPOSAL_TYPE", ProjectProposalType.SERVICE)
        intent.putExtra("ARG_SERVICE_INQUIRY_INFO", data)
        intent.putExtra("ARG_RECIPIENT_ID", recipientId)
        intent.putExtra("ARG_RECIPIENT_NAME", recipientName)
        intent.putExtra("ARG_THREAD_ID", threadId)
        context.startActivity(intent)
    }


    @JvmStatic
    fun editProfile(context: Context, baseProfileFragment: IBehanceSDKEditProfileListener?) {
        // Initialised the same way as publishProject, because startEditProfile needs the SDK set
        // up before it can check the signed-in user.
        BehanceSDK.init(BehanceSDKUserCredentialsImpl(), context.applicationContext)
        try {
            BehanceSDK.startEditProfile(context, baseProfileFragment)
            // The page view is logged inside the try, right after the start call, so it is skipped
            // when the user is not authenticated; publishProject logs even then.
            AnalyticsManager.logPageView(AnalyticsPageViewId.EDIT_PROFILE)
        } catch (e: BehanceSDKUserNotAuthenticatedException) {
            // Not-authenticated is the only failure handled here, and it is passed to
            // BehanceUserManager instead of being logged; any other exception from the SDK
            // propagates to the caller.
            BehanceUserManager.handleUserNotAuthenticated(context)
        }
    }

    @JvmStatic
    fun editProject(
        activity: FragmentActivity,
        projectId: String?,
        profileTabDraftsFragment: ProfileTabDraftsFragment?
    ) {
        // When the permission check fails, the method stores the project id and returns early: no
        // SDK init, no receiver and no analytics.
        if (!PermissionHelper.checkPermission(
                9,
                activity
            )
        ) {
            // The id is kept as text in PermissionHelper.pendingProjectId, the only state this
            // branch leaves behind.
            PermissionHelper.pendingProjectId = projectId.toString()
            return
        }
        BehanceSDK.init(BehanceSDKUserCredentialsImpl(), activity.applicationContext)
        try {
            // Same receiver handover as publishProject: the previous receiver is released before
            // this one is registered and stored in publishReceiver.
            releasePublishReceiver(activity)
            val projectBroadcastManager = LocalBroadcastManager.getInstance(activity.applicationContext)
            // The drafts fragment, which may be null, is handed to the receiver as its listener;
            // launchEditProjectActivity always passes null here.
            val projectPublishBroadcastReceiver =
                ProjectPublishBroadcastReceiver(profileTabDraftsFragment)
            publishReceiver = WeakReference(projectPublishBroadcastReceiver)
            projectBroadcastManager.registerReceiver(
                projectPublishBroadcastReceiver,
                IntentFilter("PUBLISH_BROADCAST_INTENT_ACTION")
            )
            val editorParams: BehanceSDKProjectEditorParams =
                BehanceSDKProjectEditorParams.Builder().params
            BehanceSDKProjectEditorParams.setBackToTopWatchEnabled(editorParams)
            BehanceSDKProjectEditorParams.setSDKServerEnv(
                editorParams,
                BehanceUserManager.getBehanceSDKServerEnv()
            )
            // Setting the project id makes the editor open that existing project; unlike
            // publishProject, no app tag is added to the params.
            BehanceSDKProjectEditorParams.setProjectId(editorParams, projectId)
            BehanceSDK.startProjectEditor(activity, editorParams)
        } catch (e: BehanceSDKUserNotEntitledException) {
            releasePublishReceiver(activity)
            logger.logFormatted(e.message, e)
        } catch (e: BehanceSDKUserNotAuthenticatedException) {
            releasePublishReceiver(activity)
            logger.logFormatted(e.message, e)
        }
        // As in publishProject, the page view is logged even when one of the two caught exceptions
        // ended the attempt.
        AnalyticsManager.logPageView(AnalyticsPageViewId.EDIT_PROJECT)
    }

    /**
     * Navigates to a screen to update a published proposal
     *
     * @param recipientId   The recipient in the thread
     */
    @JvmStatic
    fun editProposal(
        context: Context,
        project: FreelanceProject,
        recipientId: String,
        recipientName: String,
        threadId: String
    ) {
        // context must be an Activity, because the cast below throws ClassCastException for any
        // other Context. Request code 1001 is also used by openProjectWithPassword, so a shared
        // onActivityResult cannot tell the two results apart by code alone.
        val intent = Intent(context, EditProposalActivity::class.java)
        intent.putExtra("ARG_FREELANCE_PROJECT", project)
        intent.putExtra("ARG_RECIPIENT_ID", recipientId)
        intent.putExtra("ARG_RECIPIENT_NAME", recipientName)
        intent.putExtra("ARG_THREAD_ID", threadId)
        (context as Activity).startActivityForResult(
            intent,
            1001
        )
    }

    @JvmStatic
    fun openFirstMile(activity: Activity) {
        val intent = Intent(activity, FirstMileActivity::class.java)
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
        // The caller is finished right after the start, so the first-mile screen replaces it
        // instead of stacking on top of it.
        activity.finish()
        AnalyticsManager.logPageView(AnalyticsPageViewId.FIRST_MILE)
    }

    /**
     * Opens the Freelance project reviews page
     *
     * @param userId                 The user id to fetch reviews for
     * @param navigateToProfileOnCTA If true, tapping the CTA button navigates to the users profile
     */
    @JvmStatic
    fun openFreelanceReviews(
        context: Context,
        userId: Long,
        navigateToProfileOnCTA: Boolean
    ) {
        // The user id and CTA flag are the only extras; the reviews screen loads everything else
        // itself.
        val intent = Intent(context, FreelanceProjectReviewsActivity::class.java)
        intent.putExtra("ARG_USER_ID", userId)
        intent.putExtra("ARG_NAVIGATE_TO_PROFILE_ON_CTA", navigateToProfileOnCTA)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openHtmlContent(context: Context, url: String?, title: String?) {
        // The V1 renderer is told the page needs internet; openHtmlContentV2 sends the same three
        // extras to a different activity, plus an icon URL.
        val intent = Intent(context, HTMLContentRendererActivity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("INTENT_EXTRA_URL", url)
        intent.putExtra("INTENT_EXTRA_TITLE", title)
        intent.putExtra("INTENT_EXTRA_NEEDS_INTERNET", true)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openHtmlContentV2(context: Context, url: String?, title: String?) {
        val intent = Intent(context, HTMLContentRendererV2Activity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("INTENT_EXTRA_URL", url)
        intent.putExtra("INTENT_EXTRA_TITLE", title)
        intent.putExtra("INTENT_EXTRA_NEEDS_INTERNET", true)
        // The cast selects the String overload of putExtra, since a bare null would match several
        // overloads and not compile; the icon URL extra is always null here.
        intent.putExtra("INTENT_EXTRA_ICON_URL", null as String?)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openMoodboard(moodboardId: Int, context: Context) {
        val intent = Intent(context, MoodboardActivity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("INTENT_EXTRA_MOODBOARD_ID", moodboardId)
        context.startActivity(intent)
        // A moodboard view is recorded under the COLLECTION_GALLERY page id.
        AnalyticsManager.logPageView(AnalyticsPageViewId.COLLECTION_GALLERY)
    }

    @JvmStatic
    fun openAppNotificationSettings(activity: BehanceAbstractActivity) {
        val intent = Intent()
        // The extras are written under both the older app_package/app_uid keys and the
        // EXTRA_APP_PACKAGE key, because different Android versions read different ones. The
        // screen belongs to the system settings, so the intent names no package.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openProjectComments(activity: BehanceAbstractActivity, projectId: Int, isProjectOwner: Boolean) {
        val intent = Intent(activity, ProjectCommentsActivity::class.java)
        intent.setPackage(activity.packageName)
        // FLAG_ACTIVITY_NEW_TASK is set although the caller is an activity; the comments screen
        // receives its project id as text.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "INTENT_KEY.project_id",
            projectId.toString()
        )
        intent.putExtra("INTENT_KEY.is_project_owner", isProjectOwner)
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
    }


    @JvmStatic
    fun openProject(context: Context, projectId: String?) {
        // Plain project opening: no password and never for a result, so any Context works here.
        openProjectWithPassword(context, projectId, null, false)
    }

    @JvmStatic
    fun openProjectWithPassword(
        context: Context,
        projectId: String?,
        password: String?,
        openForResult: Boolean
    ) {
        // A null or empty id ends the call with nothing started and no page view logged, so
        // callers get no error for a missing id.
        if (projectId != null && projectId.length > 0) {
            val intent = Intent(context, ProjectDetailActivity::class.java)
            intent.setPackage(context.packageName)
            intent.putExtra("ARG_PROJECT_ID", projectId)
            // The password extra is left out entirely when absent, so the detail screen sees a
            // missing key instead of a stored null.
            if (password != null) {
                intent.putExtra("ARG_PROJECT_PASSWORD", password)
            }
            // When openForResult is true, context must be an Activity, or the cast throws; the
            // result arrives with request code 1001.
            if (openForResult) {
                (context as Activity).startActivityForResult(
                    intent,
                    1001
                )
            } else {
                context.startActivity(intent)
            }
            // Logged only after a start attempt, so a rejected id records no page view.
            AnalyticsManager.logPageView(AnalyticsPageViewId.PROJECT)
        }
    }


    @JvmStatic
    fun openProjectFromNotification(context: Context?, projectId: String?) {
        val projectIntent = Intent(context, MainActivity::class.java)
        // A null context throws a NullPointerException here, despite the nullable parameter type.
        projectIntent.setPackage(context!!.packageName)
        // The project is opened through MainActivity with a custom action. CLEAR_TOP closes any
        // activities above an existing MainActivity in the task, so the notification does not pile
        // more screens onto the stack.
        projectIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        projectIntent.setAction("INTENT_ACTION.open_project")
        projectIntent.putExtra("INTENT_KEY.project_id", projectId)
        context.startActivity(projectIntent)
    }

    @JvmStatic
    fun openDalmeVio(activity: BehanceAbstractActivity, projectToolModel: ProjectToolModel?) {
        val intent = Intent(activity, ProjectDalmeVioActivity::class.java)
        val bundle = Bundle()
        // putSerializable stores the tool model under "tool" and accepts null, so the tool screen
        // may receive no model.
        bundle.putSerializable("tool", projectToolModel)
        intent.setPackage(activity.packageName)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openSearchTab(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.setPackage(context.packageName)
        val bundle = Bundle()
        // MainActivity receives only the BUNDLE_SEARCH_TAB flag; launchFeatured sets the same key
        // directly as an extra, with the same effect.
        bundle.putBoolean("BUNDLE_SEARCH_TAB", true)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    @JvmStatic
    fun launchSearch(context: Context?, action: SearchAction?, bundle: Bundle) {
        val intent = Intent(context, MainActivity::class.java)
        intent.setPackage(context!!.packageName)
        // The caller's bundle is modified in place, so after this call it also holds
        // LAUNCH_SEARCH_ACTION=true.
        bundle.putBoolean("LAUNCH_SEARCH_ACTION", true)
        intent.putExtras(bundle)
        // The search action travels as the intent action string; a null action or context throws a
        // NullPointerException.
        intent.action = action!!.toString()
        context.startActivity(intent)
    }

    @JvmStatic
    fun openSearchTag(activity: BehanceAbstractActivity, tag: String) {
        // The explicit component already names the target, so no package is set;
        // launchSearchProjectForTag does the same from any Context.
        val intent = Intent(activity, SearchTagActivity::class.java)
        intent.putExtra("ARG_TAG", tag)
        activity.startActivity(intent)
    }

    /**
     * Navigates to the Services screen
     */
    @JvmStatic
    fun openServices(context: Context, args: ServiceInfoArgs) {
        // context must be an Activity; the result comes back with request code 1002.
        val intent = Intent(context, ServicesActivity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("ARG_SERVICE_INFO", args)
        (context as Activity).startActivityForResult(
            intent,
            1002
        )
    }

    /**
     * Navigates to the Statistics screen
     */
    @JvmStatic
    fun openStatistics(activity: FragmentActivity, userId: Long, isPro: Boolean) {
        val intent: Intent = Intent(
            activity,
            StatisticsDetailsActivity::class.java
        )
        intent.setPackage(activity.packageName)
        intent.putExtra(
            "INTENT_EXTRA_USER_ID", userId
        )
        intent.putExtra(
            "INTENT_EXTRA_IS_PRO", isPro
        )
        // The statistics screen gets the user id and the pro flag; nothing is returned to the
        // caller.
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openUserFollow(activity: FragmentActivity, userId: Long, isFollower: Boolean, isTeam: Boolean) {
        val userFollowIntent = Intent(activity, UserFollowActivity::class.java)
        userFollowIntent.putExtra("INTENT_EXTRA_USER_ID", userId)
        userFollowIntent.putExtra("INTENT_EXTRA_IS_USER_FOLLOWER", isFollower)
        userFollowIntent.putExtra("INTENT_EXTRA_IS_TEAM_DTO", isTeam)
        userFollowIntent.setPackage(activity.packageName)
        // Started for a result with request code 11001, so the calling activity's onActivityResult
        // must check for that code to see changes made in the list.
        activity.startActivityForResult(userFollowIntent, 11001)
    }

    @JvmStatic
    fun openUserProfile(context: Context, userId: Long) {
        // The DTO only carries the id into the extra. Unlike launchUserDetails, this starts the
        // profile alone, with no MainActivity beneath it, so back returns to the caller.
        val user = BehanceUserDTO()
        user.id=userId
        val mIntent = Intent(context, UserDetailsActivity::class.java)
        mIntent.setPackage(context.packageName)
        mIntent.putExtra("INTENT_EXTRA_USER_ID", user.id)
        context.startActivity(mIntent)
    }
    /**
     * Signed-out users are sent to the first mile screen, which offers sign in and sign up.
     */
    @JvmStatic
    fun openLogin(activity: Activity) {
        openFirstMile(activity)
    }

    @JvmStatic
    fun launchAdobeLogin(context: Context) {
        // launchAdobeLogin and launchAdobeLoginActivity are plain aliases of login, which also
        // logs the LOGIN page view.
        login(context)
    }

    @JvmStatic
    fun launchAdobeLoginActivity(context: Context) {
        login(context)
    }

    @JvmStatic
    @JvmOverloads
    fun launchAdobeSignUpActivity(context: Context, requestCode: Int = -1) {
        val signUpIntent = Intent(context, BehanceAdobeAuthActivity::class.java)
        signUpIntent.setPackage(context.packageName)
        signUpIntent.putExtra("INTENT_EXTRA_AUTH_TYPE", AuthType.SIGN_UP)
        // A result is requested only when both hold: requestCode 7 from an Activity starts it for
        // a result, while the default of -1, or any non-Activity context, starts it plainly.
        if (requestCode >= 0 && context is Activity) {
            context.startActivityForResult(signUpIntent, requestCode)
        } else {
            context.startActivity(signUpIntent)
        }
    }

    @JvmStatic
    fun launchProfile(context: Context, userId: Long) {
        // launchProfile uses the two-screen back stack of launchUserDetails, not the single start
        // of openUserProfile.
        launchUserDetails(context, userId)
    }

    @JvmStatic
    fun openProfile(context: Context?, userId: Long) {
        // A null context makes this a no-op instead of a crash.
        if (context != null) openUserProfile(context, userId)
    }

    /**
     * Opens the profile of a user id given as text; the user name, when given, is passed on to the profile.
     */
    @JvmStatic
    fun openProfile(context: Context?, userId: String?, userName: String?) {
        // The id must parse as a Long: "123" opens user 123, while "abc", "" or null return before
        // anything happens, and the context is checked only after that.
        val id = userId?.toLongOrNull() ?: return
        if (context == null) return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("INTENT_EXTRA_USER_ID", id)
        // The user name may be null and is stored as a null extra in that case.
        intent.putExtra("INTENT_EXTRA_USER_NAME", userName)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openWebPage(context: Context, url: String?, title: String? = null) {
        // @JvmOverloads gives Java callers a two-argument version in which the title is null.
        openHtmlContentV2(context, url, title)
    }

    /** The survey that a work-in-progress notification names, as its web page. */
    @JvmStatic
    fun launchSurvey(context: Context, surveyId: String) {
        // The survey id is placed into a fixed survey address, which opens in the V2 in-app web
        // screen with no title.
        openHtmlContentV2(context, "https://www.portfolio.example/survey/$surveyId", null)
    }

    /**
     * The About screen, which lists the app's web pages (terms, privacy, licences).
     */
    @JvmStatic
    fun launchAboutWebPage(context: Context, title: String?) {
        // Only the title is passed on; the About screen supplies its own list of pages.
        val intent = Intent(context, SettingsAboutActivity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("INTENT_EXTRA_TITLE", title)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) {
        // A null url gives a null Uri, which is handed to openUri unchanged.
        openUri(context, url?.let { Uri.parse(it) })
    }

    @JvmStatic
    fun openTool(activity: BehanceAbstractActivity, projectToolModel: ProjectToolModel?) {
        openDalmeVio(activity, projectToolModel)
    }

    @JvmStatic
    fun openProjectPublish(context: Context, listener: IProjectPublishListener?) {
        // openProjectPublish and launchProjectEditor differ from publishProject only in name, so
        // they share its receiver handling and analytics.
        publishProject(context, listener)
    }

    @JvmStatic
    fun launchProjectEditor(context: Context, listener: IProjectPublishListener?) {
        publishProject(context, listener)
    }

    /**
     * Opens the main screen on its search tab, where the featured galleries are.
     */
    @JvmStatic
    fun launchFeatured(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.setPackage(context.packageName)
        intent.putExtra("BUNDLE_SEARCH_TAB", true)
        context.startActivity(intent)
    }

    /**
     * The system's details screen of this app (permissions, notifications).
     */
    @JvmStatic
    fun openOsSettings(context: Context) {
        // Uri.fromParts builds a "package:" URI with this app's package name, which the system
        // details screen uses to pick the app to show.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }

    @JvmStatic
    fun openAppSettings(context: Context) {
        // Plain alias of openOsSettings.
        openOsSettings(context)
    }

    /**
     * Starts the main screen again with the given intent flags; a forced start also closes the caller.
     */
    @JvmStatic
    fun openActivityWithFlag(activity: Activity, flags: Int, isForced: Boolean) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.setPackage(activity.packageName)
        // addFlags ORs the given bits onto the intent, so callers can combine several flags in one
        // Int.
        intent.addFlags(flags)
        activity.startActivity(intent)
        // When isForced is false, the caller stays in the stack below the new MainActivity.
        if (isForced) activity.finish()
    }

    /**
     * Restarts the main screen in a new task, so that it is built again for the new user state.
     */
    @JvmStatic
    fun changeActivityReload(activity: Activity) {
        // NEW_TASK together with CLEAR_TASK removes every activity of the task and starts
        // MainActivity as its new root; the forced finish also closes the caller.
        openActivityWithFlag(activity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, true)
    }

    /**
     * The in-app web page screen, under the names its callers use; a jump URL built by
     * IMSJumpTokenUtil opens the same way.
     */
    @JvmStatic
    fun launchWebView(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    /**
     * This and each of the following one-line web functions through openWithJumpToken forward the
     * URL and title unchanged to openHtmlContentV2, so they behave identically.
     */
    @JvmStatic
    fun launchWebViewActivity(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    @JvmStatic
    fun openWebView(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    @JvmStatic
    fun openMobileWebView(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    @JvmStatic
    fun openUrl(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    @JvmStatic
    fun launchURL(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    @JvmStatic
    fun toWebView(context: Context, url: String?, title: String?) = openHtmlContentV2(context, url, title)

    /**
     * Jump URLs are opened like any other URL; no token is read or added here.
     */
    @JvmStatic
    fun launchJumpUrl(context: Context, jumpUrl: String?, title: String?) = openHtmlContentV2(context, jumpUrl, title)

    @JvmStatic
    fun openWithJumpToken(context: Context, jumpUrl: String?, title: String?) = openHtmlContentV2(context, jumpUrl, title)

    /**
     * Alias of openUri, including its silent no-op when no app can handle the URI.
     */
    @JvmStatic
    fun launchUri(context: Context, uri: Uri?) = openUri(context, uri)

    /** A user's profile, under the names its callers use. */
    @JvmStatic
    fun launchUserProfile(context: Context, userId: Long) = openUserProfile(context, userId)

    @JvmStatic
    fun launchUserProfileActivityWithId(context: Context?, userId: Long) {
        // A null context makes this a no-op; otherwise it opens the profile with no back stack,
        // like openUserProfile.
        if (context != null) openUserProfile(context, userId)
    }

    @JvmStatic
    fun launchProfileActivity(context: Context, userId: Long) = openUserProfile(context, userId)

    /**
     * These two aliases go through launchUserDetails and so put MainActivity beneath the profile,
     * unlike launchUserProfile and launchProfileActivity above.
     */
    @JvmStatic
    fun openUserDetailsActivity(context: Context, userId: Long) = launchUserDetails(context, userId)

    @JvmStatic
    fun openProfileActivity(context: Context, userId: Long) = launchUserDetails(context, userId)

    /** A project, under the names its callers use. */
    @JvmStatic
    @JvmOverloads
    fun launchProjectDetails(context: Context?, projectId: String?, password: String? = null, openForResult: Boolean = false) {
        // @JvmOverloads gives Java callers versions without the password or the result flag; a
        // null context makes the call a no-op.
        if (context != null) openProjectWithPassword(context, projectId, password, openForResult)
    }

    @JvmStatic
    fun launchProject(context: Context?, projectId: String?, password: String?, openForResult: Boolean) =
        launchProjectDetails(context, projectId, password, openForResult)

    /**
     * Alias of openProject: no password and not for a result.
     */
    @JvmStatic
    fun launchProjectFragment(context: Context, projectId: String?) = openProject(context, projectId)

    /** The followers (isFollower) or following list of a user or team. */
    @JvmStatic
    fun launchUserFollowActivity(activity: FragmentActivity?, userId: Long, isFollower: Boolean, isTeam: Boolean) {
        // The null check on activity is the only addition to openUserFollow, whose result still
        // comes back with request code 11001.
        if (activity != null) openUserFollow(activity, userId, isFollower, isTeam)
    }

    @JvmStatic
    fun launchUserFollow(activity: FragmentActivity?, userId: Long, isFollower: Boolean, isTeam: Boolean) =
        launchUserFollowActivity(activity, userId, isFollower, isTeam)

    @JvmStatic
    fun launchFollowList(activity: FragmentActivity?, userId: Long, isFollower: Boolean, isTeam: Boolean) =
        launchUserFollowActivity(activity, userId, isFollower, isTeam)

    /** A user's statistics. */
    @JvmStatic
    fun launchStatisticDetails(activity: FragmentActivity?, userId: Long, isPro: Boolean) {
        // The null check on activity is the only addition to openStatistics.
        if (activity != null) openStatistics(activity, userId, isPro)
    }

    @JvmStatic
    fun launchProfileStats(activity: FragmentActivity?, userId: Long, isPro: Boolean) =
        launchStatisticDetails(activity, userId, isPro)

    /** A user's freelance services. */
    @JvmStatic
    fun launchServices(context: Context, args: ServiceInfoArgs) = openServices(context, args)

    @JvmStatic
    fun launchServiceInfo(context: Context, args: ServiceInfoArgs) = openServices(context, args)

    @JvmStatic
    fun launchServiceInfoActivity(context: Context, args: ServiceInfoArgs) = openServices(context, args)

    /** The project editor for a new project; the listener hears of its publication. */
    @JvmStatic
    fun launchCreateProject(context: Context, listener: IProjectPublishListener?) = publishProject(context, listener)

    /**
     * Each alias here starts the new-project editor through publishProject, with the same receiver
     * and analytics behaviour.
     */
    @JvmStatic
    fun launchAddProject(context: Context, listener: IProjectPublishListener?) = publishProject(context, listener)

    @JvmStatic
    fun openEditProfile(context: Context?, baseProfileFragment: BaseProfileFragment<*>?) {
        // BaseProfileFragment is accepted where editProfile expects an
        // IBehanceSDKEditProfileListener, so the fragment also receives edit-profile callbacks; a
        // null context does nothing.
        if (context != null) editProfile(context, baseProfileFragment)
    }

    /** The projects tagged with the tag. */
    @JvmStatic
    fun launchSearchProjectForTag(context: Context, tag: String) {
        // Same extra as openSearchTag, but any Context is accepted.
        val intent = Intent(context, SearchTagActivity::class.java)
        intent.putExtra("ARG_TAG", tag)
        context.startActivity(intent)
    }

    /** The main screen's search tab, where exploring starts. */
    @JvmStatic
    fun launchExplore(context: Context) = openSearchTab(context)

    /** A proposal answering a service inquiry or a brief, from the thread it came in. */
    @JvmStatic
    fun launchServiceInquiryAcceptance(context: Context, requestData: InboxServiceInquiryData, recipientId: String, recipientName: String, threadId: String) =
        createServiceProposal(context, requestData, recipientId, recipientName, threadId)

    /**
     * Forwards unchanged; a null requestData still opens the proposal screen, with a null brief
     * info.
     */
    @JvmStatic
    fun launchFreelanceBriefAcceptance(context: Context, requestData: FreelanceBriefPublicInfo?, recipientId: String?, recipientName: String, threadId: String) =
        createBriefProposal(context, requestData, recipientId, recipientName, threadId)

    /** The freelance project reviews of a user. */
    @JvmStatic
    fun launchCompletedProjects(context: Context, userId: Long, navigateToProfileOnCTA: Boolean) =
        openFreelanceReviews(context, userId, navigateToProfileOnCTA)

    /** A moodboard of the profile's moodboards tab. */
    @JvmStatic
    fun openExternalPage(moodboardId: Int, context: Context) = openMoodboard(moodboardId, context)

    /** The sign-in screen, for the dialog that asks a signed-out user to sign in. */
    @JvmStatic
    fun launchLoginActivity(context: Context) = login(context)

    /** The profile of a user or project owner of the older screens. */
    @JvmStatic
    fun launchUserProfileActivity(context: Context?, user: com.telvono.common.dto.BehanceUserDTO?) {
        // The legacy DTO's id is converted with toLong before opening; if either argument is null,
        // nothing happens.
        if (context != null && user != null) openUserProfile(context, user.id.toLong())
    }

    /** The project of the older screens. */
    @JvmStatic
    fun launchProjectDetailsActivity(context: Context?, project: com.telvono.common.dto.ProjectDTO?) {
        // The legacy project's id is passed through openProject, so an empty id opens nothing.
        if (context != null && project != null) openProject(context, project.id)
    }

    /** The page of the gallery or site that featured a project, from the project's ribbons. */
    @JvmStatic
    fun launchActivityForFeature(activity: FragmentActivity?, feature: com.telvono.common.dto.FeaturedDTO?) {
        // The feature's site URL and name become the URL and title of the V2 web screen.
        if (activity != null && feature != null) openHtmlContentV2(activity, feature.siteUrl, feature.siteName)
    }

    /**
     * With no drafts fragment, the publish receiver registered by editProject notifies no
     * listener.
     */
    @JvmStatic
    fun launchEditProjectActivity(activity: FragmentActivity, projectId: String?) = editProject(activity, projectId, null)

    /**
     * The new-project editor with no listener, so nothing hears of the publication.
     */
    @JvmStatic
    fun launchAddProjectActivity(context: Context) = publishProject(context, null)

    /** A proposal answering a service inquiry or a brief of an inbox thread; nothing opens without one. */
    @JvmStatic
    fun launchServiceInquiry(context: Context, data: InboxServiceInquiryData?, recipientId: String, recipientName: String, threadId: String) {
        // Unlike launchFreelanceBrief below, a null payload here means nothing opens at all.
        if (data != null) createServiceProposal(context, data, recipientId, recipientName, threadId)
    }

    @JvmStatic
    fun launchFreelanceBrief(context: Context, info: FreelanceBriefPublicInfo?, recipientId: String?, recipientName: String, threadId: String) =
        createBriefProposal(context, info, recipientId, recipientName, threadId)

    /** The settings screen of the signed-in user. */
    @JvmStatic
    fun launchSettingsActivity(context: Context) {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    /** The app's settings screen, under the name the first-version screens use. */
    @JvmStatic
    fun launchAppSettingsActivity(context: Context) = launchSettingsActivity(context)

    /** A team's page; its members also get the options to update it. */
    @JvmStatic
    fun launchTeamDetailsActivity(context: Context, team: TeamDTO, showUpdateTeamOptions: Boolean) {
        val intent = Intent(context, TeamDetailsActivity::class.java)
        intent.setPackage(context.packageName)
        // The team id is stored as a Long, so the team screen must read it as a Long.
        intent.putExtra("INTENT_EXTRA_TEAM_ID", team.id.toLong())
        intent.putExtra("INTENT_EXTRA_SHOW_UPDATE_TEAM_OPTIONS", showUpdateTeamOptions)
        context.startActivity(intent)
    }

    /** The brief a proposal answers, shown over the proposal screen. */
    @JvmStatic
    fun launchBriefDetails(activity: FragmentActivity, briefInfo: FreelanceBriefPublicInfo) {
        val fragment = BriefDetailFragment()
        // The brief travels as a Parcelable in the fragment's arguments; the fragment is shown as
        // a dialog under BRIEFS_DIALOG_TAG, the tag the fragment manager uses to find it again.
        fragment.arguments = Bundle().apply { putParcelable("ARG_BRIEF", briefInfo) }
        BriefDetailFragment.showBriefDetail(fragment, activity.supportFragmentManager, "BRIEFS_DIALOG_TAG")
    }

    /** The screen updating a published proposal, started from its payment request. */
    @JvmStatic
    fun startThread(context: Context, project: FreelanceProject, recipientId: String, recipientName: String, threadId: String) =
        editProposal(context, project, recipientId, recipientName, threadId)

    /** The freelance or full-time hiring flows, for hiring the user. */
    @JvmStatic
    fun launchFreelanceJob(context: Context, user: BehanceUser) {
        // Each hiring screen builds its own intent from the user through its getIntent factory, so
        // the extra keys live in that activity.
        context.startActivity(FreelanceJobActivity.getIntent(context, user))
    }

    @JvmStatic
    fun launchFulltimeJob(context: Context, user: BehanceUser) {
        context.startActivity(FulltimeJobActivity.getIntent(context, user))
    }

    /** The Adobe Live stream, or a replay of one, in the given content language. */
    @JvmStatic
    fun launchAdobeLiveStream(context: Context, language: String?) {
        val liveIntent = Intent(context, LiveStreamingActivity::class.java)
        liveIntent.setPackage(context.packageName)
        // The live variant sets only the video type and language; the replay variant below also
        // passes the video id.
        liveIntent.putExtra("ARG_VIDEO_TYPE", "AdobeLive")
        liveIntent.putExtra("ARG_CONTENT_LANGUAGE", language)
        context.startActivity(liveIntent)
    }

    @JvmStatic
    fun launchAdobeReplayStream(context: Context, videoId: String, language: String?) {
        val liveIntent = Intent(context, LiveStreamingActivity::class.java)
        liveIntent.setPackage(context.packageName)
        liveIntent.putExtra("ARG_VIDEO_ID", videoId)
        liveIntent.putExtra("ARG_VIDEO_TYPE", "AdobeReplay")
        liveIntent.putExtra("ARG_CONTENT_LANGUAGE", language)
        context.startActivity(liveIntent)
    }

    /** The list of clouds to pick the default one from; the activity answers to [requestCode]. */
    @JvmStatic
    fun launchAdobeCloudSelectionActivity(activity: Activity, requestCode: Int) {
        // No extras are sent; the picked cloud comes back through onActivityResult with the
        // caller's requestCode.
        activity.startActivityForResult(Intent(activity, BehanceSDKAdobeCloudSelectionActivity::class.java), requestCode)
    }

    /**
     * Asks the stories host to open the viewer: the OPEN_STORIES broadcast that
     * StoriesBroadcastReceiver reads, with the story to start at and where it was opened from.
     */
    @JvmStatic
    fun launchStoriesFragment(context: Context, initialPosition: Int, showNextUnviewed: Boolean, adminView: Boolean,
                              fromProfile: Boolean, carouselPosition: Int, storyId: Int) {
        // This is a local broadcast, not an activity start: only a receiver already registered for
        // this action with the process-wide LocalBroadcastManager gets it, and if none is
        // registered nothing happens.
        val intent = Intent("com.telvono.network.intent.action.OPEN_STORIES")
        intent.putExtra("INITIAL_POSITION_INTENT_ARG", initialPosition)
        intent.putExtra("STORY_VIEWED_INTENT_ARG", showNextUnviewed)
        intent.putExtra("STORY_ADMIN_VIEW_ARG", adminView)
        intent.putExtra("STORY_FROM_PROFILE_ARG", fromProfile)
        // The carousel position travels as a top-level extra, while the story arguments go
        // alongside it as separate extras.
        intent.putExtra("com.telvono.network.intent.extra.CAROUSEL_POSTION", carouselPosition)
        intent.putExtra("STORY_ID_INTENT_ARG", storyId)
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }

    /** The stories viewer for a category's story (a tag, a video or a location), by its content id. */
    @JvmStatic
    fun launchStoriesFragmentForCategory(context: Context, category: String, contentId: String, initialPosition: Int,
                                         carouselPosition: Int) {
        val bundle = Bundle()
        bundle.putInt("INITIAL_POSITION_INTENT_ARG", initialPosition)
        bundle.putString("STORY_CATEGORY_ARG", category)
        bundle.putString("STORY_CONTENT_ID_ARG", contentId)
        val intent = Intent("com.telvono.network.intent.action.OPEN_STORIES")
        // Here the story arguments are nested in a bundle under STORIES_BUNDLE, but the carousel
        // position stays top-level, so the receiver must read both places.
        intent.putExtra("STORIES_BUNDLE", bundle)
        intent.putExtra("com.telvono.network.intent.extra.CAROUSEL_POSTION", carouselPosition)
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }

    /** Asks the stories host to open the camera (CREATE_STORY), from the carousel's add button. */
    @JvmStatic
    fun launchWIPCamera(context: Context) {
        val intent = Intent("com.telvono.network.intent.action.CREATE_STORY")
        // The source extra is always "carousel" from this method.
        intent.putExtra("com.telvono.network.intent.extra.SOURCE", "carousel")
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }

    /**
     * The screen that starts a new message thread; it grows out of the new-message button when
     * [useFabAnimation] is set and answers to [requestCode] with RESULT_CODE_NEW_MESSAGE_CREATED.
     */
    @JvmStatic
    fun launchCreateNewMessageActivity(activity: Activity, useFabAnimation: Boolean, requestCode: Int) {
        val intent = Intent(activity, CreateNewMessageThreadActivity::class.java)
        // The result code named in the doc comment arrives in the caller's onActivityResult under
        // the given requestCode.
        intent.putExtra(CreateNewMessageThreadActivity.BUNDLE_KEY_USE_FAB_ANIMATION, useFabAnimation)
        activity.startActivityForResult(intent, requestCode)
    }

    /** The new-message screen with the given extras, e.g. its preselected recipients. */
    @JvmStatic
    fun launchCreateNewMessageActivity(activity: Activity, extras: Bundle) {
        val intent = Intent(activity, CreateNewMessageThreadActivity::class.java)
        // All of the caller's extras are copied as they are; nothing is added and no result is
        // requested.
        intent.putExtras(extras)
        activity.startActivity(intent)
    }

    /** A member's connections: their followers, the people they follow and their teams. */
    @JvmStatic
    fun launchUserConnectionsActivity(activity: FragmentActivity?, userId: Int, userFirstName: String?) {
        // A null activity returns before the intent is built, and the Elvis return lets the
        // compiler treat activity as non-null below.
        val intent = Intent(activity ?: return, UserConnectionsActivity::class.java)
        intent.putExtra(UserConnectionsActivity.INTENT_EXTRA_CONNECTIONS_USER_ID, userId)
        intent.putExtra(UserConnectionsActivity.INTENT_EXTRA_CONNECTIONS_USER_NAME, userFirstName)
        activity.startActivity(intent)
    }

    /** The details of a job of the legacy job search, by its id. */
    @JvmStatic
    fun launchJobDetailsActivity(context: Context, jobId: String?) {
        // The job id may be null and is then stored as a null extra.
        val intent = Intent(context, JobsDetailsActivity::class.java)
        intent.putExtra("INTENT_EXTRA_JOB_ID", jobId)
        context.startActivity(intent)
    }

    /** A gallery's projects (and, for a curated gallery, its people) in the legacy gallery screen. */
    @JvmStatic
    fun launchCuratedGalleryDetailsActivity(context: Context?, gallery: com.telvono.common.dto.AbstractCuratedGalleryDTO?) {
        if (context == null || gallery == null) return
        // The gallery type depends on the object's runtime class, checked in order: an
        // OrganizationDTO gives ORGANIZATION, a ServedSitesDTO gives SERVED_SITE, and anything
        // else gives CURATED.
        val galleryType = when (gallery) {
            is com.telvono.common.dto.OrganizationDTO -> com.telvono.common.dto.enums.GalleryType.ORGANIZATION
            is com.telvono.common.dto.ServedSitesDTO -> com.telvono.common.dto.enums.GalleryType.SERVED_SITE
            else -> com.telvono.common.dto.enums.GalleryType.CURATED
        }
        val intent = Intent(context, CuratedGalleryDetailsActivity::class.java)
        intent.putExtra("INTENT_EXTRA_CURATED_GALLERY", gallery)
        // The type is sent by its enum name, for example "SERVED_SITE", not as the enum value
        // itself.
        intent.putExtra("INTENT_EXTRA_CURATED_GALLERY_TYPE", galleryType.name)
        intent.putExtra("INTENT_EXTRA_CURATED_GALLERY_TITLE", gallery.name)
        context.startActivity(intent)
    }

    /** The projects of a collection, in the legacy collection screen. */
    @JvmStatic
    fun launchCollectionDetailsActivity(context: Context, collection: com.telvono.common.dto.BehanceCollectionDTO) {
        val intent = Intent(context, CollectionDetailsActivity::class.java)
        // The whole collection DTO is passed as the only extra.
        intent.putExtra("INTENT_EXTRA_COLLECTION_DTO", collection)
        context.startActivity(intent)
    }

    /** The projects [owner] appreciated, shown in the legacy collection screen as one of theirs. */
    @JvmStatic
    fun launchAppreciatedProjectsCollectionDetailsActivity(context: Context, owner: com.telvono.common.dto.BehanceUserDTO,
                                                           collection: com.telvono.common.dto.BehanceCollectionDTO) {
        val intent = Intent(context, CollectionDetailsActivity::class.java)
        intent.putExtra("INTENT_EXTRA_COLLECTION_DTO", collection)
        // This flag, together with the owner's id and display name, tells the same collection
        // screen used by launchCollectionDetailsActivity to present the appreciated projects as
        // the owner's.
        intent.putExtra("INTENT_EXTRA_APPRECIATED_PROJECTS_COLLECTION", true)
        intent.putExtra("INTENT_EXTRA_USER_ID", owner.id)
        intent.putExtra("INTENT_EXTRA_USER_DISPLAY_NAME", owner.displayName)
        context.startActivity(intent)
    }

    @JvmField
    val logger = Logger(BehanceActivityLauncher::class.java)

    /** The publish receiver of the most recently started editor, if still registered. */
    private var publishReceiver: WeakReference<ProjectPublishBroadcastReceiver>? = null

    private fun releasePublishReceiver(context: Context) {
        // The receiver is unregistered only while the weak reference still resolves, through the
        // same application-context LocalBroadcastManager used to register it.
        publishReceiver?.get()?.let { LocalBroadcastManager.getInstance(context.applicationContext).unregisterReceiver(it) }
        // The field is cleared either way, so a second call, or a call before any editor was
        // started, does nothing.
        publishReceiver = null
    }
}
