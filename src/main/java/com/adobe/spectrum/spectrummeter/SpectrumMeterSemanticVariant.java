package com.adobe.spectrum.spectrummeter;

/** The meaning a meter's colour shows. */
public enum SpectrumMeterSemanticVariant {
    POSITIVE,
    WARNING,
    CRITICAL
}
