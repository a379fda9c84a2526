/*
 * Frameless dialog fragment that lists RefineSortOption values through the teams sort adapter,
 * which is given the current option, and sends a tapped option to its Callbacks before closing.
 * The caller supplies the current option via setSelectedSortOption; it is saved by enum name in
 * onSaveInstanceState and restored from that name in onCreateView. On big_screen resources onStart
 * sets the window to a fixed width.
 */
package com.telvono.network.ui.search.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.search.adapters.TeamsSortOptionFilterItemArrayAdapter;

public class TeamsSortOptionFilterDialog extends DialogFragment{

	private static final String BUNDLE_KEY_SELECTED_SORT_OPTION = "BUNDLE_KEY_SELECTED_SORT_OPTION";
	private Callbacks callbacks;
    private RefineSortOption selectedSortOption;
	private View rootView;
	/**
	 * Filled in by onAttach, which the lifecycle calls before onCreateView hands it to the
	 * adapter.
	 */
	private Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FilterDialogTheme);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, null);
		final View backButton = rootView.findViewById(R.id.sortOptionFilterDialogCloseDialogBtn);
		backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TeamsSortOptionFilterDialog.this.dismiss();
			}
		});
		// A saved name replaces any option set through setSelectedSortOption; if the name is
		// missing or fromName returns null, the current value is kept.
		if(savedInstanceState != null) {
			String selectedSortOptionStr = savedInstanceState.getString(BUNDLE_KEY_SELECTED_SORT_OPTION);
			if(selectedSortOptionStr != null){
				RefineSortOption teamsSortOption = RefineSortOption.fromName(selectedSortOptionStr);
				if(teamsSortOption != null) {
					selectedSortOption = teamsSortOption;
				}
			}
		}
		ListView sortOptionListView = (ListView)rootView.findViewById(R.id.sortOptionListView);
		ArrayAdapter<RefineSortOption> adapter = new TeamsSortOptionFilterItemArrayAdapter(context, selectedSortOption);
		
		sortOptionListView.setAdapter(adapter);
		sortOptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				handleSortOptionSelection(parent, position);
			}
		});
		return rootView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
		
	}
 
	private void handleSortOptionSelection(AdapterView<?> parent, int position) {
		// Converts the row position with fromIndex, so the adapter must list options in the order
		// fromIndex expects.
		RefineSortOption itemAtPosition = (RefineSortOption)RefineSortOption.fromIndex(position);
		notifyListenersAndCloseDialog(itemAtPosition);
	}

    
	public Callbacks getCallbacks() {
		return callbacks;
	}
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	private void notifyListenersAndCloseDialog(RefineSortOption sortOption){
		// If no callback is set the choice goes nowhere, though the dialog still closes.
		if(callbacks != null)
		{
			callbacks.onSortOptionSelected(sortOption);
		}
		
		TeamsSortOptionFilterDialog.this.getDialog().dismiss();
	}
	
	public void setSelectedSortOption(RefineSortOption selectedSortOption) {
        this.selectedSortOption = selectedSortOption;
    }

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(selectedSortOption != null) {
            // Kept as the enum name so onCreateView can look it up again with fromName; a null
            // option writes nothing.
            outState.putString(BUNDLE_KEY_SELECTED_SORT_OPTION, selectedSortOption.name());
		}
	}
	
	@Override
	public void onStart() {
        super.onStart();
        // Only big_screen resources get the dimension width, with wrapped height; other screens
        // keep the theme's layout.
        if(getDialog() != null && getActivity() != null && getActivity().getResources().getBoolean(R.bool.big_screen))
        {
        	int windowWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
        	getDialog().getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
	
	/**
	 * Provided through setCallbacks and absent from the saved state, so it is null after
	 * recreation until set again.
	 */
	public static interface Callbacks {
		public void onSortOptionSelected(RefineSortOption sortOption);
	}

}
