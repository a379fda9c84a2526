/*
 * Backs the category spinner. Entry 0 is the all-apps key, and entry n is categoryIds[n-1], which
 * holds top-level categories that have an app not marked hidden. The id list is built once in the
 * constructor from the manager's loaded document, so readFile must have succeeded first. Labels
 * come from manager.getCategoryName. The closed view and the dropdown share one view type.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CategorySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public final AppLibraryJSONManager manager;
    public final Activity activity;
    public final ArrayList categoryIds;

    public CategorySpinnerAdapter(Activity activity, AppLibraryJSONManager manager) {
        this.activity = activity;
        this.manager = manager;

        // only categories that contain at least one visible app
        ArrayList list = new ArrayList<>();
        JSONArray categories = manager.getJsonArray("categories");

        try {
            // A JSONException stops the scan, and the ids found before it are kept.
            for (int i = 0; i < categories.length(); i++) {
                String id = categories.getJSONObject(i).getString("id");

                if (manager.hasAppsInCategory(id)) {
                    list.add(id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.categoryIds = list;
    }

    @Override
    public int getCount() {
        // One more than the category count for the leading all-apps entry; for example, 3
        // categories give 4.
        return categoryIds.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return "IDS_APPLIBRARY_ALL_APPS";
        } else {
            // Uses position - 1 because of the leading "All apps" entry.
            return categoryIds.get(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public long getItemId(int position) {
        // Every item shares id 0, which matches hasStableIds returning false.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return getDropDownView(position, view, viewGroup);
    }

    @Override
    public boolean isEmpty() {
        // Never empty, because the all-apps entry is always present.
        return false;
    }

    /**
     * Observers are not kept because categoryIds does not change after construction.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Reuses the recycled view when given one, and inflates a new one only otherwise.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.cc_applib_layout_spinner_item, viewGroup, false);
        }

        TextView textView = (TextView)view.findViewById(R.id.spinner_textview);

        if (position > 0) {
            textView.setText(manager.getCategoryName((String) categoryIds.get(position - 1)));
        } else {
            textView.setText(manager.getCategoryName("IDS_APPLIBRARY_ALL_APPS"));
        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
