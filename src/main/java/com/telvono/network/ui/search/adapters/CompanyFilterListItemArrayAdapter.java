/*
 * Renders the rows of a company filter list. Only elements that are TeamDTO instances are drawn:
 * each shows the team's display name and is highlighted when that name equals the display name of
 * the team given at construction. The list is handed to ArrayAdapter and also kept in data, which
 * getView indexes by position. getView reuses convertView when given one, and otherwise inflates
 * its own row layout and looks up the location-item text and indicator views in it.
 */
package com.telvono.network.ui.search.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.TeamDTO;

import java.util.List;

public class CompanyFilterListItemArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * Same list passed to super; getView reads elements from here rather than through getItem.
     */
    private final List<T>        data;
    private TeamDTO         selectedCompanyDTO;
    private final Context        context;


    public CompanyFilterListItemArrayAdapter(Context context, TeamDTO selectedCompanyDTO, List<T> values) {
        super(context, R.layout.dialog_fragment_search_company_filter_item_adapter, values);
        this.context = context;
        setSelectedCompanyDTO(selectedCompanyDTO);
        this.data = values;
    }

    @NonNull
    @Override
    public View getView(int position,
                        View convertView,
                        @NonNull ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;

        // A recycled row is reused as is; the selection branches below reset both text color and
        // indicator visibility, so a TeamDTO row never keeps an earlier highlight.
        if (convertView == null) {
            rowView =
                inflater.inflate(R.layout.dialog_fragment_search_location_filter_location_item_adapter, parent, false);
        }
        else {
            rowView = convertView;
        }

        TextView companyNameTxtView = rowView.findViewById(R.id.locationFilterDialogLocationItemTxtView);
        View selectedItemIndicatorImageView =
            rowView.findViewById(R.id.locationFilterDialogLocationItemSelectedIdicatorImageView);

        final T genericTeamDTO = data.get(position);
        // Elements of any other type leave the row's views as inflated or recycled.
        if (genericTeamDTO instanceof TeamDTO) {
            TeamDTO companyDTO = (TeamDTO)genericTeamDTO;
            companyNameTxtView.setText(companyDTO.getDisplayName());

            // Selection is matched by display name, not identity, so two teams with the same name
            // are both highlighted.
            if (getSelectedCompanyDTO() != null && getSelectedCompanyDTO().getDisplayName().equals(companyDTO.getDisplayName())) {
                companyNameTxtView.setTextColor(context.getResources()
                                                       .getColor(R.color.location_filter_dialog_location_selected_item_txt_color));
                selectedItemIndicatorImageView.setVisibility(View.VISIBLE);
            }
            else {
                companyNameTxtView.setTextColor(context.getResources()
                                                       .getColor(R.color.location_filter_dialog_location_item_txt_color));
                // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
                selectedItemIndicatorImageView.setVisibility(View.INVISIBLE);
            }
        }

        return rowView;
    }

    private TeamDTO getSelectedCompanyDTO() {
        return selectedCompanyDTO;
    }

    private void setSelectedCompanyDTO(TeamDTO selectedCompanyDTO) {
        this.selectedCompanyDTO = selectedCompanyDTO;
    }
}
