/*
 * Supplies the rows of a story strip. On phones, fixed leading items come first: the add item, an
 * admin slot while an admin story exists or is uploading, and the onboarding item until it has
 * been seen. One item per story follows them. getItemCount and getItemViewType each recompute this
 * layout from StoriesController state and the uploading flag, and onBindViewHolder turns a
 * position into a story index by subtracting the number of leading slots. While attached to a
 * RecyclerView, the adapter listens to StoriesController and, on events, rebuilds the leading
 * types and refreshes every row.
 */
package com.telvono.network.stories.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.BehanceNetworkApplication;
import com.telvono.network.stories.adapters.viewholders.StoriesViewHolder;
import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.ui.views.AddStoryCarouselItemView;
import com.telvono.network.stories.ui.views.AdminStoryCarouselItemView;
import com.telvono.network.stories.ui.views.LiveStoryCarouselItemView;
import com.telvono.network.stories.ui.views.OnboardingStoryCarouselItemView;
import com.telvono.network.stories.ui.views.StoryCarouselItemView;
import com.telvono.network.stories.ui.views.UserLiveStoryCarouselItemView;
import com.telvono.network.stories.utils.StoriesController;

import java.util.ArrayList;

public class StoriesCarouselRecyclerAdapter extends RecyclerView.Adapter<StoriesViewHolder> {

    private static final int VIEW_TYPE_ADMIN = 0;
    private static final int VIEW_TYPE_REGULAR = 1;
    private static final int VIEW_TYPE_ADD = 2;
    private static final int VIEW_TYPE_BEHANCE = 3;
    private static final int VIEW_TYPE_ADOBE_LIVE = 4;
    private static final int VIEW_TYPE_USER_LIVE = 5;

    /**
     * Set while an admin story is uploading, so the admin slot is counted and typed even when
     * adminStoryExists() is false.
     */
    private boolean uploadingAdmin = false;

    /**
     * View types of the leading items, in display order; positions past its end are stories.
     */
    private ArrayList<Integer> stripViewTypes = new ArrayList<>();
    private Context context;
    private ArrayList<Story> stories;

    public StoriesCarouselRecyclerAdapter(Context context, ArrayList<Story> stories) {
        this.context = context;
        this.stories = stories;

        initStripViewTypes();
    }

