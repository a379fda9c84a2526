/*
 * Shows one regular story in the carousel as a round avatar with a label and a viewed or unviewed
 * ring. bind stores the story and its adapter position and fills the view. The label and image
 * depend on the story type: user stories use the owner's avatar, and other types use the first
 * segment's image. A click shows a looping loading animation while Glide loads the first segment
 * to show, sized for the screen width, into the avatar. When that image is ready, the click opens
 * the stories viewer for a user or for a category, with an index corrected for leading carousel
 * items.
 */
package com.telvono.network.stories.ui.views;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.telvono.behance.R;
import com.telvono.becore.utils.CameraUtil;
import com.telvono.becore.utils.GlideApp;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.models.Rendition;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.models.StoryType;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;

public class StoryCarouselItemView extends RelativeLayout {

    /**
     * Set to getContext() in initView and used for Glide calls, resources and the viewer launch.
     */
    public Context context;
    private Story story;
    private ImageView avatarView;
    private TextView displayNameTextView;
    private View viewedStatusView;
    private LottieAnimationView storyLoadAnimationView;
    /**
     * Adapter position from bind. It is passed to the viewer as the start position and is the base
     * of the ignore index computed on click.
     */
    private int position;
    private BitmapImageViewTarget bitmapImageViewTarget;

    public StoryCarouselItemView(Context context) {
        this(context, null);
    }

