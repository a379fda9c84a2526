// Stand-in for the BlurView library (JitPack only, not served here): the blur renderer is not rebuilt.
package eightbitlab.com.blurview;

/** The settings of a {@link BlurView}, chained. */
public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setHasFixedTransformationMatrix(boolean fixed);

    BlurViewFacade setOverlayColor(int color);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
