/*
 * Flags that switch asset browser features on; the enum itself holds no values or behaviour.
 */
package com.adobe.creativesdk.foundation.storage;

/**
 * Options of the asset browser.
 */
public enum AdobeUXAssetBrowserOption {
    ENABLE_MULTI_SELECT,
    ENABLE_MYACCOUNT_OPTION,
    ENABLE_RENDERABLE_ONLY,
    SHOW_LIST_VIEW_ON_POPUP,
    SHOW_MULTI_SELECT_ON_POPUP,
    SORT_ALPHABETICALLY_ON_POPUP
}
