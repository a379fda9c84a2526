package com.telvono.sdk.services;

import com.telvono.sdk.dto.editor.BehanceSDKModulePrepareDTO;

/**
 * A job that the editor hands to its service; kind 0 prepares (uploads) a module's file.
 */
public final class ServiceRunnable implements Runnable {

    public final int kind;
    public final BehanceSDKProjectEditorService service;
    public final Object value;

    public ServiceRunnable(int kind, BehanceSDKProjectEditorService service, Object value) {
        this.kind = kind;
        this.service = service;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                service.prepareModule((BehanceSDKModulePrepareDTO) value);
                break;
            default:
                break;
        }
    }
}
