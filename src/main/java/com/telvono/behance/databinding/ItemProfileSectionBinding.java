/*
 * Holds a section title text view, supplied by a subclass and stored in a final field that callers
 * read to set the heading.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileSectionBinding extends ViewDataBinding {
    public final TextView sectionTitle;

    public static final int sDefaultTagId = 0;

    public ItemProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTitle = sectionTitle;
    }
}
