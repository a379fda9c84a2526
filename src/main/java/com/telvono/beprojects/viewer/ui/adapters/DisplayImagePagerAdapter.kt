/*
 * Feeds a ViewPager2 with one ImageDisplayPageItemFragment per image, creating each on demand from
 * the image at that position. Each fragment gets the image URL and has zooming turned on through
 * its argument bundle.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.beprojects.viewer.data.SimpleProjectImageData
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayPageItemFragment

/** Adapter for displaying full images */
internal class DisplayImagePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val mImageData: List<SimpleProjectImageData>) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Position indexes mImageData directly, so it must lie in 0 until getItemCount(). Settings go
     * in a Bundle rather than a constructor so the framework can recreate the fragment with them.
     */
    override fun createFragment(position: Int): Fragment {
        val image = mImageData[position]
        val frag = ImageDisplayPageItemFragment()
        val args = Bundle()
        args.putString("ARG_URL", image.imageUrl)
        args.putBoolean("ARG_ZOOMABLE", true)
        frag.arguments = args
        return frag
    }

    override fun getItemCount(): Int = mImageData.size

}
