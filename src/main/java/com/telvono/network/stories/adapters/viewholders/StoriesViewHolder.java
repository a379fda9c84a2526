/*
 * Holds one stories carousel cell and forwards binding and the dismissal animation to whichever
 * carousel item view class its itemView is an instance of, so the adapter can call the same
 * methods on every cell type. A call whose view type matches no branch does nothing.
 */
package com.telvono.network.stories.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.ui.views.AdminStoryCarouselItemView;
import com.telvono.network.stories.ui.views.LiveStoryCarouselItemView;
import com.telvono.network.stories.ui.views.OnboardingStoryCarouselItemView;
import com.telvono.network.stories.ui.views.StoryCarouselItemView;
import com.telvono.network.stories.ui.views.UserLiveStoryCarouselItemView;

/*this class holds a story carousel item view
* each story (carousel item) experience is built independently based on its view type*/
public class StoriesViewHolder extends RecyclerView.ViewHolder {

    public StoriesViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Only the story item view receives userListIndex; the two live item views bind from the story
     * alone.
     */
    public void bind(Story story, int userListIndex){
        if(this.itemView instanceof StoryCarouselItemView){

            ((StoryCarouselItemView) itemView).bind(story, userListIndex);

        } else if (this.itemView instanceof UserLiveStoryCarouselItemView){

            ((UserLiveStoryCarouselItemView) itemView).bind(story);

        } else if (this.itemView instanceof LiveStoryCarouselItemView) {

            ((LiveStoryCarouselItemView) itemView).bind(story);

        }
    }

    /**
     * No-argument form for cells that need no story data; only an admin item view reacts to it.
     */
    public void bind(){
        if(this.itemView instanceof AdminStoryCarouselItemView){

            ((AdminStoryCarouselItemView) itemView).bind();

        }
    }

    /**
     * Live item views have no branch here, so dismissing them animates nothing.
     */
    public void animateStoryDismissed(){
        if(itemView instanceof AdminStoryCarouselItemView){

            ((AdminStoryCarouselItemView) itemView).animateStoryDismissed();

        } else if (itemView instanceof StoryCarouselItemView){

            ((StoryCarouselItemView) itemView).animateStoryDismissed();

        } else if (itemView instanceof OnboardingStoryCarouselItemView) {

            ((OnboardingStoryCarouselItemView) itemView).animateStoryDismissed();

        }
    }
}
