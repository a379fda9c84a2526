/*
 * Builds the editor's details form in code and writes every edit straight into the project held by
 * the shared headless fragment, which must already be in the parent fragment manager under the
 * content fragment's tag. The title, tags and description boxes update the project as the user
 * types. Two buttons open dialogs, one for creative fields and one for the licence. The creative
 * field list is loaded from the network on first use and kept for later dialogs. Title and field
 * changes report the new ready-to-publish state to the activity callbacks.
 */
package com.telvono.sdk.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvono.network.asynctasks.LoadCreativeFieldsAsyncTask;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener;
import com.telvono.network.settings.SettingsFocusChangeListener;
import com.telvono.sdk.R;
import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;
import com.telvono.sdk.enums.BehanceSDKCopyrightOption;
import com.telvono.sdk.fragments.headless.BehanceSDKProjectEditorHeadlessFragment;
import com.telvono.sdk.ui.adapters.BehanceSDKCopyrightRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The details step of the project editor: the title, tags and description, the creative fields
 * (at most three) and the licence. Publishing needs a title and a field; each change tells the
 * editor whether the project is ready.
 */
public class BehanceSDKProjectEditorSettingsFragment extends Fragment implements IGetCreativeFieldsAsyncTaskListener {

    private static final int MAX_CREATIVE_FIELDS = 3;

    public TextInputLayout inputLayout;

    public BehanceSDKProjectEditorHeadlessFragment headlessFragment;

    private Button fieldsButton;

    private Button copyrightButton;

    private List<CreativeFieldDTO> creativeFields;

    /** A required field's hint: the label with a star. */
    public static String formatHint(String hint) {
        return hint + " *";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast and the later dereference assume the headless fragment is found; the project
        // DTO it holds is shared, not copied, so each watcher below edits it in place.
        headlessFragment = (BehanceSDKProjectEditorHeadlessFragment) getParentFragmentManager()
                .findFragmentByTag(BehanceSDKProjectEditorContentFragment.HEADLESS_FRAGMENT_TAG);
        final BehanceSDKEditorProjectDTO project = headlessFragment.projectDto;
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);

