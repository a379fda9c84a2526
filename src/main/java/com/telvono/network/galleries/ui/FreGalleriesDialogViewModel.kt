/*
 * Loads discover categories from the gallery web service and turns them into the ordered list of
 * galleries offered in the first-run dialog. loadDiscoverCategories runs in viewModelScope, so its
 * work stops when the view model is cleared. It posts the built list to galleries, or posts a
 * failed NetworkState to errorState when the fetch or the build throws. buildDisplayableGalleries
 * checks the response against a fixed allow list and orders the result by that list rather than by
 * the response.
 */
package com.telvono.network.galleries.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.onboarding.Category
import com.telvono.network.galleries.data.AllowedCategory
import com.telvono.network.galleries.data.DisplayableGallery
import kotlinx.coroutines.launch

class FreGalleriesDialogViewModel(val interactors: FreGalleriesDialogInteractors) : ViewModel() {
    val galleries: MutableLiveData<List<DisplayableGallery>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorState: MutableLiveData<NetworkState> = MutableLiveData()
    val showSignUpPrompt: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each call starts a new fetch, and a later result replaces the earlier list. value is set
     * directly because viewModelScope runs on the main dispatcher.
     */
    fun loadDiscoverCategories() {
        viewModelScope.launch {
            try {
                val response = interactors.getDiscoverCategories.galleryWebService.fetchDiscoverCategories()
                galleries.value = buildDisplayableGalleries(response.allCategories)
            } catch (e: Exception) {
                errorState.value = NetworkState.failed(e.localizedMessage)
            }
        }
    }

    /**
     * Returns at most one gallery per allow-list entry, in allow-list order, and an empty or
     * non-matching response gives an empty list. For example, if the response holds parent 10 with
     * a child whose id is 87, the child gallery comes out first and the parent second, because the
     * child entry for 87 leads the allow list.
     */
    private fun buildDisplayableGalleries(categories: List<Category>): ArrayList<DisplayableGallery> {
        // Keyed by AllowedCategory values built the same way as the allow-list entries, so the
        // final loop can look up galleries in display order.
        val categoriesMap: MutableMap<AllowedCategory?, DisplayableGallery?> = mutableMapOf()
        // Galleries offered in the dialog, in the order they are displayed
        val allowedCategories: MutableSet<AllowedCategory?> = linkedSetOf(
            AllowedCategory(87, true),
            AllowedCategory(10, false),
            AllowedCategory(14, true),
            AllowedCategory(30, true),
            AllowedCategory(93, true),
            AllowedCategory(18, true),
            AllowedCategory(271, true),
            AllowedCategory(3, true),
            AllowedCategory(105, true),
            AllowedCategory(261, true),
            AllowedCategory(5, true),
            AllowedCategory(323, true),
            AllowedCategory(9, true),
            AllowedCategory(35, true),
            AllowedCategory(11, false),
            AllowedCategory(21, true),
            AllowedCategory(29, true),
            AllowedCategory(347, true),
            AllowedCategory(4, true),
            AllowedCategory(9, false),
            AllowedCategory(40, true),
            AllowedCategory(10, true),
            AllowedCategory(23, true),
            AllowedCategory(49, true),
            AllowedCategory(41, true),
            AllowedCategory(14, false),
            AllowedCategory(349, true),
            AllowedCategory(133, true),
            AllowedCategory(26, true),
            AllowedCategory(147, true),
            AllowedCategory(321, true),
            AllowedCategory(19, true),
            AllowedCategory(31, true),
            AllowedCategory(6, true),
            AllowedCategory(97, true),
            AllowedCategory(25, true),
            AllowedCategory(107, true),
            AllowedCategory(2, true),
            AllowedCategory(319, true),
            AllowedCategory(219, true),
            AllowedCategory(143, true),
            AllowedCategory(99, true),
            AllowedCategory(287, true),
            AllowedCategory(32, true),
            AllowedCategory(139, true),
            AllowedCategory(101, true),
            AllowedCategory(46, true),
            AllowedCategory(291, true),
            AllowedCategory(15, true),
            AllowedCategory(89, true),
            AllowedCategory(141, true),
            AllowedCategory(11, true),
            AllowedCategory(207, true),
            AllowedCategory(47, true),
            AllowedCategory(351, true),
            AllowedCategory(42, true)
        )

        for (category in categories) {
            // A category without an id is looked up under AllowedCategory.INVALID_ID as a parent
            // entry instead of failing.
            val categoryId = AllowedCategory(category.id ?: AllowedCategory.INVALID_ID, isChild = false)
            // The containsKey check keeps the first gallery built for an entry and ignores a later
            // category with the same id and flag.
            if (allowedCategories.contains(categoryId) && !categoriesMap.containsKey(
                    categoryId
                )
            ) {
                // Parent galleries take the image stored under size key "230", which is null when
                // that key is absent, and they fall back to id -1 when the category id is null.
                categoriesMap[categoryId] = DisplayableGallery(
                    category.id ?: -1,
                    category.label,
                    imageUrl = category.sizeToBackgroundImageUrl["230"],
                    uniqueSlug = category.uniqueSlug
                )
            }

            // Children are scanned even when their parent is not allowed, so a child gallery can
            // appear without its parent.
            for (child in category.categoryChildren) {
                val childCategoryId =
                    AllowedCategory(child.id, isChild = true)

                if (allowedCategories.contains(childCategoryId) && !categoriesMap.containsKey(
                        childCategoryId
                    )
                ) {
                    // Writes the parent's slug onto the child object from the response before
                    // copying it, so the input data is changed too.
                    child.parentUniqueSlug = category.uniqueSlug
                    categoriesMap[childCategoryId] = DisplayableGallery(
                        child.id,
                        child.label,
                        imageUrl = child.image,
                        parentCategoryId = child.parentCategoryId,
                        uniqueSlug = child.uniqueSlug,
                        parentUniqueSlug = child.parentUniqueSlug!!
                    )
                }
            }
        }

        val displayableGalleries = ArrayList<DisplayableGallery>()
        // Walking the linked set keeps its insertion order, and entries with no match in the
        // response are skipped.
        for (categoryId in allowedCategories) {
            val category = categoriesMap[categoryId]
            category?.let { displayableGalleries.add(it) }
        }
        return displayableGalleries
    }
}
