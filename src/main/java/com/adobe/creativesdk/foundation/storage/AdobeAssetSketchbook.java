/*
 * Builds sketchbook pages from the manifest once the base class has loaded it. Every node in the
 * manifest's node map except the root can give a page, and nodes are visited in ascending a()
 * order. Each page uses a "primary" component whose type is in S(), or else the first rendition.
 * Results go into x only when at least one page exists, and the callback always runs.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetSketchbookPage;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AdobeAssetSketchbook extends AdobeAssetPackagePages {

    public AdobeAssetSketchbook(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortedItem) {
        super(aResourceCollection, aSortedItem);
    }


    @Override
    public final void R(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // Pages are built only after a successful manifest load; load failures go directly to
        // errorCallback.
        super.R(new IAdobeRequestCompletionCallback() {
            @Override
            public void a() {
                AdobeAssetSketchbook p = AdobeAssetSketchbook.this;

                final AdobeDCXManifest manifest = p.u;
                // A null manifest leaves nodes null, so no pages are built.
                final Map<String, AdobeDCXManifestNode> nodes = (manifest != null) ? manifest.getAllNodes() : null;

                ArrayList packagePages = new ArrayList<>();

                if (nodes != null) {
                    final AdobeDCXManifestNode dcxManifestNode = p.u.getRootNode();

                    ArrayList<String> sortedKeys = new ArrayList<String>(nodes.keySet());
                    // The map keys are sorted by each node's a() value, which fixes the page
                    // order.
                    Collections.sort(sortedKeys, new Comparator<String>() {
                        public int compare(String key1, String key2) {
                            return Long.valueOf(nodes.get(key1).a()).compareTo(nodes.get(key2).a());
                        }
                    });

                    for (String key : sortedKeys) {
                        AdobeDCXManifestNode childNode = nodes.get(key);

                        // skip the root node
                        if (!childNode.d().equals(dcxManifestNode.d())) {
                            List<AdobeDCXComponent> pageComponentList = p.u.getComponentsOf(childNode);

                            AdobeDCXComponent pageComponent = null;
                            for (AdobeDCXComponent component : pageComponentList) {
                                if (component.getRel() == null)
                                    continue;
                                // A matching primary ends the search; otherwise the first
                                // rendition seen is kept.
                                if (component.getRel().equals("primary") && S().contains(component.getType())) {
                                    pageComponent = component;
                                    break;
                                }

                                // fall back to any rendition
                                if (pageComponent == null && component.getRel().equals("rendition")) {
                                    pageComponent = component;
                                }
                            }

                            if (pageComponent != null) {
                                // The title is taken from c() as it is, with no default title
                                // given here.
                                String title = childNode.c();
                                // The page number is a() + 1; for example, a node with a() of 2
                                // becomes page 3.
                                packagePages.add(new AdobeAssetSketchbookPage(title, (int) childNode.a() + 1, pageComponent, p));
                            }
                        }
                    }
                }


                if (!packagePages.isEmpty()) {
                    // When no pages were found, the earlier value of x is kept.
                    p.x = packagePages;
                }

                if (callback != null) {
                    callback.a();
                }
            }
        }, errorCallback);
    }

    /**
     * Required method used to compare two objects of same type
     *
     * @param aAsset the object to compare with
     * @return true if the object is of the same type and equal to this one, else false
     */
    @Override
    public final boolean equals(Object aAsset) {
        // Equality needs another AdobeAssetSketchbook, then defers to the superclass.
        return (aAsset instanceof AdobeAssetSketchbook) ? super.equals(aAsset) : false;
    }

    public AdobeAssetSketchbook() {
        super();
    }
}
