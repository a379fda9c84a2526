/*
 * Lists search result kinds: files, folders, libraries, library elements, colour and colour-theme
 * elements, and SEARCH_DATA_TYPE_LR.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums;

/**
 * The kinds of search results.
 */
public enum SearchDataType {
    SEARCH_DATA_TYPE_FILE,
    SEARCH_DATA_TYPE_FOLDER,
    SEARCH_DATA_TYPE_LIBRARY,
    SEARCH_DATA_TYPE_LIBRARY_ELEMENT,
    SEARCH_DATA_TYPE_LIBRARY_ELEMENT_COLOR,
    SEARCH_DATA_TYPE_LIBRARY_ELEMENT_COLORTHEME,
    SEARCH_DATA_TYPE_LR
}
