/*
 * Exposes the views of an inbox message search result row: a multi-recipient avatar view, an
 * image, the name, subtitle, time and preview texts, and a parent entity label, each set once by
 * the constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.telvono.network.inbox.ui.InboxThreadMultiRecipientAvatarView;

public abstract class ViewholderInboxMessageSearchResultBinding extends ViewDataBinding {
    public final android.widget.TextView parentEntityLabel;

  public final InboxThreadMultiRecipientAvatarView avatarView;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView previewView;
    public final TextView subtitleView;
    public final TextView timeView;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * Nine views arrive in the order border, avatar, barrier, name, image, subtitle, time,
     * preview, parent label; the Impl fills them from slots 8, 2, 4, 3, 1, 6, 5, 7 and 9.
     */
    public ViewholderInboxMessageSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView border, InboxThreadMultiRecipientAvatarView avatarView2, Barrier barrierView, TextView nameView2, ImageView imageView, TextView subtitleView2, TextView timeView2, TextView previewView2, android.widget.TextView parentEntityLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    this.parentEntityLabel = parentEntityLabel;
        this.avatarView = avatarView2;
        this.nameView = nameView2;
        this.imageView = imageView;
        this.subtitleView = subtitleView2;
        this.timeView = timeView2;
        this.previewView = previewView2;
    }
}
