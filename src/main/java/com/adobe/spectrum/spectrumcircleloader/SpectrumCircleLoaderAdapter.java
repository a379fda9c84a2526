/*
 * Listener whose callbacks do nothing; subclasses override only the ones they need.
 */
package com.adobe.spectrum.spectrumcircleloader;

public class SpectrumCircleLoaderAdapter implements SpectrumCircleLoaderListener {

    @Override
    public void onProgressUpdate(float progress){}
    @Override
    public void onModeChanged(boolean indeterminate){}
}
