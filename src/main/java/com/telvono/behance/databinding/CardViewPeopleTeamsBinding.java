/*
 * Holds two text views and two image views of the card_view_people_teams layout as final fields,
 * each set once by the constructor after ViewDataBinding receives the binding component, root and
 * local field count. inflate builds that layout through the data binding library and returns it
 * typed as this class. CardViewPeopleTeamsBindingImpl supplies the concrete views from the slots
 * that mapBindings fills.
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

public abstract class CardViewPeopleTeamsBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final TextView aboutText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView badgeImage;

    static {
        NONE = 0;
    }

    public CardViewPeopleTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutText, ImageView avatarImage, TextView nameText, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutText = aboutText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
    }

    /**
     * Inflates R.layout.card_view_people_teams with the default binding component. root may be
     * null, and attachToRoot decides, as with LayoutInflater, whether the inflated card is added
     * to root.
     */
    @NonNull
    public static CardViewPeopleTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<CardViewPeopleTeamsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.card_view_people_teams, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
