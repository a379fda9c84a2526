/*
 * Ties a library composite b to its AdobeAssetLibrary a and a string list c. Method a() checks the
 * composite's image elements against the first entry of c. The deprecated constructor leaves c
 * unset and derives b from the library's id through AdobeLibraryManager.
 */
package com.adobe.creativesdk.foundation.storage;

import java.util.ArrayList;

public class AdobeSelectionLibraryAsset extends AdobeSelection
{
    public final AdobeLibraryComposite b;
    public final AdobeAssetLibrary a;
    public ArrayList c;

    @Deprecated
    public AdobeSelectionLibraryAsset(AdobeAssetLibrary assetLibrary) {
        this.a = assetLibrary;
        this.b = AdobeLibraryManager.h().g(assetLibrary.getId());
    }
    
    public AdobeSelectionLibraryAsset(AdobeLibraryComposite composite, ArrayList<String> list, AdobeAssetLibrary library) {
        this.b = composite;
        this.c = list;
        this.a = library;
    }
    
    /**
     * Asks composite b for elements matching the image media-type filter and keeps each one whose
     * e() value matches. It returns null, not an empty list, when nothing matches.
     */
    public final ArrayList a() {
        final AdobeLibraryElementFilter adobeLibraryElementFilter = new AdobeLibraryElementFilter();
        adobeLibraryElementFilter.c = "application/vnd.adobe.element.image+dcx";
        final ArrayList v = this.b.v(adobeLibraryElementFilter, null, false);
        if (v.size() != 0) {
            final ArrayList list = new ArrayList<>();
            for (final AdobeLibraryElement adobeLibraryElement : (ArrayList<AdobeLibraryElement>) v) {
                // Only c's first entry is compared. If it is "x" and two elements give "x", the
                // result is ["x", "x"], since duplicates are kept.
                if (!this.c.get(0).equals(adobeLibraryElement.e())) {
                    continue;
                }
                list.add(adobeLibraryElement.e());
            }
            if (list.size() != 0) {
                return list;
            }
        }
        return null;
    }
}
