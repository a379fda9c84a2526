/*
 * Holds the "result_sets" array of a Gson-deserialized search response, one SearchResultSet per
 * data source. toResultMap builds each set's SearchData list and keys it by the set's data source.
 * checkPagination compares each set's counts against a page size.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataSource;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultsDataHolder {

    @SerializedName("result_sets")
    private List<SearchResultSet> mSearchResultSetList;

    public final HashMap toResultMap() {
        HashMap<SearchDataSource, ArrayList<SearchData>> resultMap = null;

        // An empty result_sets array yields null rather than an empty map.
        if (mSearchResultSetList.size() > 0) {
            resultMap = new HashMap<>();
        } else {
            return null;
        }

        for (int i = 0; i < mSearchResultSetList.size(); i++) {
            SearchResultSet result = mSearchResultSetList.get(i);
            // If two sets map to the same SearchDataSource, the later set's list replaces the
            // earlier one.
            resultMap.put(result.getDataSource(), result.buildSearchDataList());

        }
        return resultMap;
    }

    /**
     * Stops at the first set where pageSize plus its item count is below its total hits. For
     * example, pageSize 20, 20 items and 50 hits gives 40 < 50, which sets hasMore.
     */
    public final void checkPagination(int pageSize){

        boolean hasMore = false;
        if(mSearchResultSetList.size() > 0) {
            for (int i = 0; i < mSearchResultSetList.size(); i++) {
                SearchResultSet result = mSearchResultSetList.get(i);
                if((pageSize + result.getItemCount()) < result.getTotalHits()){
                    hasMore = true;
                    break;
                }
            }
        }

    }
}
