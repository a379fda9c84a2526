/*
 * Parcelable holder for description, tools, assets, users and creative fields; each may be null,
 * and @Parcelize writes the parcel code.
 */
package com.telvono.belive.adobe.models.viewItem

import android.os.Parcelable
import com.telvono.belive.adobe.models.response.Asset
import kotlinx.parcelize.Parcelize

@Parcelize data class AboutViewItem(
    val description : String?,
    val tools : List<ToolViewItem>?,
    val assets : List<Asset>?,
    val users : List<UserViewItem>?,
    val creativeField : List<CreativeFieldsViewItem>?
) : Parcelable
