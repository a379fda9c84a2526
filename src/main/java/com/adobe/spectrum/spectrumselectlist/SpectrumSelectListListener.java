package com.adobe.spectrum.spectrumselectlist;

/**
 * Listener interface for a Select List
 */

@Deprecated
public interface SpectrumSelectListListener {
    /**
     * Event based callback on user interaction
     */
    void onItemSelected();
}
