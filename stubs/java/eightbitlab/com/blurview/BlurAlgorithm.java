// Stand-in for the BlurView library (JitPack only, not served here): the blur renderer is not rebuilt.
package eightbitlab.com.blurview;

/** A way to blur what lies under a {@link BlurView}. */
public interface BlurAlgorithm {
}
