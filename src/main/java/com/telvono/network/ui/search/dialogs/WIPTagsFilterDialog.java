/*
 * A frameless dialog for picking several WIP tags. It asks the shared FiltersDataManager to load
 * the tag list, shows a spinner while waiting, and fills a list when the manager reports success
 * through the listener interface. The dialog registers as a listener in its constructor and
 * unregisters in onDestroy. Row taps go to the adapter's handleTagSelection. The close button
 * reads the adapter's selection, passes it to Callbacks and dismisses, while the back button only
 * dismisses. The selection survives recreation as a serialized ArrayList, and on big screens
 * onStart sets a fixed width and height.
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
import android.widget.ListView;

import com.telvono.behance.R;
import com.telvono.sdk.datamanager.FiltersDataManager;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener;
import com.telvono.network.ui.search.adapters.WIPTagsFilterItemArrayAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WIPTagsFilterDialog extends DialogFragment implements IFiltersDataManagerListener {

    /**
     * The list passed in is the adapter's selection or, if the tags never loaded, the selection
     * set or restored earlier, which can be null.
     */
    public interface Callbacks {
        public void onWIPTagsSelectionDone(List<WIPTagDTO> wipTags);

    }

    private static final String BUNDLE_KEY_SELECTED_TAGS = "BUNDLE_KEY_SELECTED_TAGS";

    /**
     * Seeded by setSelectedWIPTags or restored state and handed to each new adapter. It is
     * overwritten with the adapter's selection on close and on save.
     */
    private List<WIPTagDTO> selectedTags;

    private Context context;
    private View rootView;
    private Callbacks callbacks;
    /**
     * Null until a load succeeds with a view present; every read of the selection checks it first.
     */
    private WIPTagsFilterItemArrayAdapter wipTagsAdapter;
    private View progressSpinner;


    /**
     * Registering here keeps the dialog listening from construction until onDestroy, including
     * times when no view exists. populateListView guards against that case by checking rootView.
     */
    public WIPTagsFilterDialog() {
        super();
        FiltersDataManager.getInstance().addListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the constructor's addListener, so a destroyed dialog stops receiving load
        // results.
        FiltersDataManager.getInstance().removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_search_wip_tags_filter, null);

        // Closes without calling the callbacks, so the host is not told about any tag changes.
        View backButton = rootView.findViewById(R.id.wipTagsFilterDialogBackBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Only an ArrayList is accepted, matching what onSaveInstanceState writes. The cast is
        // unchecked, so element types are not verified here.
        if (savedInstanceState != null) {
            Serializable serializedSelectedTagsList = savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_TAGS);
            if (serializedSelectedTagsList instanceof ArrayList<?>) {
                List<WIPTagDTO> storedSelectedTagsList = (List<WIPTagDTO>) serializedSelectedTagsList;
                selectedTags = storedSelectedTagsList;
            }
        }

        progressSpinner = rootView.findViewById(R.id.wipTagsFilterDialogProgressSpinner);

        // The only path that reports the selection back to the host.
        View closeDialogBtn = rootView.findViewById(R.id.wipTagsFilterDialogCloseDialogBtn);
        closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyListenersAndCloseDialog();
            }
        });

        FiltersDataManager instance = FiltersDataManager.getInstance();

        // A new load starts only when none is running; otherwise the dialog waits for the result
        // through its listener without showing the spinner. The spinner is shown before
        // loadWIPTags, so if success is reported during that call, the hide still comes after the
        // show.
        if (!instance.isLoadWIPTagsTaskInProgress()) {
            showProgressSpinner();
            instance.loadWIPTags();
        }

        return rootView;
    }

    private void showProgressSpinner() {
        progressSpinner.setVisibility(View.VISIBLE);
    }

    private void hideProgressSpinner() {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        progressSpinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    public void setSelectedWIPTags(List<WIPTagDTO> selectedTags) {
        this.selectedTags = selectedTags;
    }

    /**
     * Without a view, loaded tags are ignored. Each call builds a fresh adapter from the new tags,
     * seeded with selectedTags.
     */
    private void populateListView(List<WIPTagDTO> wipTags, LayoutInflater inflater) {
        if (null != rootView) {

            hideProgressSpinner();

            ListView sortOptionListView = (ListView) rootView.findViewById(R.id.wipTagsListView);

            wipTagsAdapter = new WIPTagsFilterItemArrayAdapter(context, wipTags, selectedTags);
            sortOptionListView.setAdapter(wipTagsAdapter);

            sortOptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    handleWIPTagSelection(parent, position);
                }
            });
        }
    }

    private void handleWIPTagSelection(AdapterView<?> parent, int position) {
        // The item is read from the list itself; anything that is not a WIPTagDTO is skipped, but
        // the list is still redrawn.
        Object itemAtPosition = parent.getItemAtPosition(position);
        if (itemAtPosition instanceof WIPTagDTO) {
            wipTagsAdapter.handleTagSelection((WIPTagDTO) itemAtPosition);
        }

        wipTagsAdapter.notifyDataSetChanged();
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Callbacks are asked for first; the adapter's selection is copied only when someone will
     * receive it.
     */
    private void notifyListenersAndCloseDialog() {
        if (callbacks != null) {
            // the tags may not have been loaded yet; keep the previous selection then
            if (wipTagsAdapter != null) {
                selectedTags = wipTagsAdapter.getSelectedTags();
            }
            callbacks.onWIPTagsSelectionDone(selectedTags);
        }
        // Dismisses even when no callbacks are set.
        getDialog().dismiss();
    }

    @Override
    public void onCreativeFieldsLoadingSuccess(List<CreativeFieldDTO> creativeFields) {
        // not interested
    }

    @Override
    public void onCreativeFieldsLoadingFailure(Exception exception) {
        // not interested
    }

    @Override
    public void onWIPTagsLoadingSuccess(List<WIPTagDTO> wipTags) {
        populateListView(wipTags, LayoutInflater.from(context));
    }

    @Override
    public void onWIPTagsLoadingFailure(Exception ex) {
        // The spinner is null when the failure arrives before a view exists; on failure the list
        // stays empty and no message is shown.
        if (progressSpinner != null) {
            hideProgressSpinner();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Takes the latest choice from the adapter when one exists, so taps made since the last
        // close are kept.
        if (wipTagsAdapter != null && (wipTagsAdapter.getSelectedTags() != null)) {
            selectedTags = wipTagsAdapter.getSelectedTags();
        }

        // A null or empty selection writes no key. A non-empty one is copied into a new ArrayList,
        // which is Serializable and passes the instanceof check on restore.
        if ((selectedTags != null) && !selectedTags.isEmpty()) {
            ArrayList<WIPTagDTO> arrayList = new ArrayList<WIPTagDTO>();
            arrayList.addAll(selectedTags);
            outState.putSerializable(BUNDLE_KEY_SELECTED_TAGS, arrayList);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Only big screens get a fixed size, with width and height taken from dimension resources.
        if (getDialog() != null && (getActivity() != null) && getActivity().getResources().getBoolean(R.bool.big_screen)) {
            int windowWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
            int windowHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_height);
            getDialog().getWindow().setLayout(windowWidth, windowHeight);
        }

    }

}
