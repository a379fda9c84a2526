/*
 * Gives each grid position its column span from the fragment adapter's view type. It falls back to
 * a single column when the adapter is null or the view type lookup throws.
 */
package com.telvono.network.profile.ui.fragments

import androidx.recyclerview.widget.GridLayoutManager

class ProfileTabWorkSpanSizeLookup(private val fragment: ProfileTabWorkFragment) : GridLayoutManager.SpanSizeLookup() {
    // View types 0 and 2 span the full two-column width
    override fun getSpanSize(position: Int): Int {
        return try {
            if (fragment.adapter != null && (
                    fragment.adapter!!.getItemViewType(position) == 0 ||
                    fragment.adapter!!.getItemViewType(position) == 2)) {
                2
            } else {
                1
            }
        } catch (e: Exception) {
            1
        }
    }
}
