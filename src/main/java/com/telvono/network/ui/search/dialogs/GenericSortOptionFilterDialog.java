/*
 * Shows a one-choice list of RefineSortOption values and reports the tapped value to a Callbacks
 * listener before dismissing itself. Callers set the option-set flags, the current selection and
 * the listener through setters before the view is created, because onCreateView reads them once to
 * build the list and mark the current entry. Only the selected option survives a configuration
 * change: onSaveInstanceState stores its enum name, and onCreateView turns it back into an option.
 * On big-screen devices onStart gives the window a fixed width.
 */
package com.telvono.network.ui.search.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.search.adapters.ProjectPeopleTeamsSortOptionFilterItemArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenericSortOptionFilterDialog extends DialogFragment {

	/**
	 * Bundle key for the selected option's enum name, written in onSaveInstanceState and read back
	 * in onCreateView.
	 */
	private static final String BUNDLE_KEY_SELECTED_SORT_OPTION = "BUNDLE_KEY_SELECTED_SORT_OPTION";

	public interface Callbacks {
		public void onSortOptionSelected(RefineSortOption sortOption);
	}

	private Context context;
	private Callbacks callbacks;
	private View rootView;
	private RefineSortOption selectedSortOption;
	private boolean collectionsOptionOnly = false;
	private boolean peopleOptionOnly = false;
	private boolean imageOptionOnly = false;
	private boolean includeRelevantOption = false;
	private boolean includeFollowedOption = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, null);

		// A restored name replaces the value from setSelectedSortOption only when it is present
		// and fromName maps it to an option; otherwise the setter's value stays.
		if (savedInstanceState != null) {
			String selectedOptionName = savedInstanceState.getString(BUNDLE_KEY_SELECTED_SORT_OPTION);
			if (selectedOptionName != null) {
				RefineSortOption option = RefineSortOption.fromName(selectedOptionName);
				if (option != null) {
					selectedSortOption = option;
				}
			}
		}

		((TextView) rootView.findViewById(R.id.sortOptionTitle)).setText(R.string.sort_option_title);

		ListView sortOptionListView = (ListView) rootView.findViewById(R.id.sortOptionListView);

		// The first true flag wins, in the order collections, people, image; with none set the
		// combined project/team/people set is used, so setting both collectionsOptionOnly and
		// peopleOptionOnly still gives collection options.
		RefineSortOption[] options = collectionsOptionOnly ? RefineSortOption.collectionOptions() : 
			peopleOptionOnly ? RefineSortOption.peopleOptions() : 
				imageOptionOnly ? RefineSortOption.imageOptions() : RefineSortOption.projectTeamPeopleOptions();
		// The relevant option leads the list and the followed option closes it, each only once.
		List<RefineSortOption> optionList = new ArrayList<>(Arrays.asList(options));
		// The ArrayList copy is what makes inserting possible, because the list from Arrays.asList
		// is fixed-size and add would throw UnsupportedOperationException.
		if (includeRelevantOption && !optionList.contains(RefineSortOption.RECOMMENDED)) {
			optionList.add(0, RefineSortOption.RECOMMENDED);
		}
		if (includeFollowedOption && !optionList.contains(RefineSortOption.FOLLOWED)) {
			optionList.add(RefineSortOption.FOLLOWED);
		}
		options = optionList.toArray(new RefineSortOption[0]);
				
		
		ProjectPeopleTeamsSortOptionFilterItemArrayAdapter adapter = new ProjectPeopleTeamsSortOptionFilterItemArrayAdapter(
				context, options);
		// The adapter highlights this value; it is null when neither the setter nor the saved
		// state supplied one.
		adapter.setSelectedValue(selectedSortOption);

		sortOptionListView.setAdapter(adapter);
		sortOptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				handleSortOptionSelection(adapter, position);
			}
		});

		return rootView;
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	/**
	 * The adapter was built from the options array, so each item casts straight to
	 * RefineSortOption.
	 */
	private void handleSortOptionSelection(AdapterView<?> adapter, int position) {
		RefineSortOption refineSortOption = ((RefineSortOption) adapter.getItemAtPosition(position));
		notifyListenersAndCloseDialog(refineSortOption);
	}

	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * The listener is told first and the dialog is dismissed either way, so a dialog with no
	 * callbacks still closes on tap.
	 */
	private void notifyListenersAndCloseDialog(RefineSortOption option) {
		if (callbacks != null) {
			callbacks.onSortOptionSelected(option);
		}
		getDialog().dismiss();
	}

	public void setSelectedSortOption(RefineSortOption selectedSortOption) {
		this.selectedSortOption = selectedSortOption;
	}

	/**
	 * Nothing is written when no option is selected, and the restore then leaves the field null.
	 */
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (selectedSortOption != null) {
			outState.putString(BUNDLE_KEY_SELECTED_SORT_OPTION, selectedSortOption.name());
		}
	}

	/**
	 * Only when the big_screen resource is true is the window width fixed to the shared
	 * filter-dialog dimension, with the height wrapping its content; otherwise the theme's size
	 * applies.
	 */
	@Override
	public void onStart() {
	    super.onStart();

	    if (getDialog() != null) {
		    if (getActivity() != null && getActivity().getResources().getBoolean(R.bool.big_screen) == true) {
		    	int filterDialogWidth = getActivity().getResources().getDimensionPixelSize(com.telvono.becore.R.dimen.global_filter_dialog_width);
		            getDialog().getWindow().setLayout(filterDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		    }
		}
	}
	
	/**
	 * The option-set flags take effect only if set before onCreateView builds the list.
	 */
	public void setCollectionsOptionOnly(boolean collections) {
		this.collectionsOptionOnly = collections;
	}

	public void setPeopleOptionOnly(boolean peopleOptionOnly) {
		this.peopleOptionOnly = peopleOptionOnly;
	}

	public void setImageOptionOnly(boolean imageOptionOnly) {
		this.imageOptionOnly = imageOptionOnly;
	}

	public void setIncludeRelevantOption(boolean includeRelevantOption) {
		this.includeRelevantOption = includeRelevantOption;
	}

	public void setIncludeFollowedOption(boolean includeFollowedOption) {
		this.includeFollowedOption = includeFollowedOption;
	}
}
