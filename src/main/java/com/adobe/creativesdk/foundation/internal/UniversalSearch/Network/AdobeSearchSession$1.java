/*
 * Handles the outcome of a search request for AdobeSearchSession. On failure, it parses the error
 * body into lists of AdobeSearchCallException grouped by SearchDataSource, then calls the
 * operation callback's onError. On success, it briefly takes and releases the session's shared
 * lock. It then deserializes the body with Gson and a custom SearchResultItem deserializer, runs a
 * pagination check against the requested limit, and sorts the results when asked. The operation
 * callback's onSuccess is called whether or not any data was parsed.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Network;

import android.util.Log;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataSource;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchSortOrder;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Errors.AdobeSearchCallException;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule.SearchResultItem;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule.SearchResultItemDeserializer;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule.SearchResultsDataHolder;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule.SearchResultsParser;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Utils.SearchResultParseUtil;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

class AdobeSearchSession$1 implements SearchSessionResponseCallback {
    
    public final AdobeSearchSession session;
    /**
     * Page size passed to checkPagination on each successful response.
     */
    public final int limit;
    /**
     * When true, the parsed results are sorted with sortOrder before onSuccess is called.
     */
    public final boolean shouldSort;
    public final SearchSortOrder sortOrder;
    public final SearchOperationCallback callback;
    
    // offset is accepted but not used by this callback
    public AdobeSearchSession$1(final AdobeSearchSession session, final int limit, final int offset, final boolean shouldSort, final SearchSortOrder sortOrder, final SearchOperationCallback callback) {
        super();
        this.session = session;
        this.limit = limit;
        this.shouldSort = shouldSort;
        this.sortOrder = sortOrder;
        this.callback = callback;
    }
    
    @Override
    public final void onError(final AdobeNetworkException ex) {
        Log.e("AdobeSearchSession", "performSearch onComplete Error: " + ex.getMessage());
        // The error body comes from the response stored under "Response" in the exception data;
        // when that body is null, the operation callback is notified without parsing anything.
        final String b = ((AdobeNetworkHttpResponse)ex.getData()
                .get("Response"))
                .getDataString();
        if (b != null) {
            final AdobeSearchSession searchSession = this.session;
            searchSession.getClass();
            // Collects the parsed errors, one list per data source named in the error body.
            final HashMap<SearchDataSource, ArrayList<AdobeSearchCallException>> hashMap = new HashMap<SearchDataSource, ArrayList<AdobeSearchCallException>>();
            try {
                // A body that is not a JSON object throws here; the catch below logs it, and
                // onError is still called.
                final JsonObject asJsonObject = new JsonParser().parse(b).getAsJsonObject();
                final ArrayList<AdobeSearchCallException> list = new ArrayList<AdobeSearchCallException>();
                // The error body has two shapes: a "result_sets" array with one status per source,
                // or a single top-level error_code and message.
                final JsonArray asJsonArray = asJsonObject.getAsJsonArray("result_sets");
                if (asJsonArray != null) {
                    for (int i = 0; i < asJsonArray.size(); ++i) {
                        final JsonObject asJsonObject2 = asJsonArray.get(i).getAsJsonObject();
                        // If two result sets share a name, the later list replaces the earlier one
                        // when it is put into the map.
                        final SearchDataSource fromString = SearchDataSource.fromString(asJsonObject2.get("name").getAsString());
                        final ArrayList<AdobeSearchCallException> sourceList = new ArrayList<AdobeSearchCallException>();
                        // If "status" is missing, a NullPointerException is caught below. If
                        // "errors" is missing, the loop is skipped and an empty list is stored for
                        // that source.
                        final JsonArray asJsonArray2 = asJsonObject2.getAsJsonObject("status").getAsJsonArray("errors");
                        int j = 0;
                        while (asJsonArray2 != null) {
                            if (j >= asJsonArray2.size()) {
                                break;
                            }
                            final JsonObject asJsonObject3 = asJsonArray2.get(j).getAsJsonObject();
                            final String asString = asJsonObject3.get("message").getAsString();
                            sourceList.add(new AdobeSearchCallException(asJsonObject3.get("reason_code").getAsInt(), asString));
                            ++j;
                        }
                        hashMap.put(fromString, sourceList);
                    }
                }
                else {
                    // error_code is read as a string and converted with Integer.valueOf, so "404"
                    // becomes 404; a non-numeric code throws NumberFormatException, which the
                    // catch below handles.
                    final String asString2 = asJsonObject.get("error_code").getAsString();
                    final String asString3 = asJsonObject.get("message").getAsString();
                    list.add(new AdobeSearchCallException(Integer.valueOf(asString2), asString3));
                    // A top-level error without result sets is filed under CreativeCloud.
                    hashMap.put(SearchDataSource.CreativeCloud, list);
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
                Log.e("SearchResultParseUtil", ex2.getMessage());
            }
            // onError takes no arguments, so the callback is notified the same way whether parsing
            // succeeded or failed.
            this.callback.onError();
        }
        else {
            this.callback.onError();
        }
    }
    
    @Override
    public final void onResponse(final AdobeNetworkHttpResponse adobeNetworkHttpResponse) {
        // The lock belongs to the session and is fair, so concurrent responses acquire it in
        // arrival order.
        final ReentrantLock sessionLock = this.session.lock;
        // Taken for every response before the status code is checked; every status code
        // releases it before the body is parsed.
        sessionLock.lock();

        // The three branches differ only in logging; every status, including errors, goes on to
        // parse the body below.
        switch (adobeNetworkHttpResponse.statusCode) {
            case 200:
                sessionLock.unlock();
                break;
            case 304:
                Log.i("AdobeSearchSession", "statusCode: 304");
                sessionLock.unlock();
                break;
            default:
                Log.e("AdobeSearchSession","error: "+adobeNetworkHttpResponse.statusCode);
                sessionLock.unlock();
                break;

        }

        String result = adobeNetworkHttpResponse.getDataString();
        // SearchResultsParser supplies the resultJson that Gson maps onto SearchResultsDataHolder.
        SearchResultsParser searchResultsParser = new SearchResultsParser(result);
        GsonBuilder builder = new GsonBuilder();
        // Makes each SearchResultItem in the payload go through SearchResultItemDeserializer
        // instead of Gson's default field mapping.
        builder.registerTypeAdapter(SearchResultItem.class,new SearchResultItemDeserializer());
        Gson gson = builder.create();
        SearchResultsDataHolder searchResultsDataHolder = gson.fromJson(searchResultsParser.resultJson,SearchResultsDataHolder.class);
        // When Gson yields no holder, pagination and sorting are skipped.
        if (searchResultsDataHolder != null) {
            searchResultsDataHolder.checkPagination(this.limit);
            HashMap results = searchResultsDataHolder.getResults();
            if(this.shouldSort){
                SearchResultParseUtil.sortResults(results,this.sortOrder);
            }
        }
        // Called even when the holder was null.
        this.callback.onSuccess();
    }
}
