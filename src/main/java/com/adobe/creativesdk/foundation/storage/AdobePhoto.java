package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobePhotoSession;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * AdobePhoto is the root class for all Adobe Photo data model entries.
 */
public class AdobePhoto implements Externalizable {

    protected String internalID = null;

    /**
     * The GUID of this entity
     */
    protected String guid = null;

    /**
     * The href of this entity, relative to the base href.
     */
    protected String href = null;

    /**
     * The base href is a portion of the absolute path.
     */
    protected String baseHref = null;

    /**
     * creation date of this entity
     */
    protected Date creationDate = null;

    /**
     * modification date of this entity
     */
    protected Date modificationDate = null;

    protected AdobeCloud cloud = null;

    /*
     * Return the absolute URL, made of the base href followed by the href.
     */
    public final String getAbsoluteHref() {
        // Joins the two parts with concat, which adds no separator, so "/v1" and "/assets/a" give
        // "/v1/assets/a". If one part is null the other is returned, and if both are null the
        // result is null.
        if (baseHref == null) return href;
        if (href == null) return baseHref;
        return baseHref.concat(href);
    }

    /*
     * Return the base of the absolute URL.
     */
    public final String getBaseHref() {
        return baseHref;
    }

    /**
     * Getter for the cloud associated with the asset.
     *
     * @return The cloud object.
     */
    public AdobeCloud getCloud() {
        return this.cloud;
    }

    /*
     * Return a copy of the creation date.
     */
    public final Date getCreationDate() {
        // Requires a creation date to have been set. The copy keeps callers from changing the
        // stored Date.
        return new Date(this.creationDate.getTime());
    }

    /*
     * Return the guid
     */
    public final String getGuid() {
        return this.guid;
    }

    /*
     * Return the href.  This is the URL path, relative to the baseHref.
     */
    public final String getHref() {
        return this.href;
    }

    /*
     * Return a copy of the last modification date.
     */
    public final Date getModificationDate() {
        // Requires a modification date to have been set, and returns a copy for the same reason.
        return new Date(this.modificationDate.getTime());
    }

    /**
     * Get a reference to the AdobePhotoSession object.
     *
     * @return The AdobePhotoSession object, or null when no cloud is set.
     */
    public final AdobePhotoSession getPhotoSession() {
        // The session comes from a static lookup by service type, so the cloud only decides
        // whether one is returned, not which one.
        if (cloud != null)
            return (AdobePhotoSession) AdobeCloud.getSessionForService(AdobeCloudServiceType.AdobeCloudServiceTypePhoto);

        return null;
    }

    /*
     * Set the base href for the asset.  This is a portion of the absolute path.
     */
    public final void setBaseHref(String baseHref) {
        this.baseHref = baseHref;
    }

    public void setCloud(AdobeCloud cloud) {
        this.cloud = cloud;
    }

    /*
     * Set the creation date
     */
    public final void setCreationDate(Date creationDate) {
        // Stores the caller's Date reference as is, without copying it.
        this.creationDate = creationDate;
    }

    /*
     * Set the guid
     */
    public final void setGuid(String guid) {
        this.guid = guid;
    }

    /*
     * Set the href for the asset.  This is URL path, relative to the baseHref
     */
    public final void setHref(String href) {
        this.href = href;
    }

    /*
     * Set the modification date
     */
    public final void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Fields must be read in exactly the order writeExternal writes them.
        internalID = (String) in.readObject();
        guid = (String) in.readObject();
        href = (String) in.readObject();
        baseHref = (String) in.readObject();
        creationDate = (Date) in.readObject();
        modificationDate = (Date) in.readObject();
        cloud = (AdobeCloud) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(internalID);
        out.writeObject(guid);
        out.writeObject(href);
        out.writeObject(baseHref);
        out.writeObject(creationDate);
        out.writeObject(modificationDate);
        // The cloud is written with writeObject, so its runtime class must be serializable for
        // this call to succeed.
        out.writeObject(cloud);
    }


}
