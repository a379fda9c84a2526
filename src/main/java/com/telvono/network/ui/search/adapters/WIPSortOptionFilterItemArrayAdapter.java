/*
 * Fills a sort-option dialog list with one row per GetWIPsAsyncTaskParams.WIPsSortOption value in
 * enum order. getView inflates each row and labels it from the option's display-name resource. The
 * row whose position equals the constructor's option's getIndex() gets a visible indicator and the
 * selected text colour. The option is held for the adapter's lifetime and is not changed inside
 * it.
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
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;

public class WIPSortOptionFilterItemArrayAdapter extends ArrayAdapter<GetWIPsAsyncTaskParams.WIPsSortOption> {
    private final Context context;
    private GetWIPsAsyncTaskParams.WIPsSortOption selectedSortOption;

    public WIPSortOptionFilterItemArrayAdapter(Context context, GetWIPsAsyncTaskParams.WIPsSortOption selectedSortOption) {
        super(context, R.layout.adapter_search_sort_option_filter_item, GetWIPsAsyncTaskParams.WIPsSortOption.values());
        this.context = context;
        this.selectedSortOption = selectedSortOption;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.adapter_search_sort_option_filter_item, parent, false);

        TextView wipSortOptionTxtView = (TextView) rowView.findViewById(R.id.sortOptionFilterDialogItemTxtView);
        ImageView selectIndicator = (ImageView) rowView.findViewById(R.id.sortOptionFilterDialogItemSelectedIdicatorImageView);

        GetWIPsAsyncTaskParams.WIPsSortOption sortOption = getItem(position);
        // TextView.setText(int) resolves the string resource itself, so no lookup through the
        // Context's resources is needed here.
        wipSortOptionTxtView.setText(sortOption.getDisplayNameResourceId());

        // This is correct only while getIndex() equals the option's position in values(). A null
        // selection leaves all rows in the unselected style.
        if(selectedSortOption != null && position == selectedSortOption.getIndex()) {
            selectIndicator.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_selected_text_color);
            wipSortOptionTxtView.setTextColor(color);
        }else {
            selectIndicator.setVisibility(View.GONE);
            int color = context.getResources().getColor(R.color.search_filter_sort_option_dialog_item_txt_color);
            wipSortOptionTxtView.setTextColor(color);
        }

        return rowView;
    }
}
