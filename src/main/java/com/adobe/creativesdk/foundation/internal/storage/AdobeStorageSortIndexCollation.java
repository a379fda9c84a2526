/*
 * Base for collations that group an asset list into titled sections, with the learned sort state
 * read once when an instance is built.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonLearnedSettings;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUXAssetBrowserCommonTypes;

import java.util.ArrayList;

public abstract class AdobeStorageSortIndexCollation {

    public AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortState sortState;

    public ArrayList sections = new ArrayList();

    public AdobeStorageSortIndexCollation() {
        this.sortState = AdobeCommonLearnedSettings.getSortState();
    }

    /**
     * Subclasses refill sections here and report whether input was processed.
     */
    public abstract boolean buildSections(ArrayList arrayList);

    public abstract ArrayList getSectionTitles();
}
