/*
 * Holds one social-network link for a user: its ids, service, username, URL, verification flag and
 * optional verified LinkedIn data. All are read-only constructor properties, and toString, equals
 * and hashCode each cover all eight of them.
 */
package com.telvono.behancefoundation.data.jobs

class UserSocialReference(
        val id: Int,
        val userId: Long,
        val socialId: Int,
        val socialService: String,
        val socialUsername: String,
        val url: String,
        val isVerified: Boolean,
        val linkedInVerifiedData: LinkedInVerifiedData?) {
    override fun toString(): String {
        // The nested LinkedIn data is printed through its own toString, or as null.
        return "UserSocialReference(id=$id, userId=$userId, socialId=$socialId, socialService=$socialService, socialUsername=$socialUsername, url=$url, isVerified=$isVerified, linkedInVerifiedData=$linkedInVerifiedData)"
    }

    /**
     * Compares field by field and returns false at the first mismatch; linkedInVerifiedData uses
     * its own equals, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSocialReference) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (socialId != other.socialId) return false
        if (socialService != other.socialService) return false
        if (socialUsername != other.socialUsername) return false
        if (url != other.url) return false
        if (isVerified != other.isVerified) return false
        if (linkedInVerifiedData != other.linkedInVerifiedData) return false

        return true
    }

    /**
     * Folds the same eight fields that equals checks, so equal objects always hash equally; Int
     * fields enter directly, and a null linkedInVerifiedData counts as 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId.hashCode()
        result = 31 * result + socialId
        result = 31 * result + socialService.hashCode()
        result = 31 * result + socialUsername.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + isVerified.hashCode()
        result = 31 * result + (linkedInVerifiedData?.hashCode() ?: 0)
        return result
    }
}
