/*
 * Shows a frameless dialog that lists sort options, highlights the current one, and reports the
 * one the user taps. The caller sets the current option with setSelectedSortOption and a listener
 * with setCallbacks before the dialog is shown. A tap turns the list position into a
 * RefineSortOption, tells the listener and dismisses the dialog. The current option survives
 * recreation: onSaveInstanceState stores its enum name and onCreate restores it. On big screens
 * onStart gives the window a fixed width.
 */
package com.telvono.network.ui.search.dialogs;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.search.adapters.CollectionsSortOptionFilterItemArrayAdapter;

public class CollectionsSortOptionFilterDialog  extends DialogFragment {
	
	/**
	 * Holds the enum constant's name(), so RefineSortOption.valueOf can rebuild it in onCreate.
	 */
	private static final String BUNDLE_KEY_SELECTED_SORT_OPTION = "BUNDLE_KEY_SELECTED_SORT_OPTION";
	
	public interface Callbacks{
		public void onSortOptionSelected(RefineSortOption selectedOption);
	}
	private View rootView;
	private Context context;
	private RefineSortOption selectedSortOption;
	private Callbacks callbacks;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
		// The key is written only when an option was selected, so a restored state without it
		// leaves selectedSortOption null.
		if(savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_SELECTED_SORT_OPTION)){
			selectedSortOption = RefineSortOption.valueOf(savedInstanceState.getString(BUNDLE_KEY_SELECTED_SORT_OPTION));
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, null);
		TextView sortOptionTitle = (TextView)rootView.findViewById(R.id.sortOptionTitle);
		sortOptionTitle.setText(R.string.sort_option_title);
		
        ListView sortOptionListView = (ListView) rootView.findViewById(R.id.sortOptionListView);
        // context was set in onAttach, which runs before onCreateView. selectedSortOption is null
        // unless setSelectedSortOption was called first or a saved selection was restored in onCreate.
        ArrayAdapter<RefineSortOption> listItemAdapter = new CollectionsSortOptionFilterItemArrayAdapter(context, selectedSortOption, false);
        sortOptionListView.setAdapter(listItemAdapter);
        sortOptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				handleSortOptionSelection(parent, position);
			}
		});

		return rootView;
	}
	
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		this.context = activity;
	}

	private void handleSortOptionSelection(AdapterView<?> parent, int position){
		// Only the row position is used, so the adapter's row order must match the positions that
		// fromIndex maps.
		RefineSortOption selectedOption = RefineSortOption.fromIndex(position);
		notifyListenersAndCloseDialog(selectedOption);
	}
	
	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * The listener runs before the dismiss. With no listener set, the dialog just closes and the
	 * choice is lost.
	 */
	private void notifyListenersAndCloseDialog(RefineSortOption selectedOption){
		if(callbacks != null){
			callbacks.onSortOptionSelected(selectedOption);
		}
		getDialog().dismiss();
	}

	/**
	 * The adapter reads this in onCreateView, so set it before the view is created or the
	 * highlight will not show it.
	 */
	public void setSelectedSortOption(RefineSortOption selectedSortOption) {
		this.selectedSortOption = selectedSortOption;
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A null selection writes nothing, which is why onCreate checks containsKey.
		if(selectedSortOption != null){
			outState.putString(BUNDLE_KEY_SELECTED_SORT_OPTION, selectedSortOption.name());
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// getDialog() is null when the fragment is not shown as a dialog. The width is set only
		// when the big_screen resource is true; the height still wraps the content.
		if ((getDialog() != null) && (getActivity() != null) && (getActivity().getResources().getBoolean(R.bool.big_screen))) {
			int winWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
			getDialog().getWindow().setLayout(winWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
}
