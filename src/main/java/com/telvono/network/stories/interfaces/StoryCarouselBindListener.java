/*
 * Declares one callback that receives a StoriesCarouselRecyclerView for implementers to handle.
 */
package com.telvono.network.stories.interfaces;

import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView;

public interface StoryCarouselBindListener {

    void onStoryCarouselViewBound(StoriesCarouselRecyclerView bindedView);
}
