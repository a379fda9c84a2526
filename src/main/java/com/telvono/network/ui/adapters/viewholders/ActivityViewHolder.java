/*
 * Caches the child views of an activity feed card for a recycler adapter, picking which set to
 * look up from the item view's own id. A loader card gets no lookups and no clicks. A live card
 * looks up its video, title and button and wires taps to open the live viewer. Every other card
 * fills the standard title, artist, appreciations, cover and action fields. Fields of the other
 * layouts stay null, so binding code must branch on card type as well, and resizeVideoView reads
 * fields set only on the live path.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.telvono.behance.R;
import com.telvono.network.live.LiveRepository;
import com.telvono.network.live.ui.BehanceLiveActivity;
import com.facebook.drawee.view.DraweeView;

public class ActivityViewHolder extends AbstractViewHolder {

    public TextView title;

    public TextView artist;

    public TextView appreciations;

    public View appreciationsContainer;

    public TextView field;

    public DraweeView cover;

    public View newIndicator;

    public View actionContainerDivider;

    public LinearLayout actionContainer;

    public FrameLayout videoContainer;

    public VideoView liveCoverVideo;

    public TextView description;

    public Button watchLiveButton;

    public ActivityViewHolder(View itemView) {
        super(itemView);

        if (itemView.getId() == R.id.card_loader) {
            itemView.setClickable(false);
            itemView.setLongClickable(false);
        } else if (itemView.getId() == R.id.card_live) {
            // initLiveCard must run before bindLiveCard, because bindLiveCard attaches its
            // listener to watchLiveButton, which is only assigned in initLiveCard.
            initLiveCard(itemView);
            bindLiveCard(itemView);
            itemView.setClickable(true);
            itemView.setLongClickable(true);
        } else {
            title = (TextView) itemView.findViewById(R.id.activity_card_title);
            artist = (TextView) itemView.findViewById(R.id.activity_card_artist);
            appreciations = (TextView) itemView.findViewById(R.id.activity_card_appreciations);
            appreciationsContainer = itemView.findViewById(R.id.activity_card_appreciations_container);
            field = (TextView) itemView.findViewById(R.id.activity_card_field);
            cover = (DraweeView) itemView.findViewById(R.id.activity_card_cover);
            newIndicator = itemView.findViewById(R.id.activity_card_new_indicator);
            actionContainerDivider = itemView.findViewById(R.id.activity_card_action_container_divider);
            actionContainer = (LinearLayout) itemView.findViewById(R.id.activity_card_action_container);
            // The action row is made clickable itself, so its taps are handled by the row rather
            // than passed up to the card.
            actionContainer.setClickable(true);
            itemView.setClickable(true);
            itemView.setLongClickable(true);
        }
    }

    private void initLiveCard(View itemView) {
        videoContainer = (FrameLayout) itemView.findViewById(R.id.live_video_container);
        liveCoverVideo = (VideoView) itemView.findViewById(R.id.live_card_cover);
        title = (TextView) itemView.findViewById(R.id.live_card_title);
        watchLiveButton = (Button) itemView.findViewById(R.id.live_card_button);
    }

    /**
     * Sizes the live video area from the given width. The container gets that width and a height
     * of width / 1.2780. The video inside gets that height and a width of height * 16 / 9,
     * centred. Example: a width of 1278 gives a 1278 x 1000 container and a video about 1777 wide,
     * wider than its container.
     */
    public void resizeVideoView(final int containerWidth) {
        final float ratio = 1.2780f;
        final float containerHeight = (containerWidth / ratio);

        final RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(containerWidth, (int) containerHeight);
        videoContainer.setLayoutParams(containerLayoutParams);

        final float videoRatioWidth = 16f;
        final float videoRatioHeight = 9f;
        final float videoHeight =  containerHeight;
        final float videoWidth = videoHeight * (videoRatioWidth / videoRatioHeight);

        final FrameLayout.LayoutParams videoViewLayoutParams = new FrameLayout.LayoutParams((int) videoWidth, FrameLayout.LayoutParams.MATCH_PARENT);
        videoViewLayoutParams.gravity = Gravity.CENTER;
        liveCoverVideo.setLayoutParams(videoViewLayoutParams);
    }

    private void bindLiveCard(final View itemView) {
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video id is read from the shared live repository when the tap happens, not
                // at construction, so the viewer opens whatever video the repository holds at that
                // moment.
                String videoId = LiveRepository.getInstance().getVideo().videoId;
                Intent intent = new Intent(itemView.getContext(), BehanceLiveActivity.class);
                intent.putExtra("YOUTUBE_VIDEO_ID", videoId);
                itemView.getContext().startActivity(intent);
            }
        };
        watchLiveButton.setOnClickListener(clickListener);
        // The same listener serves the button and the whole card, so either tap launches the same
        // screen.
        itemView.setOnClickListener(clickListener);
    }
}
