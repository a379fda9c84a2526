// Stand-in for the BlurView library (JitPack only, not served here): the blur renderer is not rebuilt.
package eightbitlab.com.blurview;

import android.content.Context;

/** The blur below API 31. */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
