package com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks;

/**
 * Told how a search request ended: the response body on success, or that it failed.
 * Implementers override one name of each pair; each forwards to the other.
 */
public interface SearchOperationCallback {
    default void onSuccess(String searchResult) {
        b(searchResult);
    }

    default void b(String searchResult) {
        onSuccess(searchResult);
    }

    default void onError() {
        a();
    }

    default void a() {
        onError();
    }
}
