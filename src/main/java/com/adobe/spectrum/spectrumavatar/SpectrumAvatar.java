/*
 * Avatar is a LinearLayout whose children are replaced by one of five inflated layouts, chosen by
 * size, each holding a card and an image found through shared ids. The constructor reads the style
 * attributes, inflates a layout through setAvatarSize, and only then applies the drawable and the
 * disabled state, so cardView and imageView exist before they are used. Each later size change
 * throws away the old children, so an image set earlier has to be set again afterwards.
 */
package com.adobe.spectrum.spectrumavatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.adobe.spectrum.R;
import com.adobe.spectrum.SpectrumResources;

/**
 * Avatar shows an image inside a card, in one of several sizes.
 * <p>
 * Sizes 0 to 4 each use their own layout; any other value falls back to the layout of size 0.
 * A disabled avatar is drawn at 30% opacity.
 */

public class SpectrumAvatar extends LinearLayout {

    /**
     * Both references point into the most recently inflated layout and are reassigned by every
     * setAvatarSize call.
     */
    public ImageView imageView;
    public CardView cardView;

    public int avatarSize;
    /**
     * Tells setImageDrawable whether a layout has been inflated yet; once set, it is never reset
     * to false.
     */
    public boolean avatarSizeSet = false;

    public SpectrumAvatar(Context context) {
        this(context, null);
    }

    public SpectrumAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup3, defStyleAttr, 0);
        try {
            // A true value at index 0 disables the view, because the view is enabled with the
            // negation, and the card drops to 30% alpha.
            final boolean enabled = arr.getBoolean(0, false);
            avatarSize = arr.getInt(2, 0);
            // Without a size attribute the size 0 layout is inflated, so the card and image views
            // exist before the drawable and alpha are applied below.
            if (arr.hasValue(2)) {
                setAvatarSize(arr.getInt(2, 0));
            } else {
                setAvatarSize(0);
            }
            if (arr.hasValue(1)) {
                setImageDrawable(arr.getDrawable(1));
            }

            super.setEnabled(!enabled);
            if (enabled) {
                cardView.setAlpha(0.3F);
            } else {
                cardView.setAlpha(1.0F);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if inflation throws.
            arr.recycle();
        }
    }

    public int getAvatarSize() {
        return avatarSize;
    }

    public void setAvatarSize(int avatarSize) {
        avatarSizeSet = true;
        this.avatarSize = avatarSize;
        // Old children are removed first; otherwise each call would add another card next to the
        // previous one.
        removeAllViews();
        switch (this.avatarSize) {
            case 0:
                View.inflate(getContext(), R.layout.avatar_size_xs_layout, this);
                this.cardView = findViewById(R.id.card_view);
                this.imageView = findViewById(R.id.avatar);
                break;
            case 1:
                View.inflate(getContext(), R.layout.avatar_size_s_layout, this);
                this.cardView = findViewById(R.id.card_view);
                this.imageView = findViewById(R.id.avatar);
                break;
            case 2:
                View.inflate(getContext(), R.layout.avatar_size_m_layout, this);
                this.cardView = findViewById(R.id.card_view);
                this.imageView = findViewById(R.id.avatar);
                break;
            case 3:
                View.inflate(getContext(), R.layout.avatar_size_l_layout, this);
                this.cardView = findViewById(R.id.card_view);
                this.imageView = findViewById(R.id.avatar);
                break;
            case 4:
                View.inflate(getContext(), R.layout.avatar_size_xl_layout, this);
                this.cardView = findViewById(R.id.card_view);
                this.imageView = findViewById(R.id.avatar);
                break;
            // Out-of-range sizes such as -1 or 5 inflate the same layout as size 0, while
            // avatarSize keeps the given value.
            default:
                View.inflate(getContext(), R.layout.avatar_size_xs_layout, this);
                this.cardView = findViewById(R.id.card_view);
                this.imageView = findViewById(R.id.avatar);
                break;
        }
    }

    public void setImageDrawable(Drawable drawable) {
        // Makes sure imageView exists when an image is set before any size, by inflating the size
        // 0 layout.
        if (!avatarSizeSet) {
            setAvatarSize(0);
        }
        imageView.setImageDrawable(drawable);
    }
}
