/*
 * Linked apps, each with a label, a badge colour and an icon; findByAppName picks the first entry
 * whose label contains the given name and otherwise returns UNKNOWN.
 */
package com.telvono.behancefoundation.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telvono.behancefoundation.R

enum class LinkedAsset(val label: String, @ColorRes val colorId: Int, @DrawableRes val iconDrawableId: Int) {
	UNKNOWN("unknown", android.R.color.black, R.drawable.ic_unknown_linkedasset),

	AERO("aero", R.color.linkedAssetBadge, R.drawable.ic_linked_asset_aero);

	var useInternalLink = false

	companion object {
		fun findByAppName(linkedAssetAppName: String): LinkedAsset {
            return values().firstOrNull {
				// The match is a case-sensitive substring test, so "aer" matches AERO but "Aero"
				// gives UNKNOWN.
				it.label.contains(linkedAssetAppName)
			} ?: UNKNOWN
        }
    }
}
