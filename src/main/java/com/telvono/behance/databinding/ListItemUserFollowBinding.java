/*
 * Holds typed references to a follow-list row's avatar image and its name, username and status
 * text views, with the row's root at bound index 0.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemUserFollowBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView usernameView;

    /**
     * Parameters arrive as name, username, avatar, status, which differs from the field order
     * above, and each argument is stored as given.
     */
    public ListItemUserFollowBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView usernameView, ImageView avatarView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.usernameView = usernameView;
        this.avatarView = avatarView;
        this.statusView = statusView;
    }

    static {
        rootIndex = 0;
    }
}
