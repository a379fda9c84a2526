/*
 * Wraps a photo asset as search data. The data type is fixed and the GUID comes from the asset
 * itself.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

public class SearchLRData extends SearchData {
    public SearchLRData(AdobePhotoAsset assertPhoto) {
        // The data type is always SEARCH_DATA_TYPE_LR, whatever the photo is.
        super(assertPhoto, SearchDataType.SEARCH_DATA_TYPE_LR);
    }

    @Override
    public final Object getMetaData(String key, SearchMetaDataResultType resultDataType) {
        // No metadata is available, so every lookup returns null.
        return null;
    }

    @Override
    public final String getAssetGuid() {
        return ((AdobePhotoAsset) this.data).getGuid();
    }
}
