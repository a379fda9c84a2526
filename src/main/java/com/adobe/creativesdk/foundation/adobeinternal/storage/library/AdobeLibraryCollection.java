package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXUtils;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of libraries kept together on the device: the directory that holds their composites
 * (one sub-directory each) and the libraries themselves.
 */
public class AdobeLibraryCollection {
    /** The directory of the libraries' composites, or null for libraries held in memory. */
    public final String directory;

    private final List<AdobeLibraryComposite> libraries = new ArrayList<>();

    public AdobeLibraryCollection(String directory) {
        this.directory = directory;
    }

    /** The directory for the composite of the library with the id, or null without a directory. */
    public String pathForLibrary(String libraryId) {
        return directory != null ? AdobeDCXUtils.l(directory, libraryId) : null;
    }

    public synchronized void add(AdobeLibraryComposite library) {
        if (!libraries.contains(library)) {
            libraries.add(library);
        }
    }

    public synchronized List<AdobeLibraryComposite> getLibraries() {
        return new ArrayList<>(libraries);
    }
}
