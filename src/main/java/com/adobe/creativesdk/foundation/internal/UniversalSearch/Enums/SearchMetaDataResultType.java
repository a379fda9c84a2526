package com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums;

/**
 * What a search result is turned into.
 */
public enum SearchMetaDataResultType {
    SearchMetaDataResultTypeFolder,
    SearchMetaDataResultTypeResourceCollection
}
