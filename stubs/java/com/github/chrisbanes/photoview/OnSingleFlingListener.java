// Stand-in for the PhotoView library (JitPack only, not served here).
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

/** Told of a fling with one finger. */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
