package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;

import java.io.File;
import java.net.URI;

/** Where the parts of a composite live in the storage service. */
public final class AdobeStorageDCXServiceMapping {

    private AdobeStorageDCXServiceMapping() {
    }

    /**
     * The storage resource of the component: its path under the composite's href, with the
     * component's etag, type and length (and, with the file, the file's length when the component
     * has none).
     */
    public static AdobeStorageResourceItem getHrefForComponent(AdobeDCXComponent component, AdobeDCXComposite composite, String path, boolean withFile) {
        URI compositeHref = composite.r();
        String base = compositeHref != null ? compositeHref.toString() : "";
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        String componentPath = component.getPath() != null ? component.getPath() : component.getId();
        while (componentPath.startsWith("/")) {
            componentPath = componentPath.substring(1);
        }
        AdobeStorageResourceItem item = AdobeStorageResourceItem.g(URI.create(base).resolve(componentPath.replace(" ", "%20")));
        item.etag = component.getEtag();
        item.type = component.getType();
        long length = component.getLength();
        if (length < 0 && withFile && path != null) {
            length = new File(path).length();
        }
        if (length >= 0) {
            item.setLength(length);
        }
        return item;
    }
}
