/*
 * Shows the fixed onboarding story as a round avatar with a first-name label and a ring drawn as
 * viewed or unviewed from the controller's onboarding-seen flag. The view binds itself at
 * construction from StoriesController, so no adapter call is needed to fill it. A press shrinks
 * the avatar and a release restores it, and a click opens the stories viewer at a start position
 * derived from whether an admin story exists, whether onboarding was seen and how many stories the
 * attached adapter holds. animateStoryDismissed pops the avatar back in and then redraws the ring.
 */
package com.telvono.network.stories.ui.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.telvono.behance.R;
import com.telvono.becore.utils.GlideApp;
import com.telvono.network.stories.adapters.StoriesCarouselRecyclerAdapter;
import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.models.User;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class OnboardingStoryCarouselItemView extends RelativeLayout {
    private ImageView avatarView;
    private TextView nameView;
    private View viewedStateView;
    /**
     * Gives the story count used for the viewer's start position;
     * setStoriesCarouselRecyclerAdapter must be called before any click, because the click
     * listener dereferences it without a null check.
     */
    private StoriesCarouselRecyclerAdapter storiesCarouselRecyclerAdapter;
    /**
     * Shared by both Glide loads in bind, so every avatar bitmap passes through setResource and is
     * shown as a circle.
     */
    private BitmapImageViewTarget bitmapImageViewTarget;

    public OnboardingStoryCarouselItemView(Context context) {
        this(context, null);
    }

    public OnboardingStoryCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardingStoryCarouselItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_onboarding_stories_carousel_item, this);
        initView();
    }


    private void initView() {
        avatarView = findViewById(R.id.profileAvatarImageView);
        viewedStateView = findViewById(R.id.viewedStatusView);
        nameView = findViewById(R.id.profileNameTextView);

        bitmapImageViewTarget = new BitmapImageViewTarget(avatarView) {
            @Override
            protected void setResource(Bitmap resource) {
                final RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                avatarView.setImageDrawable(circularBitmapDrawable);
            }
        };

        // Binding here needs nameView, viewedStateView and bitmapImageViewTarget to be assigned
        // first, which is why it follows the lookups and the target creation. The same story
        // object is later captured by the click listener for its id.
        Story story = StoriesController.getInstance().getOnboardingStory(getContext());
        bind(story);

        avatarView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // setListener(null) clears any listener left on this view's animator by
                    // animateStoryDismissed, so its start and end callbacks do not run again for
                    // press animations.
                    avatarView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).setListener(null).start();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    avatarView.animate().scaleX(1f).scaleY(1f).setDuration(200).setListener(null).start();
                    break;
            }
            // Returning false leaves the event unconsumed, so the click listener below still fires
            // after the scale feedback.
            return false;
        });

        avatarView.setOnClickListener(view -> {

            boolean isAdminStoryAvailable = StoriesController.getInstance().adminStoryExists();
            boolean isOnboardingStorySeen = StoriesController.isOnboardingStorySeen(getContext());

            if (isAdminStoryAvailable) {
                // Start position is the adapter's story count, or 0 when it has no list, plus 2 if
                // onboarding was seen; if not seen it is 2 regardless of count. With an admin
                // story, 5 stories and onboarding seen this gives 7, and unseen gives 2.
                int startingStoryPosition = storiesCarouselRecyclerAdapter.getStories() != null ? storiesCarouselRecyclerAdapter.getStories().size() : 0;
                if (isOnboardingStorySeen) {
                    startingStoryPosition = 2 + startingStoryPosition;
                } else {
                    startingStoryPosition = 2;
                }
                BehanceActivityLauncher.launchStoriesFragment(getContext(), -2, StoriesController.isOnboardingStorySeen(getContext()),
                        false, false, startingStoryPosition, story.getId());
            } else {
                // The same rule with 1 instead of 2 when there is no admin story: 5 stories and
                // seen gives 6, and unseen gives 1.
                int startingStoryPosition = storiesCarouselRecyclerAdapter.getStories() != null ? storiesCarouselRecyclerAdapter.getStories().size() : 0;
                if (isOnboardingStorySeen) {
                    startingStoryPosition = 1 + startingStoryPosition;
                } else {
                    startingStoryPosition = 1;
                }
                BehanceActivityLauncher.launchStoriesFragment(getContext(), -2, StoriesController.isOnboardingStorySeen(getContext()),
                        false, false, startingStoryPosition, story.getId());
            }

        });
    }

    public void bind(Story story) {
        User owner = story.getOwner();
        nameView.setText(owner.getFirstName());
        // A null or empty URL falls back to the placeholder drawable. DiskCacheStrategy.NONE keeps
        // the avatar out of Glide's disk cache, so each bind fetches it again.
        String avatarUrl = owner.getAvatarUrl(115);
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            GlideApp.with(getContext()).asBitmap().load(avatarUrl).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(bitmapImageViewTarget);
        } else {
            GlideApp.with(getContext()).asBitmap().load(com.telvono.sdk.R.drawable.adobe_place_holder_image).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(bitmapImageViewTarget);
        }

        // The ring reflects the persisted onboarding-seen flag, not any flag on the story object.
        if (StoriesController.isOnboardingStorySeen(getContext())) {
            viewedStateView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_story_carousel_item_viewed));
        } else {
            viewedStateView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_story_carousel_item_unviewed));
        }

    }

    /**
     * Starts invisible at 10% size and grows to full size over 100 ms after a 150 ms delay, with
     * an overshoot. The start callback reapplies those starting values and clears the ring, so the
     * ring stays hidden while the avatar grows. The end callback reads the seen flag at that
     * moment, which lets the ring reflect a story just watched.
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
                viewedStateView.setBackground(null);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (StoriesController.isOnboardingStorySeen(getContext())) {
                    viewedStateView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_story_carousel_item_viewed));
                } else {
                    viewedStateView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_story_carousel_item_unviewed));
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

    public void setStoriesCarouselRecyclerAdapter(StoriesCarouselRecyclerAdapter storiesCarouselRecyclerAdapter) {
        this.storiesCarouselRecyclerAdapter = storiesCarouselRecyclerAdapter;
    }
}