    /**
     * Listening is tied to attachment: the listener is registered here and removed in
     * onDetachedFromRecyclerView.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        StoriesController.getInstance().addStoriesListener(storiesListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        StoriesController.getInstance().removeStoriesListener(storiesListener);
    }

    @NonNull
    @Override
    public StoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ADMIN:
                AdminStoryCarouselItemView adminStoryView = new AdminStoryCarouselItemView(parent.getContext());
                return new StoriesViewHolder(adminStoryView);
            case VIEW_TYPE_REGULAR:
                StoryCarouselItemView storyCarouselItemView = new StoryCarouselItemView(parent.getContext());
                return new StoriesViewHolder(storyCarouselItemView);
            case VIEW_TYPE_BEHANCE:
                OnboardingStoryCarouselItemView behanceStoryItemView = new OnboardingStoryCarouselItemView(parent.getContext());
                behanceStoryItemView.setStoriesCarouselRecyclerAdapter(this);
                return new StoriesViewHolder(behanceStoryItemView);
            case VIEW_TYPE_ADD:
                AddStoryCarouselItemView addStoryCarouselItemView = new AddStoryCarouselItemView(parent.getContext());
                return new StoriesViewHolder(addStoryCarouselItemView);
            case VIEW_TYPE_ADOBE_LIVE:
                LiveStoryCarouselItemView liveStoryCarouselItemView = new LiveStoryCarouselItemView(parent.getContext());
                return new StoriesViewHolder(liveStoryCarouselItemView);
            case VIEW_TYPE_USER_LIVE:
                UserLiveStoryCarouselItemView userLiveStoryCarouselItemView = new UserLiveStoryCarouselItemView(parent.getContext());
                return new StoriesViewHolder(userLiveStoryCarouselItemView);
            default:
                StoryCarouselItemView view = new StoryCarouselItemView(parent.getContext());
                return new StoriesViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StoriesViewHolder holder, int position) {

        if (stories == null) {
            return;
        }

        // getItemCount minus the story count is the number of leading slots. Once the onboarding
        // item has been seen but is still shown, it sits last instead of among the leading items,
        // so the index moves up by one. Example on a phone with no admin story, three stories and
        // onboarding seen: the count is 5, positions 1 to 3 map to stories 0 to 2, position 0
        // gives -1 and position 4 gives 3.
        int storyIndex = position - (getItemCount() - stories.size());
        if (StoriesController.isOnboardingStorySeen(context) && StoriesController.shouldShowOnboardingStory(context)) {
            storyIndex++;
        }

        // Out-of-range indices belong to the fixed items, which bind without a story.
        if (storyIndex < 0 || storyIndex >= stories.size()) {
            holder.bind();
        } else {
            holder.bind(stories.get(storyIndex), position);
        }
    }

    @Override
    public int getItemCount() {

        // Phones count the add item, plus an admin slot when an admin story exists or is
        // uploading, plus the onboarding item when it should be shown; tablets count no leading
        // slots.
        int stripSize;
        if (!BehanceNetworkApplication.isTablet()) {
            stripSize = (StoriesController.getInstance().adminStoryExists() || uploadingAdmin) ? 2 : 1;
            if (StoriesController.shouldShowOnboardingStory(context)) {
                stripSize++;
            }
        } else {
            stripSize = 0;
        }

        if (stories != null) {
            stripSize += stories.size();
        }

        return stripSize;
    }

    public void setStories(ArrayList<Story> stories) {
        this.stories = stories;
        notifyDataSetChanged();
    }

    public ArrayList<Story> getStories() {
        return stories;
    }

    // type depends on status of user story and according position
    @Override
    public int getItemViewType(int position) {

        // Rebuilt on every call so the types follow the current controller state and uploading
        // flag.
        initStripViewTypes();
        boolean isBehanceStoryViewed = StoriesController.isOnboardingStorySeen(context) && StoriesController.shouldShowOnboardingStory(context);

        // A seen onboarding item takes the last position. Other positions are looked up in the
        // leading types, and a position past their end throws IndexOutOfBoundsException, which
        // routes it to getStoryType.
        try {
            if (position == getItemCount() - 1 && isBehanceStoryViewed) {
                return VIEW_TYPE_BEHANCE;
            } else {
                return stripViewTypes.get(position);
            }
        } catch (IndexOutOfBoundsException outOfBoundsException) {
            return getStoryType(position);
        }
    }

    private int getStoryType(int position) {
        // Uses the same position-to-index mapping as onBindViewHolder, then gives Adobe-live and
        // user-live stories their own view types.
        int storyPositionDiff = (getItemCount() - getStories().size());
        int storyPosition = position - storyPositionDiff;

        if (StoriesController.isOnboardingStorySeen(context) && StoriesController.shouldShowOnboardingStory(context)) {
            storyPosition++;
        }

        Story story = stories.get(storyPosition);

        if (StoriesController.isStoryAdobeLive(story)) {
            return VIEW_TYPE_ADOBE_LIVE;
        } else if (StoriesController.isStoryUserLive(story)) {
            return VIEW_TYPE_USER_LIVE;
        }

        return VIEW_TYPE_REGULAR;
    }

    private void initStripViewTypes() {
        stripViewTypes.clear();
        if (!BehanceNetworkApplication.isTablet()) {
            stripViewTypes.add(VIEW_TYPE_ADD);
            if (StoriesController.getInstance().adminStoryExists() || uploadingAdmin) {
                stripViewTypes.add(VIEW_TYPE_ADMIN);
            }
            // The onboarding item stays among the leading items only until it has been seen.
            if (!StoriesController.isOnboardingStorySeen(context)) {
                stripViewTypes.add(VIEW_TYPE_BEHANCE);
            }
        }
    }

    private StoriesController.StoriesListener storiesListener = new StoriesController.StoriesListener() {
        @Override
        public void onOnboardingViewed() {
            // There is nothing to rebuild when the onboarding item is not among the leading items.
            if (stripViewTypes.indexOf(VIEW_TYPE_BEHANCE) < 0) {
                return;
            }

            initStripViewTypes();
            notifyDataSetChanged();
        }

        @Override
        public void onAdminStoryLoaded() {
            // Refreshes only when the admin slot is not yet in the strip.
            if (!stripViewTypes.contains(VIEW_TYPE_ADMIN)) {
                initStripViewTypes();
                notifyDataSetChanged();
            }
        }

        @Override
        public void onStoriesUploadComplete(boolean success) {
            // Cleared whether or not the upload succeeded; after that, the admin slot stays only
            // if adminStoryExists() is true.
            uploadingAdmin = false;
            initStripViewTypes();
            notifyDataSetChanged();
        }

        @Override
        public void onAdminStoryUploading() {
            uploadingAdmin = true;
            initStripViewTypes();
            notifyDataSetChanged();
        }

        @Override
        public void onAdminSegmentDeleted(int segmentIndex) {
            initStripViewTypes();
            notifyDataSetChanged();
        }


    };
}
