/*
 * Holds the four views of a currency row with a check mark: the root layout, code and name text,
 * and a check icon. The constructor stores each argument in the field named like it without the
 * trailing 2, and forwards the rest to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurrencySelectorWithCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCurrencySelectorWithCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, TextView codeText2, TextView nameText2, ImageView checkIcon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.codeText = codeText2;
        this.nameText = nameText2;
        this.checkIcon = checkIcon2;
    }
}
