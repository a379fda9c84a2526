/*
 * A frameless dialog that lists WIP sort options, reports the tapped one to a registered Callbacks
 * and then closes. The host passes the current choice through setSelectedSortOption before the
 * view is built, and onCreateView hands it to the list adapter. After recreation, the choice is
 * instead restored from the saved-state bundle by its enum name. A tap maps the row position to an
 * option with fromIndex, notifies the callbacks if any are set, and dismisses. On screens flagged
 * big_screen, onStart sets a fixed window width.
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
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams.WIPsSortOption;
import com.telvono.network.ui.search.adapters.WIPSortOptionFilterItemArrayAdapter;

public class WIPSortOptionFilterDialog extends DialogFragment {

    /**
     * Implemented by the host and supplied through setCallbacks; the field is not written to saved
     * state, so after recreation the host must set it again or selections are not delivered.
     */
    public interface Callbacks {
        public void onSortOptionSelected(GetWIPsAsyncTaskParams.WIPsSortOption wipSortOption);
    }

    /**
     * The value stored under this key is the enum name(), and restoring it uses fromName, so the
     * two must agree on the same spelling.
     */
    private static final String BUNDLE_KEY_SELECTED_SORT_OPTION = "BUNDLE_KEY_SELECTED_SORT_OPTION";

    /**
     * Stays null when the host never set it; then nothing is saved and the adapter is built with
     * null.
     */
    private GetWIPsAsyncTaskParams.WIPsSortOption selectedSortOption;

    /**
     * Assigned in onAttach and used as the adapter's context in onCreateView.
     */
    private Context context;
    private View rootView;
    private Callbacks callbacks;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it runs before the dialog is created, which is why it sits
        // in onCreate rather than in onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, null);

        View backButton = rootView.findViewById(R.id.sortOptionFilterDialogCloseDialogBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A restored value replaces whatever setSelectedSortOption set. A missing key, or a name
        // for which fromName returns null, leaves the current value untouched.
        if (savedInstanceState != null) {
            String selectedSortOptionStr = savedInstanceState.getString(BUNDLE_KEY_SELECTED_SORT_OPTION);
            if (selectedSortOptionStr != null) {
                GetWIPsAsyncTaskParams.WIPsSortOption wipsSortOption = WIPsSortOption.fromName(selectedSortOptionStr);
                if (wipsSortOption != null) {
                    selectedSortOption = wipsSortOption;
                }
            }
        }

        ListView sortOptionListView = (ListView) rootView.findViewById(R.id.sortOptionListView);

        // The adapter receives the option as it stands at this point, so later changes to the
        // field do not reach the list.
        ArrayAdapter<WIPsSortOption> adapter = new WIPSortOptionFilterItemArrayAdapter(context, selectedSortOption);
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
        // The option comes from the row position through fromIndex, not from the adapter's item,
        // so row order in the adapter must match the order fromIndex uses.
        WIPsSortOption itemAtPosition = GetWIPsAsyncTaskParams.WIPsSortOption.fromIndex(position);
        notifyListenersAndCloseDialog(itemAtPosition);
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Callbacks run before the dialog is dismissed; with no callbacks set, the choice is dropped
     * but the dialog still closes.
     */
    private void notifyListenersAndCloseDialog(WIPsSortOption sortOption) {
        if (callbacks != null) {
            callbacks.onSortOptionSelected(sortOption);
        }
        getDialog().dismiss();
    }

    /**
     * Must be called before onCreateView for the list to show this option; a later call only
     * changes what onSaveInstanceState writes.
     */
    public void setSelectedSortOption(WIPsSortOption selectedSortOption) {
        this.selectedSortOption = selectedSortOption;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null option writes no key, so a restore finds nothing and keeps its current value.
        if (selectedSortOption != null) {
            outState.putString(BUNDLE_KEY_SELECTED_SORT_OPTION, selectedSortOption.name());
        }
    }
    
    public void onStart() {
        super.onStart();

        // Only big screens are resized: the width comes from a dimension resource and the height
        // wraps the content. The null checks skip this when there is no dialog or activity.
        if (getDialog() != null && (getActivity() != null) && getActivity().getResources().getBoolean(R.bool.big_screen)) {
            int windowWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
            getDialog().getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
