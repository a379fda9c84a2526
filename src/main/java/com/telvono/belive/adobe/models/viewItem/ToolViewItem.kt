/*
 * Parcelable title, download link and icon link for one tool.
 */
package com.telvono.belive.adobe.models.viewItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize data class ToolViewItem(
    val title: String? = null,
    val downloadUrl: String? = null,
    val iconUrl: String? = null) :
    Parcelable
