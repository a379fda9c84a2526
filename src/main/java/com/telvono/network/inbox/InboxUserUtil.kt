/*
 * Converts a BehanceUserDTO into the core BehanceUser model. Scalar fields are copied directly,
 * and the nested Images, UserStats, Link and SocialLinks values are built along the way.
 * createBehanceUserFromDTO is the only public entry point. The two private helpers map each web
 * and social link DTO one to one, in order, into new ArrayLists.
 */
package com.telvono.network.inbox

import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import com.telvono.common.dto.SocialLinkDTO
import com.telvono.common.dto.WebLinkDTO
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.Link
import com.telvono.behancefoundation.data.user.SocialLinks
import com.telvono.behancefoundation.data.user.UserStats

/**
 * Holds only a companion object, so the conversion is called as
 * InboxUserUtil.createBehanceUserFromDTO without creating an instance.
 */
class InboxUserUtil {
    companion object {
        /**
         * Transforms a Behance User DTO into the core BehanceUser class
         * @param dto The BehanceUserDTO to convert into a BehanceUser class
         * @return a new BehanceUser
         * @throws NullPointerException if data is missing to complete the object
         */
        fun createBehanceUserFromDTO(dto: BehanceUserDTO): BehanceUser {

            // Each image size is looked up in profileImagesArray by the key 50, 115, 138, 230 or
            // 276. A missing entry and a null url both become an empty string, so Images never
            // holds null. For example, no entry at key 138 gives size138 equal to an empty string.
            val images = Images(
                    size50 = (if (dto.profileImagesArray[50] != null) dto.profileImagesArray[50].url else "") ?: "",
                    size115 = (if (dto.profileImagesArray[115] != null) dto.profileImagesArray[115].url else "") ?: "",
                    size138 = (if (dto.profileImagesArray[138] != null) dto.profileImagesArray[138].url else "") ?: "",
                    size230 = (if (dto.profileImagesArray[230] != null) dto.profileImagesArray[230].url else "") ?: "",
                    size276 = (if (dto.profileImagesArray[276] != null) dto.profileImagesArray[276].url else "") ?: ""
            )

            // The follower, following, appreciation, view and comment counts pass into UserStats
            // unchanged from the DTO.
            val stats = UserStats(
                    followers = dto.followersCount,
                    following = dto.followingCount,
                    appreciations = dto.appreciationsCount,
                    views = dto.viewsCount,
                    comments = dto.commentsCount
            )

            // The following flag is stored as 1 or 0.
            return BehanceUser(
                    id = dto.id,
                    isCurrentUserFollowing = if (dto.isCurrentUserFollowing) 1 else 0,
                    firstName = dto.firstName,
                    lastName = dto.lastName,
                    username = dto.userName,
                    city = dto.city,
                    state = dto.state,
                    country = dto.country,
                    location = dto.locationDisplayString,
                    company = dto.company,
                    occupation = dto.occupation,
                    createdOn = dto.createdOn,
                    url = dto.profileUrl,
                    images = images,
                    displayName = dto.displayName,
                    fields = dto.fields,
                    website = dto.website,
                    stats = stats,
                    has_projects = dto.projects.isNotEmpty(),
                    twitter = dto.twitterHandle,
                    links = DtoWebLinkToBehanceUserLink(dto.webLinks),
                    socialLinks = DtoSocialLinkToBehanceUserSocialLink(dto.socialLinks),
                    hasSocialLinks = dto.socialLinks.isNotEmpty()
            )
        }

        /**
         * Maps each SocialLinkDTO to a SocialLinks with the same id, url, name and value. The
         * output keeps the input order and size, so an empty input gives an empty list, which
         * matches hasSocialLinks being false.
         */
        private fun DtoSocialLinkToBehanceUserSocialLink(dtoSocialLinks: List<SocialLinkDTO>): List<SocialLinks> {
            val list = ArrayList<SocialLinks>()
            for (socialLink in dtoSocialLinks) {
                list.add(SocialLinks(
                        id = socialLink.id,
                        url = socialLink.url,
                        name = socialLink.name,
                        value = socialLink.value))
            }
            return list
        }

        /**
         * Maps each WebLinkDTO to a Link that carries only its title and url. The output keeps
         * order and count, and an empty input gives an empty list.
         */
        private fun DtoWebLinkToBehanceUserLink(dtoWebLink: List<WebLinkDTO>): List<Link> {
            val list = ArrayList<Link>()
            for (accessLink in dtoWebLink) {
                list.add(Link(
                        title = accessLink.title,
                        url = accessLink.url))
            }
            return list
        }
    }
}
