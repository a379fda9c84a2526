/*
 * Callback that receives an editor project once it has been loaded.
 */
package com.telvono.sdk.listeners;

import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;

public interface BehanceSDKProjectEditorServiceCallbacks {

    void onEditorProjectLoaded(BehanceSDKEditorProjectDTO project);
}
