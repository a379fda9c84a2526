/*
 * Lists two header layouts, and the gallery adapter rearranges the header view differently for
 * each.
 */
package com.telvono.communitygallery.ui

enum class HeaderConfig {
    GALLERY_LABEL_ON_TABLET, HIDE_GALLERY_LABEL_LEFT_BRAND_MARK
}
