package com.telvono.sdk.files;

import com.telvono.sdk.project.modules.ImageModule;

import java.io.File;

/**
 * An image of the device's media store: its row id and the path of its file.
 */
public class LocalImage extends ImageModule {

    public final long id;

    public final String path;

    public LocalImage(long id, String path) {
        this.id = id;
        this.path = path;
    }

    @Override
    public File getFile() {
        return path != null ? new File(path) : null;
    }
}
