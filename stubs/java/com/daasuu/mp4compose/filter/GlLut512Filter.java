// Stand-in for the mp4compose library (JitPack only, not served here): a filter given by a 512x512 colour lookup
// table; the OpenGL renderer is not rebuilt, so the table is not applied.
package com.daasuu.mp4compose.filter;

import android.graphics.Bitmap;

public class GlLut512Filter extends GlFilter {

    public GlLut512Filter(Bitmap lutTexture) {
    }
}
