/*
 * Dialog fragment that lists time sort options and reports the user's choice. The host gives the
 * current option and a Callbacks listener before the view is built; onCreateView lets saved state
 * override that option, builds FilterSortTimeArrayAdapter with it, and a tap maps the row position
 * to a TimeSortOption, notifies the listener and dismisses. On large screens onStart fixes the
 * dialog's width.
 */
package com.telvono.network.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.TimeSortOption;
import com.telvono.network.ui.adapters.FilterSortTimeArrayAdapter;

public class FilterSortTimeDialog extends DialogFragment {

    public interface Callbacks {
        public void onSortOptionSelected(TimeSortOption timeSortOption);
    }

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView reads it for the
     * adapter.
     */
    private Context context;
    /**
     * Not kept in instance state, so after recreation it stays null until the host sets it again,
     * and a tap then only dismisses.
     */
    private Callbacks callbacks;
    private static final String BUNDLE_KEY_SELECTED_TIME_SORT_OPTION = "BUNDLE_KEY_SELECTED_TIME_SORT_OPTION";

    private TimeSortOption selectedTimeSort;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style, with the filter dialog theme providing the look.
        this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FilterDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, container, false);

        if(savedInstanceState != null) {
            // The saved string is the enum name written by onSaveInstanceState, and it replaces
            // any value given through setSelectedTimeSort.
            String selectedSortName = savedInstanceState.getString(BUNDLE_KEY_SELECTED_TIME_SORT_OPTION);
            if (selectedSortName != null) {
                TimeSortOption timeSortOption = TimeSortOption.fromName(selectedSortName, TimeSortOption.ALL);
                if(timeSortOption != null) {
                    selectedTimeSort = timeSortOption;
                }
            }
        }

        TextView title = (TextView) view.findViewById(R.id.sortOptionTitle);
        title.setText(R.string.time_sort_option_title);


        ListView timeSelectionListView = (ListView) view.findViewById(R.id.sortOptionsList);
        // The adapter gets the option as it stands now, which is null if none was set or saved.
        timeSelectionListView.setAdapter(new FilterSortTimeArrayAdapter(context, selectedTimeSort));
        timeSelectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handleSortOptionSelection(position);
            }

        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void handleSortOptionSelection(int index) {
        // The row position is used as the enum index, so the adapter's row order must match
        // TimeSortOption.fromIndex.
        notifyListenersAndCloseDialog(TimeSortOption.fromIndex(index));
    }

    /**
     * @return the callback
     */
    public Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * used for setting the callback
     *
     * @param callbacks
     *            the callback to set
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Notifies the callback listener and closes the dialog
     */
    private void notifyListenersAndCloseDialog(TimeSortOption timeSortOption) {
        // trigger callbacks
        if (callbacks != null) {
            // The listener runs before the dialog is dismissed.
            callbacks.onSortOptionSelected(timeSortOption);
        }
        // close dialog
        getDialog().dismiss();
    }

    public void setSelectedTimeSort(TimeSortOption selectedTimeSort) {
        // Only has effect if called before onCreateView, because the adapter keeps the value it
        // was built with.
        this.selectedTimeSort = selectedTimeSort;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no option is set, so restoring leaves the field null.
        if(selectedTimeSort != null) {
            outState.putString(BUNDLE_KEY_SELECTED_TIME_SORT_OPTION, selectedTimeSort.name());
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, and there is no window to
        // size then.
        if (getDialog() == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // On screens without big_screen, the theme's default dialog size is kept.
        boolean isLargeLayout = getActivity().getResources().getBoolean(R.bool.big_screen);

        if (isLargeLayout) {
            int width = getActivity().getResources().getDimensionPixelSize(com.telvono.becore.R.dimen.global_filter_dialog_width);
            // Width comes from a dimension in the becore module, while height wraps the list
            // content.
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

}
