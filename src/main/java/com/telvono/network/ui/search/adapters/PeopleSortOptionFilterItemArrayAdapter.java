/*
 * Feeds a sort-option dialog list with one row per RefineSortOption, showing each option's
 * localized name. getView inflates every row. The row whose position matches the constructor's
 * option gets a visible indicator and the selected text colour, and every other row gets no
 * indicator and the normal colour.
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
import com.telvono.network.dto.enums.RefineSortOption;

/**
 * Lists every RefineSortOption in declaration order and marks the one passed in as selected. The
 * selection is set only here; nothing in this class changes it later.
 */
public class PeopleSortOptionFilterItemArrayAdapter extends ArrayAdapter<RefineSortOption> {
    private final Context context;
    private RefineSortOption selectedSortOption;

    public PeopleSortOptionFilterItemArrayAdapter(Context context, RefineSortOption selectedSortOption) {
        super(context, R.layout.adapter_search_sort_option_filter_item, RefineSortOption.values());
        this.context = context;
        this.selectedSortOption = selectedSortOption;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call, so both branches below must set the indicator and
        // the colour themselves.
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);

        TextView peopleSortOption = (TextView) rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = (ImageView) rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        RefineSortOption sortOption = getItem(position);
        peopleSortOption.setText(context.getResources().getString(sortOption.getDisplayNameResourceId()));

        // The match compares the list position with getIndex(), so the right row is marked only
        // when getIndex() equals the option's place in values(). A null option leaves every row
        // unmarked.
        if(selectedSortOption != null && position == selectedSortOption.getIndex()) {
            selectIndicator.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            peopleSortOption.setTextColor(color);
        }else {
            selectIndicator.setVisibility(View.GONE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            peopleSortOption.setTextColor(color);
        }
        return rowView;
    }
}
