package com.telvono.network.ui.search.adapters;

import android.content.Context;
import androidx.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;

/**
 * Row adapter for the given sort options; the row of the selected value shows an indicator and
 * uses the selected text color.
 */
public class ProjectPeopleTeamsSortOptionFilterItemArrayAdapter extends ArrayAdapter<RefineSortOption> {
    private final Context context;
    private RefineSortOption selectedValue;

    public ProjectPeopleTeamsSortOptionFilterItemArrayAdapter(Context context, RefineSortOption[] options) {
        super(context, R.layout.adapter_search_sort_option_filter_item, options);
        this.context = context;
    }

    /**
     * A null value marks no row as selected.
     */
    public void setSelectedValue(RefineSortOption selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);
        TextView sortOptionTxtView = rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        RefineSortOption sortOption = getItem(position);
        sortOptionTxtView.setText(sortOption.getDisplayNameResourceId());

        // The list holds a subset of the options, so the row is matched by value, not by index.
        if (sortOption == selectedValue) {
            selectIndicator.setVisibility(View.VISIBLE);
            @ColorInt final int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            sortOptionTxtView.setTextColor(color);
        } else {
            selectIndicator.setVisibility(View.GONE);
            @ColorInt final int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            sortOptionTxtView.setTextColor(color);
        }
        return rowView;
    }
}
