/*
 * Turns an incoming link into app navigation: it recognizes the accepted host prefixes, parses
 * query parameters into search filters and milestone details, and starts the matching screen,
 * search or browser tab. Most handlers build an explicit Intent for this package, start it, then
 * call closeLinkHandler to finish the activity. State shared between steps lives on
 * headlessFragment: applyUrlFilters fills its location, field, pendingServiceId and
 * pendingMilestoneId fields, and the open*Search functions read them back, so filters must be
 * applied before a search is dispatched. Work that needs a network lookup (creative fields, a user
 * id from a user name, moodboard details) is started as a task stored on the fragment, and each
 * such task is started only when no task of its kind is already stored.
 */
package com.telvono.network.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.beprojects.moodboard.MoodboardDataRepository
import com.telvono.network.SearchAction
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.asynctasks.GetUserIdFromUserNameAsyncTask
import com.telvono.network.asynctasks.LoadCreativeFieldsAsyncTask
import com.telvono.network.asynctasks.params.GetCollectionBasicDetailsAsyncTaskParams
import com.telvono.network.asynctasks.params.GetUserIdFromUserNameAsyncTaskParams
import com.telvono.network.constants.EARNINGS_MILESTONES
import com.telvono.network.constants.FREELANCE_JOB_MILESTONES
import com.telvono.network.dto.CityDTO
import com.telvono.network.dto.CountryDTO
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.dto.StateDTO
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.inbox.ui.activities.NewMessageActivity
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity
import com.telvono.network.ui.fragments.headless.BehanceLinkHandlerHeadlessFragment
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import com.telvono.network.ui.utils.BehanceActivityLauncher
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

fun BehanceLinkHandlerActivity.closeLinkHandler() {
    // The reference back to this activity is cleared before finishing, so the fragment no longer
    // holds a finished activity while its tasks are still pending.
    headlessFragment?.linkHandlerActivity = null

    finish()
}


/**
 * Returns the url prefixes of all the hosts handled as Behance links.
 */
internal fun BehanceLinkHandlerActivity.getBehanceDomains(): HashSet<String> {
    // A new set is built on every call, so the result reflects the identity environment at the
    // time of the call; the entries are scheme plus host with no trailing slash, for matching as
    // prefixes of a full url.
    val behanceDomains = HashSet<String>()
    behanceDomains.add("https://www.behance.net")
    behanceDomains.add("http://www.behance.net")
    behanceDomains.add("https://behance.net")
    behanceDomains.add("http://behance.net")
    //behance short domains
    behanceDomains.add("https://www.be.net")
    behanceDomains.add("http://www.be.net")
    behanceDomains.add("https://be.net")
    behanceDomains.add("http://be.net")

    // Only the US stage environment adds extra hosts; every other environment gets just the eight
    // production prefixes above.
    val environment = AdobeAuthIdentityManagementService.getSharedInstance().environment
    //stage environment domains
    if (environment == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS) {
        behanceDomains.add("https://net.s2stagehance.com")
        behanceDomains.add("http://net.s2stagehance.com")
    }
    return behanceDomains
}

internal fun BehanceLinkHandlerActivity.dispatchSearch(searchAction: SearchAction) {
    // The action is stored on the fragment before either branch, so it is still there when the
    // search is not opened right away.
    headlessFragment?.searchAction = searchAction
    // A creative field from the url means the field list is loaded first instead of opening a
    // search now; the null check on creativeFieldsTask keeps a repeated dispatch from starting a
    // second load. With no fragment, creativeField reads as null and the search opens directly.
    if (headlessFragment?.creativeField != null) {
        if (headlessFragment?.creativeFieldsTask == null) {
            headlessFragment?.creativeFieldsTask = LoadCreativeFieldsAsyncTask(headlessFragment!!)
            headlessFragment!!.creativeFieldsTask!!.execute()
        }
    } else {
        // Any action not listed, for example one with no screen of its own here, falls back to
        // project search.
        when (searchAction) {
            SearchAction.SEARCH_PROJECT -> openProjectSearch()
            SearchAction.SEARCH_TEAMS -> openTeamSearch()
            SearchAction.SEARCH_PEOPLE -> openPeopleSearch()
            SearchAction.SEARCH_COLLECTIONS -> openCollectionSearch()
            SearchAction.SEARCH_IMAGES -> openImageSearch()
            else -> openProjectSearch()
        }
    }
}

