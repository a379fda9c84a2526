/*
 * Callbacks fired by the toast's action and close buttons.
 */
package com.adobe.spectrum.spectrumtoast;

public interface ToastListener {
    void onAction();
    void onClose();
}
