// Stand-in for the mp4compose library (JitPack only, not served here): a colour filter of the composer; the
// OpenGL renderer is not rebuilt.
package com.daasuu.mp4compose.filter;

public class GlFilter {
}
