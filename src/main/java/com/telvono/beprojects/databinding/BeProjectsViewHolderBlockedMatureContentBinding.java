/*
 * Declares the typed handle for the blocked mature content view holder layout; it keeps only the
 * unblock button and inflates the layout through the data binding runtime. The Impl subclass in
 * this package fills the button from its view array.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewHolderBlockedMatureContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button unblockButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only button is stored; the text, image and two guideline arguments are accepted but not kept
     * in any field.
     */
    public BeProjectsViewHolderBlockedMatureContentBinding(Object object, View view, int n,
            Button button, TextView textView, ImageView imageView, Guideline guideline, Guideline guideline2) {
        super(object, view, n);
        this.unblockButton = button;
    }

    @NonNull
    public static BeProjectsViewHolderBlockedMatureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view stays
        // detached.
        return ViewDataBinding.<BeProjectsViewHolderBlockedMatureContentBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_holder_blocked_mature_content, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
