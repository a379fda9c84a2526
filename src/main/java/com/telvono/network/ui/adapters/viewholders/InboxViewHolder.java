/*
 * Holds the views of one inbox row for a list adapter. A loader row, identified by the id
 * card_loader, skips every lookup and is made neither clickable nor long-clickable, which leaves
 * all fields null. Any other row looks up its avatar slots, avatar containers, name, message and
 * date views and becomes clickable and long-clickable.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.becore.R;

public class InboxViewHolder extends AbstractViewHolder
{
    public ImageView avatar;
    public ImageView avatarCheck;
    public ImageView avatarOne;
    public ImageView avatarTwo;
    public ImageView avatarThree;
    public ImageView avatarFour;

    public TextView  name;
    public TextView  message;
    public TextView  date;

    public View      avatarGroup;
    public View      avatarCheckContainer;
    public View      avatarContainer;

    public InboxViewHolder(View view)
    {
        super(view);
        // The loader id is taken from com.telvono.becore.R, while the card lookups below use
        // com.telvono.behance.R.
        if (view.getId() == R.id.card_loader)
        {
            view.setClickable(false);
            view.setLongClickable(false);
            // Returning here leaves every field null, so code using the fields must first know the
            // row is not a loader.
            return;
        }
        // Get views
        avatar = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar);
        // Four separate avatar slots, with avatarGroup as their container, sit next to the single
        // avatar above.
        avatarOne = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_one);
        avatarTwo = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_two);
        avatarThree = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_three);
        avatarFour = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_four);
        avatarGroup = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_multiple);

        name = view.findViewById(com.telvono.behance.R.id.inbox_card_name);
        message = view.findViewById(com.telvono.behance.R.id.inbox_card_message);
        date = view.findViewById(com.telvono.behance.R.id.inbox_card_date);
        avatarCheck = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_check);
        avatarCheckContainer = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_check_container);
        avatarContainer = view.findViewById(com.telvono.behance.R.id.inbox_card_avatar_container);
        // This call has no null check, so every non-loader row layout must contain
        // inbox_card_avatar_container.
        avatarContainer.setClickable(true);

        // Make clickable
        view.setClickable(true);
        view.setLongClickable(true);
    }

}
