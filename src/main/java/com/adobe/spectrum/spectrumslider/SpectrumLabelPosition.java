package com.adobe.spectrum.spectrumslider;

/** Where a slider's label sits. */
public enum SpectrumLabelPosition {
    TOP,
    LEFT
}
