/*
 * Wraps an AdobeLibraryElement as search data whose type is chosen from the element's j() string.
 * The two listed color types map to their own data types, and everything else is a generic library
 * element. getMetaData always returns null, and the GUID comes from the element's g().
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataType;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchMetaDataResultType;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;

/**
 * {@link SearchData} class for Library Elements
 */

public class SearchLibraryElementData extends SearchData {

    //region Constructors

    public SearchLibraryElementData(AdobeLibraryElement data, AdobeLibraryComposite component) {
        // dataTypeFor must be static because it runs inside the super(...) argument, before the
        // instance exists.
        super(data, dataTypeFor(data.j()));
    }

    //endregion

    //region Private Methods

    private static SearchDataType dataTypeFor(String typeString) {

        // The match is exact and case-sensitive. "application/vnd.adobe.element.colortheme+dcx"
        // maps to COLORTHEME, while any other string, such as an image type, falls to the generic
        // type. A null string throws NullPointerException from the String switch.
        switch (typeString) {
            case "application/vnd.adobe.element.color+dcx":
                return SearchDataType.SEARCH_DATA_TYPE_LIBRARY_ELEMENT_COLOR;
            case "application/vnd.adobe.element.colortheme+dcx":
                return SearchDataType.SEARCH_DATA_TYPE_LIBRARY_ELEMENT_COLORTHEME;
            default:
                return SearchDataType.SEARCH_DATA_TYPE_LIBRARY_ELEMENT;
        }
    }

    //endregion

    @Override
    public Object getMetaData(String jsonString, SearchMetaDataResultType resultType) { return null; }

    /**
     * The cast holds because the constructor only accepts an AdobeLibraryElement.
     */
    @Override
    public String getAssetGuid() { return ((AdobeLibraryElement)data).g(); }

}
