/*
 * Builds an AdobeSelectionLibraryAsset from the static selectedElement and selectedComposite
 * fields, which callers must set before calling buildSelectionAsset. If either field is null it
 * returns null. Otherwise it wraps the element's e() value in a one-entry list. When composite.E()
 * is true it returns the asset with a null library. Otherwise, for an internal composite, it
 * builds an AdobeAssetLibraryInternal from the manifest, picks one of its maps by the element's
 * j() type string, and passes the matching item's library, or null, to the result.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeLibraryCompositeInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetLibraryInternal;
import com.adobe.creativesdk.foundation.storage.AdobeAssetLibrary;
import com.adobe.creativesdk.foundation.storage.AdobeAssetLibraryItem;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;
import com.adobe.creativesdk.foundation.storage.AdobeSelectionLibraryAsset;

import java.util.ArrayList;

public class AdobeStorageLibrarySelectionState {
    static public AdobeSelectionLibraryAsset buildSelectionAsset() {
        // Copying the static fields into locals makes the whole method use the values read here,
        // even if another caller reassigns the fields during the call.
        AdobeLibraryElement element = selectedElement;
        AdobeLibraryComposite composite = selectedComposite;
        AdobeAssetLibraryItem item = null;

        // Both must be set. A selected element without a composite, or a composite without an
        // element, gives no selection at all.
        if(element == null || composite == null)
            return null;

        // The list always holds exactly one entry, the element's e() value, which is also the
        // lookup key used below.
        ArrayList<String> selected = new ArrayList<String>();

        selected.add(element.e());

        // When E() is true the method returns early with a null library, so no manifest is read
        // and no internal library is built.
        if(composite.E()) {
            return new AdobeSelectionLibraryAsset(composite, selected, null);
        }

        AdobeAssetLibraryInternal internalLibrary = null;

        // A composite of any other class leaves internalLibrary null. The switch is then skipped,
        // item stays null, and the result still carries the composite and list, with a null
        // library.
        if(composite instanceof AdobeLibraryCompositeInternal) {
            AdobeDCXManifest diskManifest = ((AdobeLibraryCompositeInternal) composite).f.u();

            internalLibrary = new AdobeAssetLibraryInternal(diskManifest);
            // Z() is called before any of the maps below are read.
            internalLibrary.Z();
        }

        if (internalLibrary != null) {
            String elementId = element.e();
            String elementType = element.j();

            // A Java string switch throws NullPointerException if elementType is null. A type
            // matching no case leaves item null. For example,
            // "application/vnd.adobe.element.color+dcx" looks the key up in map x only.
            switch(elementType) {
                case "application/vnd.adobe.element.image+dcx":
                    // Each case checks both that the map exists and that it holds the key. A
                    // missing map or an absent key leaves item null rather than failing.
                    if(internalLibrary.z != null && internalLibrary.z.containsKey(elementId)) {
                        item = internalLibrary.z.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.colortheme+dcx":
                    if(internalLibrary.y != null && internalLibrary.y.containsKey(elementId)) {
                        item = internalLibrary.y.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.color+dcx":
                    if(internalLibrary.x != null && internalLibrary.x.containsKey(elementId)) {
                        item = internalLibrary.x.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.brush+dcx":
                    if(internalLibrary.H != null && internalLibrary.H.containsKey(elementId)) {
                        item = internalLibrary.H.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.characterstyle+dcx":
                    if(internalLibrary.L != null && internalLibrary.L.containsKey(elementId)) {
                        item = internalLibrary.L.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.layerstyle+dcx":
                    if(internalLibrary.M != null && internalLibrary.M.containsKey(elementId)) {
                        item = internalLibrary.M.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.look+dcx":
                    if(internalLibrary.Q != null && internalLibrary.Q.containsKey(elementId)) {
                        item = internalLibrary.Q.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.pattern+dcx":
                    if(internalLibrary.S != null && internalLibrary.S.containsKey(elementId)) {
                        item = internalLibrary.S.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.template+dcx":
                    if(internalLibrary.U != null && internalLibrary.U.containsKey(elementId)) {
                        item = internalLibrary.U.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.3d+dcx":
                    if(internalLibrary.Z != null && internalLibrary.Z.containsKey(elementId)) {
                        item = internalLibrary.Z.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.animation+dcx":
                    if(internalLibrary.f0 != null && internalLibrary.f0.containsKey(elementId)) {
                        item = internalLibrary.f0.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.light+dcx":
                    if(internalLibrary.Y != null && internalLibrary.Y.containsKey(elementId)) {
                        item = internalLibrary.Y.get(elementId);
                    }
                    break;
                case "application/vnd.adobe.element.material+dcx":
                    if(internalLibrary.X != null && internalLibrary.X.containsKey(elementId)) {
                        item = internalLibrary.X.get(elementId);
                    }
                    break;
            }
        }

        // A null item, whether from no internal library, an unmatched type or a missing key, gives
        // a null library rather than an exception.
        AdobeAssetLibrary assetLibrary = (item != null) ? item.c.get() : null;

        return new AdobeSelectionLibraryAsset(composite, selected, assetLibrary);
    }

    public static boolean selectionActive;
    /**
     * Shared, unsynchronized global state. buildSelectionAsset reads this field and
     * selectedComposite once, at its start.
     */
    public static AdobeLibraryElement selectedElement;
    public static AdobeLibraryComposite selectedComposite;
}
