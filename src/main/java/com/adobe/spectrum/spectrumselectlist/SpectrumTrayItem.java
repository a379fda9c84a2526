/*
 * Holds a label and an optional icon resource ID for one tray entry; the one-argument constructor
 * leaves iconResId null.
 */
package com.adobe.spectrum.spectrumselectlist;

@Deprecated
public class SpectrumTrayItem {
    public final String label;
    public Integer iconResId;

    public SpectrumTrayItem(String label) {
        this.label = label;
    }

    public SpectrumTrayItem(String label, Integer iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }
}
