// Stand-in for the PhotoView library (JitPack only, not served here).
package com.github.chrisbanes.photoview;

/** Told of a drag on the view (the stand-in has no drag gestures). */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
