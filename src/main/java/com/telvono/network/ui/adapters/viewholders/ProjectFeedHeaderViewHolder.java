/*
 * Binds a project card header: the title, the owners line and the first owner's avatar loaded
 * through Fresco, plus tap handling for the more button and the whole card. The callback is kept
 * in a field, and both listeners read it at click time, so each bind changes which callback
 * receives later taps.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.components.expandablerecyclerview.ViewHolder.HeaderViewHolder;
import com.telvono.network.ui.utils.TextUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * This is the view holder for the project feed header
 */

public class ProjectFeedHeaderViewHolder extends HeaderViewHolder {
    public TextView title;
    public TextView owner;
    public DraweeView avatar;
    public ImageButton more;

    /**
     * Replaced on every bind; taps that arrive while it is null are ignored.
     */
    private ProjectFeedHeaderCallbacks callback;

    public ProjectFeedHeaderViewHolder(View itemView) {
        super(itemView);
        avatar = (DraweeView) itemView.findViewById(R.id.card_project_feed_header_avatar);
        title = (TextView) itemView.findViewById(R.id.card_project_feed_header_title);

        owner = (TextView) itemView.findViewById(R.id.card_project_feed_header_owner);
        more = (ImageButton) itemView.findViewById(R.id.card_project_feed_header_more);
    }


    public void bind(Context context, ProjectDTO projectDTO, ProjectFeedHeaderCallbacks callback) {
        this.callback = callback;
        title.setText(projectDTO.getName());
        owner.setText(TextUtils.getOwnersString(context.getResources(), projectDTO.getOwners()));
        // Requires at least one owner. The image is picked using the avatar's current width, which
        // is 0 before the view has been laid out; progressive rendering lets partial JPEG scans
        // show as they arrive.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(projectDTO.getOwners().get(0)
                        .findProfileImageInDecreasingSizeOrder(avatar.getWidth()).getUrl()))
                .setProgressiveRenderingEnabled(true).build();
        // Passing the old controller lets Fresco reuse it when the holder is rebound, and animated
        // images start on their own.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                .setAutoPlayAnimations(true).setOldController(avatar.getController()).build();
        avatar.setController(controller);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ProjectFeedHeaderViewHolder.this.callback != null)
                    ProjectFeedHeaderViewHolder.this.callback.onMoreClicked();
            }
        });
        // The listener sits on the whole card, so a tap anywhere except the more button reports
        // onAvatarClicked with the item view, not the avatar.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProjectFeedHeaderViewHolder.this.callback != null)
                    ProjectFeedHeaderViewHolder.this.callback.onAvatarClicked(itemView);
            }
        });
    }

    /**
     * Receives header taps; neither method is called while no callback is bound.
     */
    public interface ProjectFeedHeaderCallbacks {
        void onAvatarClicked(View view);

        void onMoreClicked();
    }

}