        inputLayout = new TextInputLayout(requireContext());
        TextInputEditText titleView = new TextInputEditText(inputLayout.getContext());
        inputLayout.addView(titleView);
        inputLayout.setHint(formatHint(getString(2132083690)));
        titleView.setText(project.getTitle());
        // Each title edit is trimmed before it is stored, so a title of only spaces is stored as
        // an empty string, and the ready state is re-sent on every keystroke.
        titleView.setOnFocusChangeListener(new SettingsFocusChangeListener(this, 1));
        titleView.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                project.setTitle(text.toString().trim());
                notifyReadyState();
            }
        });
        form.addView(inputLayout);

        TextInputLayout tagsLayout = new TextInputLayout(requireContext());
        TextInputEditText tagsView = new TextInputEditText(tagsLayout.getContext());
        tagsLayout.addView(tagsView);
        tagsLayout.setHint(getString(R.string.bsdk_project_editor_tags));
        tagsView.setText(headlessFragment.getTagsText());
        tagsView.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // The headless fragment parses the trimmed comma text itself; the tags box never
                // reports a ready-state change.
                headlessFragment.setTagsFromText(text.toString().trim());
            }
        });
        form.addView(tagsLayout);

        TextInputLayout descriptionLayout = new TextInputLayout(requireContext());
        TextInputEditText descriptionView = new TextInputEditText(descriptionLayout.getContext());
        descriptionLayout.addView(descriptionView);
        descriptionLayout.setHint(getString(R.string.bsdk_project_editor_description));
        descriptionView.setText(project.getDescription());
        descriptionView.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Unlike the title, the description is stored untrimmed and does not affect the
                // ready state.
                project.setDescription(text.toString());
            }
        });
        form.addView(descriptionLayout);

        fieldsButton = new Button(requireContext());
        fieldsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is fetched only when the button is first pressed. Disabling the button
                // stops a second load from starting while one is in flight; both load callbacks
                // enable it again.
                if (creativeFields == null) {
                    fieldsButton.setEnabled(false);
                    new LoadCreativeFieldsAsyncTask(BehanceSDKProjectEditorSettingsFragment.this).execute();
                } else {
                    showCreativeFields();
                }
            }
        });
        form.addView(fieldsButton);

        copyrightButton = new Button(requireContext());
        copyrightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCopyrightOptions();
            }
        });
        form.addView(copyrightButton);
        // This must run after both buttons exist, since it sets the text of each.
        updateButtons();

        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(form);
        return scrollView;
    }

    private void updateButtons() {
        List<?> categories = headlessFragment.getCategories();
        // With no field chosen, the label carries the required star; otherwise it lists the chosen
        // fields, for example "Creative fields: Design, Photo".
        fieldsButton.setText(categories.isEmpty()
                ? formatHint(getString(R.string.bsdk_project_editor_creative_fields))
                : getString(R.string.bsdk_project_editor_creative_fields) + ": " + joinNames(categories));
        copyrightButton.setText(headlessFragment.projectDto.getCopyright().getDescription());
    }

    /** The names of the chosen fields; the project keeps their ids. */
    private String joinNames(List<?> ids) {
        StringBuilder builder = new StringBuilder();
        for (Object id : ids) {
            // Until the fields are loaded, or when an id is not in the loaded list, the raw id is
            // shown, so ids [a, b] with only a known give "NameOfA, b".
            String name = String.valueOf(id);
            if (creativeFields != null) {
                for (CreativeFieldDTO field : creativeFields) {
                    if (field.getId().equals(id)) {
                        name = field.getName();
                    }
                }
            }
            // A separator goes before every name but the first.
            builder.append(builder.length() == 0 ? "" : ", ").append(name);
        }
        return builder.toString();
    }

    private void notifyReadyState() {
        // Without registered callbacks the state change is dropped, not queued.
        if (headlessFragment.activityCallbacks != null) {
            headlessFragment.activityCallbacks.onReadyStateChanged(headlessFragment.isReadyToPublish());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the button marks the view as gone, so load results that arrive afterwards skip
        // all UI work.
        fieldsButton = null;
    }

    @Override
    public void onCreativeFieldsLoaded(List<CreativeFieldDTO> fields) {
        // The fields are kept even when the view is gone, so the next press opens the dialog
        // without loading again.
        creativeFields = fields;
        if (fieldsButton != null) {
            fieldsButton.setEnabled(true);
            updateButtons();
            showCreativeFields();
        }
    }

    @Override
    public void onCreativeFieldsFailed(Exception exception) {
        // The field list stays null here, so the next press retries the load.
        if (fieldsButton != null) {
            fieldsButton.setEnabled(true);
            Toast.makeText(getActivity(), R.string.bsdk_editor_error_message_short, Toast.LENGTH_SHORT).show();
        }
    }

    /** A list of every field; up to three can be checked. */
    private void showCreativeFields() {
        final String[] names = new String[creativeFields.size()];
        // This array starts as a copy of the project's choice and is edited only by the dialog, so
        // Cancel leaves the project as it was.
        final boolean[] checked = new boolean[creativeFields.size()];
        List<?> chosen = headlessFragment.getCategories();
        for (int i = 0; i < names.length; i++) {
            names[i] = creativeFields.get(i).getName();
            checked[i] = chosen.contains(creativeFields.get(i).getId());
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bsdk_project_editor_creative_fields)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    // The dialog writes each click into checked before calling this listener, so
                    // the count already includes the new tick: with three ticked, a fourth gives
                    // 4, which is more than the limit and is undone.
                    int count = 0;
                    for (boolean value : checked) {
                        count += value ? 1 : 0;
                    }
                    if (isChecked && count > MAX_CREATIVE_FIELDS) {
                        // Both the array and the list row are reset, so what is saved and what is
                        // shown stay the same.
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                    }
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Ids are collected in list order, not in the order they were ticked.
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            ids.add(creativeFields.get(i).getId());
                        }
                    }
                    headlessFragment.projectDto.setCategories(ids);
                    updateButtons();
                    notifyReadyState();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showCopyrightOptions() {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The dialog is created before the adapter so that the callbacks can dismiss it.
        final Dialog dialog = new AlertDialog.Builder(requireContext()).setView(list).create();
        list.setAdapter(new BehanceSDKCopyrightRecyclerAdapter(requireContext(), headlessFragment.projectDto.getCopyright(),
                new BehanceSDKCopyrightRecyclerAdapter.CopyrightCallback() {
                    @Override
                    public void onOptionSelected(BehanceSDKCopyrightOption option) {
                        // The new licence is stored and the button label refreshed; the ready
                        // state is not re-sent.
                        headlessFragment.projectDto.setCopyright(option);
                        updateButtons();
                        dialog.dismiss();
                    }

                    @Override
                    public void onOtherSelected() {
                        // Here the dialog only closes and the licence stays as it was.
                        dialog.dismiss();
                    }
                }));
        dialog.show();
    }

    /** Hears only the end of each change. */
    private abstract static class FieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }
    }
}
