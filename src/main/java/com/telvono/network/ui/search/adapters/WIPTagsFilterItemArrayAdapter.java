/*
 * Lists WIPTagDTO items for a multi-select tag filter in which the entry with id ALL_TAGS_ID
 * stands for every tag. handleTagSelection updates the chosen list and the all-tags flag on each
 * tap, getView reads both to mark rows, and getSelectedTags returns the result. An empty list goes
 * with the flag set.
 */
package com.telvono.network.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.WIPTagDTO;

import java.util.ArrayList;
import java.util.List;

public class WIPTagsFilterItemArrayAdapter extends ArrayAdapter<WIPTagDTO> {
    private final Context context;
    /**
     * When the constructor gets a non-empty list, this is the caller's own list object, so taps
     * here change that list too.
     */
    private List<WIPTagDTO> selectedTags = new ArrayList<WIPTagDTO>();
    private boolean allTagsSelected;

    public WIPTagsFilterItemArrayAdapter(Context context, List<WIPTagDTO> wipTags, List<WIPTagDTO> selectedTags) {
        super(context, R.layout.adapter_search_wip_tags_filter_item, wipTags);
        this.context = context;
        // A null or empty list counts as all tags selected, and the adapter's own empty list is
        // kept.
        if(selectedTags != null && !selectedTags.isEmpty()) {
            this.selectedTags = selectedTags;
        }else {
            allTagsSelected = true;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.adapter_search_wip_tags_filter_item, parent, false);

        TextView wipTag = (TextView) rowView.findViewById(R.id.wipTagsFilterDialogItemTxtView);
        ImageView selectIndicator = (ImageView) rowView.findViewById(R.id.wipTagsFilterDialogItemSelectedIdicatorImageView);

        WIPTagDTO tag = getItem(position);
        // Position 0 shows the all-tags label regardless of that item's name.
        wipTag.setText(position == 0 ? context.getResources().getString(R.string.discover_wip_filter_all_tags) : tag.getName());

        if(allTagsSelected && "ALL_TAGS_ID".equals(tag.getId())) {
            selectIndicator.setVisibility(View.VISIBLE);
        }else if(selectedTags != null && selectedTags.contains(tag)) {
            selectIndicator.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            wipTag.setTextColor(color);
        } else {
            selectIndicator.setVisibility(View.GONE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            wipTag.setTextColor(color);
        }

        return rowView;
    }

    /**
     * Example: with {A} chosen, tapping A removes it, and the now empty list sets the all-tags
     * flag. Tapping B then adds it and clears the flag, and tapping the all-tags entry empties the
     * list. Rows show this only once the list redraws them.
     */
    public void handleTagSelection(WIPTagDTO itemAtPosition) {
        if("ALL_TAGS_ID".equals(itemAtPosition.getId())) {
            allTagsSelected = true;
            selectedTags.clear();
        }else if(selectedTags.contains(itemAtPosition)) {
            selectedTags.remove(itemAtPosition);
            if(selectedTags.size() == 0) {
                allTagsSelected = true;
            }
        }else {
            selectedTags.add(itemAtPosition);
            allTagsSelected = false;
        }
    }

    /**
     * Returns the live list, not a copy; it is empty while all tags are selected.
     */
    public List<WIPTagDTO> getSelectedTags() {
        return selectedTags;
    }
}
