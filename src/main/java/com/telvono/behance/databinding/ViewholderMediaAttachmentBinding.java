/*
 * Holds typed references to a media attachment row's card, full image and thumbnail, which a
 * subclass takes from the inflated layout and passes in that order. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores all three views.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderMediaAttachmentBinding extends ViewDataBinding {

    /**
     * Zero, since no fields of this row are observed.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final CardView attachmentCard;
    public final ImageView attachmentImage;
    public final ImageView attachmentThumbnail;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ViewholderMediaAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView attachmentCard, ImageView attachmentImage, ImageView attachmentThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentCard = attachmentCard;
        this.attachmentImage = attachmentImage;
        this.attachmentThumbnail = attachmentThumbnail;
    }
}
