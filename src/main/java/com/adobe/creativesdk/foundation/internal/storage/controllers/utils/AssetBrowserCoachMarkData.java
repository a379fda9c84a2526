/*
 * Immutable pairing of a list cell view with a boolean flag; both final fields are set once, in
 * the constructor.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import com.adobe.creativesdk.foundation.internal.storage.controllers.AssetListCellView;

public class AssetBrowserCoachMarkData {
    public final AssetListCellView cellView;
    public final boolean coachMarkShown;

    public AssetBrowserCoachMarkData(AssetListCellView _cellView, boolean _coachMarkShown)
    {
        cellView = _cellView;
        coachMarkShown = _coachMarkShown;
    }
}
