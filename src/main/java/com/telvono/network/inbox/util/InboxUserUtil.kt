/*
 * Converts an inbox user DTO into the foundation BehanceUser model through one stateless function
 * in a companion object. It copies profile fields straight across, turns the follow flag into a
 * number, and builds the nested Images and UserStats objects. Web and social link DTOs are mapped
 * into Link and SocialLinks lists.
 */
package com.telvono.network.inbox.util

import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.Link
import com.telvono.behancefoundation.data.user.SocialLinks
import com.telvono.behancefoundation.data.user.UserStats

class InboxUserUtil {

    companion object {

        /**
         * Arguments go to the BehanceUser constructor by position, so their order must match its
         * parameter list. Several slots get fixed values (0, false, empty string) instead of DTO
         * data.
         */
        fun toBehanceUser(dto: BehanceUserDTO): BehanceUser {

            // A true follow flag becomes 1 and false becomes 0. Each image size is looked up in
            // profileImagesArray under its size key (50, 115, 138, 230 or 276), and an absent
            // entry gives an empty string. The last argument is true only when the DTO has at
            // least one social link.
            return BehanceUser(
                dto.id,
                if (dto.isCurrentUserFollowing) 1 else 0,
                dto.firstName,
                dto.lastName,
                dto.userName,
                dto.city,
                dto.state,
                dto.country,
                dto.locationDisplayString,
                dto.company,
                dto.occupation,
                dto.createdOn,
                dto.profileUrl,
                Images(
                    size50 = (if (dto.profileImagesArray[50] != null) dto.profileImagesArray[50].url else "")!!,
                    size115 = (if (dto.profileImagesArray[115] != null) dto.profileImagesArray[115].url else "")!!,
                    size138 = (if (dto.profileImagesArray[138] != null) dto.profileImagesArray[138].url else "")!!,
                    size230 = (if (dto.profileImagesArray[230] != null) dto.profileImagesArray[230].url else "")!!,
                    size276 = (if (dto.profileImagesArray[276] != null) dto.profileImagesArray[276].url else "")!!,
                ),
                dto.displayName,
                dto.fields,
                0,
                dto.website,
                UserStats(
                    dto.followersCount,
                    dto.followingCount,
                    dto.appreciationsCount,
                    dto.viewsCount,
                    dto.commentsCount,
                ),
                dto.projects.isEmpty(),
                false,
                false,
                false,
                false,
                "",
                dto.twitterHandle,
                dto.webLinks.map { linkDTO ->
                    Link(
                        title = linkDTO.title,
                        url = linkDTO.url,

                        )
                },
                dto.socialLinks.map { socialLinkDTO ->
                    SocialLinks(
                        socialLinkDTO.getId(),
                        socialLinkDTO.url,
                        socialLinkDTO.getName(),
                        socialLinkDTO.getValue(),

                        )
                },
                dto.socialLinks.isNotEmpty()
            )
        }
    }
}
