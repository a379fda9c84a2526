/*
 * Feeds a RecyclerView with a subset of the apps array through visibleIndices, a list of indices
 * into apps; row p shows apps[visibleIndices[p]]. The constructors either take every app not
 * marked hidden, take those with at least one sub-category in a given list, or use a caller's
 * index list as is. Rows are inflated from one layout, and each holder copies alternateLayout.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final Activity activity;
    public final JSONArray apps;
    /**
     * Copied into each holder when it is created, so it must be set before rows are created.
     */
    public boolean alternateLayout = false;
    /**
     * Left unset by the two-argument constructor; the other constructors fill it or supply it.
     */
    public ArrayList visibleIndices;

    public AppListAdapter(final Activity activity, final JSONArray apps) {
        this.activity = activity;
        this.apps = apps;
    }

    public AppListAdapter(final Activity activity, final JSONArray apps, final ArrayList<String> _list) {
        this(activity, apps);
        this.visibleIndices = new ArrayList<Integer>();
        this.visibleIndices.clear();

        if (_list == null) {
            // A null filter keeps every app not marked hidden. An entry that cannot be read as an
            // object counts as not hidden and is kept.
            for (int i = 0; i < apps.length(); i++) {
                boolean isHidden = false;

                try {
                    isHidden = this.apps.getJSONObject(i).has("hidden");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Indices are added in ascending order, and the contains check keeps each index
                // unique.
                if (!isHidden && !this.visibleIndices.contains(i)) {
                    this.visibleIndices.add(i);
                }
            }
        } else {
            for (int i = 0; i < apps.length(); i++) {
                boolean isHidden = false;

                try {
                    isHidden = this.apps.getJSONObject(i).has("hidden");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (isHidden) {
                    continue;
                }

                try {
                    JSONObject app = (JSONObject) apps.get(i);
                    JSONArray subCategories = (JSONArray) app.get("sub_categories");

                    for (int j = 0; j < subCategories.length(); j++) {
                        String catId = subCategories.getString(j);
                        AdobeLogger.log(Level.DEBUG, "AppListAdapter",  "category for app " + app.get("name") + ":" + catId, null);

                        // An app is added once even when several of its sub-categories match; for
                        // example, filter ["a"] with subs ["a","b"] adds its index once. An app
                        // without sub_categories is skipped.
                        if (_list.contains(catId) && !this.visibleIndices.contains(i)) {
                            this.visibleIndices.add(i);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            AdobeLogger.log(Level.DEBUG, "AppListAdapter",  "filter " + this.visibleIndices.size(), null);
        }
    }

    /**
     * Uses the caller's list directly, so later changes to it change the rows shown.
     */
    public AppListAdapter(final ArrayList<Integer> _list, final Activity activity, final JSONArray apps) {
        this(activity, apps);
        this.visibleIndices = _list;
    }

    @Override
    public final void onBindViewHolder(final AppViewHolder holder, final int position) {
        // Converts the row position into an index into apps.
        int index = (Integer) visibleIndices.get(position);

        try {
            holder.bindApp(apps.getJSONObject(index), position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final AppViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cc_applib_layout_app, parent, false);
        AppViewHolder holder = new AppViewHolder(view, activity);
        holder.alternateLayout = alternateLayout;
        return holder;
    }

    @Override
    public int getItemCount() {
        return visibleIndices.size();
    }
}
