/*
 * Models a feed item's UI state: collapsed or expanded display, or a user action carrying the id,
 * tag, project or owners it concerns.
 */
package com.telvono.network.immersivefeed.ui

import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class FeedItemUiState {
    object IsCollapsed : FeedItemUiState()
    object IsExpanded : FeedItemUiState()
    data class IsMultiOwnerSheetExpanded(val owners : List<BehanceUser>) : FeedItemUiState()
    data class IsShareProjectClicked(val project: Project): FeedItemUiState()
    /**
     * Equal id and owner flag give equal states, since data classes compare by field values.
     */
    data class IsCommentClicked(val id: Int, val isProjectOwner: Boolean) : FeedItemUiState()
    data class IsAddToMoodboardClicked(val id: Int): FeedItemUiState()
    data class IsAvatarClicked(val id: Int): FeedItemUiState()
    data class IsUserNameClicked(val id: Int): FeedItemUiState()
    data class IsFollowClicked(val id: Int): FeedItemUiState()
    data class IsAppreciateClicked(val id: Int): FeedItemUiState()
    data class IsTagClicked(val tag: String): FeedItemUiState()
    data class IsProjectInfoClicked(val project: Project): FeedItemUiState()
}
