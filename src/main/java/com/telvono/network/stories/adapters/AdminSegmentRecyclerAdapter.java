/*
 * Binds a list of admin story segments to RecyclerView rows and drops a row when the stories
 * controller reports that segment deleted. The constructor creates one listener, and attach and
 * detach register and unregister that same instance with the controller singleton. The adapter
 * keeps the list it is given and removes from it directly, so the caller's list changes too.
 */
package com.telvono.network.stories.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.stories.adapters.viewholders.AdminSegmentViewHolder;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.utils.StoriesController;

import java.util.ArrayList;

public class AdminSegmentRecyclerAdapter extends RecyclerView.Adapter<AdminSegmentViewHolder> {

    private ArrayList<Segment> adminStory;

    private StoriesController.StoriesListener listener;

    public AdminSegmentRecyclerAdapter(ArrayList<Segment> adminStory) {
        this.adminStory = adminStory;
        listener = new StoriesController.StoriesListener() {
            @Override
            public void onAdminSegmentDeleted(int segmentId) {
                super.onAdminSegmentDeleted(segmentId);
                findAndRemoveSegment(segmentId);
            }
        };
    }

    /**
     * Replaces the backing list without calling any notify method, so the caller must refresh the
     * view afterwards.
     */
    public void setAdminStory(ArrayList<Segment> adminStory) {
        this.adminStory = adminStory;
    }

    @Override
    public AdminSegmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_segment_item_view, parent, false);
        return new AdminSegmentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdminSegmentViewHolder holder, int position) {
        holder.bindSegment(adminStory.get(position));
    }

    @Override
    public int getItemCount() {
        return adminStory.size();
    }

    /**
     * Removes only the first segment whose id matches; an unknown id leaves the list and view
     * untouched. For ids [3, 7, 9], deleting 7 finds index 1, removes it and notifies that
     * position so just that row updates.
     */
    private void findAndRemoveSegment(int segmentId) {
        int index = -1;
        for (int i = 0; i < adminStory.size(); i++) {
            if (adminStory.get(i).getId() == segmentId) {
                index = i;
                break;
            }
        }

        if (index == -1)
            return;

        adminStory.remove(index);
        notifyItemRemoved(index);
    }

    public void attachListenerToStoriesController() {
        StoriesController.getInstance().addStoriesListener(listener);
    }

    public void detachListenerFromStoriesController() {
        StoriesController.getInstance().removeStoriesListener(listener);
    }

}
