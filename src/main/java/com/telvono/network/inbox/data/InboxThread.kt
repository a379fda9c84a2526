/*
 * Models one inbox conversation, filled by Gson from the JSON keys named in the annotations, while
 * unannotated fields such as folder use their own names. Unread count and archived flag are vars
 * so an instance can be updated in place, and markAsRead is the one method here that changes
 * state.
 */
package com.telvono.network.inbox.data

import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.toUserNames
import com.telvono.network.dto.enums.MessageFolderType
import com.google.gson.annotations.SerializedName

/**
 * Because unreadCount and isArchived are constructor vars, equals and hashCode change when they
 * are mutated, so avoid mutating an instance held as a key in a hash-based collection.
 */
data class InboxThread(
    @SerializedName("last_message_on")
    val lastMessageOn: Int = 0,
    @SerializedName("modified_on")
    private val modifiedOn: Int = 0,
    @SerializedName("last_message_part")
    val lastMessagePart: String = "",
    @SerializedName("last_message_id")
    private val lastMessageId: String = "",
    @SerializedName("last_message_by")
    private val lastMessageBy: String = "",
    @SerializedName("recipients")
    val recipients: List<BehanceUser> = emptyList(),
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_job")
    private val isJob: Boolean = false,
    @SerializedName("created_on")
    private val createdOn: Int = 0,
    @SerializedName("unread_count")
    var unreadCount: Int = 0,
    @SerializedName("isArchived")
    var isArchived: Boolean = false,
    val folder: MessageFolderType,
    val fileAttachmentMessage: Pair<FileAttachmentMessageType, String> = Pair(
        FileAttachmentMessageType.NONE,
        ""
    ),
    val parentEntityType: ParentEntityType? = null,
    @SerializedName("parent_entity_title")
    val parentEntityTitle: String? = null,
) {
    // Image of each recipient at size 115
    fun getRecipientIds() = recipients.mapTo(ArrayList()) { it.images.getUrl(115) }

    /**
     * Delegates to the toUserNames extension on the recipient list, which may be empty by default.
     */
    fun getRecipientUsers() = recipients.toUserNames()

    /**
     * Paired with a String in fileAttachmentMessage, whose default is NONE with an empty string.
     */
    enum class FileAttachmentMessageType {
        SINGLE,
        NONE,
        MULTIPLE
    }

    /**
     * Mutates this same instance, so every holder of it sees a zero count; isArchived and the
     * other fields are left unchanged.
     */
    fun markAsRead() {
        unreadCount = 0
    }
}
