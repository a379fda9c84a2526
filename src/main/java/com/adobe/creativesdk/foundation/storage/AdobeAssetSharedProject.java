/*
 * Builds the page list of a shared project once the base class has loaded its manifest. Root
 * components give page 0, using a "primary" whose type is in S() or else the first "preview"
 * rendition. Each child node, sorted by a(), can then add one page, using a matching primary or
 * else the first rendition it has. The pages are stored in x only when there is at least one, and
 * the caller's callback runs either way.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetSharedPage;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdobeAssetSharedProject extends AdobeAssetPackagePages {

    public AdobeAssetSharedProject(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortedItem) {
        super(aResourceCollection, aSortedItem);
    }


    @Override
    public final void R(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // Page building runs inside the base completion callback, so it only happens after u is
        // set; errors pass straight through to errorCallback.
        super.R(new IAdobeRequestCompletionCallback() {
            @Override
            public void a() {
                AdobeAssetSharedProject p = AdobeAssetSharedProject.this;

                final AdobeDCXManifest manifest = p.u;
                // With no manifest both lists are empty, so no pages are built but the callback
                // still runs.
                List<AdobeDCXComponent> componentList = (manifest != null) ? manifest.getComponentsOf(manifest.getRootNode()) : new ArrayList<AdobeDCXComponent>();
                List<AdobeDCXManifestNode> childNodes = (manifest != null) ? manifest.getChildrenOf(manifest.getRootNode()) : new ArrayList<AdobeDCXManifestNode>();

                ArrayList packagePages = new ArrayList<>();

                // look for the primary/artboard components in the root component list
                AdobeDCXComponent artboardPageComponent = null;
                // A "primary" whose l() is in S() wins; else the first "preview" rendition.
                for (AdobeDCXComponent component : componentList) {
                    if (component.getRel() == null)
                        continue;
                    if (component.getRel().equals("primary") && S().contains(component.getType())) {
                        artboardPageComponent = component;
                        break;
                    }

                    // fall back to preview
                    if (artboardPageComponent == null && component.getRel().equals("rendition") && "preview".equals(component.getName())) {
                        // Only the first preview is kept, because later ones fail the null check,
                        // but a primary found later in the list still replaces it.
                        artboardPageComponent = component;
                    }
                }

                if (artboardPageComponent != null) {
                    String title = manifest.getName() != null ? manifest.getName() : "Creation";
                    // The root page always has index 0 and takes the manifest's name, or
                    // "Creation" when there is none.
                    packagePages.add(new AdobeAssetSharedPage(title, 0, artboardPageComponent, p));
                }


                // Child nodes are sorted by their a() value, ascending, so the pages follow that
                // order and not the manifest's list order.
                Collections.sort(childNodes, new Comparator<AdobeDCXManifestNode>() {
                    public int compare(AdobeDCXManifestNode o1, AdobeDCXManifestNode o2) {
                        return Long.valueOf(o1.a()).compareTo(o2.a());
                    }
                });


                for (AdobeDCXManifestNode childNode : childNodes) {

                    List<AdobeDCXComponent> pageComponentList = manifest.getComponentsOf(childNode);

                    AdobeDCXComponent pageComponent = null;
                    for (AdobeDCXComponent component : pageComponentList) {
                        if (component.getRel() == null)
                            continue;
                        if (component.getRel().equals("primary") && S().contains(component.getType())) {
                            pageComponent = component;
                            break;
                        }

                        // fall back to any rendition
                        if (pageComponent == null && component.getRel().equals("rendition")) {
                            // As in the root loop, the first rendition is kept unless a matching
                            // primary turns up later.
                            pageComponent = component;
                        }
                    }

                    if (pageComponent != null) {
                        String title = childNode.e() != null ? childNode.e() : "Creation" ;
                        // The page number is a() + 1, so a node with a() of 0 becomes page 1, just
                        // after the root page 0.
                        packagePages.add(new AdobeAssetSharedPage(title, (int)childNode.a() + 1, pageComponent, p));
                    }
                }


                if (!packagePages.isEmpty()) {
                    // When no page was found, x keeps whatever it held before.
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
        // Only another AdobeAssetSharedProject can be equal; the rest of the check is done by the
        // superclass.
        return (aAsset instanceof AdobeAssetSharedProject) ? super.equals(aAsset) : false;
    }

    public AdobeAssetSharedProject() {
        super();
    }
}
