/*
 * Copies the window insets of the chosen types onto a view as its padding, replacing any padding
 * it had before.
 */
package com.telvono.sdk.ui.dialogs;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final int insetType;

    public InsetsPaddingListener(int insetType) {
        this.insetType = insetType;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // insetType is a WindowInsetsCompat.Type mask, for example systemBars().
        final Insets systemInsets = insets.getInsets(insetType);
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        // The insets are returned unconsumed, so they still pass on to child views.
        return insets;
    }


}
