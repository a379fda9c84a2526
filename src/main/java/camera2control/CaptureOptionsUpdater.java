/*
 * Runs on the control's executor d to install a new completer for a pending options update. It
 * first fails the previously stored completer g with OperationCanceledException, so only the
 * newest caller stays waiting, then stores its own. When flag a is set it chains a future from
 * p(control.c, 7) and attaches an AuthErrorTask listener on the same executor; otherwise the
 * completer stays in g unresolved and b stays true.
 */
package camera2control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.p;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import events.AuthErrorTask;

public final class CaptureOptionsUpdater implements Runnable {
    /**
     * Chosen by CaptureOptionsResolver: 1 for addCaptureRequestOptions and 0 for
     * clearCaptureRequestOptions.
     */
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;
    public final Camera2CameraControl control;

    public CaptureOptionsUpdater(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.kind = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl camera2CameraControl = this.control;
                // b is raised before any other step and is reset below only once the future chain
                // has been started.
                camera2CameraControl.b = true;
                CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer = camera2CameraControl.g;
                // A null g means no earlier request is still waiting, so nothing is cancelled;
                // otherwise that request's future fails with the message above.
                if (completer != null) {
                    completer.d(operationCanceledException);
                    camera2CameraControl.g = null;
                }
                CallbackToFutureAdapter.Completer completer2 = this.completer;
                camera2CameraControl.g = completer2;
                // Without a set, the run ends here and g keeps this completer until something else
                // completes it or a later run cancels it.
                if (camera2CameraControl.a) {
                    Camera2CameraControlImpl camera2CameraControlImpl = camera2CameraControl.c;
                    Futures.h(CallbackToFutureAdapter.getFuture(new p(camera2CameraControlImpl, 7))).addListener(new AuthErrorTask(camera2CameraControl, 20), camera2CameraControl.d);
                    camera2CameraControl.b = false;
                    return;
                }
                return;
            default:
                Camera2CameraControl camera2CameraControl2 = this.control;
                camera2CameraControl2.b = true;
                CameraControl.OperationCanceledException operationCanceledException2 = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer3 = camera2CameraControl2.g;
                if (completer3 != null) {
                    completer3.d(operationCanceledException2);
                    camera2CameraControl2.g = null;
                }
                CallbackToFutureAdapter.Completer completer4 = this.completer;
                camera2CameraControl2.g = completer4;
                if (camera2CameraControl2.a) {
                    Camera2CameraControlImpl camera2CameraControlImpl2 = camera2CameraControl2.c;
                    Futures.h(CallbackToFutureAdapter.getFuture(new p(camera2CameraControlImpl2, 7))).addListener(new AuthErrorTask(camera2CameraControl2, 20), camera2CameraControl2.d);
                    camera2CameraControl2.b = false;
                    return;
                }
                return;
        }
    }
}
