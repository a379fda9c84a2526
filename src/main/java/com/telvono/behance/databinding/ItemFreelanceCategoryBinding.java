/*
 * Base binding for a freelance-category row; it receives icon and label views but stores neither,
 * passing only the root and field count on.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFreelanceCategoryBinding extends ViewDataBinding {

    public ItemFreelanceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView2, TextView labelText2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
