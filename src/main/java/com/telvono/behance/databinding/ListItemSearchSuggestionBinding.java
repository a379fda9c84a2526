/*
 * Exposes the single text view of a search suggestion row; the constructor stores its suggestion
 * parameter in suggestionText.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemSearchSuggestionBinding extends ViewDataBinding {

    public ListItemSearchSuggestionBinding(Object bindingComponent, View root, int localFieldCount,
            TextView suggestion) {
        super(bindingComponent, root, localFieldCount);
        this.suggestionText = suggestion;
    }
    
    
    public final TextView suggestionText;
    
    public static final int defaultBindingIndex = 0;
    
}
