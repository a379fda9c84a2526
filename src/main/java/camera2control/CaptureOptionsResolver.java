/*
 * Adapts a Camera2CameraControl options change to CallbackToFutureAdapter: attachCompleter hands
 * the completer to a CaptureOptionsUpdater that runs on the control's executor d.
 */
package camera2control;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Camera2CameraControl control;

    public CaptureOptionsResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.kind = i;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                Camera2CameraControl camera2CameraControl = this.control;
                camera2CameraControl.d.execute(new CaptureOptionsUpdater(camera2CameraControl, completer, 1));
                return "addCaptureRequestOptions";
            default:
                Camera2CameraControl camera2CameraControl2 = this.control;
                camera2CameraControl2.d.execute(new CaptureOptionsUpdater(camera2CameraControl2, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
