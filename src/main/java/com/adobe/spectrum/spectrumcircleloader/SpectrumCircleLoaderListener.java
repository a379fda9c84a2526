/*
 * Callbacks that SpectrumCircleLoader fires on mode flips and on progress updates.
 */
package com.adobe.spectrum.spectrumcircleloader;

public interface SpectrumCircleLoaderListener {


    void onModeChanged(boolean indeterminate);
    void onProgressUpdate(float progress);

}
