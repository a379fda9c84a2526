/*
 * Supplies ViewPager2 pages for a list of galleries, one ProjectsByCategoryFragment per position.
 * Each page gets the gallery's request args, id, category type and pager position as arguments. A
 * weak cache keyed by position returns the fragment already built for that position while it is
 * still reachable. A new one is built only when the key is missing or the old instance has been
 * collected. The page count is the size of galleries, which starts empty.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.beprojects.viewer.data.BehanceGallery
import com.telvono.beprojects.viewer.data.DalmeVio
import com.telvono.network.discover.viewmodels.CategoryType
import com.telvono.network.galleries.data.BestOfBehanceGallery
import java.lang.ref.WeakReference

class GalleryCategoriesPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var galleries: ArrayList<BehanceGallery> = arrayListOf<BehanceGallery>()

    /**
     * A type of WeakReference hash map, which allows to get the fragment back, in case it is
     * created already.
     */
    private val fragmentCache = HashMap<Int, WeakReference<Fragment?>>()

    override fun createFragment(position: Int): Fragment {

        // A missing key and a collected fragment both give null here, so either case falls through
        // to building a new page.
        val cachedFragment = fragmentCache.get(position)?.get()

        if(cachedFragment != null) return cachedFragment

        // position must be below galleries.size, the count that getItemCount reports to the pager.
        val behanceGallery = galleries.get(position)

        val bundle = Bundle()
        bundle.putParcelable("REQUEST_ARGS", behanceGallery.getRequestArgs())
        bundle.putInt("GALLERY_ID", behanceGallery.getGalleryId())
        // DalmeVio is checked before BestOfBehanceGallery; any other gallery is sent as
        // FIELD_TYPE.
        bundle.putSerializable(
            "GALLERY_TYPE",if(behanceGallery is DalmeVio){
                CategoryType.TOOL_TYPE
            }else if(behanceGallery is BestOfBehanceGallery) {
                CategoryType.BEST_OF_BEHANCE
            } else {
                CategoryType.FIELD_TYPE
            }
        )
        bundle.putInt("PAGER_POSITION", position)
        val projectsByCategoryFragment = ProjectsByCategoryFragment()
        projectsByCategoryFragment.arguments = bundle
        fragmentCache.put(position,
            WeakReference<Fragment?>(projectsByCategoryFragment)
        )
        return projectsByCategoryFragment
    }

    override fun getItemCount(): Int {
        return galleries.size
    }

}
