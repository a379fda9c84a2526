/*
 * Holds one about-section entry: a title paired with its text.
 */
package com.telvono.network.profile.ui.customviews

data class About(val title: String, val text: String)
