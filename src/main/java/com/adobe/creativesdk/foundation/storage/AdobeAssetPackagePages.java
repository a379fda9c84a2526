package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A package whose manifest lists pages: each child node of the manifest is a page, shown through
 * its primary component when that is an image, else through its rendition. x holds the pages
 * once the manifest is loaded.
 */
public class AdobeAssetPackagePages extends AdobeAssetPackage {

    /** Builds the page asset of one manifest node. */
    protected interface PageFactory {
        AdobeAsset createPage(String title, int pageNumber, AdobeDCXComponent component, AdobeAssetPackagePages parent);
    }

    private static final List<String> PAGE_TYPES = Arrays.asList("image/jpeg", "image/png", "image/gif");

    public ArrayList x;

    public AdobeAssetPackagePages() {
        super();
    }

    public AdobeAssetPackagePages(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortedItem) {
        super(aResourceCollection, aSortedItem);
    }

    /** The media types that a page's primary component can be shown as. */
    public List<String> S() {
        return PAGE_TYPES;
    }

    /**
     * Loads the manifest, then makes one page of each child node of the root, in ordinal order,
     * numbered from 1.
     */
    protected final void loadPages(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback, final PageFactory factory) {
        super.R(new IAdobeRequestCompletionCallback() {
            @Override
            public void a() {
                AdobeDCXManifest manifest = u;
                ArrayList pages = new ArrayList<>();
                if (manifest != null) {
                    List<AdobeDCXManifestNode> childNodes = manifest.getChildrenOf(manifest.getRootNode());
                    Collections.sort(childNodes, new Comparator<AdobeDCXManifestNode>() {
                        public int compare(AdobeDCXManifestNode o1, AdobeDCXManifestNode o2) {
                            return Long.valueOf(o1.a()).compareTo(o2.a());
                        }
                    });
                    for (AdobeDCXManifestNode childNode : childNodes) {
                        AdobeDCXComponent pageComponent = null;
                        for (AdobeDCXComponent component : manifest.getComponentsOf(childNode)) {
                            if ("primary".equals(component.getRel()) && S().contains(component.getType())) {
                                pageComponent = component;
                                break;
                            }
                            if (pageComponent == null && "rendition".equals(component.getRel())) {
                                pageComponent = component;
                            }
                        }
                        if (pageComponent != null) {
                            pages.add(factory.createPage(childNode.c(), (int) childNode.a() + 1, pageComponent, AdobeAssetPackagePages.this));
                        }
                    }
                }
                if (!pages.isEmpty()) {
                    x = pages;
                }
                if (callback != null) {
                    callback.a();
                }
            }
        }, errorCallback);
    }
}
