/*
 * Wraps an AdobeLibraryComposite as library-typed search data. It produces no metadata:
 * getMetaData returns null for every input and result type. The asset GUID comes from the
 * composite's y().
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

/**
 * {@link SearchData} class for Libraries
 */

public class SearchLibraryData extends SearchData {

    //region Constructors

    public SearchLibraryData(AdobeLibraryComposite data) { super(data, SearchDataType.SEARCH_DATA_TYPE_LIBRARY); }

    //endregion

    //region Public Methods

    @Override
    public Object getMetaData(String jsonString, SearchMetaDataResultType resultType) { return null; }

    @Override
    public String getAssetGuid() {
        // The cast holds because the constructor only accepts an AdobeLibraryComposite.
        return ((AdobeLibraryComposite) data).y();
    }

    //endregion

}
