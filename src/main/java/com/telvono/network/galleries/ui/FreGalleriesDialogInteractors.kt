/*
 * Bundles the GetDiscoverCategories interactor that the gallery dialog view model calls.
 */
package com.telvono.network.galleries.ui

data class FreGalleriesDialogInteractors(
    val getDiscoverCategories: GetDiscoverCategories
)