    public StoryCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryCarouselItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_stories_carousel_item, this);
        initView();
    }

    private void initView() {
        this.context = getContext();
        storyLoadAnimationView = findViewById(R.id.storyLoadAnimationView);
        // The Lottie asset loops and stays hidden until startLoadingAnimation shows it.
        storyLoadAnimationView.setAnimation("download-story.json");
        storyLoadAnimationView.loop(true);
        storyLoadAnimationView.setVisibility(View.GONE);

        avatarView = findViewById(R.id.profileAvatarImageView);
        viewedStatusView = findViewById(R.id.viewedStatusView);
        displayNameTextView = findViewById(R.id.profileNameTextView);

        // Every bitmap load in populateView goes through this target, which wraps the bitmap in a
        // circular drawable and sets center-crop scaling before showing it.
        bitmapImageViewTarget = new BitmapImageViewTarget(avatarView) {
            @Override
            protected void setResource(Bitmap resource) {
                final RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                avatarView.setImageDrawable(circularBitmapDrawable);
            }
        };

        avatarView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        avatarView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).setListener(null).start();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        avatarView.animate().scaleX(1f).scaleY(1f).setDuration(200).setListener(null).start();
                        break;
                }
                // Returning false lets the click listener still receive the tap after the press
                // scaling.
                return false;
            }
        });
    }

    public void bind(final Story story, int position) {
        this.story = story;
        this.position = position;

        // The listener reads the story and position fields when clicked, so a rebind retargets it
        // without replacing it.
        avatarView.setOnClickListener(avatarClickListener);
        populateView();
    }

    private void populateView() {
        // The location branch adds a pin icon, so it is cleared first; otherwise a reused view
        // would keep the pin for other story types.
        displayNameTextView.setCompoundDrawables(null, null, null, null);

        if (story.getType() == StoryType.USER) {
            displayNameTextView.setText(story.getOwner().getDisplayName());

            // A null or empty owner URL falls back to the placeholder drawable.
            String avatarUrl = story.getOwner().getAvatarUrl(115);
            if (avatarUrl != null && !avatarUrl.isEmpty()) {
                GlideApp.with(context).asBitmap().load(avatarUrl).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(bitmapImageViewTarget);
            } else {
                GlideApp.with(context).asBitmap().load(com.telvono.sdk.R.drawable.adobe_place_holder_image).fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(bitmapImageViewTarget);
            }
        } else {
            if (story.getType() == StoryType.LOCATION) {

                // Only this exact type id, compared ignoring case, is replaced by the localized
                // label; other locations show their type id as-is.
                if (story.getTypeId().equalsIgnoreCase("Trending Locations")) {
                    displayNameTextView.setText(getResources().getString(R.string.story_type_trending_location));
                } else {
                    displayNameTextView.setText(story.getTypeId());
                }

                displayNameTextView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), com.telvono.becore.R.drawable.ic_icon_geo_pin), null, null, null);
                displayNameTextView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.telvono.belive.R.dimen.card_grid_item_spacing));
            } else if (story.getType() == StoryType.VIDEO) {
                displayNameTextView.setText(R.string.videos);
            } else {
                displayNameTextView.setText(story.getTypeId());
            }

            // With no segments the avatar is not loaded and keeps whatever image it had. A video
            // segment uses its poster image and any other segment uses its media, each at the
            // avatar rendition.
            if (!CollectionUtils.isEmpty(story.getSegments())) {
                Segment segment = story.getSegments().get(0);
                String url;
                if (segment.isVideo()) {
                    url = StoriesController.getAvatarRendition(segment.getPoster()).getUrl();
                } else {
                    url = StoriesController.getAvatarRendition(segment.getMedia()).getUrl();
                }
                GlideApp.with(context).asBitmap().load(url).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(bitmapImageViewTarget);
            }

        }

        // An unviewed story gets the unviewed ring; a viewed story or a null story gets the viewed
        // ring.
        if (story != null) {
            if (!story.isViewed()) {
                viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_unviewed));
            } else {
                viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_viewed));
            }
        } else {
            viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_viewed));
        }
    }

    private View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The loading state shows before any work, so the user sees feedback while the first
            // segment image loads.
            startLoadingAnimation();

            AnalyticsManager.logViewerOpened(String.valueOf(story.getFirstUnviewedSegment()), "user_avatar");

            // The rendition is chosen for the screen width in pixels, and a video segment uses its
            // poster instead of its media. getContext() must be an Activity, or the cast throws
            // ClassCastException.
            Segment segment = getFirstSegmentToShow();
            Rendition rendition = StoriesController.getOptimalRendition(segment.getMedia(),
                    CameraUtil.INSTANCE.getScreenDimension((Activity) getContext()).x);

            if (segment.isVideo()) {
                rendition = StoriesController.getOptimalRendition(segment.getPoster(),
                        CameraUtil.INSTANCE.getScreenDimension((Activity) getContext()).x);
            }

            // Captured at click time, so the launch uses the id and viewed state from the click
            // even though the callback runs later.
            final int storyId = story.getId();
            final boolean isViewed = story.isViewed();

            // Glide is told to load exactly the rendition's width and height, circle-cropped, so
            // the segment image replaces the avatar as a round picture while it loads.
            RequestOptions requestOptions = RequestOptions.overrideOf(rendition.getDimensions().getWidth(), rendition.getDimensions().getHeight());
            Glide.with(context).load(rendition.getUrl()).apply(requestOptions).apply(RequestOptions.circleCropTransform()).listener(
                            new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // On failure only the animation stops and no viewer opens;
                                    // returning false lets Glide's target handle the failure as
                                    // usual.
                                    stopLoadingAnimation();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target,
                                                               DataSource dataSource, boolean isFirstResource) {

                                    // A null handler means the view is no longer attached; the
                                    // callback then returns without opening the viewer and without
                                    // stopping the animation.
                                    Handler handler = getHandler();
                                    if (handler == null) {
                                        return false;
                                    }
                                    handler.postDelayed(() -> stopLoadingAnimation(), 100);

                                    // The index starts one below the position and drops one more
                                    // for an admin story and one more when onboarding is unseen
                                    // and should be shown. Position 4 with both present gives 4 -
                                    // 1 - 1 - 1 = 1.
                                    int ignoreStoryIndex = position - 1;
                                    if (StoriesController.getInstance().adminStoryExists()) {
                                        ignoreStoryIndex = ignoreStoryIndex - 1;
                                    }

                                    if (!StoriesController.isOnboardingStorySeen(context) && StoriesController.shouldShowOnboardingStory(context)) {
                                        ignoreStoryIndex = ignoreStoryIndex - 1;
                                    }

                                    // Both branches increment the view count before launching.
                                    // User stories open the user viewer with the captured viewed
                                    // flag, position and id.
                                    if (story.getType() == StoryType.USER) {
                                        StoriesController.incrementViewCount(getContext());
                                        BehanceActivityLauncher.launchStoriesFragment(context, ignoreStoryIndex, isViewed,
                                                false, false, position, storyId);
                                        AnalyticsManager.logViewerOpened(story.getTypeId(), "following");
                                    } else {

                                        // The category is the lowercased type name and the content
                                        // id is the lowercased entity id, or empty when it is
                                        // null. Any type other than tag or video keeps the
                                        // "location" analytics value.
                                        String category = story.getType().toString().toLowerCase();
                                        String contentId = story.getEntityId() != null ? story.getEntityId().toLowerCase() : "";
                                        String analyticsValue = "location";

                                        if (category.equalsIgnoreCase("tag")) {
                                            // For tags the content id is the lowercased type id
                                            // without its first character, and the category
                                            // becomes "tags".
                                            contentId = story.getTypeId().toLowerCase().substring(1);
                                            category = "tags";
                                            analyticsValue = "hashtag";
                                        } else if (category.equalsIgnoreCase("video")) {
                                            contentId = story.getTypeId().toLowerCase();
                                            category = "video";
                                            analyticsValue = "video";
                                        }

                                        StoriesController.incrementViewCount(getContext());
                                        BehanceActivityLauncher.launchStoriesFragmentForCategory(context, category, contentId, ignoreStoryIndex, position);
                                        AnalyticsManager.logViewerOpened(contentId, analyticsValue);
                                    }
                                    // Returning false lets Glide place the loaded drawable into
                                    // avatarView.
                                    return false;
                                }
                            }
                    ).into(avatarView);
        }
    };

    /**
     * A viewed story starts at its first segment. Otherwise it starts at the segment whose id
     * matches the first unviewed segment, falling back to index 0 when none matches. The story
     * must have at least one segment, or get(0) throws IndexOutOfBoundsException.
     */
    public Segment getFirstSegmentToShow() {
        int positionToStart = 0;
        if (story.isViewed()) {
            positionToStart = 0;
        } else {
            for (int index = 0; index < story.getSegments().size(); index++) {
                if (story.getSegments().get(index).getId() == story.getFirstUnviewedSegment()) {
                    positionToStart = index;
                    break;
                }
            }
        }
        return story.getSegments().get(positionToStart);
    }

    /**
     * Hides the ring, plays the Lottie animation and shrinks the avatar to 60% with an overshoot;
     * stopLoadingAnimation undoes each of these steps.
     */
    private void startLoadingAnimation() {
        viewedStatusView.setVisibility(GONE);
        storyLoadAnimationView.setVisibility(VISIBLE);
        storyLoadAnimationView.playAnimation();

        avatarView.animate().scaleX(0.6f).scaleY(0.6f).setInterpolator(new OvershootInterpolator()).setListener(null).setDuration(250).start();
    }

    /**
     * Runs on load failure and 100 ms after the load succeeds.
     */
    private void stopLoadingAnimation() {
        avatarView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setListener(null).setDuration(250).start();
        viewedStatusView.setVisibility(VISIBLE);
        storyLoadAnimationView.pauseAnimation();
        storyLoadAnimationView.setVisibility(GONE);
    }

    /**
     * Starts invisible at 10% size and grows to full size over 100 ms after a 150 ms delay. The
     * ring is cleared when the animation starts and redrawn at the end from the story's current
     * viewed flag; a null story gets the viewed ring.
     */
    public void animateStoryDismissed() {
        avatarView.setAlpha(0f);
        avatarView.setScaleX(0.1f);
        avatarView.setScaleY(0.1f);
        avatarView.animate().alpha(1f).scaleX(1f).scaleY(1f).alpha(1f).setDuration(100).setStartDelay(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                avatarView.setAlpha(0f);
                avatarView.setScaleX(0.1f);
                avatarView.setScaleY(0.1f);
                viewedStatusView.setBackground(null);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (story != null && !story.isViewed()) {
                    viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_unviewed));
                } else {
                    viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_viewed));
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).setInterpolator(new OvershootInterpolator()).start();
    }
}
