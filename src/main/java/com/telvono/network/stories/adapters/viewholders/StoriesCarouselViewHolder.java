package com.telvono.network.stories.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView;

/*this class holds the carousel for stories, the recycler view inside a recycler view concept*/
public class StoriesCarouselViewHolder extends RecyclerView.ViewHolder {

    /**
     * The item view itself is the nested carousel, so this field and itemView are the same object.
     */
    public StoriesCarouselRecyclerView storiesCarouselRecyclerView;

    public StoriesCarouselViewHolder(StoriesCarouselRecyclerView storiesCarouselRecyclerView) {
        super(storiesCarouselRecyclerView);
        this.storiesCarouselRecyclerView = storiesCarouselRecyclerView;
    }

}
