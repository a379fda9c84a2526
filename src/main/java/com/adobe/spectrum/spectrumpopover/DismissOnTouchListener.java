/*
 * Dismisses the given popover as soon as a touch goes down on the view it is attached to, and
 * returns false so the event is not consumed.
 */
package com.adobe.spectrum.spectrumpopover;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    public final SpectrumPopOver popOver;

    public DismissOnTouchListener(SpectrumPopOver popOver) {
        this.popOver = popOver;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.popOver.dismiss();
        }
        return false;
    }
}
