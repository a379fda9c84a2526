/*
 * Holds the typed reference to the single image view of the collection module component layout;
 * the field is final and set once by the Impl subclass's constructor.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewHolderCollectionModuleComponentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The Impl passes bindings slot 1 here, and it is stored as image.
     */
    public BeProjectsViewHolderCollectionModuleComponentBinding(Object object, View view, int n,
            ImageView imageView) {
        super(object, view, n);
        this.image = imageView;
    }
}
