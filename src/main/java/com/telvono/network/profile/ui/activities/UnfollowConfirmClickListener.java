package com.telvono.network.profile.ui.activities;

import android.view.View;

import com.telvono.becore.ui.fragments.GenericAlertDialog;

/**
 * Confirms an unfollow: sets the button text and the holder's flag, reports the status, then
 * dismisses the dialog.
 */
public final class UnfollowConfirmClickListener implements View.OnClickListener {
    public final UserListAdapter.UserFollowViewItemHolder holder;
    public final UserListAdapter adapter;
    public final long userId;
    public final GenericAlertDialog dialog;

    public UnfollowConfirmClickListener(UserListAdapter.UserFollowViewItemHolder holder, UserListAdapter adapter, long userId, GenericAlertDialog dialog) {
        this.holder = holder;
        this.adapter = adapter;
        this.userId = userId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        View view = holder.itemView;
        holder.binding.statusView.setText(view.getResources().getText(2132084253));

        // isFollowing is set to false only now that the unfollow is confirmed, so true is sent.
        holder.isFollowing = false;
        adapter.listener.updateFollowStatus(userId, !holder.isFollowing);

        dialog.dismiss();
    }
}
