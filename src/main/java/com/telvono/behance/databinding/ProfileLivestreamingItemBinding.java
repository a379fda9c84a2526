/*
 * Holds the thumbnail, title and card views of a profile livestreaming item, stored once by the
 * constructor. inflate() builds the binding from the profile_livestreaming_item layout with the
 * default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileLivestreamingItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView thumbnailImage;
    public final TextView titleLabel;
    public final CardView cardContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * rootLayout and playOverlay are accepted but not kept, so no field reaches them.
     */
    public ProfileLivestreamingItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView thumbnailImage, TextView titleLabel, ImageView playOverlay, CardView cardContainer) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleLabel = titleLabel;
        this.cardContainer = cardContainer;
    }

    @NonNull
    public static ProfileLivestreamingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The caller's root and attachToRoot go straight to inflateInternal(): with attachToRoot
        // false, root is used only for layout parameters and the new view is not added to it.
        return ViewDataBinding.<ProfileLivestreamingItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.profile_livestreaming_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
