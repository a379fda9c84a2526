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
 * Stateless converters, called through the companion without an instance.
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

            // A size missing from profileImages becomes an empty string instead of null.
            val images = Images(
                    profileImage50 = if (dto.profileImages[50] != null) dto.profileImages[50].url else "",
                    profileImage115 = if (dto.profileImages[115] != null) dto.profileImages[115].url else "",
                    profileImage138 = if (dto.profileImages[138] != null) dto.profileImages[138].url else "",
                    profileImage230 = if (dto.profileImages[230] != null) dto.profileImages[230].url else "",
                    profileImage276 = if (dto.profileImages[276] != null) dto.profileImages[276].url else ""
            )

            val stats = UserStats(
                    totalFollowersCount = dto.followersCount,
                    totalFollowingCount = dto.followingCount,
                    appreciationsReceived = dto.appreciationsCount,
                    projectViewsReceived = dto.viewsCount,
                    commentsReceived = dto.commentsCount
            )

            // Unnamed arguments fill positional slots of the BehanceUser constructor, so the named
            // arguments around them must stay in this order. The following flag is stored as 1 or
            // 0.
            return BehanceUser(
                    id = dto.id,
                    isCurrentUserFollowing = if (dto.isCurrentUserFollowing) 1 else 0,
                    firstName = dto.firstName,
                    lastName = dto.lastName,
                    userName = dto.userName,
                    city = dto.city,
                    state = dto.state,
                    country = dto.country,
                    location = dto.locationDisplayString,
                    company = dto.company,
                    occupation = dto.occupation,
                    createdOn = dto.createdOn,
                    profileUrl = dto.profileUrl,
                    images = images,
                    displayName = dto.displayName,
                    fields = dto.fields,
                    0,
                    profileSite = dto.website,
                    stats = stats,
                    hasProjects = dto.projects.isEmpty(),
                    false,
                    false,
                    false,
                    false,
                    "",
                    twitterHandle = dto.twitterHandle,
                    links = DtoWebLinkToBehanceUserLink(dto.webLinks),
                    socialLinks = DtoSocialLinkToBehanceUserSocialLink(dto.socialLinks),
                    hasSocialLink = dto.socialLinks.isNotEmpty()
            )
        }

        /**
         * Copies each social link field for field, keeping input order; an empty input gives an
         * empty list.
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
         * Keeps only the title and url of each web link, in input order; an empty input gives an
         * empty list.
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
