package com.adobe.spectrum.spectrumtoast;

/** The kind of message a toast shows. */
public enum SpectrumToastType {
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    INFO
}
