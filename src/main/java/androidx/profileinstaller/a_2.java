/*
 * Runs one of two actions on a Choreographer frame, picked by the constructor used; each
 * constructor stores its single argument in b, which doFrame casts back to the type its mode
 * expects.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Frame callback shared by two uses: 0 schedules the delayed profile write,
 * anything else resumes a waiting continuation with the frame time.
 */
public final class a_2 implements Choreographer.FrameCallback {
    /**
     * Set only by the constructors, 0 for the context form and 1 for the continuation form;
     * doFrame sends any nonzero value to the continuation branch.
     */
    public final int a;
    public final Object b;

    public a_2(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.a = 0;
        this.b = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.a) {
            case 0:
                Context context = (Context) this.b;
                // From API 28 the main-looper handler is asynchronous, so its messages are not
                // held back by sync barriers; older versions use a plain handler.
                Handler createAsync = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay below falls between 5000 and 5999 ms,
                // for example 5000 + 437 = 5437.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                createAsync.postDelayed(new b_2(context, 0), nextInt + 5000);
                return;
            default:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.b;
                int handlerDispatcherValue = HandlerDispatcherKt.a;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                cancellableContinuation.H(MainDispatcherLoader.a, frameTimeNanos);
                return;
        }
    }

    public a_2(CancellableContinuation cancellableContinuation) {
        this.a = 1;
        this.b = cancellableContinuation;
    }
}
