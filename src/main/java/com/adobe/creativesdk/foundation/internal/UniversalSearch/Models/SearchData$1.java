/*
 * Adapts a search operation's outcome to a metadata callback. On success, b treats the returned
 * string as a metadata key, looks it up on the captured SearchData with the captured result type,
 * and passes the value to onComplete. On failure, a forwards straight to the callback's a.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks.ISearchAssetMetaDataCallback;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks.SearchOperationCallback;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;

class SearchData$1 implements SearchOperationCallback {
    public final SearchMetaDataResultType resultType;
    public final ISearchAssetMetaDataCallback callback;
    public final SearchData searchData;

    public SearchData$1(SearchData searchData, ISearchAssetMetaDataCallback callback, SearchMetaDataResultType resultType) {
        this.searchData = searchData;
        this.callback = callback;
        this.resultType = resultType;
    }

    @Override
    public final void b(String searchResult) {
        // When the SearchData is a SearchCompData, SearchLRData or SearchMCData, onComplete
        // receives null whatever the result string is.
        this.callback.onComplete(this.searchData.getMetaData(searchResult, this.resultType));
    }

    @Override
    public final void a() {
        this.callback.a();
    }
}
