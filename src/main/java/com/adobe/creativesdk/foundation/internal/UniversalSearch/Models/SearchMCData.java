/*
 * Wraps an asset package as search data. Its data type comes from the package's pages, and its
 * GUID is read back from the same object. Metadata lookups return nothing.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Utils.SearchDataTypeConversionUtil;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Utils.SearchResultParseUtil;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackage;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;

public class SearchMCData extends SearchData {
    public SearchMCData(AdobeAssetPackage assetPackage) {
        // The package is cast to AdobeAssetPackagePages and parsed, then the parse result is
        // converted to a data type. Any other package type throws ClassCastException.
        super(assetPackage, SearchDataTypeConversionUtil.a(SearchResultParseUtil.a((AdobeAssetPackagePages) assetPackage)));
    }

    @Override
    public final Object getMetaData(String key, SearchMetaDataResultType resultDataType) {
        // Returns null for every key and result type.
        return null;
    }

    @Override
    public final String getAssetGuid() {
        // The GUID comes from k() on the stored package after casting it back.
        return ((AdobeAssetPackagePages) this.data).k();
    }
}
