/*
 * A focus listener tied to an activity that defers keyboard handling by posting a KeyboardUtil$1$1
 * to the view whose focus changed.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.app.Activity;
import android.view.View;

class KeyboardUtil$1 implements View.OnFocusChangeListener {
    public final Activity activity;

    public KeyboardUtil$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        // Posting runs the keyboard check later on the view's thread, after the current focus
        // callback returns.
        v.post(new KeyboardUtil$1$1(this, hasFocus, v));
    }
}
