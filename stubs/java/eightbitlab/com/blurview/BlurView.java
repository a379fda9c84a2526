// Stand-in for the BlurView library (JitPack only, not served here): the blur renderer is not rebuilt, so the
// view shows its overlay colour over its children instead of a blurred copy of what lies under it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Never blurs, unlike the library, which draws a blurred copy of the root under the view: only the
 * overlay colour is painted before the children, and the radius, algorithm and source are stored
 * but unused.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup source;
    private BlurAlgorithm algorithm;
    private float radius;
    private boolean autoUpdate;
    private int overlayColor;
    private boolean blurEnabled = true;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        source = rootView;
        return this;
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        source = rootView;
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean fixed) {
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurEnabled && overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        super.dispatchDraw(canvas);
    }
}
