package com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums;

/**
 * The order search results are sorted in.
 */
public enum SearchSortOrder {
    SEARCH_SORT_ORDER_RELEVANCE
}
