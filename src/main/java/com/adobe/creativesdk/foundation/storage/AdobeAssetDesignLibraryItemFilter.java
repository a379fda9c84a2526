package com.adobe.creativesdk.foundation.storage;

import java.util.ArrayList;

/**
 * The kinds of library items the asset browser shows, by element type.
 */
public class AdobeAssetDesignLibraryItemFilter {
    private final ArrayList<String> elementTypes = new ArrayList<>();

    /** The element types shown. */
    public ArrayList<String> a() {
        return elementTypes;
    }
}
