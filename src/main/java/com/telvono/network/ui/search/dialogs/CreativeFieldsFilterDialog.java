/*
 * Shows the creative-field adapter in a frameless dialog and reports the row the user taps. Before
 * the dialog is shown, the caller supplies the field list, the current selection and the callback
 * through setters; none of them are read back from saved state. A tap goes to the callback and
 * then dismisses the dialog. onResume closes the dialog at once when there is no list to show.
 */
package com.telvono.network.ui.search.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import com.telvono.behance.R;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.ui.search.adapters.CreativeFieldFilterSectionalAdapter;
import com.google.listview.SectionalListView;

import java.util.List;

public class CreativeFieldsFilterDialog extends DialogFragment {

	private List<CreativeFieldDTO> creativeFieldsList;

	private Callbacks callbacks;
	private CreativeFieldDTO selectedField;

	private static final String BUNDLE_KEY_SELECTED_FIELD = "BUNDLE_KEY_SELECTED_FIELD";

	public interface Callbacks {
		public void onCreativeFieldSelected(CreativeFieldDTO selectedField);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setStyle has to run before the dialog is created, so it is done here and not in
		// onCreateView.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FilterDialogTheme);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	        final Bundle savedInstanceState) {
		// Inflated with no parent; the dialog window supplies the layout.
		final View dialogView = inflater.inflate(R.layout.dialog_fragment_search_creative_field_filter, null);

		final SectionalListView listView = (SectionalListView) dialogView.findViewById(R.id.creativeFieldsSectionalListView);
		// The list is passed only to supply layout parameters. The header is not attached to it;
		// the list view draws it as the pinned header.
		final View pinnedHeaderView = inflater.inflate(R.layout.adapter_search_creative_field_item_header,
		        listView, false);

		listView.setPinnedHeaderView(pinnedHeaderView);

		// With no fields the list gets no adapter, and onResume then closes the dialog.
		if (null != creativeFieldsList && creativeFieldsList.size() > 0) {
			final CreativeFieldFilterSectionalAdapter sectionalAdapter = new CreativeFieldFilterSectionalAdapter(
			        getActivity(), creativeFieldsList, selectedField);
			listView.setAdapter(sectionalAdapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
					handleCreativeFieldSelection(parent, position);
				}
			});
		}

		return dialogView;
	}

	private void handleCreativeFieldSelection(final AdapterView<?> parent, final int position) {
		final Object selectedFilterItemObj = parent.getItemAtPosition(position);
		// The instanceof test also rejects null, which the adapter returns for out-of-range
		// positions.
		if (selectedFilterItemObj instanceof CreativeFieldDTO) {
			notifyListenersAndCloseDialog((CreativeFieldDTO) selectedFilterItemObj);
		}
	}

	/**
	 * @return the callbacks
	 */
	public Callbacks getCallbacks() {
		return callbacks;
	}

	/**
	 * @param callbacks
	 *            the callbacks to set
	 */
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	private void notifyListenersAndCloseDialog(CreativeFieldDTO selectedField) {
		if (null != callbacks) {
			callbacks.onCreativeFieldSelected(selectedField);
		}

		// Dismissed whether or not a callback is set, and only after the callback has run.
		getDialog().dismiss();
	}

	public void setSelectedField(CreativeFieldDTO selectedField) {
		this.selectedField = selectedField;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		if (null != selectedField) {
			// Only the name goes into the bundle; the field object and the list do not.
			outState.putString(BUNDLE_KEY_SELECTED_FIELD, this.selectedField.getName());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// On screens flagged big_screen, the window gets a fixed width and a wrapping height;
		// elsewhere the theme's size is kept. This is done in onStart because the dialog window
		// exists by then.
		if (null != getDialog() && null != getActivity()
                && getActivity().getResources().getBoolean(R.bool.big_screen)) {

			final int width = getActivity().getResources().getDimensionPixelSize(
                    com.telvono.becore.R.dimen.global_filter_dialog_width);
			final int height = WindowManager.LayoutParams.WRAP_CONTENT;
			getDialog().getWindow().setLayout(width, height);
		}
	}

	/**
	 * @param creativeFieldsList
	 *            the creativeFieldsList to set
	 */
	public void setCreativeFieldsList(List<CreativeFieldDTO> creativeFieldsList) {
		this.creativeFieldsList = creativeFieldsList;
	}

	@Override
	public void onResume() {
		super.onResume();
		// nothing to show without creative fields
		if (null == creativeFieldsList || creativeFieldsList.size() <= 0) {
			getDialog().dismiss();
		}
	}
}
