/*
 * Generic holder for one object. The rendition type argument is not kept.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchAssetRenditionType;

public class SearchRenditionData<T> {
    /**
     * The field is typed Object, so readers must cast it back to T.
     */
    public final Object object;

    public SearchRenditionData(T object, SearchAssetRenditionType type) {
        this.object = object;
    }
}
