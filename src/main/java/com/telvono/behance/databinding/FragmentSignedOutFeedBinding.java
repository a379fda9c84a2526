/*
 * Abstract data-binding base for a signed-out feed layout. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then keeps a CardView, a RecyclerView
 * and an EmptyStatesView as public final fields. inflate() creates an instance from the
 * fragment_signed_out_feed resource using the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentSignedOutFeedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CardView feedCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EmptyStatesView emptyStatesView;

    static {
        // Assigned once in the static block, as a final static field with no initializer requires.
        DEFAULT_VALUE = 0;
    }

    public FragmentSignedOutFeedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView behanceLogo, CardView feedCard, View feedLabelDivider,
        RecyclerView recyclerView, EmptyStatesView emptyStatesView, View paddingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCard = feedCard;
        this.recyclerView = recyclerView;
        this.emptyStatesView = emptyStatesView;
    }

    @NonNull
    public static FragmentSignedOutFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the binding's root is not added to root, and root only supplies
        // layout params, per LayoutInflater.
        return ViewDataBinding.<FragmentSignedOutFeedBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_signed_out_feed, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
