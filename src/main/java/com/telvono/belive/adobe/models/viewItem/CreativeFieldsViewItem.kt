/*
 * Parcelable wrapper for one creative field's nullable name.
 */
package com.telvono.belive.adobe.models.viewItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class CreativeFieldsViewItem(
    val name : String?
) : Parcelable
