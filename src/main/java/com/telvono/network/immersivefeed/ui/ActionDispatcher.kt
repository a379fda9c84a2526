/*
 * Gathers many small callbacks into one callable class. Each instance holds a target object and an
 * integer index, and invoke() casts the target to the type that the index expects, then runs one
 * action on it. The actions retry, refresh or invalidate paged listings, build repositories or
 * uploaders from their owner's dependencies, close or leave screens, switch the server
 * environment, or compute a small value. The creator must pair each index with a target of the
 * matching type, because a mismatch throws ClassCastException only when invoke() runs.
 */
package com.telvono.network.immersivefeed.ui

import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.utils.BeUrlUtils
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import com.telvono.network.activity.DataSaverSettingsActivity
import com.telvono.network.inbox.repositories.InboxSearchRepository
import com.telvono.network.inbox.repositories.InboxThreadMessagesRepository
import com.telvono.network.inbox.repositories.TaskDispatcherRunnable
import com.telvono.network.inbox.upload.DefaultAttachmentUploader
import com.telvono.network.inbox.viewmodels.InboxSearchViewModel
import com.telvono.network.inbox.viewmodels.NewMessageViewModel
import com.telvono.network.jobs.repository.JobsTabAppliedDataSource
import com.telvono.network.jobs.repository.JobsTabAppliedDataSourceFactory
import com.telvono.network.jobs.repository.JobsTabFeedDataSource
import com.telvono.network.jobs.repository.JobsTabFeedDataSourceFactory
import com.telvono.network.jobs.repository.JobsTabSavedDataSource
import com.telvono.network.jobs.repository.JobsTabSavedDataSourceFactory
import com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment
import com.telvono.network.notifications.repositories.NotificationsViewModel
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.network.profile.repository.ProfileTabAppreciationsDataSource
import com.telvono.network.profile.repository.ProfileTabAppreciationsDataSourceFactory
import com.telvono.network.profile.repository.ProfileTabMoodboardsDataSource
import com.telvono.network.profile.repository.ProfileTabMoodboardsDataSourceFactory
import com.telvono.network.profile.repository.ProfileTabVideosDataSource
import com.telvono.network.profile.repository.ProfileTabVideosDataSourceFactory
import com.telvono.network.profile.repository.ProfileTabWorkDataSource
import com.telvono.network.profile.repository.ProfileTabWorkDataSourceFactory
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.settings.BeDeveloperFragment
import com.telvono.network.settings.ChangeEnvironmentsFragment
import com.telvono.network.settings.LocalNotificationFragment
import com.telvono.network.settings.SettingsBehanceProActivity
import com.telvono.network.settings.SettingsDataManagementActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.CompletableJob
import org.json.JSONObject
import kotlin.system.exitProcess

