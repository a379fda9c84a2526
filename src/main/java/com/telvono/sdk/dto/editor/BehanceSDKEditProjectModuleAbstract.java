package com.telvono.sdk.dto.editor;

import java.io.Serializable;

/**
 * One module of the project being edited. Modules added on the device get a local id (counting
 * down from -1) until the server gives them their own; a pending module still waits for its
 * upload.
 */
public abstract class BehanceSDKEditProjectModuleAbstract implements Serializable {

    private static final long serialVersionUID = 3081265203749411201L;

    private int id;

    private boolean pending;

    /** Whether the module is matched to its upload by id: media modules are, text is not. */
    public boolean needsId() {
        return true;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
