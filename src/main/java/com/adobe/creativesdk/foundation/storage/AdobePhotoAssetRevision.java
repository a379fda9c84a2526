package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * class for Photo asset revision.
 */
public class AdobePhotoAssetRevision implements Externalizable {

    //** internal variables.
    private String _GUID = null;

    /**
     * Default constructor; creates a revision with a newly generated GUID.
     */
    public AdobePhotoAssetRevision() {
        // Externalizable needs a public no-arg constructor; on deserialization readExternal
        // replaces the GUID generated here.
        super();

        _GUID = AdobePhotoUtils.generateGuid();
    }

    /**
     * Constructs from revisionHref.
     *
     * @param revisionHref,  	revision href.
     * @param isGUID,  		    if 'revisionHref' is GUID.
     */
    public AdobePhotoAssetRevision(final String revisionHref, boolean isGUID) {
        super();
        if (isGUID) _GUID = revisionHref;
        else {
            // Takes the alphanumeric run after "/revisions/", case-insensitively, so
            // "/assets/a1/revisions/B2c3" yields "B2c3". With no match the GUID stays null.
            Pattern p = Pattern.compile("/revisions/([a-zA-Z0-9]+)", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(revisionHref);
            if (m.find()) {
                _GUID = m.group(1);
            }
        }
    }

    /**
     * getter for GUID.
     *
     * @return GUID of this revision.
     */
    public final String getGUID() {

        return _GUID;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException,
            ClassNotFoundException {
        // Reads the single field written by writeExternal.
        _GUID = (String) input.readObject();
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        output.writeObject(_GUID);
    }
}
