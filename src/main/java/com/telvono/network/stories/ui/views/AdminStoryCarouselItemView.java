/*
 * Shows the signed-in user's own story tile: the avatar and name, a ring whose background marks
 * the viewed state, a Lottie loading animation and an upload progress view. bind() takes the admin
 * story from StoriesController and fills the view. A tap preloads the first segment to show with
 * Glide before the stories viewer is launched. While the tile is attached, a StoriesListener
 * drives upload progress, upload completion, reloads of the admin story and the choices made in
 * the upload error dialog. A failed upload found on disk swaps the avatar's click listener for one
 * that opens that dialog, until the error is dismissed.
 */
package com.telvono.network.stories.ui.views;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.telvono.becore.utils.CameraUtil;
import com.telvono.behance.R;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.models.CreationSegment;
import com.telvono.network.stories.models.Rendition;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.models.User;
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

public class AdminStoryCarouselItemView extends RelativeLayout {
    /**
     * The three action strings are matched by value in the switch of onUploadErrorAction, so
     * callers must pass these exact constants.
     */
    public static final String ACTION_RETRY = "ACTION_RETRY";
    public static final String ACTION_DELETE = "ACTION_DELETE";
    public static final String ACTION_CANCEL = "ACTION_CANCEL";
    private static final String TAG = AdminStoryCarouselItemView.class.getSimpleName();
    public Context context;
    private LottieAnimationView storyLoadAnimationView;
    private ImageView avatarView;
    private View viewedStatusView;
    private TextView displayNameTextView;
    private int position;
    private Story story;
    private ImageView errorIcon;
    /**
     * Every avatar load in populateView goes into this one target. When several loads are started,
     * Glide clears the earlier request on the target, and the last load started is the one shown.
     */
    private BitmapImageViewTarget bitmapImageViewTarget;
    private AdminCarouselItemUploadStoryAnimationView adminCarouselItemUploadStoryAnimationView;
    /**
     * Set by checkForUploadError from disk. It is cleared on retry, on delete and after a
     * successful upload.
     */
    private CreationSegment failedCreationSegment;
    /**
     * Guards the shrink animation so it runs only once per upload; onStoriesUploadComplete resets
     * it.
     */
    private boolean isUploading = false;

    public AdminStoryCarouselItemView(Context context) {
        this(context, null);
    }

