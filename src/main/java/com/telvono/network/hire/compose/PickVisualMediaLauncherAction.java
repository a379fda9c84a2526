/*
 * Opens the photo picker for images and videos through a held activity-result launcher, after
 * writing false into a shared MutableState. Each call builds a new PickVisualMediaRequest, so
 * nothing about the request is kept between taps.
 */
package com.telvono.network.hire.compose;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickVisualMediaLauncherAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState state;

    public PickVisualMediaLauncherAction(ManagedActivityResultLauncher launcher, MutableState state, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so any kind value gives the same result.
        switch (this.kind) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                ActivityResultContracts.PickVisualMedia.ImageAndVideo imageAndVideo = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                // The request asks for both images and videos, with no single-type filter.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageAndVideo).build();
                // launch gets null options, so no activity options are passed with the request.
                this.launcher.launch(request, null);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                ActivityResultContracts.PickVisualMedia.ImageAndVideo imageAndVideo = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageAndVideo).build();
                this.launcher.launch(request, null);
                return Unit.INSTANCE;
            }
        }
    }
}
