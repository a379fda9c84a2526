package com.telvono.network.profile.ui.activities;

import android.content.res.Resources;
import android.view.View;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.behancefoundation.data.user.BehanceUser;

public final class FollowToggleClickListener implements View.OnClickListener {
    public final UserListAdapter.UserFollowViewItemHolder holder;
    public final BehanceUser user;
    public final UserListAdapter adapter;

    public FollowToggleClickListener(UserListAdapter.UserFollowViewItemHolder holder, BehanceUser user, UserListAdapter adapter) {
        this.holder = holder;
        this.user = user;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        View view = holder.itemView;

        // isFollowing is flipped before the status is sent on both paths, and the status sent is
        // always its negation; the unfollow path flips it only once its dialog confirms.
        if (holder.isFollowing) {
            String name = user.getFirstName() + " " + user.getLastName();
            Object[] args = new Object[]{name};

            long id = user.getId();

            GenericAlertDialog dialog = new GenericAlertDialog(view.getContext());

            Resources resources = view.getResources();

            dialog.message = resources.getString(2132083542, args);
            dialog.negativeButtonResId = 2132085913;
            dialog.positiveButtonResId = 2132083850;

            // Type 2 hits ActivityClickListener's default branch, which only dismisses the dialog;
            // the unfollow itself is on the negative button.
            dialog.setPositiveClickListener(new ActivityClickListener(dialog, 2));
            // Cancelling leaves isFollowing true, so a later tap asks again;
            // UnfollowConfirmClickListener sets it to false and sends true.
            dialog.setNegativeClickListener(new UnfollowConfirmClickListener(holder, holder.outer, id, dialog));

            dialog.show();

        } else {
            holder.isFollowing = true;
            holder.binding.statusView.setText(view.getResources().getText(2132085939));

            // isFollowing was just set to true, so false is sent.
            adapter.listener.updateFollowStatus(user.getId(), !holder.isFollowing);
        }
    }
}
