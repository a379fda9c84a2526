/*
 * Receives the results of the user-id, team-id, creative-field and collection lookups that resolve
 * a link, and turns each into navigation on the attached BehanceLinkHandlerActivity. It is a
 * headless fragment retained across activity recreation, so the task references and pending link
 * fields (search action, creative field, location, flags and ids) survive a rotation. Most success
 * callbacks start the matching screen and then close the link handler. Failures log an analytics
 * error where the code does so, and then either open the pending URL or ask the activity for a
 * team lookup. Each callback clears a task field at its end, whether or not an activity is
 * attached.
 */
package com.telvono.network.ui.fragments.headless

import android.content.Intent
import androidx.fragment.app.Fragment
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.SearchAction
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.asynctasks.GetTeamIdFromTeamNameAsyncTask
import com.telvono.network.asynctasks.GetUserIdFromUserNameAsyncTask
import com.telvono.network.asynctasks.LoadCreativeFieldsAsyncTask
import com.telvono.common.dto.BehanceCollectionDTO
import com.telvono.network.asynctasks.params.GetCollectionBasicDetailsAsyncTaskParams
import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams
import com.telvono.network.asynctasks.params.GetUserIdFromUserNameAsyncTaskParams
import com.telvono.network.dto.CityDTO
import com.telvono.network.dto.CountryDTO
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.dto.StateDTO
import com.telvono.network.dto.TeamDTO
import com.telvono.network.interfaces.listeners.IGetCollectionBasicDetailsAsyncTaskListener
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener
import com.telvono.network.interfaces.listeners.IGetTeamIdFromTeamNameAsyncTaskListener
import com.telvono.network.interfaces.listeners.IGetUserIdFromUserNameAsyncTaskListener
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity
import com.telvono.network.ui.activities.BehanceLinkHandlerActivity
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.activities.TeamDetailsActivity
import com.telvono.network.ui.activities.UserDetailsActivity
import com.telvono.network.ui.activities.closeLinkHandler
import com.telvono.network.ui.activities.openCollectionSearch
import com.telvono.network.ui.activities.openImageSearch
import com.telvono.network.ui.activities.openPeopleSearch
import com.telvono.network.ui.activities.openPendingUrl
import com.telvono.network.ui.activities.openProjectSearch
import com.telvono.network.ui.activities.openTeamSearch
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Deferred

