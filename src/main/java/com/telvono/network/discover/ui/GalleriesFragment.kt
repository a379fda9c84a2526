package com.telvono.network.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.behance.databinding.FragmentGalleriesBinding
import com.telvono.belive.adobe.ui.viewmodels.DispatchingCallback
import com.telvono.beprojects.viewer.data.BehanceGallery
import com.telvono.beprojects.viewer.data.CategoryListResponse
import com.telvono.network.common.webservices.RestApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The galleries of the explore tab: one tab a gallery, each showing its projects in a
 * ProjectsByCategoryFragment.
 */
class GalleriesFragment : DiscoverSubFragment() {

    lateinit var binding: FragmentGalleriesBinding
    var pagerAdapter: GalleryCategoriesPagerAdapter? = null

    /** Waits until the galleries are loaded, then runs once (for example showGallery). */
    var pendingAction: (() -> Unit)? = null
    private val galleries = MutableLiveData<List<BehanceGallery>>()

    val projectsFragment: ProjectsByCategoryFragment?
        get() = getCurrentProjectsFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GalleryCategoriesPagerAdapter(requireContext(), childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, DispatchingCallback(this, 21)).attach()

        galleries.observe(viewLifecycleOwner) { list ->
            adapter.galleries = ArrayList(list)
            adapter.notifyDataSetChanged()
            if (list.size > 1) {
                pendingAction?.invoke()
                pendingAction = null
            }
        }
        loadGalleries()
    }

    private fun loadGalleries() {
        RestApi.galleryService.getCategories().enqueue(object : Callback<CategoryListResponse> {
            override fun onResponse(call: Call<CategoryListResponse>, response: Response<CategoryListResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    galleries.postValue(body.categories)
                } else {
                    showNetworkErrorSnackBar({ loadGalleries() }, null)
                }
            }

            override fun onFailure(call: Call<CategoryListResponse>, t: Throwable) {
                showNetworkErrorSnackBar({ loadGalleries() }, null)
            }
        })
    }

    override fun refreshContent() {
        loadGalleries()
    }

    /** The projects page of the gallery shown now; ViewPager2 tags each page "f" + its item id. */
    fun getCurrentProjectsFragment(): ProjectsByCategoryFragment? {
        val adapter = pagerAdapter ?: return null
        val itemId = adapter.getItemId(binding.viewPager.currentItem)
        return childFragmentManager.findFragmentByTag("f$itemId") as? ProjectsByCategoryFragment
    }

    /** Opens the gallery whose title matches the query, once the galleries are there. */
    fun showGallery(query: String) {
        val index = pagerAdapter?.galleries?.indexOfFirst { it.title().equals(query, ignoreCase = true) } ?: -1
        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }
}
