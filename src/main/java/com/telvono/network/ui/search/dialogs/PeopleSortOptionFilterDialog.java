/*
 * Frameless dialog fragment that lists RefineSortOption values through the people sort adapter,
 * which is given the current option, and reports a tapped option to its Callbacks before closing.
 * The caller sets the current option through setSelectedSortOption; it is saved by enum name in
 * onSaveInstanceState and rebuilt from that name in onCreateView. On big_screen resources onStart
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
import com.telvono.network.ui.search.adapters.PeopleSortOptionFilterItemArrayAdapter;

public class PeopleSortOptionFilterDialog extends DialogFragment{

	private static final String BUNDLE_KEY_SELECTED_SORT_OPTION = "BUNDLE_KEY_SELECTED_SORT_OPTION";
	private Callbacks callbacks;
    private RefineSortOption selectedSortOption;
	private View rootView;
	/**
	 * Set in onAttach, which the fragment lifecycle calls before onCreateView builds the adapter
	 * with it.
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
					PeopleSortOptionFilterDialog.this.dismiss();
			}
		});
		// A saved name overrides any option set through setSelectedSortOption; a missing name, or
		// one fromName maps to null, leaves the current value.
		if(savedInstanceState != null) {
			String selectedSortOptionStr = savedInstanceState.getString(BUNDLE_KEY_SELECTED_SORT_OPTION);
			if(selectedSortOptionStr != null){
				RefineSortOption peopleSortOption = RefineSortOption.fromName(selectedSortOptionStr);
				if(peopleSortOption != null) {
					selectedSortOption = peopleSortOption;
				}
			}
		}
		ListView sortOptionListView = (ListView)rootView.findViewById(R.id.sortOptionListView);
		ArrayAdapter<RefineSortOption> adapter = new PeopleSortOptionFilterItemArrayAdapter(context, selectedSortOption);
		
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
		// The row position becomes an option through fromIndex, so the adapter's row order must
		// match fromIndex's order.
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
		// Without a callback the choice is dropped, but the dialog still closes.
		if(callbacks != null)
		{
			callbacks.onSortOptionSelected(sortOption);
		}
		
		PeopleSortOptionFilterDialog.this.getDialog().dismiss();
	}
	
	public void setSelectedSortOption(RefineSortOption selectedSortOption) {
        this.selectedSortOption = selectedSortOption;
    }

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(selectedSortOption != null) {
            // Stored by name so onCreateView can rebuild it with fromName after recreation; a null
            // option saves nothing.
            outState.putString(BUNDLE_KEY_SELECTED_SORT_OPTION, selectedSortOption.name());
		}
	}
	
	@Override
	public void onStart() {
        super.onStart();
        // Only big_screen resources get the fixed dimension width, with height wrapping content;
        // other screens keep the theme's layout.
        if(getDialog() != null && getActivity() != null && getActivity().getResources().getBoolean(R.bool.big_screen))
        {
        	int windowWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
        	getDialog().getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
	
	/**
	 * Set through setCallbacks and not saved with the state, so after recreation it stays null
	 * until set again.
	 */
	public static interface Callbacks {
		public void onSortOptionSelected(RefineSortOption sortOption);
	}

}
