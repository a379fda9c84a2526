// Stand-in for the BlurView library (JitPack only, not served here): the blur renderer is not rebuilt.
package eightbitlab.com.blurview;

/** The blur of API 31 and up. */
public class RenderEffectBlur implements BlurAlgorithm {
}
