// Stand-in for the PhotoView library (JitPack only, not served here).
package com.github.chrisbanes.photoview;

/** Told when the scale changes. */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
