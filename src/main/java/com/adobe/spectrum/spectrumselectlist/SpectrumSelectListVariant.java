package com.adobe.spectrum.spectrumselectlist;

/** How a select list shows its items. */
public enum SpectrumSelectListVariant {
    SELECTLIST,
    GRID
}
