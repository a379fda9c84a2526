/*
 * Exposes a team-member row's avatar image and its name and role text views as final fields. The
 * static inflate() builds the row's layout through the data-binding base class and returns the
 * binding for it.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTeamMemberBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView roleView;

    public ListItemTeamMemberBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView nameView, TextView roleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.roleView = roleView;
    }

    static {
        rootIndex = 0;
    }

    @NonNull
    public static ListItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated row is added
        // to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ListItemTeamMemberBinding>inflateInternal(inflater, com.telvono.behance.R.layout.list_item_team_member, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
