/*
 * Pads MainActivity's header by the system top inset whenever window insets are applied.
 */
package com.telvono.network.ui.activities;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public WindowInsetsPaddingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int systemWindowInsetTop = insets.getSystemWindowInsetTop();
        View header = activity.binding.linearLayout;
        if (header != null) {
            header.setPadding(0, systemWindowInsetTop, 0, 0);
        }
        // The insets are returned unchanged, so they are not consumed and stay available to child
        // views.
        return insets;
    }
}
