package com.telvono.network.profile.data.viewItem

import com.telvono.behancefoundation.data.hireme.AvailabilityInfo
import com.telvono.network.profile.data.ProfileAccess
import com.telvono.network.profile.data.ProfileType

/**
 * Represents the basic information for a user profile, tailored for display within the profile screen.
 * This data class acts as a view item, consolidating profile-specific details, access levels,
 * customization options, and primary profile information.
 *
 * @property profileType The type of the profile.
 * @property access Describes the logged-in user's access relative to this profile, if known.
 * @property customization Contains settings that customize the profile, such as a custom button.
 * @property profileInfoViewItem Holds the core display information for the profile.
 * @property profileTabsViewItem Aggregates the data needed to display the tabs within the profile screen.
 * @property hireType Availability information of the profile.
 */
data class ProfileBasicInfo(
    val profileType: ProfileType,
    val access: ProfileAccess? = null,
    val customization: ProfileCustomizationSettings? = null,
    val profileInfoViewItem: ProfileInfoViewItem,
    val profileTabsViewItem: ProfileTabsViewItem,
    val hireType: AvailabilityInfo = AvailabilityInfo(),
)
