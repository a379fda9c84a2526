/*
 * Opens a document picker through a held activity-result launcher, after first writing false into
 * a shared MutableState; the MIME type array passed at construction is the launcher's input.
 */
package com.telvono.network.hire.compose;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickDocumentLauncherAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;
    public final String[] mimeTypes;
    public final MutableState state;

    public PickDocumentLauncherAction(ManagedActivityResultLauncher launcher, String[] mimeTypes, MutableState state, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.mimeTypes = mimeTypes;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so kind does not change behaviour; the state is
        // cleared before launch is called.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.launcher.launch(this.mimeTypes, null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.launcher.launch(this.mimeTypes, null);
                return Unit.INSTANCE;
        }
    }
}
