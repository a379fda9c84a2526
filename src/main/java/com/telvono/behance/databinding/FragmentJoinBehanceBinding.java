/*
 * Declares ten typed view handles for the join layout: four images, three texts, two FrameLayouts
 * and a LinearLayout. A positional constructor fills them, and inflate() builds the binding
 * through the data binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJoinBehanceBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Every handle is final and assigned once in the constructor below.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final TextView textView5;
    public final FrameLayout frameLayout6;
    public final LinearLayout linearLayout7;
    public final FrameLayout frameLayout8;
    public final TextView textView9;
    public final TextView textView10;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Eleven views are taken, and the first ten are stored in the order they arrive. Arguments are
     * matched by position, so a caller must pass the views in exactly this sequence.
     */
    public FragmentJoinBehanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            TextView textView5,
            FrameLayout frameLayout6,
            LinearLayout linearLayout7,
            FrameLayout frameLayout8,
            TextView textView9,
            TextView textView10,
            FrameLayout backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView5 = textView5;
        this.frameLayout6 = frameLayout6;
        this.linearLayout7 = linearLayout7;
        this.frameLayout8 = frameLayout8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    @NonNull
    public static FragmentJoinBehanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fragment_join_behance with the default binding component. When attachToRoot is
        // false, root only supplies layout params.
        return ViewDataBinding.<FragmentJoinBehanceBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_join_behance, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
