/*
 * A single Function1 whose behaviour is chosen by the index given at construction. For most
 * indexes, ref is cast to the type that index expects and one property of it is returned. Other
 * indexes log a message, format a map entry, or set a semantics property, then return the result.
 * A ref of the wrong type for its index makes the cast throw.
 */
package com.telvono.belive.adobe.ui.activities

import android.util.Log
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.telvono.network.discover.repositories.FieldCategoryProjectsDataSource
import com.telvono.network.discover.repositories.MoodboardSearchDataSource
import com.telvono.network.discover.repositories.PeopleSearchDataSource
import com.telvono.network.discover.repositories.ProjectSearchDataSource
import com.telvono.network.discover.repositories.SearchTagDataSource
import com.telvono.network.discover.repositories.ToolCategoryProjectsDataSource
import com.telvono.network.discover.singleImage.repository.SingleImageSearchDataSource
import com.telvono.network.hire.compose.AttachmentItem
import com.telvono.network.hire.repository.HireCreativesDataSource
import com.telvono.network.hire.repository.ServicesSearchDataSource
import com.telvono.network.immersivefeed.repository.FollowingFeedDataSource
import com.telvono.network.immersivefeed.repository.ForYouFeedDataSource
import com.telvono.network.inbox.repositories.SettingsAttachmentsDataSource
import com.telvono.network.jobs.repository.JobsTabAppliedDataSource
import com.telvono.network.jobs.repository.JobsTabFeedDataSource
import com.telvono.network.jobs.repository.JobsTabSavedDataSource

/**
 * The index never changes, so each instance acts as one fixed function.
 */
class SearchFieldSelector(private val index: Int) : Function1<Any?, Any?> {

    override fun invoke(ref: Any?): Any? {
        return when (index) {
            // ref is ignored, and nothing happens besides returning Unit.
            0 -> Unit
            1 -> {
                // Indexes 1 and 2 behave the same: they log a fixed message, ignore ref and return
                // Unit.
                Log.e("LiveStreamingViewModel", "Error sending analytics")
                Unit
            }
            2 -> {
                Log.e("LiveStreamingViewModel", "Error sending analytics")
                Unit
            }
            3 -> {
                // A null message is logged as an empty string. A null ref throws, because it is
                // cast to a non-null Throwable.
                Log.e("LiveStreamingViewModel", (ref as Throwable).message ?: "")
                Unit
            }
            4 -> {
                // Key and value are cast to String?, so nulls render as text. For example, key "q"
                // with a null value gives "q=null", while a non-String key or value throws.
                val entry = ref as Map.Entry<*, *>
                (entry.key as String?) + "=" + (entry.value as String?)
            }
            5 -> (ref as FieldCategoryProjectsDataSource).networkStateLiveData
            6 -> (ref as MoodboardSearchDataSource).retryAction
            7 -> (ref as PeopleSearchDataSource).retryAction
            8 -> (ref as ProjectSearchDataSource).retryAction
            9 -> (ref as SearchTagDataSource).networkStateLiveData
            10 -> (ref as ToolCategoryProjectsDataSource).networkState
            11 -> (ref as SingleImageSearchDataSource).retryAction
            12 -> (ref as AttachmentItem).id
            13 -> (ref as ServicesSearchDataSource).networkState
            14 -> (ref as ServicesSearchDataSource).retryAction
            15 -> (ref as HireCreativesDataSource).networkState
            16 -> (ref as HireCreativesDataSource).retryAction
            17 -> (ref as FollowingFeedDataSource).networkState
            18 -> (ref as FollowingFeedDataSource).retry
            19 -> (ref as ForYouFeedDataSource).cursor
            20 -> (ref as ForYouFeedDataSource).filter
            21 -> (ref as SettingsAttachmentsDataSource).networkState
            22 -> (ref as SettingsAttachmentsDataSource).retry
            // The heading property is set on the receiver, and Unit is returned.
            23 -> (ref as SemanticsPropertyReceiver).set(
                SemanticsProperties.Heading,
                Unit
            )
            24 -> (ref as JobsTabAppliedDataSource).totalCount
            25 -> (ref as JobsTabAppliedDataSource).networkState
            // Like index 0, this ignores ref and returns Unit.
            26 -> Unit
            27 -> (ref as JobsTabFeedDataSource).totalCount
            28 -> (ref as JobsTabFeedDataSource).networkState
            else -> (ref as JobsTabSavedDataSource).totalCount
        }
    }
}