    public AdminStoryCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdminStoryCarouselItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_stories_carousel_item, this);
        initView();
    }

    private void initView() {
        context = getContext();
        storyLoadAnimationView = findViewById(R.id.storyLoadAnimationView);
        storyLoadAnimationView.setVisibility(GONE);
        avatarView = findViewById(R.id.profileAvatarImageView);
        // The error icon id comes from a different R class than the other views in this layout.
        errorIcon = findViewById(com.telvono.belive.R.id.errorIcon);
        viewedStatusView = findViewById(R.id.viewedStatusView);
        displayNameTextView = findViewById(R.id.profileNameTextView);
        adminCarouselItemUploadStoryAnimationView = findViewById(R.id.uploadAnimationView);

        // Wraps each loaded bitmap, the placeholder included, in a circular RoundedBitmapDrawable,
        // so every avatar is shown clipped to a circle.
        bitmapImageViewTarget = new BitmapImageViewTarget(avatarView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(),
                        resource);
                drawable.setCircular(true);
                avatarView.setImageDrawable(drawable);
            }
        };

        // On a tap, the release animation to 1.0 starts first. The click handler's
        // startLoadingAnimation then animates the same scale properties to 0.6, which takes over
        // the running animation.
        avatarView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        avatarView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).setListener(null).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        avatarView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).setListener(null).start();
                        break;
                }
                // Needs to return false for click event to still be triggered.
                return false;
            }
        });
    }

    /**
     * This listener is only ever set on avatarView, so v is the avatar itself. Clicks stay
     * disabled until onUploadErrorAction calls setClickable(true).
     */
    private final View.OnClickListener uploadErrorOnClickListener = v -> {
        avatarView.setClickable(false);
        v.setClickable(false);
        StoriesController.getInstance().notifyOnUploadErrorShowDialog();
    };

    /**
     * Counterpart of checkForUploadError: it puts the normal tap handler back and hides the icon.
     */
    private void dismissErrorIcon() {
        avatarView.setOnClickListener(avatarClickListener);
        errorIcon.setVisibility(GONE);
    }

    private final View.OnClickListener avatarClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The early return keeps getFirstSegmentToShow from reading a null story.
            if (story == null) {
                return;
            }
            startLoadingAnimation();
            // Asks StoriesController to load the admin story again, passing null, on every tap.
            StoriesController.getInstance().loadAdminStory(null);

            Segment segmentToShow = getFirstSegmentToShow();
            // A segment that is still processing has no media to preload, so the viewer is
            // launched at once and the spinner is stopped 100 ms later.
            if (segmentToShow.isProcessing()) {
                getHandler().postDelayed(() -> stopLoadingAnimation(), 100L);
                BehanceActivityLauncher.launchStoriesFragment(context, position, story.isViewed(), true, false, 1, story.getId());
            } else {
                AnalyticsManager.logViewerOpened(String.valueOf(story.getFirstUnviewedSegment()), "user_avatar");
                // The rendition is chosen for the screen width. A video segment replaces it with
                // its poster rendition, so a still image is what gets preloaded.
                Rendition rendition = StoriesController.getOptimalRendition(segmentToShow.getMedia(),
                        CameraUtil.INSTANCE.getScreenDimension((Activity) getContext()).x);
                if (segmentToShow.isVideo()) { // preload poster/thumbnail when it's a video segment
                    rendition = StoriesController.getOptimalRendition(segmentToShow.getPoster(),
                            CameraUtil.INSTANCE.getScreenDimension((Activity) getContext()).x);
                }

                // The viewer is launched only from onResourceReady, so opening it waits until the
                // image has loaded.
                Glide.with(context).load(rendition.getUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Handler handler = getHandler();
                        if (handler == null) { // the view is no longer attached
                            return false;
                        }
                        // The spinner stops 100 ms later, not at once, so it overlaps the viewer
                        // launch.
                        handler.postDelayed(() -> stopLoadingAnimation(), 100L);
                        BehanceActivityLauncher.launchStoriesFragment(context, position, story.isViewed(), true, false, 1, 0);
                        AnalyticsManager.logViewerOpened("", "you");
                        // Returning false lets Glide carry on and deliver the resource to its
                        // target as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure only the spinner stops and nothing is launched, so the user
                        // can tap again.
                        stopLoadingAnimation();
                        return false;
                    }
                }).into(rendition.getDimensions().getWidth(), rendition.getDimensions().getHeight()); // just preload the dimensions with width/height params
            }
        }
    };

    /**
     * Each step here is reversed by stopLoadingAnimation: the ring is hidden, the looping
     * download-story.json animation is shown, and the avatar shrinks to 0.6. The two calls must
     * come in pairs.
     */
    private void startLoadingAnimation() {
        storyLoadAnimationView.setAnimation("download-story.json");
        storyLoadAnimationView.loop(true);

        viewedStatusView.setVisibility(GONE);
        storyLoadAnimationView.setVisibility(VISIBLE);
        storyLoadAnimationView.playAnimation();

        avatarView.animate().scaleX(0.6f).scaleY(0.6f)
                  .setInterpolator(new OvershootInterpolator())
                  .setListener(null).setDuration(250).start();
    }

    private void stopLoadingAnimation() {
        avatarView.animate().scaleX(1f).scaleY(1f)
                  .setInterpolator(new DecelerateInterpolator())
                  .setListener(null).setDuration(250).start();

        viewedStatusView.setVisibility(VISIBLE);
        // Pausing and hiding is enough, because the next startLoadingAnimation sets the animation
        // file again before playing it.
        storyLoadAnimationView.pauseAnimation();
        storyLoadAnimationView.setVisibility(GONE);
    }

    public void setUploadProgress(float progress) {
        adminCarouselItemUploadStoryAnimationView.setVisibility(VISIBLE);
        adminCarouselItemUploadStoryAnimationView.setCurrentProgress(progress);
    }

    /**
     * Registered only between onAttachedToWindow and onDetachedFromWindow, so a detached tile
     * receives no callbacks.
     */
    private StoriesController.StoriesListener listener = new StoriesController.StoriesListener() {
        @Override
        public void onStoriesUploadProgress(float progress) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the first progress callback of an upload shrinks the avatar. Reports of
                    // 0.1, 0.5 and 1.0 give one shrink and three progress updates.
                    if (!isUploading) {
                        avatarView.animate().scaleX(0.6f).scaleY(0.6f)
                                .setInterpolator(new OvershootInterpolator())
                                .setListener(null).setDuration(250).start();

                        isUploading = true;
                    }

                    setUploadProgress(progress);
                }
            });
        }

        @Override
        public void onStoriesUploadComplete(boolean didUploadSuccessfully) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isUploading = false;

                    avatarView.animate().scaleX(1f).scaleY(1f)
                            .setInterpolator(new OvershootInterpolator())
                            .setListener(null).setDuration(250).start();

                    adminCarouselItemUploadStoryAnimationView.onUploadFinished(didUploadSuccessfully);
                    // On failure, the saved segment is read from disk again to show the error
                    // icon, and the ring gets the viewed background.
                    if (!didUploadSuccessfully) {
                        checkForUploadError();
                        viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_viewed));
                    } else {
                        // On success, the saved segment is dropped while its media is kept
                        // (false). The story is marked unviewed so configureViewedState shows the
                        // unviewed ring, and the network stories are reloaded.
                        removeFailedCreationSegment(false);
                        if (story != null) {
                            story.setViewed(false);
                        }
                        configureViewedState();
                        StoriesController.getInstance().loadNetworkStories(null, true);
                    }
                }
            });
        }

        @Override
        public void onAdminStoryLoaded() {
            story = StoriesController.getInstance().getAdminStory();
            StoriesController.getInstance().clearAdminStoryCacheIfNeeded(getContext(), story);
            // If there is no admin story, the avatar pops back in through animateStoryDismissed.
            // Its end callback then sees a null story and sets the viewed background.
            if (story == null) {
                animateStoryDismissed();
            } else {
                configureViewedState();
            }
        }

        @Override
        public void onUploadErrorAction(String action) {
            // CANCEL changes nothing but clickability. The error icon and its click listener stay,
            // so the next tap opens the dialog again.
            switch (action) {
                case ACTION_CANCEL:
                    break;
                case ACTION_RETRY:
                    // retry uploading the segment
                    dismissErrorIcon();
                    if (failedCreationSegment == null) {
                        return;
                    }

                    // The field is cleared before the service starts, so a second RETRY finds it
                    // null and returns early.
                    CreationSegment segmentCopy = failedCreationSegment;
                    failedCreationSegment = null;
                    // The upload service of the stories camera takes the segment again. It is
                    // named, not linked: it is out of the build with the camera (its video
                    // composer library is not served), and without it the retry starts nothing.
                    Intent uploadIntent = new Intent().setClassName(getContext(), "com.telvono.network.stories.services.UploadSegmentMediaService");
                    uploadIntent.putExtra("com.telvono.network.stories.extra.creation_segment", segmentCopy);
                    if (getContext().startService(uploadIntent) != null) {
                        StoriesController.getInstance().setUploading(true);
                    }
                    break;
                case ACTION_DELETE:
                    // remove from cache and dismiss the error icon
                    removeFailedCreationSegment(true);
            }
            avatarView.setClickable(true);
        }
    };

    /**
     * removeSegmentMedia says whether the segment's media files are cleared too: DELETE passes
     * true and a successful upload passes false.
     */
    private void removeFailedCreationSegment(boolean removeSegmentMedia) {
        dismissErrorIcon();
        failedCreationSegment = null;
        StoriesController.getInstance().clearSegmentCache(getContext(), removeSegmentMedia);
    }

    /**
     * Position is always 0 here, and the normal tap handler is set before populateView. That way
     * checkForUploadError can replace it when a failed upload is found.
     */
    public void bind() {
        this.story = StoriesController.getInstance().getAdminStory();
        this.position = 0;
        this.avatarView.setOnClickListener(avatarClickListener);
        populateView();
    }

    /**
     * The name comes from the user record (display name, else user name) and is replaced by the
     * story owner's display name when that is non-empty. The avatar is loaded from the user
     * record's image at size 50, or the placeholder, and then from the owner's avatar at 115 when
     * present. If the owner has an avatar, that later load is the one shown.
     */
    private void populateView() {
        BehanceUserDTO userDTO = BehanceUserManager.getInstance().getUserDTO();
        String displayName = "";
        if (userDTO != null) {
            displayName = userDTO.getDisplayName() != null ? userDTO.getDisplayName() : userDTO.getUserName();
        }

        if (userDTO != null && userDTO.findProfileImageInDecreasingSizeOrder(50) != null && !userDTO.findProfileImageInDecreasingSizeOrder(50).getUrl()
                                                                                                    .isEmpty()) {
            Glide.with(context).asBitmap().load(userDTO.findProfileImageInDecreasingSizeOrder(50).getUrl())
                 .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE))
                 .into(bitmapImageViewTarget);
        } else {
            Glide.with(context).asBitmap().load(com.telvono.sdk.R.drawable.adobe_place_holder_image)
                 .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE))
                 .into(bitmapImageViewTarget);
        }

        if (story != null) {
            final User owner = story.getOwner();
            if (owner != null) {
                if (!owner.getDisplayName().isEmpty()) {
                    displayName = owner.getDisplayName();
                }
                String avatarUrl = owner.getImages() == null ? null : owner.getAvatarUrl(115);
                if (avatarUrl != null && !avatarUrl.isEmpty()) {
                    Glide.with(context).asBitmap().load(avatarUrl)
                         .apply(new RequestOptions()
                                 .fitCenter()
                                 .diskCacheStrategy(DiskCacheStrategy.NONE))
                         .into(bitmapImageViewTarget);
                }
            }
        }

        displayNameTextView.setText(displayName);
        checkForUploadError();
        configureViewedState();
    }

    /**
     * Only ever sets the error state, never clears it; clearing happens in dismissErrorIcon.
     */
    private void checkForUploadError() {
        // check if we have any failed upload segment
        CreationSegment failedSegment = CreationSegment.getCreationSegmentFromDisk(getContext());
        if (failedSegment == null) {
            // nothing to do here
            return;
        } else {
            this.failedCreationSegment = failedSegment;
        }

        avatarView.setOnClickListener(uploadErrorOnClickListener);
        errorIcon.setVisibility(VISIBLE);
    }

    /**
     * A null story is treated as unviewed.
     */
    public void configureViewedState() {
        if (story != null && story.isViewed()) {
            viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_viewed));
        } else {
            viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_unviewed));
        }
    }

    /**
     * Requires a non-null story with at least one segment. A viewed story starts at segment 0.
     * Otherwise the segment whose id equals getFirstUnviewedSegment is used: for ids 11, 12 and 13
     * with 12 unviewed, index 1 is returned. With no match, index 0 is used.
     */
    public Segment getFirstSegmentToShow() {
        if (story.isViewed()) {
            return story.getSegments().get(0);
        }

        int index = 0;
        for (int i = 0; i < story.getSegments().size(); i++) {
            if (story.getSegments().get(i).getId() == story.getFirstUnviewedSegment()) {
                index = i;
                break;
            }
        }

        return story.getSegments().get(index);
    }

    /**
     * The avatar starts at alpha 0 and scale 0.1, then after a 150 ms delay pops to full size over
     * 100 ms with overshoot. Those start values are set again in onAnimationStart because of the
     * delay. The ring is cleared at the start and restored at the end from the story's viewed
     * state.
     */
    public void animateStoryDismissed() {
        avatarView.setAlpha(0.0f);
        avatarView.setScaleX(0.1f);
        avatarView.setScaleY(0.1f);

        avatarView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(100)
                  .setStartDelay(150L)
                  .setListener(new Animator.AnimatorListener() {
                      @Override
                      public void onAnimationStart(Animator animation) {
                          avatarView.setAlpha(0.0f);
                          avatarView.setScaleX(0.1f);
                          avatarView.setScaleY(0.1f);

                          viewedStatusView.setBackground(null);
                      }

                      @Override
                      public void onAnimationEnd(Animator animation) {
                          if (story != null && !story.isViewed()) {
                              viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_unviewed));
                          } else {
                              viewedStatusView.setBackground(getResources().getDrawable(R.drawable.background_story_carousel_item_viewed));
                          }
                      }

                      @Override
                      public void onAnimationCancel(Animator animation) {
                      }

                      @Override
                      public void onAnimationRepeat(Animator animation) {
                      }
                  })
                  .setInterpolator(new OvershootInterpolator())
                  .start();
    }

    /**
     * Adding the listener here and removing it on detach keeps registrations paired.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StoriesController.getInstance().addStoriesListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StoriesController.getInstance().removeStoriesListener(listener);
    }
}
