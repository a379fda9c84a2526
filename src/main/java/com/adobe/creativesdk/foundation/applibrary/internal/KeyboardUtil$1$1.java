/*
 * A Runnable posted to a view's queue. When the view has just gained focus, it asks the input
 * method service of the owner's activity to show the soft keyboard for that view.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardUtil$1$1 implements Runnable {
    public final KeyboardUtil$1 owner;
    public final boolean hasFocus;
    public final View view;

    public KeyboardUtil$1$1(KeyboardUtil$1 owner, boolean hasFocus, View view) {
        this.owner = owner;
        this.hasFocus = hasFocus;
        this.view = view;
    }

    @Override
    public final void run() {
        // Losing focus does nothing here; the keyboard is not hidden.
        if(hasFocus) {
            InputMethodManager imm = (InputMethodManager) this.owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