class BehanceLinkHandlerHeadlessFragment :
    Fragment(),
    IGetCollectionBasicDetailsAsyncTaskListener,
    IGetUserIdFromUserNameAsyncTaskListener,
    IGetTeamIdFromTeamNameAsyncTaskListener,
    IGetCreativeFieldsAsyncTaskListener {
    
    /**
     * Callbacks navigate only while this is non-null; with no activity attached a result is
     * dropped, though the task field is still cleared.
     */
    var linkHandlerActivity: BehanceLinkHandlerActivity? = null
    var userIdTask: GetUserIdFromUserNameAsyncTask? = null
    /**
     * The collection lookup is held as a coroutine Deferred, and it is cleared in both outcomes of
     * onCollectionDetailsLoadCompleted.
     */
    var collectionDetailsTask: Deferred<*>? = null
    var teamIdTask: GetTeamIdFromTeamNameAsyncTask? = null
    var creativeFieldsTask: LoadCreativeFieldsAsyncTask? = null
    /**
     * searchAction and creativeField are read in onCreativeFieldsLoaded through the activity's
     * headlessFragment, to choose and fill the search screen.
     */
    var searchAction: SearchAction? = null
    var creativeField: CreativeFieldDTO? = null
    var pendingFlag: String? = null
    var pendingServiceId: String? = null
    var pendingMilestoneId: String? = null
    var city: CityDTO? = null
    var country: CountryDTO? = null
    var state: StateDTO? = null
    
    /**
     * retainInstance keeps this same fragment object across activity recreation, so
     * linkHandlerActivity holds whatever activity was last assigned to it.
     */
    init {
        retainInstance = true
    }
    
    /**
     * With an activity attached, a null teamId throws on the non-null assertion. A pending profile
     * share is consumed here, so the share-dialog extra is sent once. Apart from that extra, both
     * branches send the same team id and hide the update-team options.
     */
    override fun onTeamIdLoaded(teamId: Int?) {
        val homeActivity = linkHandlerActivity
        if (homeActivity != null) {
            val fetchedTeamId = teamId!!
            val teamDTO = TeamDTO()
            teamDTO.setId(fetchedTeamId)
            if (homeActivity.isProfileShare) {
                homeActivity.isProfileShare = false
                val intent = Intent(homeActivity, TeamDetailsActivity::class.java)
                intent.setPackage(homeActivity.packageName)
                intent.putExtra("INTENT_EXTRA_TEAM_ID", teamDTO.getId())
                intent.putExtra("INTENT_EXTRA_SHOW_UPDATE_TEAM_OPTIONS", false)
                intent.putExtra("INTENT_EXTRA_PROFILE_SHARE_DIALOG", true)
                homeActivity.startActivity(intent)
            } else {
                val intent = Intent(homeActivity, TeamDetailsActivity::class.java)
                intent.setPackage(homeActivity.packageName)
                intent.putExtra("INTENT_EXTRA_TEAM_ID", teamDTO.getId())
                intent.putExtra("INTENT_EXTRA_SHOW_UPDATE_TEAM_OPTIONS", false)
                homeActivity.startActivity(intent)
            }
            homeActivity.closeLinkHandler()
        }
        
        teamIdTask = null
    }
    
    /**
     * Both arguments are asserted non-null. The user name is logged under the "user_id" key before
     * the activity retries the same name as a team.
     */
    override fun onUserIdFailed(
        e: Exception?,
        params: GetUserIdFromUserNameAsyncTaskParams?
    ) {
        val properties = HashMap<String, Any>()
        properties["user_id"] = params!!.userName
        
        AnalyticsManager.logError(
            AnalyticsErrorType.USER_NOT_FOUND_ERROR,
            e!!.message,
            properties,
            BehanceLoggerLevel.ERROR,
        )
        
        linkHandlerActivity?.fallbackToTeamLookup(e, params)
        
        userIdTask = null
    }
    
    /**
     * Without creative fields there is no name to attach, so the pending URL is opened instead of
     * a search.
     */
    override fun onCreativeFieldsFailed(e: java.lang.Exception?) {
        linkHandlerActivity?.openPendingUrl()
        creativeFieldsTask = null
    }
    
    /**
     * params and throwable must be non-null. The collection id is logged as a string, then the
     * pending URL is opened.
     */
    override fun onCollectionDetailsFailed(throwable: java.lang.Exception?, params: GetCollectionBasicDetailsAsyncTaskParams?) {
        val properties = HashMap<String, Any>()
        properties["collection_id"] = "${params!!.collectionId}"
        
        AnalyticsManager.logError(
            AnalyticsErrorType.COLLECTION_GET_ERROR,
            throwable!!.message,
            properties,
            BehanceLoggerLevel.ERROR,
        )
        
        linkHandlerActivity?.openPendingUrl()
        collectionDetailsTask = null
    }
    
    /**
     * Completion of the moodboard load that loadMoodboard starts: a failure is handled as
     * onCollectionDetailsFailed, a loaded moodboard is opened.
     */
    fun onCollectionDetailsLoadCompleted(
        collection: BehanceCollectionDTO?,
        params: GetCollectionBasicDetailsAsyncTaskParams,
        cause: Throwable?
    ) {
        if (cause != null) {
            // A Throwable that is not an Exception is wrapped so it fits
            // onCollectionDetailsFailed, which also clears collectionDetailsTask.
            onCollectionDetailsFailed(cause as? java.lang.Exception ?: java.lang.Exception(cause), params)
            return
        }
        // Cleared before the activity check, so a completion with no attached activity still
        // releases the task.
        collectionDetailsTask = null
        val activity = linkHandlerActivity ?: return
        // The collection id is converted with toInt() for the launcher, and the link handler
        // closes only after the moodboard is started.
        BehanceActivityLauncher.openMoodboard(params.collectionId.toInt(), activity)
        activity.closeLinkHandler()
    }

    /**
     * params must be non-null. The team id is logged under the "user_id" key, and a null exception
     * logs an empty message.
     */
    override fun onTeamDetailsFailed(e: java.lang.Exception?, params: GetTeamDetailsAsyncTaskParams?) {
        val properties = HashMap<String, Any>()
        properties["user_id"] = params!!.teamId
        
        AnalyticsManager.logError(
            AnalyticsErrorType.TEAM_NOT_FOUND_ERROR,
            if (e == null) "" else e.message,
            properties,
            BehanceLoggerLevel.ERROR,
        )
        
        linkHandlerActivity?.openPendingUrl()
        userIdTask = null
    }
    
    /**
     * Requires the activity's headlessFragment and its creativeField to be set, else it throws.
     * The field's name is taken from the first entry in fields with the same id. For example, if
     * no entry has the field's id, the name stays equal to the id.
     */
    override fun onCreativeFieldsLoaded(fields: List<CreativeFieldDTO>) {
        val activity = linkHandlerActivity
        if (activity != null) {
            val frag = activity.headlessFragment!!
            val cf = frag.creativeField!!
            // Fall back to the id as the name until a matching field is found
            cf.setName(cf.getId())
            
            for (tempCf in fields) {
                if (tempCf.getId() == cf.getId()) {
                    cf.setName(tempCf.getName())
                    activity.headlessFragment?.creativeField = cf
                    break
                }
            }
            
            // A null or any other searchAction opens project search, the same as SEARCH_PROJECT.
            when (activity.headlessFragment!!.searchAction) {
                SearchAction.SEARCH_PROJECT -> activity.openProjectSearch()
                SearchAction.SEARCH_PEOPLE -> activity.openPeopleSearch()
                SearchAction.SEARCH_TEAMS -> activity.openTeamSearch()
                SearchAction.SEARCH_COLLECTIONS -> activity.openCollectionSearch()
                SearchAction.SEARCH_IMAGES -> activity.openImageSearch()
                else -> activity.openProjectSearch()
            }
        }
        creativeFieldsTask = null
    }
    
    /**
     * Branches are tried in order: profile share, services, reviews, handled, then a plain user
     * details screen. Only the first set flag is acted on, and it is cleared, so a later link
     * starts without it.
     */
    override fun onUserIdLoaded(userId: Long?, params: GetUserIdFromUserNameAsyncTaskParams?) {
        val homeActivity = linkHandlerActivity
        if (homeActivity != null) {
            if (userId != null) {
                val fetchedUserId: Long = userId
                if (homeActivity.isProfileShare) {
                    homeActivity.isProfileShare = false
                    
                    val intent = Intent(homeActivity, UserDetailsActivity::class.java)
                    intent.putExtra("INTENT_EXTRA_USER_ID", fetchedUserId)
                    intent.putExtra("INTENT_EXTRA_PROFILE_SHARE_DIALOG", true)
                    intent.setPackage(homeActivity.packageName)
                    // The main screen sits beneath the profile in the back stack
                    val mainIntent = Intent(homeActivity, MainActivity::class.java)
                    mainIntent.setPackage(homeActivity.packageName)
                    homeActivity.startActivities(arrayOf(mainIntent, intent))
                } else if (homeActivity.isServices) {
                    homeActivity.isServices = false
                    val servicesId = homeActivity.servicesId
                    
                    val intent = Intent(homeActivity, UserDetailsActivity::class.java)
                    intent.setPackage(homeActivity.packageName)
                    intent.putExtra("INTENT_EXTRA_USER_ID", fetchedUserId)
                    intent.putExtra("INTENT_EXTRA_SERVICE_ID", servicesId)
                    val mainIntent = Intent(homeActivity, MainActivity::class.java)
                    mainIntent.setPackage(homeActivity.packageName)
                    homeActivity.startActivities(arrayOf(mainIntent, intent))
                    
                    homeActivity.servicesId = ""
                } else if (homeActivity.isReviews) {
                    homeActivity.isReviews = false
                    
                    val intent = Intent(homeActivity, UserDetailsActivity::class.java)
                    intent.putExtra("INTENT_EXTRA_USER_ID", fetchedUserId)
                    intent.putExtra("INTENT_EXTRA_REVIEWS_ID", true)
                    val mainIntent = Intent(homeActivity, MainActivity::class.java)
                    homeActivity.startActivities(arrayOf(mainIntent, intent))
                } else if (homeActivity.handled) {
                    homeActivity.handled = false
                    // With a milestone type, the fullscreen milestone screen gets the pending
                    // count and id; without one, the profile opens. All three milestone fields are
                    // reset afterwards either way.
                    homeActivity.milestoneType?.let { type ->
                        val count = homeActivity.pendingCount
                        val id = homeActivity.pendingId
                        
                        homeActivity.startActivity(
                            MilestoneFullscreenActivity.createIntent(
                                homeActivity,
                                fetchedUserId,
                                type,
                                count,
                                id
                            )
                        )
                    } ?: run {
                        BehanceActivityLauncher.openProfileActivity(
                            homeActivity,
                            fetchedUserId
                        )
                    }
                    homeActivity.milestoneType = null
                    homeActivity.pendingCount = null
                    homeActivity.pendingId = null
                } else {
                    BehanceActivityLauncher.openUserDetailsActivity(
                        homeActivity,
                        fetchedUserId
                    )
                }
                
                // The handler closes only when a user was found; the null-id path below leaves it
                // open and hands over to fallbackToTeamLookup.
                homeActivity.closeLinkHandler()
            } else {
                // A null userId counts as not found. A new NullPointerException, whose message is
                // null, is logged and passed on, and params must be non-null here.
                val exception = NullPointerException()

                val properties = HashMap<String, Any>()
                properties["user_id"] = params!!.userName

                AnalyticsManager.logError(
                    AnalyticsErrorType.USER_NOT_FOUND_ERROR,
                    exception.message,
                    properties,
                    BehanceLoggerLevel.ERROR,
                )

                homeActivity.fallbackToTeamLookup(
                    exception,
                    params
                )
            }
        }
        // Cleared on every path, including when no activity is attached.
        userIdTask = null
    }
    
    /**
     * fallbackToTeamLookup is the call that both user-id failure paths make on
     * linkHandlerActivity.
     */
    interface Callbacks {
        /** A name that is no user is looked up as a team. */
        fun fallbackToTeamLookup(e: Exception, params: GetUserIdFromUserNameAsyncTaskParams)
    }
}
