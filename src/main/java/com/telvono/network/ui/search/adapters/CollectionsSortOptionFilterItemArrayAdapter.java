/*
 * Builds the rows of a sort-option picker. The constructor chooses which RefineSortOption values
 * are offered, and getView inflates a row for each position, shows that option's display name and
 * marks the selected row with a visible indicator and a highlight text color. The selection is
 * fixed at construction and compared with each row's position.
 */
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

import java.util.Arrays;

public class CollectionsSortOptionFilterItemArrayAdapter extends ArrayAdapter<RefineSortOption> {
    private final Context context;
    /**
     * May be null, in which case every row is drawn unselected.
     */
    private RefineSortOption selectedSortOption;


    public CollectionsSortOptionFilterItemArrayAdapter(Context context, RefineSortOption selectedSortOption, boolean useRelevant) {
        // Without relevance, only the first two sort options are offered
        super(context, R.layout.adapter_search_sort_option_filter_item,
              useRelevant ? RefineSortOption.values() : Arrays.copyOfRange(RefineSortOption.values(), 0, 2));
        this.context = context;
        this.selectedSortOption = selectedSortOption;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so no row can keep
        // state from an earlier position.
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);
        TextView sortOptionTxtView = rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        RefineSortOption sortOption = getItem(position);
        sortOptionTxtView.setText(sortOption.getDisplayNameResourceId());

        // The match compares the row position with the selected option's getIndex(), not the
        // option itself. For example, with useRelevant false only positions 0 and 1 exist, so a
        // selected option whose index is 2 highlights no row.
        if(selectedSortOption != null && position == selectedSortOption.getIndex()) {
            selectIndicator.setVisibility(View.VISIBLE);

            @ColorInt final int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            sortOptionTxtView.setTextColor(color);
        }
        else {
            selectIndicator.setVisibility(View.GONE);

            @ColorInt final int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            sortOptionTxtView.setTextColor(color);
        }

        return rowView;
    }
}
