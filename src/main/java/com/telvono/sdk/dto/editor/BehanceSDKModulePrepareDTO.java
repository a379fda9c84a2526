package com.telvono.sdk.dto.editor;

/**
 * A file to upload for a module: the module's id is the upload's request code.
 */
public class BehanceSDKModulePrepareDTO {

    private final int id;

    private final String path;

    public BehanceSDKModulePrepareDTO(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
