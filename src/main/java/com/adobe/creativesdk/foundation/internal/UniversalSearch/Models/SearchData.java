/*
 * Abstract base that wraps one asset object, which subclasses cast back to their own type to
 * report a GUID and metadata.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;

public abstract class SearchData {
    public final Object data;

    public abstract Object getMetaData(String key, SearchMetaDataResultType resultDataType);

    /**
     * The type argument is not stored.
     */
    public SearchData(Object data, SearchDataType type) {
        this.data = data;
    }

    public abstract String getAssetGuid();
}
