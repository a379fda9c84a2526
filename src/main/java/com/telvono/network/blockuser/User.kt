/*
 * Parcelable id and name pair; the selection flag is dropped when parcelled, so copies start
 * unselected.
 */
package com.telvono.network.blockuser

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class User(
    val userId: Long,
    val username: String
) : Parcelable {
    @IgnoredOnParcel
    var selected = false
}
