/*
 * Turns a category-list response into displayable galleries and publishes them on the fragment's
 * view model. A non-2xx response shows a short toast, a 2xx response with a null body changes
 * nothing, and a network failure does nothing. Every category whose id has an entry in the icon
 * lookup becomes a DisplayableGallery with that icon, in response order. The finished list then
 * replaces the galleries LiveData value, which the fragment's observers render.
 */
package com.telvono.network.galleries.ui

import android.widget.Toast
import com.telvono.behance.R
import com.telvono.beprojects.viewer.data.CategoryListResponse
import com.telvono.network.galleries.data.DisplayableGallery
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadAvailableGalleriesCallback(private val fragment : FreGalleriesDialogFragment) : Callback<CategoryListResponse> {
    override fun onFailure(call: Call<CategoryListResponse?>, t: Throwable) {
    }


    override fun onResponse(
            call: Call<CategoryListResponse?>,
            response: Response<CategoryListResponse?>,
    ) {
        if (!response.raw().isSuccessful) {
            Toast.makeText(fragment.activity, R.string.toast_email_updated_failed, Toast.LENGTH_SHORT).show()
        } else {
            val categoryListResponse = response.body()
            if (categoryListResponse == null) {
                // Returning here sets no value, so no galleries observer fires and the fragment's
                // spinner stays visible.
                return
            }

            val galleryList = categoryListResponse.categories

            val galleryLiveData = fragment.viewModel.galleries
            val galleries = mutableListOf<DisplayableGallery>()
            galleryList.forEach {
                // Only galleries with an icon of their own are shown
                val iconResources = hashMapOf(2 to R.drawable.gallery_architecture_square,
                                              1 to R.drawable.gallery_art_square,
                                              6 to 2131232075,
                                              4 to R.drawable.gallery_product_square,
                                              8 to R.drawable.gallery_fashion_square,
                                              3 to 2131231528,
                                              10 to R.drawable.gallery_food_square,
                                              7 to R.drawable.gallery_photography_square,
                                              9 to R.drawable.gallery_travel_square,
                                              5 to R.drawable.gallery_fitness_square,
                                              12 to R.drawable.gallery_gaming_square,
                                              11 to R.drawable.gallery_design_square
                )

                // For example, id 7 finds the photography drawable and is kept, while an id with
                // no entry, such as 13, gets null and is left out.
                val iconResource = iconResources[it.id]
                 if (iconResource != null) {
                     galleries.add(DisplayableGallery(it.id,
                                                      it.name,
                                                      iconResource))
                 }
            }

            // Assigning value rather than posting it needs the main thread, where Retrofit
            // delivers onResponse on Android. An empty list is still set, so the observers run and
            // the spinner is hidden.
            galleryLiveData.value = galleries
        }
    }
}
