package com.adobe.spectrum.spectrumcircleloader;

/** Sizes of the circle loader, small to large. */
public enum SpectrumCircleLoaderSize {
    S,
    M,
    L
}
