/*
 * Backs a sort-option dialog list with one row per RefineSortOption, labelled from each option's
 * display-name resource. For each position getView inflates a row. It shows the indicator and
 * selected colour on the row matching the constructor's option, and hides the indicator and uses
 * the normal colour elsewhere.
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
 * Lists each RefineSortOption in declaration order and highlights the option passed in. Nothing in
 * this class changes that choice after construction.
 */
public class TeamsSortOptionFilterItemArrayAdapter extends ArrayAdapter<RefineSortOption> {
    private final Context context;
    private RefineSortOption selectedSortOption;

    public TeamsSortOptionFilterItemArrayAdapter(Context context, RefineSortOption selectedSortOption) {
        super(context, R.layout.adapter_search_sort_option_filter_item, RefineSortOption.values());
        this.context = context;
        this.selectedSortOption = selectedSortOption;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates its own row, so neither branch can rely on state left by an earlier
        // row.
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);

        TextView teamsSortOption = (TextView) rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = (ImageView) rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        RefineSortOption sortOption = getItem(position);
        teamsSortOption.setText(context.getResources().getString(sortOption.getDisplayNameResourceId()));

        // For example, if the chosen option's getIndex() returns 2, only the third row (position
        // 2) is marked. The test works only while getIndex() matches each option's position in
        // values(), and a null option marks nothing.
        if(selectedSortOption != null && position == selectedSortOption.getIndex()) {
            selectIndicator.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            teamsSortOption.setTextColor(color);
        }else {
            selectIndicator.setVisibility(View.GONE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            teamsSortOption.setTextColor(color);
        }
        return rowView;
    }
}
