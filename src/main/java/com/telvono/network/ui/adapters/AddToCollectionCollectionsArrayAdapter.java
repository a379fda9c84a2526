/*
 * Backs a list where the user picks which of their own collections an item belongs to, and tracks
 * changes against an initial selection. The constructor records the initially chosen collections
 * by id. handleTagSelection toggles each tapped collection into either the added list (if it was
 * not initially chosen) or the removed list (if it was). getView marks a row as selected when it
 * was chosen and not removed, or newly added, and after each row tells the callbacks whether any
 * change is pending.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.UserCreatedCollectionDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AddToCollectionCollectionsArrayAdapter extends ArrayAdapter<UserCreatedCollectionDTO> {

    /**
     * Receives true while at least one collection has been added or removed relative to the
     * initial selection, and false otherwise; it is fired from getView once per row drawn.
     */
    public static interface Callbacks {

	public void onNewItemAddedToSelectedCollection(boolean enableSaveBtn);
    }

    /**
     * Collections chosen before this screen opened; replaced by an empty list when null so the
     * loop in getView can run.
     */
    private List<UserCreatedCollectionDTO> alreadySelectedCollections;
    /**
     * Collections newly added; when non-null this is the very list object the caller passed in, so
     * changes here are visible to the caller.
     */
    private List<UserCreatedCollectionDTO> currentlySelectedCollections;
    /**
     * Collections removed from the initial selection; unlike the other two lists it is stored
     * exactly as passed.
     */
    private List<UserCreatedCollectionDTO> currentlyDeselectedCollections;

    /**
     * Keyed by the collection id as a string, so the membership test in handleTagSelection
     * compares ids rather than objects.
     */
    private HashMap<String, Boolean> alreadySelectedCollectionsMap;

    private final Context context;
    private Callbacks callbacks;

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public AddToCollectionCollectionsArrayAdapter(Context context, List<UserCreatedCollectionDTO> collectionList,
            List<UserCreatedCollectionDTO> alreadySelectedCollections, List<UserCreatedCollectionDTO> currentlySelectedCollections,
            List<UserCreatedCollectionDTO> currentlyDeselectedCollections) {

        super(context, R.layout.adapter_add_to_collection_list_item, collectionList);
        this.context = context;
        this.alreadySelectedCollections = alreadySelectedCollections;
        this.currentlySelectedCollections = currentlySelectedCollections;
        this.currentlyDeselectedCollections = currentlyDeselectedCollections;

        if (alreadySelectedCollections == null) {
            this.alreadySelectedCollections = new ArrayList<UserCreatedCollectionDTO>();
        }

        if (currentlySelectedCollections == null) {
            this.currentlySelectedCollections = new ArrayList<UserCreatedCollectionDTO>();
        }

        // Must run after the null replacement above, since it reads the field rather than the
        // argument.
        initializeAlreadySelectedCollectionsSet(this.alreadySelectedCollections);
    }

    private void initializeAlreadySelectedCollectionsSet(List<UserCreatedCollectionDTO> selectedCollections) {

        alreadySelectedCollectionsMap = new HashMap<String, Boolean>();

        if (selectedCollections.size() > 0 && selectedCollections != null) {
            for (UserCreatedCollectionDTO collectionDTO : selectedCollections) {
                alreadySelectedCollectionsMap.put(String.valueOf(collectionDTO.getId()), true);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.adapter_add_to_collection_list_item, parent, false);

        TextView collectionTextView = (TextView) rowView.findViewById(R.id.addToCollectionListItemTextView);
        ImageView selectIndicator = (ImageView) rowView.findViewById(R.id.addToCollectionListItemSelectedImageView);

        UserCreatedCollectionDTO collection = getItem(position);

        collectionTextView.setText(collection.getTitle());

        int color;

        boolean collectionFound = false;
        // Matches by id, so a row counts as initially chosen even when its DTO is a different
        // object from the one in the initial list.
        for (UserCreatedCollectionDTO collectionDTO : alreadySelectedCollections) {
            if (collectionDTO.getId() == collection.getId()) {
                collectionFound = true;
                break;
            }
        }

        // Selected means initially chosen and not yet removed, or newly added; both contains calls
        // rely on the DTO's equals.
        if ((collectionFound && !currentlyDeselectedCollections.contains(collection))
                || (currentlySelectedCollections != null && currentlySelectedCollections.contains(collection))) {
            selectIndicator.setVisibility(View.VISIBLE);
            color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
        } else {
            selectIndicator.setVisibility(View.GONE);
            color = context.getResources().getColor(R.color.add_to_collection_collection_title_txt_color);
        }

        collectionTextView.setTextColor(color);
        enableDisableSaveButton();

        return rowView;
    }

    /**
     * Toggles one tapped collection: if its id was not initially chosen it goes into or out of the
     * added list, otherwise into or out of the removed list, so tapping twice restores the
     * original state. It does not call the callbacks; the save state updates on the next getView
     * pass.
     */
    public void handleTagSelection(UserCreatedCollectionDTO itemAtPosition) {

        if (!alreadySelectedCollectionsMap.containsKey(String.valueOf(itemAtPosition.getId()))) {

            if (currentlySelectedCollections.contains(itemAtPosition)) {
                this.currentlySelectedCollections.remove(itemAtPosition);
            } else {
                this.currentlySelectedCollections.add(itemAtPosition);
            }

        } else {

            if (currentlyDeselectedCollections.contains(itemAtPosition)) {
                this.currentlyDeselectedCollections.remove(itemAtPosition);
            } else {
                this.currentlyDeselectedCollections.add(itemAtPosition);
            }

        }
    }

    /**
     * Tells the callbacks whether there are pending selection changes that can be saved.
     */
    private void enableDisableSaveButton() {

        // Either list being non-empty counts as a pending change; for example, one add and no
        // removals gives true.
        if (currentlySelectedCollections.size() > 0 || currentlyDeselectedCollections.size() > 0) {
            if (callbacks != null) {
                callbacks.onNewItemAddedToSelectedCollection(true);
            }
        } else {
            if (callbacks != null) {
                callbacks.onNewItemAddedToSelectedCollection(false);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<UserCreatedCollectionDTO> getCurrentlySelectedCollections() {
        return currentlySelectedCollections;
    }

    public List<UserCreatedCollectionDTO> getCurrentlyDeselectedCollections() {
        return currentlyDeselectedCollections;
    }

    /**
     * The removed list and the initial selection are untouched, so rows drawn afterwards still
     * show removals.
     */
    public void clearCurrentlySelectedCollections() {

        if (currentlySelectedCollections != null && !currentlySelectedCollections.isEmpty()) {

            // Removes every non-null entry from the currently selected collections
            Iterator<UserCreatedCollectionDTO> iterator = currentlySelectedCollections.iterator();
            while (iterator.hasNext()) {
                UserCreatedCollectionDTO collection = iterator.next();
                if (collection != null) {
                    iterator.remove();
                }
            }
        }
    }
}
