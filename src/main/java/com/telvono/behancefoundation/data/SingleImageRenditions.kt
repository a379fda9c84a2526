/*
 * Bundles optional image renditions in an object that can be passed between Android components,
 * and picks one to display. Only the 158, 316 and disp renditions and their webp variants are ever
 * considered. The other renditions are carried but never chosen. The choice depends on a
 * data-saver flag read from a shared singleton.
 */
package com.telvono.behancefoundation.data

import android.os.Parcelable
import com.telvono.behancefoundation.data.singleimage.ImageSize
import com.telvono.behancefoundation.utils.DataSaverUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleImageRenditions(
    val size_disp: ImageSize? = null,
    val size_disp_webp: ImageSize? = null,
    val size_max_632: ImageSize? = null,
    val size_max_632_webp: ImageSize? = null,
    val size_max_316: ImageSize? = null,
    val size_max_316_webp: ImageSize? = null,
    val size_max_158: ImageSize? = null,
    val size_max_158_webp: ImageSize? = null,
    val size_hd: ImageSize? = null,
    val size_hd_webp: ImageSize? = null,
    val size_fs: ImageSize? = null,
    val size_fs_webp: ImageSize? = null,
    val size_2800: ImageSize? = null,
    val size_2800_webp: ImageSize? = null,
    val size_1400: ImageSize? = null,
    val size_1400_webp: ImageSize? = null,
    val size_max_1200: ImageSize? = null,
    val size_max_1200_webp: ImageSize? = null,
) : Parcelable {

    /**
     * Selects the image rendition based on user's data preference and overall rendition priority.
     * Webp sizes are preferred over their non-webp counterpart.
     *
     * @return the preferred rendition.
     */
    fun pickBestRendition(): ImageSize? {
        // The flag is read again on every call, so the same object can return a different
        // rendition after the setting changes.
        val optimizedNetwork = DataSaverUtil.getInstance().dataSaverEnabled
        if (optimizedNetwork) {
            // A rendition qualifies only if it is non-null and its url is neither null nor blank,
            // so a 158 webp whose url is " " is skipped.
            if (!size_max_158_webp?.url.isNullOrBlank()) {
                return size_max_158_webp
            }

            if (!size_max_158?.url.isNullOrBlank()) {
                return size_max_158
            }

            if (!size_disp_webp?.url.isNullOrBlank()) {
                return size_disp_webp
            }
        } else {
            // With data saver off, the larger 316 renditions are tried first, then the same 158
            // and disp webp chain as with data saver on.
            if (!size_max_316_webp?.url.isNullOrBlank()) {
                return size_max_316_webp
            }

            if (!size_max_316?.url.isNullOrBlank()) {
                return size_max_316
            }

            if (!size_max_158_webp?.url.isNullOrBlank()) {
                return size_max_158_webp
            }

            if (!size_max_158?.url.isNullOrBlank()) {
                return size_max_158
            }

            if (!size_disp_webp?.url.isNullOrBlank()) {
                return size_disp_webp
            }
        }

        // This fallback has no url check, so the result can be null, or an entry whose url is
        // blank, when every earlier candidate failed.
        return size_disp
    }
}