/**
 * Zero-argument callback whose body is selected by [index] and which acts on [target].
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val index: Int,
) : () -> Any? {
    /**
     * Branches that exist only for their side effect return Unit. The others return the object
     * they build or the value they compute, so callers must know which index they hold to use the
     * result. Any index not listed below, such as 20 or a negative number, falls through to the
     * final else branch.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Calls the retry lambda exposed by the feed listing, which leaves reloading to the
            // listing itself.
            0 -> {
                (target as ContentForYouFeedFragment).viewModel.feedListing.retry.invoke()
                Unit
            }
            1 -> {
                // Reuses the repository's own GraphQL client and scope rather than creating new
                // ones.
                val repository = target as InboxThreadMessagesRepository
                DefaultAttachmentUploader(repository.graphQl, repository.scope)
            }
            2 -> {
                // Each call creates a fresh GraphQlApi. The work is scoped to viewModelScope,
                // which is cancelled when the view model is cleared.
                val model = target as InboxSearchViewModel
                InboxSearchRepository(GraphQlApi(), model.viewModelScope)
            }
            3 -> {
                val model = target as NewMessageViewModel
                InboxThreadMessagesRepository(GraphQlApi(), model.viewModelScope)
            }
            // Invalidates the data source the factory currently holds. If the factory has not
            // produced one yet, the LiveData value is null and the safe call does nothing. The
            // same pattern repeats for every factory branch below.
            4 -> {
                ((target as JobsTabAppliedDataSourceFactory).sourceLiveData.value as JobsTabAppliedDataSource?)?.invalidate()
                Unit
            }
            5 -> {
                ((target as JobsTabFeedDataSourceFactory).sourceLiveData.value as JobsTabFeedDataSource?)?.invalidate()
                Unit
            }
            6 -> {
                ((target as JobsTabSavedDataSourceFactory).sourceLiveData.value as JobsTabSavedDataSource?)?.invalidate()
                Unit
            }
            // Both contentsListing and onResumeRefresh are nullable, so this branch does nothing
            // when either one is missing.
            7 -> {
                (target as MoodboardViewerFragment).viewModel.contentsListing?.onResumeRefresh?.invoke()
                Unit
            }
            // Only reads and returns the property, with no side effect.
            8 -> (target as NotificationsViewModel).notificationsData
            9 -> {
                ((target as ProfileTabMoodboardsDataSourceFactory).sourceLiveData.value as ProfileTabMoodboardsDataSource?)?.invalidate()
                Unit
            }
            // This factory exposes its source through dataSourceLiveData, not sourceLiveData like
            // the other factories.
            10 -> {
                ((target as ProfileTabVideosDataSourceFactory).dataSourceLiveData.value as ProfileTabVideosDataSource?)?.invalidate()
                Unit
            }
            11 -> {
                ((target as ProfileTabAppreciationsDataSourceFactory).sourceLiveData.value as ProfileTabAppreciationsDataSource?)?.invalidate()
                Unit
            }
            12 -> {
                ((target as ProfileTabWorkDataSourceFactory).sourceLiveData.value as ProfileTabWorkDataSource?)?.invalidate()
                Unit
            }
            13 -> {
                // Assembles the repository from the three services that the view model already
                // holds.
                val model = target as ProfileViewModel
                ProfileRepository(model.profileWebService, model.userWebService, model.graphQlApi)
            }
            14 -> {
                (target as BeDeveloperFragment).activity?.finish()
                Unit
            }
            15 -> {
                val fragment = target as ChangeEnvironmentsFragment
                // In the ephemeral case, the text typed into urlInput is put into a stage address
                // template and passed on for validation. Nothing is saved and the process keeps
                // running on this path.
                if (fragment.viewModel.environmentLiveData.value == BehanceFoundationAppConstants.Environment.EPHEMERAL) {
                    val officeUrl = "https://app-pr-${fragment.binding.urlInput.text}.stage.example"
                    fragment.viewModel.validateUrlAndConfirmEnvironment(fragment.requireContext(), officeUrl)
                    Unit
                } else {
                    val viewModel = fragment.viewModel
                    val context = fragment.requireContext()
                    val envData = viewModel.environmentLiveData
                    // Stores the selected environment's name. If no environment is selected, a
                    // null name is written.
                    BehanceAppPreferencesManager.getInstance(context)
                        .setString(BehanceAppStringPreferenceType.CURRENT_ENVIRONMENT, envData.value?.name)
                    if (envData.value == BehanceFoundationAppConstants.Environment.EPHEMERAL) {
                        BehanceAppPreferencesManager.getInstance(context)
                            .setString(BehanceAppStringPreferenceType.EPHEMERAL_URL, envData.value?.url)
                    }
                    val currentEnvironment = viewModel.currentEnvironment
                    // Moving from EPHEMERAL or STAGING to PRODUCTION signs the user out. For
                    // example, STAGING to PRODUCTION signs out, while STAGING to EPHEMERAL keeps
                    // the session.
                    if ((currentEnvironment == BehanceFoundationAppConstants.Environment.EPHEMERAL ||
                            currentEnvironment == BehanceFoundationAppConstants.Environment.STAGING) &&
                        envData.value == BehanceFoundationAppConstants.Environment.PRODUCTION
                    ) {
                        BehanceUserManager.instance.signOut(context)
                    }
                    // This is the reverse direction: leaving PRODUCTION for STAGING or EPHEMERAL
                    // also signs the user out. Choosing the same environment signs nobody out.
                    if (viewModel.currentEnvironment == BehanceFoundationAppConstants.Environment.PRODUCTION &&
                        (envData.value == BehanceFoundationAppConstants.Environment.STAGING ||
                            envData.value == BehanceFoundationAppConstants.Environment.EPHEMERAL)
                    ) {
                        BehanceUserManager.instance.signOut(context)
                    }
                    // Ends the process with status 0. It returns Nothing, so the preference writes
                    // and sign-outs must come before it, and any code added after it would never
                    // run.
                    exitProcess(0)
                }
            }
            16 -> {
                (target as LocalNotificationFragment).findNavController().popBackStack()
                Unit
            }
            17 -> {
                val activity = target as SettingsBehanceProActivity
                // Hands the activity and selector 1 to TaskDispatcherRunnable. runOnUiThread runs
                // it at once when already on the main thread, and otherwise posts it there.
                activity.runOnUiThread(TaskDispatcherRunnable(activity, 1))
                Unit
            }
            18 -> {
                val activity = target as SettingsDataManagementActivity
                // Opens an in-app web view. The address comes from localizeUrl, which gets a
                // template with a %s placeholder and a plain fallback. The title comes from a
                // string resource.
                BehanceActivityLauncher.launchWebView(
                    activity,
                    BeUrlUtils.localizeUrl(
                        "https://www.vendor.example/go/mobile-usage-faq-linkfree_%s",
                        "https://www.vendor.example/go/mobile-usage-faq-linkfree"
                    ),
                    activity.getString(2132085278)
                )
                Unit
            }
            19 -> {
                val activity = target as FragmentActivity
                // Builds an explicit intent for DataSaverSettingsActivity. setPackage also limits
                // it to this app's own package.
                val intent = Intent(activity, DataSaverSettingsActivity::class.java)
                intent.setPackage(activity.packageName)
                activity.startActivity(intent)
                Unit
            }
            // Returns an elevation of 8 dp once the content has scrolled, and 0 dp at the top. For
            // example, a scroll value of 0 gives 0 dp and a value of 120 gives 8 dp.
            21 -> Dp(if ((target as ScrollState).value > 0) 8f else 0f)
            // optLong returns -1 when "timestamp" is missing or cannot be read as a long, so
            // callers can test for -1 instead of catching an exception.
            22 -> (target as JSONObject).optLong("timestamp", -1L)
            else -> {
                (target as CompletableJob).cancel()
                // The catch-all branch cancels the target job, which must be a CompletableJob.
                Unit
            }
        }
    }
}
