/*
 * Carries the four values the milestone fullscreen screen is opened with, and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn and uses 0 when the user id is absent. It
 * throws when any other key is missing, so callers get either a complete object or an exception.
 * The two featured ids may be null, but their keys must still be present.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telvono.behancefoundation.type.UserMilestoneType
import java.io.Serializable

data class MilestoneFullscreenFragmentArgs(
    val milestoneType: UserMilestoneType,
    val featuredMilestoneId: String?,
    val featuredMilestoneProjectId: String?,
    val userId: Long = 0
) : NavArgs {
    /**
     * Labels are the bundle key names with underscores removed, not the property names.
     */
    override fun toString(): String =
        "MilestoneFullscreenFragmentArgs(ARGMILESTONETYPE=$milestoneType, ARGFEATUREDMILESTONEID=$featuredMilestoneId, ARGFEATUREDMILESTONEPROJECTID=$featuredMilestoneProjectId, ARGUSERID=$userId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MilestoneFullscreenFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the
            // UserMilestoneType value with this app's classes.
            bundle.classLoader = MilestoneFullscreenFragmentArgs::class.java.classLoader
            val __userId: Long
            // An absent ARG_USER_ID becomes 0, matching the constructor default, so a missing id
            // cannot be told apart from an explicit 0.
            if (bundle.containsKey("ARG_USER_ID")) {
                __userId = bundle.getLong("ARG_USER_ID")
            } else {
                __userId = 0
            }
            val __milestoneType : UserMilestoneType?
            if (!bundle.containsKey("ARG_MILESTONE_TYPE")) {
                throw IllegalArgumentException("Required argument \"ARG_MILESTONE_TYPE\" is missing and does not have an android:defaultValue")
            } else {
                // This check looks at the class, not the stored value, so a type that is neither
                // Parcelable nor Serializable fails on every call, even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(UserMilestoneType::class.java) || Serializable::class.java.isAssignableFrom(UserMilestoneType::class.java)) {
                    __milestoneType = bundle.get("ARG_MILESTONE_TYPE") as UserMilestoneType?
                } else {
                    throw UnsupportedOperationException("${UserMilestoneType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value passes containsKey but is rejected here, because
                // milestoneType is non-null.
                if (__milestoneType == null) {
                    throw IllegalArgumentException("Argument \"ARG_MILESTONE_TYPE\" is marked as non-null but was passed a null value.")
                }
            }
            val __featuredMilestoneId : String?
            if (!bundle.containsKey("ARG_FEATURED_MILESTONE_ID")) {
                throw IllegalArgumentException("Required argument \"ARG_FEATURED_MILESTONE_ID\" is missing and does not have an android:defaultValue")
            } else {
                // Unlike the milestone type, a present key holding null is accepted and yields a
                // null id.
                __featuredMilestoneId = bundle.getString("ARG_FEATURED_MILESTONE_ID")
            }
            val __featuredMilestoneProjectId : String?
            if (!bundle.containsKey("ARG_FEATURED_MILESTONE_PROJECT_ID")) {
                throw IllegalArgumentException("Required argument \"ARG_FEATURED_MILESTONE_PROJECT_ID\" is missing and does not have an android:defaultValue")
            } else {
                __featuredMilestoneProjectId = bundle.getString("ARG_FEATURED_MILESTONE_PROJECT_ID")
            }
            return MilestoneFullscreenFragmentArgs(__milestoneType, __featuredMilestoneId, __featuredMilestoneProjectId, __userId)
        }
    }
}