/**
 * Copies the filters that applyUrlFilters left on the fragment into a serializable filter object;
 * the "sort" parameter, kept in pendingMilestoneId, picks the sort, and FEATURED_DATE is used when
 * fromName gets no usable name. The "search" parameter, kept in pendingServiceId, serves as both
 * the filter search string and the query extra.
 */
fun BehanceLinkHandlerActivity.openProjectSearch() {
    val selectedFilters = ProjectPeopleTeamsFiltersSelected()
    selectedFilters.countryDTO = headlessFragment?.country
    selectedFilters.stateDTO = headlessFragment?.state
    selectedFilters.cityDTO = headlessFragment?.city
    selectedFilters.creativeFieldDTO = headlessFragment?.creativeField
    selectedFilters.projectSortOption =
        RefineSortOption.fromName(headlessFragment?.pendingMilestoneId, RefineSortOption.FEATURED_DATE)
    selectedFilters.setSearchString(headlessFragment?.pendingServiceId)

    val searchIntentData = Bundle()
    searchIntentData.putString("EXTRA_KEY_QUERY", headlessFragment?.pendingServiceId)
    searchIntentData.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters)

    BehanceActivityLauncher.launchSearch(this, SearchAction.SEARCH_PROJECT, searchIntentData)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openImageSearch() {
    val selectedFilters = ProjectPeopleTeamsFiltersSelected()
    selectedFilters.countryDTO = headlessFragment?.country
    selectedFilters.stateDTO = headlessFragment?.state
    selectedFilters.cityDTO = headlessFragment?.city
    selectedFilters.creativeFieldDTO = headlessFragment?.creativeField
    selectedFilters.setSearchString(headlessFragment?.pendingServiceId)
    // Unlike project and team search, the default sort here is PUBLISHED_DATE, as it is for people
    // and collection search.
    selectedFilters.projectSortOption =
        RefineSortOption.fromName(headlessFragment?.pendingMilestoneId, RefineSortOption.PUBLISHED_DATE)

    val searchIntentData = Bundle()
    searchIntentData.putString("EXTRA_KEY_QUERY", headlessFragment?.pendingServiceId)
    searchIntentData.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters)

    BehanceActivityLauncher.launchSearch(this, SearchAction.SEARCH_IMAGES, searchIntentData)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openTeamSearch() {
    // Team search sets no search string on the filter object; the query reaches the search screen
    // only through the EXTRA_KEY_QUERY extra.
    val selectedFilters = ProjectPeopleTeamsFiltersSelected()
    selectedFilters.countryDTO = headlessFragment?.country
    selectedFilters.stateDTO = headlessFragment?.state
    selectedFilters.cityDTO = headlessFragment?.city
    selectedFilters.creativeFieldDTO = headlessFragment?.creativeField
    selectedFilters.projectSortOption =
        RefineSortOption.fromName(headlessFragment?.pendingMilestoneId, RefineSortOption.FEATURED_DATE)

    val searchIntentData = Bundle()
    searchIntentData.putString("EXTRA_KEY_QUERY", headlessFragment?.pendingServiceId)
    searchIntentData.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters)

    BehanceActivityLauncher.launchSearch(this, SearchAction.SEARCH_TEAMS, searchIntentData)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openPeopleSearch() {
    val selectedFilters = ProjectPeopleTeamsFiltersSelected()
    selectedFilters.countryDTO = headlessFragment?.country
    selectedFilters.stateDTO = headlessFragment?.state
    selectedFilters.cityDTO = headlessFragment?.city
    selectedFilters.creativeFieldDTO = headlessFragment?.creativeField
    selectedFilters.setSearchString(headlessFragment?.pendingServiceId)
    selectedFilters.projectSortOption =
        RefineSortOption.fromName(headlessFragment?.pendingMilestoneId, RefineSortOption.PUBLISHED_DATE)

    val searchIntentData = Bundle()
    searchIntentData.putString("EXTRA_KEY_QUERY", headlessFragment?.pendingServiceId)
    searchIntentData.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters)

    BehanceActivityLauncher.launchSearch(this, SearchAction.SEARCH_PEOPLE, searchIntentData)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openCollectionSearch() {
    val selectedFilters = ProjectPeopleTeamsFiltersSelected()
    selectedFilters.countryDTO = headlessFragment?.country
    selectedFilters.stateDTO = headlessFragment?.state
    selectedFilters.cityDTO = headlessFragment?.city
    selectedFilters.creativeFieldDTO = headlessFragment?.creativeField
    selectedFilters.setSearchString(headlessFragment?.pendingServiceId)
    selectedFilters.projectSortOption =
        RefineSortOption.fromName(headlessFragment?.pendingMilestoneId, RefineSortOption.PUBLISHED_DATE)

    val searchIntentData = Bundle()
    searchIntentData.putString("EXTRA_KEY_QUERY", headlessFragment?.pendingServiceId)
    searchIntentData.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters)

    BehanceActivityLauncher.launchSearch(this, SearchAction.SEARCH_COLLECTIONS, searchIntentData)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.loadMoodboard(moodboardId: String) {
    // Nothing is loaded when the fragment is gone.
    val fragment: BehanceLinkHandlerHeadlessFragment = headlessFragment ?: return
    // moodboardId must be a decimal integer string: parseInt throws NumberFormatException
    // otherwise, and it runs before the duplicate check, so the throw happens even when a load is
    // already stored.
    val collectionId = Integer.parseInt(moodboardId)
    if (fragment.collectionDetailsTask == null) {
        val taskParams = GetCollectionBasicDetailsAsyncTaskParams()
        taskParams.collectionId = moodboardId

        // A new repository and API client are built per call, and the load is tied to the
        // fragment's lifecycle rather than the activity's, because the activity may finish first.
        val deferred = MoodboardDataRepository(GraphQlApi()).getMoodboardAsync(
            fragment.lifecycle,
            collectionId
        )
        // Storing the Deferred as collectionDetailsTask makes later calls skip the block above
        // while this load exists.
        fragment.collectionDetailsTask = deferred
        deferred.invokeOnCompletion {
            // Passes the cause of the completion exception, or the exception itself when it has no
            // cause; null when the load completes normally.
            fragment.onCollectionDetailsLoadCompleted(null, taskParams, it?.cause ?: it)
        }

    }
}

