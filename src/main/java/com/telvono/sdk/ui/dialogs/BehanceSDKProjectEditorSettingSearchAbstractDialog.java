package com.telvono.sdk.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorSettingSelectorAbstractAdapter;
import com.telvono.sdk.ui.adapters.helpers.BehanceSDKTouchHelperCallback;

import java.util.List;

/**
 * Bottom sheet holding one list: the chosen items, the search row and the suggestions of a
 * selector adapter. Typing in the search row runs onSearch; every change of the chosen items is
 * handed to onItemsSelected. A chosen row is removed by swiping it away.
 */
public abstract class BehanceSDKProjectEditorSettingSearchAbstractDialog extends BottomSheetDialogFragment
        implements BehanceSDKProjectEditorSettingSelectorAbstractAdapter.Callbacks {

    public enum Type {
        CO_OWNERS,
        USERS,
        TEAMS
    }

    /** Key under which subclasses keep their chosen items in the saved state. */
    public String stateKey = getClass().getName() + ".selected";

    public Type dialogType;

    public RecyclerView recyclerView;

    public abstract void onItemsSelected(List items);

    /**
     * @param query    the trimmed search text
     * @param rawQuery the text as typed
     */
    public abstract void onSearch(String query, String rawQuery);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        dialog.setContentView(recyclerView);
        return dialog;
    }

    public void setRecyclerAdapter(BehanceSDKProjectEditorSettingSelectorAbstractAdapter adapter) {
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new BehanceSDKTouchHelperCallback(adapter)).attachToRecyclerView(recyclerView);
    }

    @Override
    public void onItemsChanged(List list) {
        onItemsSelected(list);
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        String query = searchText == null ? "" : searchText.trim();
        if (query.isEmpty()) {
            return;
        }
        onSearch(query, searchText);
    }
}
