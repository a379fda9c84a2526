/*
 * Routes a tap to one of many handlers, chosen by an integer kind fixed at construction. onClick
 * casts the target and payload to the types that kind expects. It then either forwards the payload
 * to a listener held by the target, or does the work itself: it logs an analytics event and opens
 * a web page, shows a report dialog, picks a draft warning or launches project details. The three
 * constructor values are read-only, so one instance does the same thing on every click. Any kind
 * without its own branch falls through to the final branch.
 */
package app.click

import android.os.Bundle
import android.view.View
import app.graphql.ParcelAndStringHelpers
import com.telvono.behancefoundation.analytics.AdobeAnalyticsEngine
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.project.PrivacyLevel
import com.telvono.behancefoundation.networking.WebServiceUtility
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.BehanceAnalyticsEngine
import com.telvono.network.analytics.FirebaseAnalyticsEngine
import com.telvono.network.ui.utils.BehanceActivityLauncher
import org.apache.http.client.utils.URIBuilder

// Click listener shared by many views: [kind] selects the handler, [target] and [payload] are the values it works on.
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    /**
     * Each kind expects fixed types for target and payload; a kind paired with the wrong objects
     * throws ClassCastException on the cast rather than doing nothing. Kinds 4 to 7 (inbox payment,
     * receipt, search-result and proposal cards) are not used: those view holders handle the taps
     * themselves.
     */
    override fun onClick(view: android.view.View) {
        // No branch reads the view argument; everything comes from target and payload. Any kind
        // not listed here, such as 4 to 7, 11, 21 or a negative number, reaches the else branch
        // and must then carry a Function0 and a NetworkErrorSnackBar.
        when (kind) {
            0     -> (target as com.telvono.network.hire.adapter.HireMeTimelineAdapter).onTimelineOptionClickListener.onTimelineOptionClick((payload as com.telvono.behancefoundation.data.hireme.HireTimelineOption))
            1     -> (target as com.telvono.network.hire.adapter.ServicesSearchViewHolder).onServiceClickListener.invoke(payload as com.telvono.behancefoundation.data.services.FreelanceService)
            2     -> (target as com.telvono.network.immersivefeed.adapter.ContentFeedViewHolder).onPremiumClicked.invoke(payload as com.telvono.behancefoundation.data.project.Project)
            3     -> run {
    val element = target as com.telvono.network.inbox.data.InboxThreadMessage
    val viewHolder = payload as com.telvono.network.inbox.ui.viewholders.InboxAttachmentPlaceholderMessageViewHolder
    // A missing attachment placeholder, or one whose placeholder is null, becomes an empty string,
    // so all three analytics calls below still get a non-null value under the same key.
    val placeholderMessage = element.attachmentPlaceholder?.placeholder ?: ""
    // Adobe Analytics Engine
    val analyticsEngine: AdobeAnalyticsEngine? = AnalyticsManager.adobeEngine
    // Each engine is read from AnalyticsManager and may be null. A null engine skips only its own
    // event; the other events and the web view launch still run.
    analyticsEngine?.trackEvent(
        "DEEPLINK_TO_WEB_VIEW_THREAD",
        HashMap<String, String>().apply {
            put("placeholder_message", placeholderMessage)
        }
    )
    // Behance Logger
    val behanceEngine: BehanceAnalyticsEngine? = AnalyticsManager.behanceEngine
    if (behanceEngine != null) {
        val channelId = BehanceLoggerChannel.ANALYTICS.id
        val attributes = HashMap<String, Any?>()
        attributes["behance_level"] = BehanceLoggerLevel.INFO
        attributes["behance_channel"] = channelId
        attributes["placeholder_message"] = placeholderMessage
        // The channel id is passed both as an argument and inside the attribute map, next to the
        // INFO level. This event name is lower-case, while the other two engines get the
        // upper-case form.
        ParcelAndStringHelpers.trackAnalyticsEvent(channelId!!, "deeplink_to_web_view_thread", attributes, behanceEngine, true)
    }
    // Firebase Analytics Engine
    val firebaseEngine: FirebaseAnalyticsEngine? = AnalyticsManager.firebaseEngine
    // Firebase takes a Bundle rather than a map, so the same single key is written with putString.
    firebaseEngine?.logEvent(
        "DEEPLINK_TO_WEB_VIEW_THREAD",
        Bundle().apply<Bundle> {
            putString("placeholder_message", placeholderMessage)
        }
    )
    // Open Web View
    val context = viewHolder.itemView.context
    val threadId = element.threadId
    val builder = URIBuilder().apply {
        scheme = "https"
        host = WebServiceUtility.getDomain()
        path = "/inbox/${threadId}"
    }
    val url = builder.build().toString()
    BehanceActivityLauncher.launchWebView(context, url, "")
}
            8     -> run {
    val holder = target as com.telvono.network.inbox.ui.viewholders.InboxThreadMessagesViewHolder
    val threadId = payload as kotlin.String
    val context = holder.itemView.context
    // The item view's context is cast to Activity, so this branch throws ClassCastException for a
    // holder whose context is not an Activity. The report is filed under "inboxThread" with the
    // thread id from the payload.
    val reportUtility = com.telvono.beprojects.utils.ReportUtility(context as android.app.Activity, "inboxThread",
        threadId, "")
    // A new ReportUtility is built on every tap, so these settings never carry over between
    // clicks. Both are assigned before showReportDialog is called.
    reportUtility.useMaterialDialog = true
    reportUtility.themeId = 2132148834
    reportUtility.showReportDialog()
}
            // Only the thread's id reaches the listener, not the whole InboxThread.
            9     -> (target as com.telvono.network.inbox.ui.viewholders.InboxThreadSearchResultViewHolder).resultClickListener.invoke((payload as com.telvono.network.inbox.data.InboxThread).id)
            10    -> (target as com.telvono.network.inbox.ui.viewholders.NewMessageRecipientViewHolder).onContactClickListener.invoke(payload as com.telvono.behancefoundation.data.user.BehanceUser)
            // Kind 11 (unfollowing from the recipients info sheet) is left out: nothing constructs it.
            12    -> (target as com.telvono.network.jobs.ui.adapters.JobAttachmentFilesAdapter).onItemClick.invoke(payload as com.telvono.behancefoundation.data.jobs.JobFreelanceAttachmentFile)
            // Unlike kind 14, this branch opens the project with no schedule or privacy check.
            13    -> (target as com.telvono.network.profile.ui.viewholders.ProfileAppreciateViewHolder).projectListActionListener.onProjectClicked((payload as com.telvono.network.profile.data.viewItem.ProjectViewItem).id)
            // As in kinds 3 and 19, the roles are swapped compared with most kinds: the item is
            // the target and the view holder is the payload.
            14    -> run {
    val element = target as com.telvono.network.profile.data.viewItem.ProjectViewItem
    val viewHolder = payload as com.telvono.network.profile.ui.viewholders.ProfileDraftViewHolder
    val profileDraftActionsListener = viewHolder.projectListActionListener
    // Privacy is compared as a string against the enum names. Worked cases: an empty schedule with
    // privacy "PASSWORD" shows the privacy warning; a non-empty schedule with "PASSWORD" shows
    // only the scheduled warning; an empty schedule with any other level opens the project.
    val scheduledTime = element.scheduledTime
    val projectId = element.id
    // A scheduled draft takes precedence over privacy. PASSWORD or UNDISCOVERABLE then counts as
    // private, and anything else opens the project. A null schedule is treated the same as an
    // empty one.
    if (!scheduledTime.isNullOrEmpty()) { profileDraftActionsListener.showScheduledProjectWarning() }
    else if (element.privacyLevel == PrivacyLevel.PASSWORD.name || element.privacyLevel == PrivacyLevel.UNDISCOVERABLE.name) { profileDraftActionsListener.showUneditablePrivacyWarning() }
    else { profileDraftActionsListener.onProjectClicked(projectId) }
}
            // The same payload is cast three times. The listener gets the milestone item plus its
            // featured milestone's gallery-featured id and project id; both are null when
            // featuredMilestone is null. Kinds 16 and 18 do the same for other holders.
            15    -> (target as com.telvono.network.profile.ui.viewholders.ProfileLatestMilestoneViewHolder).onMilestoneClickedListener.onMilestoneClicked((payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem),
        (payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem).featuredMilestone
            ?.galleryFeaturedId,
        (payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem).featuredMilestone
            ?.projectId)
            16    -> (target as com.telvono.network.profile.ui.viewholders.ProfileMilestonesGridItemViewHolder).onMilestoneClickedListener.onMilestoneClicked((payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem),
        (payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem).featuredMilestone
            ?.galleryFeaturedId,
        (payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem).featuredMilestone
            ?.projectId)
            // Only the heading's milestoneType reaches the listener.
            17    -> (target as com.telvono.network.profile.ui.viewholders.ProfileMilestonesHeaderViewHolder).onHeadingClickListener.invoke((payload as com.telvono.network.profile.data.ProfileMilestonesAdapterItem.MilestoneHeading).milestoneType)
            18    -> (target as com.telvono.network.profile.ui.viewholders.ProfileMilestonesItemViewHolder).onMilestoneClickedListener.onMilestoneClicked((payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem),
        (payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem).featuredMilestone
            ?.galleryFeaturedId,
        (payload as com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem).featuredMilestone
            ?.projectId)
            19    -> run {
    val element = target as com.telvono.behancefoundation.data.profile.ProfileMoodboard
    val viewHolder = payload as com.telvono.network.profile.ui.viewholders.ProfileMoodboardsViewHolder
    // A moodboard whose id is null is ignored, so the tap does nothing. A present id is converted
    // with toInt() before it reaches the listener.
    element.id?.let {
        viewHolder.projectListActionListener.onMoodboardClicked(it.toInt())
    }
}
            // Only the VideoViewItem's id is passed on.
            20    -> (target as com.telvono.network.profile.ui.viewholders.ProfileVideoViewHolder).projectListActionListener.onVideoClicked((payload as com.telvono.network.profile.data.viewItem.VideoViewItem).id)
            // Kind 21 (a service timeline option, which ServiceTimelineAdapter handles itself) is left out: nothing constructs it.
            22    -> (target as com.telvono.network.services.adapter.ServicesViewHolder).onViewInquireClickListener.invoke(payload as com.telvono.behancefoundation.data.services.FreelanceService)
            23    -> (target as com.telvono.network.services.adapter.WorkServicesViewHolder).onViewInquireClickListener.invoke(payload as com.telvono.behancefoundation.data.services.FreelanceService)
            // Only the project's id is forwarded, through the holder's listener.
            24    -> (target as com.telvono.network.tools.adapter.ProjectDalmeVioAdapter.ProjectsToolHolder).listener.onItemClick((payload as com.telvono.behancefoundation.data.project.Project).id)
            25    -> run {
    val adapter = target as com.telvono.network.ui.adapters.ForYouRecyclerViewAdapter
    val project = payload as com.telvono.behancefoundation.data.project.Project
    // This branch launches project details directly with the adapter's context instead of going
    // through a listener. The id is passed as a string, with null and true as the remaining
    // arguments.
    com.telvono.network.ui.utils.BehanceActivityLauncher.launchProjectDetails(adapter.context,
        project.id.toString(), null, true)
}
            else  -> {
    // The callback is cast to a Function0 of any return type, and its result is discarded.
    val callback = target as kotlin.jvm.functions.Function0<*>
    val snackBar = payload as com.telvono.network.ui.snackbars.NetworkErrorSnackBar
    // The callback runs first, and the snackbar is dismissed only after it returns. If the
    // callback throws, the snackbar stays shown.
    callback.invoke()
    snackBar.dismiss()
}
        }
    }

}
