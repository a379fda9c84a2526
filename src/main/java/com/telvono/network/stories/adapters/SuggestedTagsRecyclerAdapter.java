/*
 * Shows tag suggestions and hides any that already appear in the edited text. The full list given
 * at construction stays in constantSuggestedTags. Each checkForMatchingTags call rebuilds the
 * shown list from it and refreshes all rows, and each row is bound together with the edit view.
 */
package com.telvono.network.stories.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.stories.adapters.viewholders.SuggestedTagsViewHolder;
import com.telvono.network.stories.ui.views.StoriesTextAnnotationEditView;

import java.util.ArrayList;

public class SuggestedTagsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> suggestedTags;
    private ArrayList<String> constantSuggestedTags;
    private StoriesTextAnnotationEditView editView;

    public SuggestedTagsRecyclerAdapter(ArrayList<String> initialTags, StoriesTextAnnotationEditView editView) {
        // Both fields start as the same list; checkForMatchingTags replaces suggestedTags with a
        // new list, so the full list is left unchanged.
        constantSuggestedTags = initialTags;
        suggestedTags = initialTags;
        this.editView = editView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggested_tag_item_view, parent, false);
        return new SuggestedTagsViewHolder(tagView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SuggestedTagsViewHolder tagHolder = (SuggestedTagsViewHolder) holder;
        // Holders are recycled, so the previous tag is cleared before the new one is bound.
        tagHolder.clear();
        tagHolder.bindView(suggestedTags.get(position), editView);
    }

    @Override
    public int getItemCount() {
        return suggestedTags.size();
    }

    public void checkForMatchingTags(String text) {
        ArrayList<String> newSuggestedTags = new ArrayList<>();
        for (int i = 0; i < constantSuggestedTags.size(); i++) {
            // A tag is hidden when it appears anywhere in the text as a case-sensitive substring.
            // For example, with tags [art, design] and text "my artwork", only design stays.
            if (!text.contains(constantSuggestedTags.get(i))) {
                newSuggestedTags.add(constantSuggestedTags.get(i));
            }
        }

        suggestedTags = newSuggestedTags;
        notifyDataSetChanged();
    }
}
