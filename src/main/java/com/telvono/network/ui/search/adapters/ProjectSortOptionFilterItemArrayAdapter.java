/*
 * Supplies the rows of a sort-option dialog list, one per RefineSortOption value, each labelled
 * from its string resource. getView inflates each row and styles it as selected or not by
 * comparing the row's position with the constructor's option. The adapter only reads that option.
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
 * Shows all RefineSortOption values in enum order and highlights the option given to the
 * constructor. The highlight is fixed once the adapter is built.
 */
public class ProjectSortOptionFilterItemArrayAdapter extends ArrayAdapter<RefineSortOption> {
    private final Context context;
    private RefineSortOption selectedSortOption;

    public ProjectSortOptionFilterItemArrayAdapter(Context context, RefineSortOption selectedSortOption) {
        super(context, R.layout.adapter_search_sort_option_filter_item, RefineSortOption.values());
        this.context = context;
        this.selectedSortOption = selectedSortOption;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are built fresh on each call, so the visibility and text colour must be set in both
        // branches below.
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);

        TextView projectSortOption = (TextView) rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = (ImageView) rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        RefineSortOption sortOption = getItem(position);
        projectSortOption.setText(context.getResources().getString(sortOption.getDisplayNameResourceId()));
        
        // Position and getIndex() are compared, not the enum values themselves, so the highlight
        // falls on the right row only if getIndex() matches the option's order in values(). With a
        // null option no row is highlighted.
        if(selectedSortOption != null && position == selectedSortOption.getIndex()) {
            selectIndicator.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            projectSortOption.setTextColor(color);
        }else {
            selectIndicator.setVisibility(View.GONE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            projectSortOption.setTextColor(color);
        }
        
        return rowView;
    }
}
