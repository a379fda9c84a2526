/*
 * Holds an appreciated flag together with its appreciation count.
 */
package com.telvono.belive.adobe.models.viewItem

data class AppreciationViewItem(
    val isAppreciated : Boolean,
    val appreciationCount : Int
)
