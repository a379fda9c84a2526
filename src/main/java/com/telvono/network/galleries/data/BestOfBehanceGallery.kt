package com.telvono.network.galleries.data

import com.telvono.behance.R
import com.telvono.beprojects.viewer.data.BehanceGallery

/**
 * The "best of" gallery of the discover screen. Its projects are listed like a tool's; its tab
 * title comes from [TITLE_RES_ID] instead of the gallery's name.
 */
class BestOfBehanceGallery(id: Int, name: String? = null, url: String? = null) : BehanceGallery(id, name, url) {
    companion object {
        @JvmField
        val TITLE_RES_ID: Int = R.string.gallery_best_of_title
    }
}
