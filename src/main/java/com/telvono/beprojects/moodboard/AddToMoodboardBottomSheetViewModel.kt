package com.telvono.beprojects.moodboard

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.dto.MoodboardCover
import com.telvono.becore.data.dto.UserMoodboard
import com.telvono.behancefoundation.UserMoodboardsWithItemQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.type.MoodboardContainsType
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet.TypeToAdd
import kotlinx.coroutines.launch

/**
 * The signed-in user's moodboards for the add-to-moodboard sheet, each marked selected when it
 * already holds the item ([itemId] of [typeToAdd]).
 */
class AddToMoodboardBottomSheetViewModel(
    private val itemId: Int,
    private val typeToAdd: TypeToAdd
) : ViewModel() {

    /** The list the sheet shows; the sheet writes it back after toggling a moodboard. */
    val userMoodboards = MutableLiveData<List<UserMoodboard>>()

    val moodboards: LiveData<List<UserMoodboard>>
        get() = userMoodboards

    /** True when there is no moodboard to show (none yet, or the request failed). */
    val feedback = MutableLiveData<Boolean>()

    fun loadMoodboards() {
        viewModelScope.launch {
            try {
                val query = UserMoodboardsWithItemQuery(
                    itemId.toLong(), MoodboardContainsType.safeValueOf(typeToAdd.name))
                val viewer = ApolloGraphQlClient.client.query(query).execute().data?.viewer
                val withItem = viewer?.moodboardsWithItemId?.nodes?.mapNotNull { it?.id }.orEmpty().toSet()
                val list = viewer?.allUserMoodboards?.nodes?.filterNotNull().orEmpty().map { node ->
                    UserMoodboard(node.id.toInt(), node.label, coverOf(node), node.id in withItem)
                }
                userMoodboards.value = list
                feedback.value = list.isEmpty()
            } catch (e: ApolloException) {
                Log.e(TAG, "moodboards failed: " + e.message)
                feedback.value = true
            }
        }
    }

    /** The first item's image, at the sizes that fit the sheet's thumbnail. */
    private fun coverOf(node: UserMoodboardsWithItemQuery.Node1): MoodboardCover = MoodboardCover().apply {
        val images = node.items.nodes.firstOrNull()?.images
        val module = images?.asProjectModuleImageSizes
        val cover = images?.asProjectCoverImageSizes
        imageUrl = module?.size_max_316?.url ?: cover?.size_230?.url ?: cover?.size_202?.url
        thumbnailUrl = module?.size_max_158?.url ?: cover?.size_115?.url
    }

    companion object {
        private const val TAG = "AddToMoodboardSheet"
    }
}
