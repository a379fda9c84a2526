/*
 * Caches the avatar, time, name and message views of one comment row. The avatar is a Fresco
 * SimpleDraweeView, so its image is set through Fresco's drawee API rather than as on a plain
 * ImageView.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BehanceSDKProjectDetailCommentViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView avatarView;
    public final TextView commentView;
    public final TextView dateView;
    public final TextView nameView;

    public BehanceSDKProjectDetailCommentViewHolder(View view) {
        super(view);
        this.avatarView = (SimpleDraweeView) view.findViewById(R.id.bsdk_project_detail_comment_dv_user);
        this.dateView = (TextView) view.findViewById(R.id.bsdk_project_detail_comment_time_ago);
        // nameView and commentView map to the names_comment and message_container ids; the field
        // names do not match the ids one to one.
        this.nameView = (TextView) view.findViewById(R.id.bsdk_project_detail_comment_names_comment);
        this.commentView = (TextView) view.findViewById(R.id.bsdk_project_detail_comment_message_container);
    }
}
