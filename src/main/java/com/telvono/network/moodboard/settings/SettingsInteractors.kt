/*
 * Bundles the six use cases the settings view model needs, so the fragment can build them all at
 * once and pass them through the factory as a single value.
 */
package com.telvono.network.moodboard.settings

import com.telvono.network.moodboard.settings.addcoowners.AddCoOwner
import com.telvono.network.moodboard.viewer.interactors.DeleteMoodboard

data class SettingsInteractors(val addCoOwner: AddCoOwner,
                               val updateCollection: UpdateCollection,
                               val getMoodboardInfo: GetMoodboardInfo,
                               val deleteMoodboard: DeleteMoodboard,
                               val removeCoOwner: RemoveCoOwner,
                               val getCoOwners: GetCoOwners)
