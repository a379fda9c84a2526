package com.telvono.network.discover.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.beprojects.viewer.data.BehanceGallery
import com.telvono.beprojects.viewer.data.CategoryListResponse
import com.telvono.network.common.webservices.RestApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The galleries of the explore tab, in the server's order. */
class GalleriesViewModel : ViewModel() {

    val galleries = MutableLiveData<List<BehanceGallery>>()

    /** Loads the galleries once; a failed load leaves the list unset, so the next call tries again. */
    fun loadGalleries() {
        if (galleries.value != null) return
        RestApi.galleryService.getCategories().enqueue(object : Callback<CategoryListResponse> {
            override fun onResponse(call: Call<CategoryListResponse>, response: Response<CategoryListResponse>) {
                response.body()?.let { galleries.postValue(it.categories) }
            }

            override fun onFailure(call: Call<CategoryListResponse>, t: Throwable) {}
        })
    }
}
