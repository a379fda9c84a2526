package com.telvono.network.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.network.R
import com.telvono.network.SearchAction
import com.telvono.network.asynctasks.GetTeamIdFromTeamNameAsyncTask
import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams
import com.telvono.network.asynctasks.params.GetUserIdFromUserNameAsyncTaskParams
import com.telvono.network.branch.BranchManager
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.ui.fragments.headless.BehanceLinkHandlerHeadlessFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.sdk.logger.Logger
import io.branch.referral.Branch
import java.util.regex.Pattern

/**
 * Serves as the headless fragment's callback target, since onCreate stores itself as the
 * fragment's linkHandlerActivity, and as the Branch init callback through uriCallback.
 */
open class BehanceLinkHandlerActivity :
        BehanceAbstractActivity(),
        BehanceLinkHandlerHeadlessFragment.Callbacks,
        BranchManager.BranchInitCallback {

    /**
     * Set in onCreate before any routing runs; uriCallback and fallbackToTeamLookup still access
     * it null-safely and do nothing with it when it is null.
     */
    var headlessFragment: BehanceLinkHandlerHeadlessFragment? = null

    var milestoneType: UserMilestoneType? = null
    var pendingCount: Int? = null
    var pendingId: Int? = null
    var handled = false

    /**
     * Open so subclasses can supply the link differently. A "branch" extra wins over the intent's
     * data URI whenever the key is present, even if its value is null.
     */
    open fun getDeepLinkString(intent: Intent): String? =
                intent.run {
                    if (hasExtra("branch")) {
                        getStringExtra("branch")
                    } else {
                        dataString
                    }
                }

    /**
     * Picks the routing path: true means uriCallback routes what Branch resolves, false means
     * uriCallback only records the URI. It stays false when onCreate returns early for
     * message-thread or local-notification intents.
     */
    var isBranchLink = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_behance_link_handler)

        // After the activity is recreated, the fragment manager restores the fragment under this
        // tag. Reusing it keeps its pending link and running task and avoids adding a second copy.
        headlessFragment =
                supportFragmentManager.findFragmentByTag("HEADLESS_FRAGMENT_TAG_BEHANCE_LINK_HANDLER")
                        as? BehanceLinkHandlerHeadlessFragment

        if (headlessFragment == null) {
            headlessFragment = BehanceLinkHandlerHeadlessFragment()
            supportFragmentManager.beginTransaction().apply {
                add(
                        headlessFragment!!,
                        "HEADLESS_FRAGMENT_TAG_BEHANCE_LINK_HANDLER"
                )
                // commit() is asynchronous, so the fragment may not be attached yet; the link on
                // the next step is assigned directly and doesn't wait for the transaction.
                commit()
            }
        }

        headlessFragment!!.linkHandlerActivity = this

        intent.run {
            // Uses contains, so any action string that includes this marker opens the thread. A
            // missing thread id extra becomes an empty string.
            if (action != null && action!!.contains("INTENT_ACTION.message_thread")) {
                openMessageThread(getStringExtra("INTENT_KEY.message_thread_id") ?: "")
                return
            }
            if (hasExtra("local_notif_extra")) {
                openMainAndForYou()
                return
            }

            // Stored on the fragment before routing so openPendingUrl and later callbacks can read
            // it. A null link leaves isBranchLink false and sends null to handleUrlPath, which
            // falls back to openPendingUrl.
            val deepLink = getDeepLinkString(this)
            headlessFragment?.pendingFlag = deepLink
            deepLink?.let {
                val uri = Uri.parse(it)
                isBranchLink =
                        uri.host == "behance.app.link" ||
                                uri.host == "behance-alternate.app.link" ||
                                uri.host == "behance.test-app.link" ||
                                uri.host == "behance-alternate.test-app.link" ||
                                uri.scheme == "behance"
            }

            // Branch links are resolved in uriCallback once the session is initialised
            if (!isBranchLink) {
                handleUrlPath(deepLink)
            }
        }
    }

    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Branch's reInit reads the activity's intent, so the new one is stored; its link decides,
        // as in onCreate, whether uriCallback routes what Branch resolves.
        setIntent(intent)
        // Uses the same host and scheme test as onCreate. A missing link yields false, so the
        // re-initialised session's callback only records the URI.
        isBranchLink = getDeepLinkString(intent)?.let { Uri.parse(it) }?.let { uri ->
            uri.host == "behance.app.link" ||
                    uri.host == "behance-alternate.app.link" ||
                    uri.host == "behance.test-app.link" ||
                    uri.host == "behance-alternate.test-app.link" ||
                    uri.scheme == "behance"
        } ?: false

        Log.i(BranchManager.TAG, "reInitSession")
        // Reads $deeplink_path from the referring params. A missing or empty value becomes null,
        // which uriCallback turns into openMainActivity for Branch links.
        Branch.sessionBuilder(this)
                .withCallback(Branch.BranchReferralInitListener { referringParams, _ ->
                    uriCallback(
                            referringParams?.optString("\$deeplink_path")
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { Uri.parse(it) })
                })
                .reInit()
    }

    public final override fun onStart() {
        super.onStart()

        Log.i(BranchManager.TAG, "initSession")
        // Runs on every start, after onCreate. For a Branch link this session callback is what
        // finally routes it, and it passes the intent's data URI to Branch.
        Branch.sessionBuilder(this)
                .withCallback(Branch.BranchReferralInitListener { referringParams, _ ->
                    uriCallback(
                            referringParams?.optString("\$deeplink_path")
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { Uri.parse(it) })
                })
                .withData(intent?.data)
                .init()
    }

    final override fun uriCallback(uri: Uri?) {
        // Overwrites the pending link with what Branch returned, or with null, even when the link
        // was not a Branch link.
        headlessFragment?.apply {
            pendingFlag = uri?.toString()
        }

        if (!isBranchLink) {
            return
        }

        if (uri == null) {
            openMainActivity()
            return
        }
        if (uri.scheme == "behance") {
            val clean = uri.buildUpon().clearQuery().build().toString()
            when {
                clean == "behance://os-settings" -> BehanceActivityLauncher.openAppSettings(this)
                clean == "behance://activity" -> openMainActivity()
                clean == "behance://profile/edit" -> {
                    val intent =
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    // The cleaned URI travels to MainActivity under the "uri" extra.
                    intent.putExtra(
                        "uri", clean
                    )
                    startActivity(intent)
                    closeLinkHandler()
                }
                clean == "behance://thisweekonbehance" ->
                        openMainAndForYou()
                clean == "behance://poweredby" ||
                        clean == "behance://galleries" ||
                        clean == "behance://featured" ->
                        BehanceActivityLauncher.launchFeatured(this)
                clean == "behance://gallery" ||
                clean == "behance://search" ->
                    dispatchSearch(SearchAction.SEARCH_PROJECT)
                matchesPattern("behance://gallery/users", clean) -> {
                    dispatchSearch(SearchAction.SEARCH_PEOPLE)
                }
                matchesPattern("behance://moodboard/([0-9]+)", clean) ||
                matchesPattern("behance://collections/gallery/([0-9]+)", clean) -> {
                    val paramId = uri.lastPathSegment ?: return openPendingUrl()
                    loadMoodboard(paramId)
                }
                matchesPattern("behance://project/([0-9]+)", clean) -> {
                    val paramId = uri.lastPathSegment ?: return openPendingUrl()
                    openProject(paramId)
                }
                // Opens the project in MainActivity in a new task, with a flag asking for the
                // share dialog, then hands off through closeLinkHandler. The comments route below
                // differs only in the flag it sets.
                matchesPattern("behance://project/share/([0-9]+)", clean) -> {
                    val paramId = uri.lastPathSegment ?: return openPendingUrl()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setPackage(packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = "INTENT_ACTION.open_project"
                    intent.putExtra("INTENT_KEY.project_id", paramId)
                    intent.putExtra("INTENT_EXTRA_OPEN_SHARE_DIALOG", true)
                    startActivity(intent)
                    closeLinkHandler()
                }
                matchesPattern("behance://project/comments/([0-9]+)", clean) -> {
                    val paramId = uri.lastPathSegment ?: return openPendingUrl()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setPackage(packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = "INTENT_ACTION.open_project"
                    intent.putExtra("INTENT_KEY.project_id", paramId)
                    intent.putExtra("INTENT_EXTRA_OPEN_COMMENTS", true)
                    startActivity(intent)
                    closeLinkHandler()
                }
                clean == "behance://publish/project" ||
                clean == "behance://add/project" -> {
                    // MainActivity is started before the project editor is launched with no
                    // project.
                    openMainActivity()
                    BehanceActivityLauncher.launchProjectEditor(this, null)
                }
                clean == "behance://inbox" -> openInbox()
                clean == "behance://inbox/compose" -> openNewMessage()
                matchesPattern("behance://thread/([^\\/ ]+)", clean) -> {
                    val uName = uri.lastPathSegment ?: return openPendingUrl()
                    openMessageThread(uName)
                }
                matchesPattern("behance://livestream/([^\\/ ])?", clean) -> {
                    val uName = uri.lastPathSegment ?: return openPendingUrl()
                    startActivity(
                            LiveStreamingActivity.createIntent(
                                    this,
                                    uName,
                                    false))
                    closeLinkHandler()
                }

                matchesPattern("behance://profile/share/([^\\?/ ]+)", clean) -> {
                    val paramId = uri.lastPathSegment ?: return openPendingUrl()
                    isProfileShare = true
                    fetchUserIdByName(paramId)
                }
                // Team links go through the same name lookup as profiles. fallbackToTeamLookup
                // starts the team lookup from a user-name params' name.
                matchesPattern("behance://profile/([^\\?/ ]+)", clean)
                        || matchesPattern("behance://team/([^\\?/ ]+)", clean) -> {
                    val paramId = uri.lastPathSegment ?: return openPendingUrl()
                    fetchUserIdByName(paramId)
                }
                else -> {
                    openMainActivity()
                }
            }
        } else {
            // Non-behance-scheme URIs, such as https links that Branch resolved, take the web-URL
            // route.
            handleUrlPath(uri.toString())
        }
    }

    fun handleUrlPath(urlString: String?) {
        // A local flag, separate from the property of the same name. Each branch sets it once the
        // link is routed; when it ends false, the final step calls openPendingUrl.
        var handled = false
        try {
            if (urlString == null || urlString.isEmpty()) {
                openPendingUrl()
                return
            }

            // Checked first, so any URL containing mw=1, even a search URL, opens MainActivity and
            // then the web page.
            if (urlString.contains("mw=1")) {
                handled = true
                openMainThenWebUrl(urlString)
            } else if (matchesPattern("\\/search([^\\/ ])?", urlString)) {
                handled = true
                applyUrlFilters(urlString)
                // Substring tests run in this order. For example /search/projects?content=teams
                // dispatches a project search because /projects is tested before content=teams.
                if (urlString.contains("/projects")) {
                    dispatchSearch(SearchAction.SEARCH_PROJECT)
                } else if (urlString.contains("content=teams")) {
                    dispatchSearch(SearchAction.SEARCH_TEAMS)
                }
                else if (urlString.contains("/users")) {
                    dispatchSearch(SearchAction.SEARCH_PEOPLE)
                } else if (urlString.contains("content=collections") ||
                        urlString.contains("/moodboards")
                ) {
                    dispatchSearch(SearchAction.SEARCH_COLLECTIONS)
                } else if (urlString.contains("/images")) {
                    dispatchSearch(SearchAction.SEARCH_IMAGES)
                } else {
                    dispatchSearch(SearchAction.SEARCH_PROJECT)
                }
            } else if (matchesPattern("\\/poweredby", urlString) || matchesPattern("\\/galleries([^\\/ ])?", urlString)) {
                handled = true
                // A trailing gallery id opens that gallery. /poweredby, or /galleries with nothing
                // after it, opens the featured screen.
                val contentId = extractSegmentAfter(urlString, "/galleries/")
                if (contentId != null && contentId.isNotEmpty()) {
                    openGallery(contentId)
                } else {
                    BehanceActivityLauncher.launchFeatured(this)
                }
            } else if (matchesPattern("\\/featured([^\\/ ])?", urlString)) {
                handled = true
                BehanceActivityLauncher.launchFeatured(this)
            } else if (matchesPattern("\\/gallery\\/([0-9]+)\\/([^\\/ ])+", urlString)) {
                val contentId = extractSegmentAfter(urlString, "/gallery/")
                if (contentId != null && contentId.isNotEmpty()) {
                    handled = true
                    openProject(contentId)
                }
            } else if (matchesPattern("\\/collection\\/([0-9]+)\\/([^\\/ ]+)", urlString)) {
                val contentId = extractSegmentAfter(urlString, "/collection/")
                if (contentId != null && contentId.isNotEmpty()) {
                    handled = true
                    loadMoodboard(contentId)
                }
            } else if (matchesPattern("\\/moodboard\\/([0-9]+)\\/([^\\/ ]+)", urlString)) {
                val contentId = extractSegmentAfter(urlString, "/moodboard/")
                if (contentId != null && contentId.isNotEmpty()) {
                    handled = true
                    loadMoodboard(contentId)
                }
            } else if (matchesPattern("\\/activity([^\\/ ])?", urlString)) {
                handled = true
                openMainActivity()
            } else if (matchesPattern("\\/following([^\\/ ])?", urlString)) {
                handled = true
                openFeedTab(OverallSearchTabItem.Following)
            } else if (matchesPattern("\\/for_you([^\\/ ])?", urlString)) {
                handled = true
                openFeedTab(OverallSearchTabItem.ForYou)
            } else if (matchesPattern("\\/portfolio\\/editor([^\\/ ])?", urlString)) {
                handled = true
                openMainActivity()
                BehanceActivityLauncher.launchProjectEditor(this, null)
            } else if (matchesPattern("\\/live/streamers", urlString)) {
                handled = true
                openMainThenWebUrl(urlString)
            } else if (matchesPattern("\\/live/videos/([^\\/ ]+)?", urlString)) {
                handled = true
                val uri = Uri.parse(urlString)
                // The video id may be null here; the content_language query value is passed along.
                openLiveVideo(extractSegmentAfter(urlString, "/videos/"),
                        uri.getQueryParameter("content_language"))
            } else if (matchesPattern("\\/videos\\/([^\\/ ]+)", urlString)) {
                handled = true
                val uName = extractSegmentAfter(urlString, "/videos/")
                // A null segment throws at uName!!; the catch below turns that into
                // openPendingUrl.
                startActivity(
                        LiveStreamingActivity.createIntent(
                                this@BehanceLinkHandlerActivity,
                                uName!!,
                                false))
                closeLinkHandler()
            } else if (matchesPattern("\\/live/adobelive?([^\\/ ])?", urlString)) {
                handled = true
                openMainThenWebUrl(urlString)
            } else if (matchesPattern("\\/live", urlString)) {
                handled = true
                openMainThenWebUrl(urlString)
            } else if (matchesPattern("\\/hire", urlString)) {
                handled = true
                BehanceActivityLauncher.launchFeatured(this)
            } else if (matchesPattern("\\/joblist", urlString) && BehanceGatekeeperUtil.isFeatureEnabled(
                    this,
                    BehanceGatekeeperFlags.mobile_android_jobsTabDev
                )
            ) {
                handled = true
                val intent = Intent(this, MainActivity::class.java)
                intent.setPackage(packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "INTENT_ACTION_OPEN_HIRE"
                startActivity(intent)
            } else if (matchesPattern("\\/inbox\\/compose", urlString)) {
                handled = true
                openNewMessage()
            } else if (matchesPattern("\\/inbox\\/([^\\/ ]+)", urlString)) {
                handled = true
                // An empty id from getInboxIdFromUrl opens the inbox instead of a thread.
                val inboxId = getInboxIdFromUrl(urlString)
                if (inboxId.isEmpty()) {
                    openInbox()
                } else {
                    openMessageThread(inboxId)
                }
            } else if (matchesPattern("\\/inbox", urlString)) {
                handled = true
                openInbox()
            } else if (matchesPattern("\\/([^\\?/ ]+)\\/editor", urlString)) {
                handled = true
                val intent = Intent(this, MainActivity::class.java)
                intent.setPackage(packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "BUNDLE_LAUNCH_EDIT_PROFILE"
                startActivity(intent)
            } else if (matchesPattern("\\/milestones", urlString)) {
                handled = true
                handleMilestoneUrl(urlString)
            } else if (matchesPattern("\\/embed/h/project/([0-9]+)", urlString)) {
                handled = true

                // The regex needs a slash after the digits, which the check above does not.
                // Example: …/embed/h/project/12345/ opens project 12345. Without that slash, find
                // returns null and the run block opens MainActivity. An id too large for Int sets
                // handled false, and openPendingUrl runs. A return@let still yields Unit, so the
                // run block runs only when find returns null.
                Regex("embed/h/project/(\\d+)/").find(urlString)?.let {
                    val projId = it.groupValues[1].toIntOrNull()
                    if (projId == null) {
                        handled = false
                        return@let
                    }
                    openProject(projId.toString())
                } ?: kotlin.run {
                    openMainActivity()
                }
            } else if (matchesPattern("\\/([^\\?/ ]+)", urlString)) {
                handled = true
                var userHandled = false
                // The first path segment after a known Behance domain is the user name
                var domainFound: String? = null
                for (d in getBehanceDomains()) {
                    if (urlString.startsWith(d)) {
                        domainFound = d
                        break
                    }
                }
                // Takes the first domain from getBehanceDomains that prefixes the URL; with no
                // match, userHandled stays false and MainActivity opens.
                if (domainFound != null && urlString.length > domainFound.length) {
                    var trailer = urlString.substring(domainFound.length)
                    if (trailer.length > 1) {
                        val from = if (trailer.startsWith("/")) 1 else 0
                        // to is the next slash after the name, but any "?" replaces it even when
                        // the slash comes first. For a trailer /jane/work?a=1, to is 10 and
                        // userName is jane/work, which the trimming step below reduces to jane.
                        // With no slash and no "?", to is -1 and the whole trailer is used.
                        var to = trailer.indexOf("/", from)
                        if (trailer.contains("?")) {
                            to = trailer.indexOf("?")
                        }

                        val userName = trailer.substring(from, if (to > 0) to else trailer.length)
                        if (userName.isNotEmpty()) {
                            userHandled = true
                            var trimmedUserName = userName
                            if (userName.contains("/")) {
                                trimmedUserName = userName.substring(0, userName.indexOf("/"))
                            }
                            // A first segment of "live" opens the URL in a custom tab, and the
                            // return skips the final openPendingUrl check.
                            if (trimmedUserName == "live") {
                                openInCustomTab(urlString)
                                return
                            }

                            // These flags and servicesId are set before fetchUserIdByName so they
                            // sit alongside the lookup. The reviews test matches "reviews"
                            // anywhere in the URL.
                            if (matchesPattern("\\/services\\/([^\\/ ]+)", urlString)) {
                                isServices = true
                                servicesId = extractSegmentAfter(urlString, "/services/") ?: ""
                            } else if (matchesPattern("reviews", urlString)) {
                                isReviews = true
                            }

                            fetchUserIdByName(trimmedUserName)
                        }
                    }
                }

                if (!userHandled) {
                    Log.i(BehanceLinkHandlerActivity::class.java.name, "NOT HANDLED")
                    openMainActivity()
                }
            } else {
                openMainActivity()
            }
        } catch (e: Exception) {
            // Any exception from the routing above is logged with the URL and then falls back to
            // openPendingUrl.
            handled = false
            logger.logErrorWithCause("Problem launching external URl. [URL - %s]", e, urlString)
        }

        if (!handled) {
            openPendingUrl()
        }
    }

    /**
     * Route details recorded by uriCallback and handleUrlPath for a user-name link; they are set
     * just before fetchUserIdByName runs.
     */
    var isProfileShare = false
    var isServices: Boolean = false
    var servicesId = ""
    var isReviews: Boolean = false

    /**
     * Does nothing without a headless fragment. Starts the team lookup only when the fragment
     * holds no team task, so a second failure doesn't launch a second lookup. The failed lookup's
     * user name is reused as the team name.
     */
    final override fun fallbackToTeamLookup(e: Exception, params: GetUserIdFromUserNameAsyncTaskParams) {
        val fragment = headlessFragment ?: return

        if (fragment.teamIdTask == null) {
            val teamParams = GetTeamDetailsAsyncTaskParams()
            teamParams.teamName = params.userName
            val task = GetTeamIdFromTeamNameAsyncTask(fragment)
            fragment.teamIdTask = task
            task.execute(teamParams)
        }
    }

    companion object {
        val logger = Logger(BehanceLinkHandlerActivity::class.java)

        fun matchesPattern(
                pattern: String,
                text: String
        ): Boolean {
            val p = Pattern.compile(pattern)
            val m = p.matcher(text)
            return m.find()
        }
    }
}
