package com.adobe.creativesdk.foundation.internal.storage.asset;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;

import java.net.URI;

/** Represents a single page in a Draw document.
 */
public class AdobeAssetDrawPage extends AdobeAssetFile {
    public int pageNumber = 0;
    public AdobeAssetPackagePages _package;

    /**
     * Creates an instance of AdobeAssetDrawPage with a component that represents a package component.
     */
    public AdobeAssetDrawPage(String name, int pageNumber, AdobeDCXComponent comp, AdobeAssetPackagePages parent) {
        this.name = name;
        this.pageNumber = pageNumber;
        this.GUID = comp.getId();
        // Parent path and component id are joined with no separator, so the parent path must end
        // in a slash: "/pkg/" plus "p1" gives "/pkg/p1". The parent's scheme and host are dropped.
        // A null parent href or id leaves href null.
        this.href = parent.getHref() != null && comp.getId() != null ? URI.create(parent.getHref().getPath() + comp.getId()) : null;
        this.parentHref = parent.getHref();
        this.type = comp.getType();
        this.etag = comp.getEtag();
        this.md5Hash = comp.getMd5();
        // Both dates come from the parent package, not the component.
        this.creationDate = parent.getCreationDate();
        this.modificationDate = parent.getModificationDate();

        this._package = parent;
    }

    /**
     * Creates an empty instance of AdobeAssetDrawPage.
     */
    public AdobeAssetDrawPage() {
    }

    /*!
     Checks if the receiver represents the same thing as another AdobeAssetDrawPage.
     @param aObject - the object to compare with...
     @returns - true if the same, else false
     */
    @Override
    public final boolean equals(Object aObject) {
        // A null argument, or another page type, gives false.
        if (aObject instanceof AdobeAssetDrawPage)
            return super.equals(aObject);

        return false;
    }
}
