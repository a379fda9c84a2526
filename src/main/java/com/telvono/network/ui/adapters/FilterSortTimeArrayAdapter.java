/*
 * Each row is inflated anew and styled by comparing its option with selectedTimeSort: that row
 * shows the indicator and the selected text color, and every other row hides the indicator.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import androidx.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.TimeSortOption;

/**
 * Lists every TimeSortOption in declaration order, which is the order of their indexes, and marks
 * the one passed in as selected.
 */
public class FilterSortTimeArrayAdapter extends ArrayAdapter<TimeSortOption> {
    private final Context context;
    private final TimeSortOption selectedTimeSort;

    public FilterSortTimeArrayAdapter(Context context, TimeSortOption selectedTimeSort) {
        // Items are fixed to TimeSortOption.values(), so position n shows the option with ordinal
        // n.
        super(context, R.layout.adapter_search_sort_option_filter_item, TimeSortOption.values());
        this.context = context;
        this.selectedTimeSort = selectedTimeSort;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);
        TextView timeSortOptionTxtView = rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        TimeSortOption timeSortOption = getItem(position);
        timeSortOptionTxtView.setText(timeSortOption.getDisplayNameResourceId());

        // With a null selection every row gets the unselected style.
        if (timeSortOption == selectedTimeSort) {
            selectIndicator.setVisibility(View.VISIBLE);
            @ColorInt final int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            timeSortOptionTxtView.setTextColor(color);
        } else {
            selectIndicator.setVisibility(View.GONE);
            @ColorInt final int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            timeSortOptionTxtView.setTextColor(color);
        }
        return rowView;
    }
}
