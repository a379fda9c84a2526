/*
 * Holds typed references to the views of an inbox thread search result row, so callers reach them
 * as fields instead of looking them up. A subclass maps the inflated layout and passes the views
 * in a fixed order. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps four of the six views it receives.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderInboxThreadSearchResultBinding extends ViewDataBinding {

    /**
     * Zero, since nothing in this row is observed.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final android.widget.TextView parentEntityLabel;

  public final ImageView thumbnailImage;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * previewImage and spacer are accepted but not stored.
     */
    public ViewholderInboxThreadSearchResultBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView previewImage,
            ImageView thumbnailImage,
            TextView titleText,
            Barrier spacer,
            TextView subtitleText, android.widget.TextView parentEntityLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    this.parentEntityLabel = parentEntityLabel;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
