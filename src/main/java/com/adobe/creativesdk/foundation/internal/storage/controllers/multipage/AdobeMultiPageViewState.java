package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

/**
 * How the pages of a multi-page asset are shown.
 */
public enum AdobeMultiPageViewState {
    AdobeMultiPageGridView,
    AdobeMultiPageListView,
    AdobeMultiPageViewPager
}
