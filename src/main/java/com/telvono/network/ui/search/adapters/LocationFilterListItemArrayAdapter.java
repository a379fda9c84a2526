/*
 * Renders rows of a location filter list, showing each LocationDTO's display name and highlighting
 * the row that matches the selected location with a different text color and a visible indicator.
 * The selection lives in one field. The constructor and setter write it, and getView reads it on
 * every bind, so a change shows only when rows are next drawn.
 */
package com.telvono.network.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.LocationDTO;

import java.util.List;

public class LocationFilterListItemArrayAdapter<T> extends ArrayAdapter<T> {
	private final Context		context;
	private final List<T>		data;

	private LocationDTO			selectedLocationDTO;

	public LocationFilterListItemArrayAdapter(Context context, LocationDTO selectedLocationDTO, List<T> data) {
		super(context, R.layout.dialog_fragment_search_location_filter_location_item_adapter, data);
		this.context = context;
		setSelectedLocationDTO(selectedLocationDTO);
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView;

		// A recycled row keeps its old text, color and indicator state, so the code below must
		// reset them on every bind.
		if (convertView == null) {
			rowView = layoutInflater.inflate(R.layout.dialog_fragment_search_location_filter_location_item_adapter, parent, false);

		} else {
			rowView = convertView;
		}

		TextView locationTxtView = (TextView) rowView.findViewById(R.id.locationFilterDialogLocationItemTxtView);
		View selectedIndicatorImageView = rowView.findViewById(R.id.locationFilterDialogLocationItemSelectedIdicatorImageView);

		Object object = data.get(position);

		// Items of any other type come back unchanged, possibly still showing a recycled row's
		// content.
		if (object instanceof LocationDTO) {
			LocationDTO locationDTO = (LocationDTO) object;
			locationTxtView.setText(locationDTO.getDisplayName());

			// Matching is by display name, so two distinct items sharing a name both appear
			// selected. A null selection highlights nothing.
			if (getSelectedLocationDTO() != null && getSelectedLocationDTO().getDisplayName().equals(locationDTO.getDisplayName())) {
				locationTxtView.setTextColor(context.getResources().getColor(R.color.location_filter_dialog_location_selected_item_txt_color));
				selectedIndicatorImageView.setVisibility(View.VISIBLE);
			} else {
				locationTxtView.setTextColor(context.getResources().getColor(R.color.location_filter_dialog_location_item_txt_color));
				// INVISIBLE rather than GONE keeps the indicator's space, so row layouts stay
				// aligned.
				selectedIndicatorImageView.setVisibility(View.INVISIBLE);
			}
		}
		return rowView;
	}

	/**
	 * Only stores the value and redraws nothing.
	 */
	public void setSelectedLocationDTO(LocationDTO selectedLocationDTO) {
		this.selectedLocationDTO = selectedLocationDTO;
	}

	public LocationDTO getSelectedLocationDTO() {
		return selectedLocationDTO;
	}

}
