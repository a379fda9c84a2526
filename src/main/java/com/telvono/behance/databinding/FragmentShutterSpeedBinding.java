/*
 * Abstract data-binding base for a searchable list layout. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding. It keeps the search AppCompatEditText,
 * the clear ImageView and the ListView as public final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentShutterSpeedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ListView speedList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments bind by position, and several share the TextView type, so the compiler cannot
     * catch two of them swapped.
     */
    public FragmentShutterSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText searchEditText, ImageView clearImage, TextInputLayout textInputLayout,
        TextView retryTextView, TextView retryButton, EmptyStatesView emptyStatesView,
        ListView speedList, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.clearImage = clearImage;
        this.speedList = speedList;
    }
}
