/*
 * Holds a single source string, set once through the constructor.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule;

public class SearchResultsParser {
    public final String source;

    public SearchResultsParser(String source) {
        this.source = source;
    }
}
