package com.telvono.network.profile.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tabs of a profile's view pager. It travels in fragment arguments under "type".
 */
@Parcelize
enum class ViewPagerItemType : Parcelable {
    Project,
    ProjectAndServices,
    Services,
    Info,
    Collection,
    Appreciation,
    Video,
    Draft,
    Team,
    Milestones,
}
