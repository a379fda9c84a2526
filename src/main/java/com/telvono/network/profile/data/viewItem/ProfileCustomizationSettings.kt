/*
 * Flag for a custom profile button, with its text and URL, both nullable.
 */
package com.telvono.network.profile.data.viewItem

data class ProfileCustomizationSettings(
    val hasProfileCustomButton: Boolean = false,
    val profileCustomButtonText: String? = null,
    val profileCustomButtonUrl: String? = null,
)
