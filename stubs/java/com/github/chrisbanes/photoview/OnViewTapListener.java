// Stand-in for the PhotoView library (JitPack only, not served here).
package com.github.chrisbanes.photoview;

import android.view.View;

/** Told of a tap on the view. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