fun BehanceLinkHandlerActivity.fetchUserIdByName(userName: String) {
    val fragment = headlessFragment
    // A second call while userIdTask is set is ignored, even with a different user name.
    if (fragment != null && fragment.userIdTask == null) {
        val taskParams = GetUserIdFromUserNameAsyncTaskParams()
        taskParams.userName = userName

        fragment.userIdTask = GetUserIdFromUserNameAsyncTask(fragment)
        fragment.userIdTask?.execute(taskParams)

    }
}

fun BehanceLinkHandlerActivity.openProject(projectId: String) {
    // lo is read from the "lo" query parameter of the pending url; for example a pendingFlag
    // ending in "?lo=abc" gives "abc", and no pending url leaves it null.
    var lo: String? = null
    headlessFragment?.pendingFlag?.let {
        lo = Uri.parse(it).getQueryParameter("lo")
    }
    val linkIntent = Intent(this, MainActivity::class.java)
    linkIntent.setPackage(packageName)
    // CLEAR_TOP makes an already running main activity come to the front with this intent instead
    // of a second copy being stacked on it.
    linkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    linkIntent.setAction("INTENT_ACTION.open_project")
    linkIntent.putExtra("INTENT_KEY.project_id", projectId)
    // The extra is added only for a non-empty value, so "?lo=" adds nothing.
    if (!lo.isNullOrEmpty()) {
        linkIntent.putExtra("INTENT_EXTRA_PROJECT_LO", lo)
    }
    startActivity(linkIntent)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openFeedTab(tabType: OverallSearchTabItem) {
    val linkIntent = Intent(this, MainActivity::class.java)
    linkIntent.setPackage(packageName)

    val bundle = Bundle()
    // Every tab other than ForYou, not only Following, sets the following flag.
    if (tabType == OverallSearchTabItem.ForYou) {
        bundle.putBoolean("BUNDLE_DEEPLINK_FOR_YOU", true)
    } else {
        bundle.putBoolean("BUNDLE_DEEPLINK_FOLLOWING", true)
    }
    linkIntent.putExtras(bundle)
    startActivity(linkIntent)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openInbox() {
    val linkIntent = Intent(this, MainActivity::class.java)
    linkIntent.setPackage(packageName)
    linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    linkIntent.setAction("INTENT_ACTION_OPEN_INBOX")
    startActivity(linkIntent)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openMessageThread(threadId: String) {
    val linkIntent = Intent(this, MainActivity::class.java)
    linkIntent.setPackage(packageName)
    linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    linkIntent.setAction("INTENT_ACTION.message_thread")
    // keep only digits and dots of the thread id
    linkIntent.putExtra("INTENT_KEY.message_thread_id", threadId.replace(Regex("[^\\d.]"), ""))
    startActivity(linkIntent)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openMainThenWebUrl(url: String) {
    // The main screen starts first so it sits beneath the custom tab; openInCustomTab then closes
    // this handler as well.
    openMainActivity()
    openInCustomTab(url)
}

fun BehanceLinkHandlerActivity.openMainAndForYou() {
    val mainIntent = Intent(this, MainActivity::class.java)
    mainIntent.setPackage(packageName)
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val forYouIntent = Intent(this, ForYouActivity::class.java)
    forYouIntent.setPackage(packageName)
    // Both intents start as one stack, with the ForYou screen on top and the main screen beneath
    // it for back navigation; this function does not close the handler.
    startActivities(arrayOf(mainIntent, forYouIntent))
}

fun BehanceLinkHandlerActivity.openLiveVideo(videoId: String, language: String?) {
    val liveIntent = Intent(this, LiveStreamingActivity::class.java)
    liveIntent.setPackage(packageName)
    liveIntent.putExtra("ARG_VIDEO_ID", videoId)
    liveIntent.putExtra("ARG_VIDEO_TYPE", "AdobeReplay")
    // language may be null, in which case a null string extra is stored.
    liveIntent.putExtra("ARG_CONTENT_LANGUAGE", language)
    startActivity(liveIntent)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openNewMessage() {
    val messageIntent = Intent(this, NewMessageActivity::class.java)
    val bundle = Bundle()
    bundle.putBoolean("BUNDLE_KEY_USE_FAB_ANIMATION", false)
    messageIntent.putExtras(bundle)
    messageIntent.setPackage(packageName)
    startActivity(messageIntent)
    // The inbox page view is logged once the new message screen has been started.
    AnalyticsManager.logPageView(AnalyticsPageViewId.INBOX)
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openPendingUrl() {
    openMainActivity()

    // With no pending url only the main screen opens.
    headlessFragment?.pendingFlag?.let {
        openInCustomTab(it)
    }
}

fun BehanceLinkHandlerActivity.openMainActivity() {
    startActivity(Intent(this, MainActivity::class.java))

    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openInCustomTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder
        .build()
    // The tab is bound to one browser package; when that package is not installed, launchUrl
    // throws ActivityNotFoundException, which is only logged, and the handler still closes.
    customTabsIntent.intent.setPackage("com.android.chrome")

    try {
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        BehanceLinkHandlerActivity.logger.logFormatted(e.localizedMessage)
    }
    closeLinkHandler()
}

fun BehanceLinkHandlerActivity.openGallery(galleryId: String) {
    val linkIntent = Intent(this, MainActivity::class.java)
    linkIntent.setPackage(packageName)

    val bundle = Bundle()
    bundle.putString("BUNDLE_DEEPLINK_GALLERY_ID", galleryId)
    linkIntent.putExtras(bundle)
    // The gallery id reaches the main screen only as a bundle extra; this function does not close
    // the handler.
    startActivity(linkIntent)
}

internal fun BehanceLinkHandlerActivity.handleMilestoneUrl(url: String) {
    try {
        val uri = Uri.parse(url)
        // For a path "/milestones/earn/foo" the segments are ["milestones", "earn", "foo"]; a
        // leading user name shifts them by one, as in ":user/milestones/jobs/bar".
        val paths = uri.pathSegments

        var milestoneType: UserMilestoneType? = null
        var id: Int? = null
        var count: Int? = null
        var username: String? = null
        var pathType: String? = null // e.g. "earn", "jobs"
        var milestoneSubType: String? = null

        // Check for full path: milestones/:type/:subType
        if (paths.size >= 3 && paths[0].equals("milestones", ignoreCase = true)) {
            pathType = paths[1]
            milestoneSubType = paths[2]
        } else if (paths.size >= 4 && paths[1].equals("milestones", ignoreCase = true)) {
            // Check for path with username: :username/milestones/:type/:subType
            username = paths[0]
            pathType = paths[2]
            milestoneSubType = paths[3]
        }

        /*
         * Supported paths are:
         * /milestones/earn/:milestoneType
         * /milestones/jobs/:milestoneType
         * /milestones/bestOfBehance/:projectId
         * /milestones/feature/:featureId
         */
        if (pathType != null && milestoneSubType != null) {
            when {
                pathType.equals("jobs", ignoreCase = true) -> { // FL_JOB
                    // The lower-cased subtype is looked up in the job milestone table first; if it
                    // is not there, the subtype is appended unchanged to "FREELANCE_JOB_", so that
                    // lookup only works when its case matches the enum constant exactly.
                    val milestoneTypeKey = milestoneSubType.lowercase(Locale.ROOT)
                    milestoneType = FREELANCE_JOB_MILESTONES[milestoneTypeKey]

                    if (milestoneType == null) {
                        try {
                            milestoneType = UserMilestoneType.valueOf("FREELANCE_JOB_$milestoneSubType")
                        } catch (e: IllegalArgumentException) {
                            BehanceLinkHandlerActivity.logger.logErrorWithCause("Invalid freelance job milestone type: $milestoneSubType", e)
                        }
                    }
                }

                pathType.equals("earn", ignoreCase = true) -> { // Earnings
                    // Same table-then-enum lookup as for jobs, but the enum fallback upper-cases
                    // the subtype: "foo" tries EARNINGS_MILESTONES["foo"] and then EARNINGS_FOO.
                    val milestoneTypeKey = milestoneSubType.lowercase(Locale.ROOT)
                    milestoneType = EARNINGS_MILESTONES[milestoneTypeKey]

                    if (milestoneType == null) {
                        try {
                            milestoneType =
                                UserMilestoneType.valueOf("EARNINGS_${milestoneSubType.uppercase(Locale.ROOT)}")
                        } catch (e: IllegalArgumentException) {
                            BehanceLinkHandlerActivity.logger.logErrorWithCause("Invalid freelance job milestone type: $milestoneSubType", e)
                        }
                    }

                }

                pathType.equals("feature", ignoreCase = true) -> { // GALLERY_FEATURE
                    // For feature paths the last segment is a count; "/milestones/feature/3" gives
                    // count 3, and a non-numeric segment gives null while the type stays
                    // GALLERY_FEATURE.
                    count = milestoneSubType.toIntOrNull()
                    milestoneType = UserMilestoneType.GALLERY_FEATURE
                }

                pathType.equals("bestOfBehance", ignoreCase = true) -> { // GALLERY_FEATURE
                    // For bestOfBehance paths the last segment becomes the id instead of the
                    // count.
                    id = milestoneSubType.toIntOrNull()
                    milestoneType = UserMilestoneType.GALLERY_FEATURE
                }
            }
        }

        // Fallback: check query parameters if path didn't provide the type
        if (milestoneType == null) {
            val params = parseQueryParams(url)
            // The type parameter is matched against enum constant names exactly, with no case
            // change; milestoneType wins over type when both are present.
            var paramType = params["milestoneType"] ?: params["type"]

            val paramIdStr = params["projectId"] ?: params["project_id"]
            val paramCountStr = params["featureId"] ?: params["feature_id"]

            // id and count from the query are taken only when a type parameter exists, even if
            // that type fails to parse.
            if (paramType != null) {
                try {
                    milestoneType = UserMilestoneType.valueOf(paramType)
                } catch (e: IllegalArgumentException) {
                    BehanceLinkHandlerActivity.logger.logErrorWithCause("Invalid milestone type: $paramType", e)
                }

                id = paramIdStr?.toIntOrNull()
                count = paramCountStr?.toIntOrNull()
            }
        }

        if (milestoneType != null) {
            // For another user's milestone the type, id and count are saved on the activity, and
            // handled is set, while the user id is looked up; the early return skips
            // closeLinkHandler so the activity stays open for the lookup result.
            if (username != null) {
                // the user id has to be resolved from the user name first
                handled = true
                this.milestoneType = milestoneType
                pendingId = id
                pendingCount = count
                fetchUserIdByName(username)
                return
            } else {
                // Without a user name the milestone belongs to the signed-in user; with nobody
                // signed in, the main screen opens instead.
                val user = BehanceUserManager.instance.currentUser
                val userId = user?.id
                if (userId != null) {
                    startActivity(MilestoneFullscreenActivity.newIntent(this, userId, milestoneType, count, id))
                } else {
                    openMainActivity()
                }
            }
        } else if (username != null) {
            // the user id has to be resolved from the user name first
            handled = true
            fetchUserIdByName(username)
            return
        } else {
            // Fallback: If no specific milestone or user found, open My Profile
            val user = BehanceUserManager.instance.currentUser
            val userId = user?.id
            if (userId != null) {
                BehanceActivityLauncher.launchProfile(this, userId)
            } else {
                openMainActivity()
            }
        }
    } catch (e: Exception) {
        BehanceLinkHandlerActivity.logger.logErrorWithCause("Problem launching milestone URL", e)
        // open the main screen on any failure
        openMainActivity()
    }
    // Reached on every path except the two user name lookups, which return early.
    closeLinkHandler()
}

internal fun BehanceLinkHandlerActivity.applyUrlFilters(urlFromIntent: String) {
    // Only keys present in the query are applied; absent keys leave earlier values on the fragment
    // as they are. For "?field=5&sort=x" the creative field gets id "5" and pendingMilestoneId
    // becomes "x". With no fragment every assignment is skipped.
    val urlFilters = parseQueryParams(urlFromIntent)
    if (urlFilters.containsKey("field")) {
        val creativeFieldDTO = CreativeFieldDTO()
        // A key with no "=" gives an empty string id, since parseQueryParams maps such keys to "".
        creativeFieldDTO.setId(urlFilters["field"])
        headlessFragment?.creativeField = creativeFieldDTO
    }
    if (urlFilters.containsKey("country")) {
        val countryDTO = CountryDTO()
        countryDTO.setId(urlFilters["country"])
        headlessFragment?.country = countryDTO
    }
    if (urlFilters.containsKey("city")) {
        val cityDTO = CityDTO()
        cityDTO.setId(urlFilters["city"])
        headlessFragment?.city = cityDTO
    }
    if (urlFilters.containsKey("state")) {
        val stateDTO = StateDTO()
        stateDTO.setId(urlFilters["state"])
        headlessFragment?.state = stateDTO
    }
    if (urlFilters.containsKey("search")) {
        headlessFragment?.pendingServiceId = urlFilters["search"]
    }
    if (urlFilters.containsKey("sort")) {
        headlessFragment?.pendingMilestoneId = urlFilters["sort"]
    }
}

/**
 * Extracts a slice from the url string following the given pattern, up to the next "/".
 *
 * @param url target String
 * @param urlMatchPattern pattern to extract string after
 * @return value of the path
 */
fun extractSegmentAfter(url: String, urlMatchPattern: String): String {
    // urlMatchPattern must occur in url; with path "/gallery/123/Name" and pattern "/gallery/",
    // the start is 0 + 9 = 9, the next "/" is at 12, and "123" is returned. With no later "/", the
    // segment runs to the end of url.
    var segmentStartIndex = url.indexOf(urlMatchPattern, 0)
    segmentStartIndex += urlMatchPattern.length
    var segmentEndIndex = url.indexOf("/", segmentStartIndex)
    if (segmentEndIndex < 0) {
        segmentEndIndex = url.length
    }
    return url.substring(segmentStartIndex, segmentEndIndex)
}

/**
 * Extracts the numeric inbox id following "/inbox/" in the url path, ignoring the query string.
 * Returns an empty string if there is none.
 */
fun getInboxIdFromUrl(urlString: String): String {
    // Clearing the query first keeps digits inside query values, as in "?next=/inbox/9", from
    // being matched.
    val url = Uri.parse(urlString).buildUpon().clearQuery().build().toString()
    val regex = Regex("/inbox/(\\d+)")
    val matchResult = regex.find(url)
    // Only digits directly after "/inbox/" count: "/inbox/456" gives "456", while "/inbox/abc"
    // gives "".
    return matchResult?.groups?.get(1)?.value ?: ""
}

internal fun parseQueryParams(url: String): HashMap<String, String> {
    try {
        val map = HashMap<String, String>()
        // Only the text between the first and second "?" is parsed, so anything after a second "?"
        // is dropped, and a url with no "?" gives an empty map.
        val urlParts: List<String> = url.split("\\?".toRegex())
        if (urlParts.size > 1) {
            val query = urlParts[1]
            for (param in query.split("&".toRegex())) {
                // Splitting on "=" keeps only the first two parts, so "a=b=c" maps "a" to "b"; a
                // bare key such as "flag" maps to "".
                val pair = param.split("=".toRegex())
                val key = URLDecoder.decode(pair[0], "UTF-8")
                var value = ""
                if (pair.size > 1) {
                    value = URLDecoder.decode(pair[1], "UTF-8")
                }
                // A repeated key keeps its last value.
                map[key] = value
            }
        }
        return map
    } catch (ex: UnsupportedEncodingException) {
        // UTF-8 is a charset every JVM must support, so the checked decoding exception is rethrown
        // as an AssertionError instead of being declared.
        throw AssertionError(ex)
    }
}
