/*
 * Frameless dialog fragment that lists RefineSortOption values through the project sort adapter,
 * which is given the current option, and passes a tapped option to its Callbacks before closing.
 * The caller sets the current option with setSelectedSortOption; onSaveInstanceState saves it as
 * its enum name and onCreateView rebuilds it from that name. When big_screen is true, onStart sets
 * the window to a fixed width.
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
import com.telvono.network.ui.search.adapters.ProjectSortOptionFilterItemArrayAdapter;

public class ProjectSortOptionFilterDialog extends DialogFragment{

	private static final String BUNDLE_KEY_SELECTED_SORT_OPTION = "BUNDLE_KEY_SELECTED_SORT_OPTION";
	private Callbacks callbacks;
    private RefineSortOption selectedSortOption;
	private View rootView;
	/**
	 * Assigned in onAttach, which runs before onCreateView, where the adapter is built with it.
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
					ProjectSortOptionFilterDialog.this.dismiss();
			}
		});
		// A saved name wins over any option set through setSelectedSortOption; a missing name, or
		// one that fromName maps to null, keeps the current value.
		if(savedInstanceState != null) {
			String selectedSortOptionStr = savedInstanceState.getString(BUNDLE_KEY_SELECTED_SORT_OPTION);
			if(selectedSortOptionStr != null){
				RefineSortOption projectsSortOption = RefineSortOption.fromName(selectedSortOptionStr);
				if(projectsSortOption != null) {
					selectedSortOption = projectsSortOption;
				}
			}
		}
		ListView sortOptionListView = (ListView)rootView.findViewById(R.id.sortOptionListView);
		ArrayAdapter<RefineSortOption> adapter = new ProjectSortOptionFilterItemArrayAdapter(context, selectedSortOption);
		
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
		// The tapped position is mapped back through fromIndex, which relies on the adapter's rows
		// being in the same order as fromIndex.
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
		// With no callback set the choice is lost, yet the dialog still closes.
		if(callbacks != null)
		{
			callbacks.onSortOptionSelected(sortOption);
		}
		
		ProjectSortOptionFilterDialog.this.getDialog().dismiss();
	}
	
	public void setSelectedSortOption(RefineSortOption selectedSortOption) {
        this.selectedSortOption = selectedSortOption;
    }

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(selectedSortOption != null) {
            // Saved as the enum name so onCreateView can restore it through fromName; nothing is
            // saved when no option is set.
            outState.putString(BUNDLE_KEY_SELECTED_SORT_OPTION, selectedSortOption.name());
		}
	}
	
	@Override
	public void onStart() {
        super.onStart();
        // The fixed-width layout applies only when the big_screen resource is true; height wraps
        // content, and smaller screens keep the theme's size.
        if(getDialog() != null && getActivity() != null && getActivity().getResources().getBoolean(R.bool.big_screen))
        {
        	int windowWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
        	getDialog().getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
	
	/**
	 * Assigned through setCallbacks and not kept in the saved state, so a recreated dialog has
	 * none until it is set again.
	 */
	public static interface Callbacks {
		public void onSortOptionSelected(RefineSortOption sortOption);
	}

}
