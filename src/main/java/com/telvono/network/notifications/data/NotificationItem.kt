/*
 * Represents one notification parsed by Gson and turns its action type and payload into styled
 * display text. The payload stays a raw JsonElement until parseNotificationData reads it into
 * notificationData. buildNotificationText then picks a string resource or plain text by actionKey,
 * fills it from that data and bolds part or all of it. Callers must parse before building, or the
 * text is built from an empty default data object. The built text is cached in notificationText,
 * and isRead is derived from the read timestamp.
 */
package com.telvono.network.notifications.data

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.R
import com.telvono.network.constants.EARNINGS_MILESTONES
import com.telvono.network.constants.FREELANCE_JOB_MILESTONES
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import java.io.StringReader

/**
 * All constructor parameters have defaults, so fields missing from the JSON keep 0, null or an
 * empty JsonObject, and an action key with no matching constant leaves actionKey null.
 */
data class NotificationItem(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("created_on") val createdOn: Long = 0,
    @SerializedName("read_on") private val readOn: Long = 0,
    @SerializedName("action_id") private val actionId: Long = 0,
    @SerializedName("action_key") val actionKey: NotificationType? = null,
    @SerializedName("data") private var notificationDataItemJsonObject: JsonElement = JsonObject()
) {

    /**
     * Holds defaults until parseNotificationData replaces it. Being declared in the body, it is
     * not part of equals, hashCode or copy, so a copy starts again with default data.
     */
    var notificationData = NotificationDataItem()

    /**
     * Also a body property, so it is left out of equals and copy. It fills on the first
     * buildNotificationText call and serves as the cache for later calls.
     */
    val notificationText = SpannableStringBuilder()

    /* Comments of project comment notifications longer than this are cut off */
    val maxCommentLength = 60


    fun parseNotificationData(gson: Gson) {
        // Skips parsing when the payload is the JSON literal false, so a false payload leaves the
        // default data object in place.
        if (notificationDataItemJsonObject.toString() != false.toString()) {
            notificationData = gson.fromJson(
                JsonReader(StringReader(notificationDataItemJsonObject.toString())),
                notificationData.javaClass
            )
        }
    }

    fun buildNotificationText(context: Context, spanNameOnly: Boolean): SpannableStringBuilder {
        // The text is only built while the builder is empty. A later call with another
        // spanNameOnly value or context returns the earlier result unchanged.
        if (notificationText.isEmpty()) {
            val displayName = notificationData.actor.displayName
            when (actionKey) {
                NotificationType.FOLLOW_USER -> {
                    notificationText.append(
                        context.resources.getString(
                            R.string.notif_display_text_follow_user,
                            displayName
                        )
                    )
                }
                NotificationType.PROJECT_COMMENT -> {
                    var comment = notificationData.comment.content
                    // The cut applies at exactly 60 characters as well. A 75-character comment
                    // becomes its first 60 characters plus "..", 62 in all, while a 59-character
                    // comment is kept whole.
                    comment = if (comment.length >= maxCommentLength) {
                        comment.substring(0, maxCommentLength) + ".."
                    } else {
                        comment
                    }
                    notificationText.append("$displayName: $comment")
                }
                NotificationType.APPRECIATE -> {
                    notificationText.append(
                        context.resources.getString(
                            R.string.notif_display_text_appreciate,
                            displayName
                        )
                    )
                }
                NotificationType.FOLLOW_COLLECTION -> {
                    notificationText.append(
                        context.resources.getString(
                            R.string.notif_display_text_follow_collection,
                            displayName,
                            notificationData.moodboard.getTitle()
                        )
                    )
                }

                NotificationType.PROJECT_ADDED_TO_COLLECTION -> {
                    notificationText.append(
                        context.resources.getString(
                            R.string.notif_display_text_project_added_to_collection,
                            displayName,
                            notificationData.project.name,
                            notificationData.moodboard.getTitle()
                        )
                    )
                }
                NotificationType.MILESTONE_EARNED -> {
                    // Upper-casing makes the prefix checks and UserMilestoneType.valueOf match the
                    // key whatever its case in the payload.
                    val type = notificationData.milestoneType.uppercase()
                    val userName = BehanceUserManager.instance.user?.firstName
                    val jobMilestoneTag = "FREELANCE_JOB_"
                    val earningsMilestoneTag = "EARNINGS_"

                    // If the type is not a UserMilestoneType name, runCatching gives null. When no
                    // map entry matches, the shown value falls back to the type without its
                    // prefix, so "freelance_job_5" shows as "5".
                    val jobKey =
                        if (type.startsWith(jobMilestoneTag)) {
                            FREELANCE_JOB_MILESTONES.entries.firstOrNull {
                                it.value == runCatching { UserMilestoneType.valueOf(type) }.getOrNull()
                            }?.key ?: type.removePrefix(jobMilestoneTag)
                        } else {null}

                    val earningsKey =
                        if (type.startsWith(earningsMilestoneTag)) {
                            EARNINGS_MILESTONES.entries.firstOrNull {
                                it.value == runCatching { UserMilestoneType.valueOf(type) }.getOrNull()
                            }?.key ?: type.removePrefix(earningsMilestoneTag)
                        } else {null}

                    // The checks run in a fixed order: job milestone, then earnings, then gallery
                    // feature, then the generic text. A missing user or gallery name is passed as
                    // an empty string.
                    val milestoneText =
                        if (jobKey != null)
                            context.getString(
                                R.string.notif_display_text_freelance_milestone,
                                userName ?: "",
                                jobKey
                            )
                        else if (earningsKey != null)
                            context.getString(
                                R.string.notif_display_text_earnings_milestone,
                                userName ?: "",
                                earningsKey
                            )
                        else if (type == "GALLERY_FEATURE")
                            context.getString(
                                R.string.notif_display_text_gallery_feature_milestone,
                                notificationData.galleryName ?: ""
                            )
                        else
                            context.getString(R.string.notif_display_text_generic_milestone)
                    notificationText.append(milestoneText)
                }

                else -> {}
            }
            // Bolds the first displayName.length characters, at most the whole text (a
            // work-in-progress notification has none). This lines up with the name only where the
            // text starts with it, as in a comment.
            if (spanNameOnly) {
                // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the span bold, while
                // text appended after it stays plain.
                notificationText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    minOf(displayName.length, notificationText.length),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                notificationText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    notificationText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return notificationText
    }

    /**
     * A read_on of 0, which is also the value when the field is missing, counts as unread.
     */
    val isRead: Boolean get() = readOn > 0

    fun hasActionKey(): Boolean = actionKey != null

}
