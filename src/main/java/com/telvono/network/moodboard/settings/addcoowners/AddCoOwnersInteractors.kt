package com.telvono.network.moodboard.settings.addcoowners

import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.network.moodboard.settings.MoodboardSettingsWebService

/** The use case of MoodboardAddCoOwnerViewModel: finding the members to invite. */
data class AddCoOwnersInteractors(val searchForUser: SearchForUser)

/** Member search by name, through the user web service. */
class SearchForUser(val service: UserWebService)

/** Invites a member to co-own the moodboard (the settings screen's add row). */
class AddCoOwner(private val service: MoodboardSettingsWebService) {
    suspend operator fun invoke(moodboardId: String, userId: Long) = service.addCoOwner(moodboardId, userId)
}
