/*
 * Shows a searchable, category-filtered list of apps whose catalog JSON is downloaded through a
 * shared AppLibraryJSONManager singleton. onCreate sets up the toolbar, list and search field,
 * then either reuses the manager's running download or starts a new one for the current language
 * and IMS environment. The manager reports back through initCallback, which builds the list and
 * the category spinner. Category selection, the search field and back navigation each build a new
 * AppListAdapter over the same apps array and swap it in through setAppListAdapter. Search mode is
 * not held in a field: it means the spinner is hidden. The activity detaches from the manager in
 * onPause and attaches again in onResume.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsAppLibraryEvent;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.base.AdobeCSDKBaseActivity;
import com.adobe.creativesdk.foundation.internal.utils.UiUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLibraryActivity extends AdobeCSDKBaseActivity {
    /** Points the app list at another root address (for example a server on this machine); the icons keep theirs. */
    public static final String HOST_PROPERTY = "adobe.applibrary.host";

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    public View loadingView;
    public EditText searchEditText;
    public Spinner categorySpinner;
    public CategorySpinnerAdapter categoryAdapter;
    public AppLibraryJSONManager jsonManager;
    /**
     * Becomes true only in initCallback.onSuccess; until then, filtering by any spinner position
     * other than 0 does nothing, and onResume may replay the success callback.
     */
    public boolean initialized = false;
    public TextView emptyView;
    /**
     * Null until onCreateOptionsMenu runs; showSearch checks for that before swapping the search
     * icon.
     */
    public Menu optionsMenu;

    /**
     * Receives the outcome of the catalog download from the manager, or is called directly from
     * onCreate and onResume when the JSON is already present. onSuccess lists every app (null
     * filter), fills the spinner and replaces the loading view with the list. onFailure shows the
     * list area and an alert whose OK button finishes the activity.
     */
    public final AppLibraryJSONManager.InitComplete initCallback = new AppLibraryJSONManager.InitComplete() {
        @Override
        public void onSuccess() {
            AdobeLogger.log(Level.DEBUG, "AppLibraryActivity", "onInitComplete", null);
            AppListAdapter adapter = new AppListAdapter(AppLibraryActivity.this, jsonManager.getJsonArray("apps"), null);
            setAppListAdapter(adapter);
            initialized = true;
            categoryAdapter = new CategorySpinnerAdapter(AppLibraryActivity.this, jsonManager);
            categorySpinner.setAdapter(categoryAdapter);
            // The listener is installed only after the adapter is set, and every later position
            // change, including the reset in onBackPressed, goes through filterByCategory.
            categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
                    filterByCategory(position);
                }

                @Override
                public void onNothingSelected(AdapterView adapterView) {
                    return;
                }
            });
            findViewById(R.id.cs_app_list_loading_view).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            // Records that the list was shown once the catalog was ready.
            AdobeAnalyticsAppLibraryEvent appViewEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppView.getValue());
            appViewEvent.addComponentProperties();
        }

        @Override
        public void onFailure() {
            AdobeLogger.log(Level.DEBUG, "AppLibraryActivity", "onInitFail", null);
            findViewById(R.id.cs_app_list_loading_view).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);

            new AlertDialog.Builder(AppLibraryActivity.this)
                    .setTitle("")
                    .setMessage(getString(R.string.cs_applib_init_error))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        }
    };

    /**
     * Wraps the base context with ViewPump so that view inflation passes through its interceptors;
     * an exception is printed and not rethrown.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the list for a spinner position. Position 0 skips the initialized check; any other
     * position is ignored until onSuccess has created categoryAdapter. For other positions, the
     * spinner item is taken as a main category id, e.g. "photo". Categories whose id equals it,
     * ignoring case, are searched, and every id in their sub_categories is collected. A category
     * with sub-categories "edit" and "paint" therefore filters the apps by those two ids.
     */
    public final void filterByCategory(int pos){
        if(pos == 0){
            // Position 0 lists all apps
            AppListAdapter adapter = new AppListAdapter(AppLibraryActivity.this, jsonManager.getJsonArray("apps"), null);
            setAppListAdapter(adapter);
            tabLayout.setVisibility(View.GONE);
            return;
        }
        if(initialized) {
            String mainCatId = ((String)categoryAdapter.getItem(pos));
            JSONArray categoryArray = jsonManager.getJsonArray("categories");
            ArrayList<String> subCatIds = new ArrayList<String>();
            for(int i = 0; i < categoryArray.length() ; i++){
                try {
                    JSONObject category = (JSONObject) categoryArray.get(i);
                    if (category.getString("id").equalsIgnoreCase(mainCatId)){
                        JSONArray subCategories = (JSONArray)category.get("sub_categories");
                        for( int j = 0; j < subCategories.length(); j++){
                            JSONObject subCategory = (JSONObject)subCategories.get(j);
                            String subCatId = subCategory.getString("id");
                            subCatIds.add(subCatId);
                        }
                    }
                } catch (JSONException exc){
                    exc.printStackTrace();
                }
            }
            AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager", "sub cats for " + mainCatId + ":" + subCatIds.size(), null);
            AdobeLogger.log(Level.DEBUG, "AppLibraryActivity", "main cat selected : " + mainCatId + " subcats : " + subCatIds.size(), null);
            AppListAdapter adapter = new AppListAdapter(AppLibraryActivity.this, jsonManager.getJsonArray("apps"), subCatIds);
            setAppListAdapter(adapter);
            tabLayout.setVisibility(View.GONE);

            // Each category choice is reported as a search event with the main id as its filter.
            AdobeAnalyticsAppLibraryEvent appSearchEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppSearch.getValue());
            appSearchEvent.properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiFilter.getValue(), mainCatId);
            appSearchEvent.addComponentProperties();
        }
    }

    /**
     * Enters search mode by hiding the spinner, which is what isSearchActive tests. It then shows
     * the field and requests the soft keyboard once the field gains focus.
     */
    public final void showSearch(){
        categorySpinner.setVisibility(View.GONE);
        searchEditText.setVisibility(View.VISIBLE);
        try {
            searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
            searchEditText.requestFocus();
        } catch (Exception e) {
            AdobeLogger.log(Level.ERROR, "com.adobe.creativesdk.foundation.applibrary.internal.KeyboardUtil",
                    "Exception while showing keyboard: " + e.getMessage(), null);
        }
        if(optionsMenu != null) {
            MenuItem searchIcon = optionsMenu.findItem(R.id.action_search);
            searchIcon.setIcon(R.drawable.ic_clear_white_24dp);
            searchIcon.setTitle(R.string.cs_clear_search);
            // While the field is visible, this listener consumes the icon tap and leaves search;
            // when it returns false, the tap falls through to onOptionsItemSelected.
            searchIcon.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if(searchEditText != null && searchEditText.getVisibility() == View.VISIBLE){
                        hideSearch();
                        return true;
                    }
                    return false;
                }
            });
        }
        searchEditText.requestFocus();
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves search mode and reapplies the current spinner position, so the search results are
     * replaced by the category listing.
     */
    public final void hideSearch(){
        categorySpinner.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.GONE);
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Falls back to the focused view's token when the field has none, e.g. when it is not
            // attached to a window.
            IBinder windowToken = searchEditText != null ? searchEditText.getWindowToken() : null;
            if (windowToken == null && getCurrentFocus() != null) {
                windowToken = getCurrentFocus().getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            AdobeLogger.log(Level.ERROR, "com.adobe.creativesdk.foundation.applibrary.internal.KeyboardUtil",
                    "Exception while closing keyboard: " + e.getMessage(), null);
        }
        MenuItem searchIcon = optionsMenu.findItem(R.id.action_search);
        searchIcon.setIcon(R.drawable.ic_search_white_24dp);
        searchIcon.setTitle(R.string.cs_search);

        filterByCategory(categorySpinner.getSelectedItemPosition());
    }

    /**
     * Back unwinds one level at a time. Search mode closes first. Next comes a category filter:
     * selecting position 0 fires the spinner listener, which lists all apps. Only then does the
     * activity itself go back.
     */
    @Override
    public final void onBackPressed() {
        if(isSearchActive()){
            hideSearch();
        }
        else if(categorySpinner.getSelectedItemPosition() > 0){
            categorySpinner.setSelection(0);
        }else {
            //Going back.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cs_app_library_activity);

        toolbar = (Toolbar) findViewById(R.id.cs_toolbar);

        setSupportActionBar(toolbar);
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.cs_applib_root_layout);
        findViewById(R.id.cs_applib_content);
        toolbar.setNavigationIcon(R.drawable.l_back_nor);
        toolbar.setNavigationContentDescription(R.string.cs_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Calling onBackPressed
                onBackPressed();
            }
        });
        tabLayout = (TabLayout)findViewById(R.id.cs_applist_tab_layout);
        categorySpinner = (Spinner)toolbar.findViewById(R.id.cs_appspinner);
        loadingView = findViewById(R.id.cs_app_list_container);
        recyclerView = ((RecyclerView)findViewById(R.id.cs_app_recycler_view));
        recyclerView.setHasFixedSize(true);

        // Chooses the layout from the screen width in dp. A 1080 px screen at density 2.625 is
        // about 411 dp and gets a single list column; 2560 px at density 2.0 is 1280 dp and gets a
        // two-column grid. setAppListAdapter and the open event read this choice back from the
        // layout manager.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float dpWidth = metrics.widthPixels / metrics.density;

        AdobeLogger.log(Level.DEBUG, "AppLibraryActivity", "width dp " + dpWidth, null);

        if(dpWidth < 820){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setItemViewCacheSize(20);

        // With clipping off, items can scroll into the bottom padding set next instead of being
        // cut off at its edge.
        recyclerView.setClipToPadding(false);
        int bottomPadding = UiUtils.getBottomPadding(this);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);

        AdobeAnalyticsAppLibraryEvent appOpenEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppOpen.getValue());
        String type = (recyclerView.getLayoutManager() instanceof GridLayoutManager) ? "grid" : "list";
        appOpenEvent.properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiViewType.getValue(), type);
        appOpenEvent.addComponentProperties();

        emptyView = (TextView)findViewById(R.id.cs_empty_view);
        searchEditText = ((EditText)findViewById(R.id.cs_search_edit_text));
        // Enter on key-down runs the search and consumes the event; Escape leaves search mode but
        // is not consumed.
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keycode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keycode) {
                        case KeyEvent.KEYCODE_ENTER:
                            performSearch();
                            return true;
                    }
                }

                if(keycode == KeyEvent.KEYCODE_ESCAPE){
                    hideSearch();
                }
                return false;
            }
        });
        // The list stays hidden behind the loading view until initCallback reports success or
        // failure.
        findViewById(R.id.cs_app_list_loading_view).setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // The manager is shared across activity instances, so the newest instance installs its
        // callback and itself before any download result can reach it.
        jsonManager = AppLibraryJSONManager.getInstance();
        // A fresh start always downloads; a recreated activity (savedInstanceState present) may
        // reuse the manager's state.
        boolean shouldDownloadJSON = savedInstanceState==null;
        jsonManager.initListener = initCallback;
        jsonManager.activity = this;
        String language = Locale.getDefault().getLanguage();
        if (!shouldDownloadJSON) {
            AsyncTask runningTask = jsonManager.downloadTask;
            // Reuse the running download when the locale has not changed
            if (runningTask != null && !runningTask.isCancelled() && language.equals(AppLibraryJSONManager.tag)) {
                // If the JSON has already arrived, the list is built now; otherwise the running
                // task reports through initCallback, which was just installed.
                if (jsonManager.json != null) {
                    initCallback.onSuccess();
                }
                return;
            }
        }
        // The language is stored so that a later recreation can tell whether the running download
        // still matches the locale.
        AppLibraryJSONManager.tag = language;
        AppLibraryJSONManager.JSONDownloadTask downloadTask = jsonManager.new JSONDownloadTask(this, jsonManager);
        jsonManager.downloadTask = downloadTask;
        try {
            String urlLanguage = Locale.getDefault().getLanguage();
            AdobeAuthIMSEnvironment environment = AdobeAuthIdentityManagementService.getSharedInstance().getEnvironment();
            String baseUrl;
            // The root address follows the IMS environment. Production and stage each have their
            // own host, and any other environment uses the development host.
            switch (environment) {
                case AdobeAuthIMSEnvironmentProductionUS:
                    baseUrl = "https://apps.api.example/v1/";
                    break;
                case AdobeAuthIMSEnvironmentStageUS:
                    baseUrl = "https://apps-stage.api.example/v1/";
                    break;
                default:
                    baseUrl = "https://apps-dev.api.example/v1/";
                    break;
            }
            // A non-empty system property replaces the whole root, keeping only the /v1/ path. A
            // host value h yields h + "/v1/apps/android/" + language, so language "en" ends the
            // path in apps/android/en.
            String host = System.getProperty(HOST_PROPERTY);
            if (host != null && !host.isEmpty()) {
                baseUrl = host + "/v1/";
            }
            downloadTask.execute(new URL(baseUrl + "apps/android/" + urlLanguage));
        } catch (MalformedURLException e) {
            e.printStackTrace();
            initCallback.onFailure();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_applib, menu);
        // If search mode is already active, e.g. restored from saved state, the icon starts as the
        // clear action.
        this.optionsMenu = menu;
        if(isSearchActive()){
            MenuItem searchIcon = optionsMenu.findItem(R.id.action_search);
            searchIcon.setIcon(R.drawable.ic_clear_white_24dp);
            searchIcon.setTitle(R.string.cs_clear_search);
        }
        return true;
    }

    /**
     * A download whose JSON has arrived is left in the manager for the next instance; otherwise
     * the task is cancelled. A recreated instance then sees the cancelled task in onCreate and
     * starts a new download.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(jsonManager != null && jsonManager.downloadTask != null){
            if(jsonManager.json != null){
                return;
            }
            AdobeLogger.log(Level.DEBUG, "AppLibraryJSONManager", "cancelling json download task", null);
            jsonManager.downloadTask.cancel(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The icon opens search when search is closed; otherwise the query text is cleared.
        if(item.getItemId() == R.id.action_search) {
            if(!isSearchActive()) {
                showSearch();
            }
            else{
                searchEditText.setText("");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Detaches this activity from the shared manager under its lock. onResume attaches it
        // again, and onCreate attaches the next instance.
        synchronized (jsonManager) {
            jsonManager.initListener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reattaches the listener under the same lock as onPause. The download may have finished
        // while no listener was set. So when the JSON is present, the task is finished and the
        // list is not yet built, onSuccess is replayed here.
        synchronized (jsonManager) {
            jsonManager.initListener = initCallback;
        }
        AsyncTask task = jsonManager.downloadTask;
        if (!initialized && jsonManager.json != null && task != null && task.getStatus() == AsyncTask.Status.FINISHED) {
            initCallback.onSuccess();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Always call the superclass so it can restore the view hierarchy
        super.onRestoreInstanceState(savedInstanceState);

        // getInt returns 0 when the key is absent, and position 0 lists all apps.
        int pos = savedInstanceState.getInt("CatSpinnerSelection");

        // Before onSuccess the spinner has no items, so the saved position is not applied.
        if(categorySpinner.getCount() > 0) {
            categorySpinner.setSelection(pos);
        }

        // The key's presence marks search mode, and its value is the query text, which may be
        // empty. Search is shown again and rerun against the current JSON.
        if(savedInstanceState.containsKey("InSearchMode")){
            searchEditText.setText(savedInstanceState.getString("InSearchMode"));
            showSearch();
            performSearch();
        }



    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Paired with onRestoreInstanceState: the spinner position is always saved, the query only
        // while searching.
        outState.putInt("CatSpinnerSelection", categorySpinner.getSelectedItemPosition());
        if(isSearchActive()){
            outState.putString("InSearchMode", searchEditText.getText().toString());
        }

    }

    @Override
    public final void onStop() {
        // Clears the shared icon cache each time the activity stops, creating the manager instance
        // first if none exists.
        super.onStop();
        if (AppIconDownloadManager.instance == null) {
            AppIconDownloadManager.instance = new AppIconDownloadManager();
        }
        AppIconDownloadManager.instance.cache.clear();
    }

    /**
     * Search mode is read from the spinner's visibility; in this class only showSearch and
     * hideSearch change it.
     */
    public final boolean isSearchActive(){
        return (categorySpinner.getVisibility() == View.GONE);
    }

    /**
     * Lists the indexes of the apps where any whitespace-separated term appears in the name,
     * developer or description, ignoring case. An empty or blank query yields an empty term that
     * every app contains.
     */
    public final void performSearch(){
        AdobeLogger.log(Level.DEBUG, "AppLibraryActivity", "Search " + searchEditText.getText(), null);
        String searchTerms = searchEditText.getText().toString();

        ArrayList<Integer> searchResults = new ArrayList<>();
        // Trimming, then splitting on runs of whitespace, turns "  photo   editor " into ["photo",
        // "editor"].
        String[] terms = searchTerms.trim().split("\\s+");
        JSONArray apps = jsonManager.getJsonArray("apps");
        if (apps != null) {
            for (int i = 0; i < apps.length(); i++) {
                try {
                    // An app missing name, developer_name or description makes getString throw,
                    // and that app is left out of the results.
                    JSONObject app = apps.getJSONObject(i);
                    if (app != null) {
                        for (String term : terms) {
                            String lowerTerm = term.toLowerCase();
                            // An app matches when any term appears in its name, developer or description
                            boolean matches = app.getString("name").toLowerCase().contains(lowerTerm)
                                    || app.getString("developer_name").toLowerCase().contains(lowerTerm)
                                    || app.getString("description").toLowerCase().contains(lowerTerm);
                            if (matches) {
                                searchResults.add(Integer.valueOf(i));
                                // break adds each index only once, even when several terms match.
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // This constructor takes the matching indexes first, unlike the filter-id constructor used
        // elsewhere.
        AppListAdapter adapter = new AppListAdapter(searchResults, AppLibraryActivity.this, jsonManager.getJsonArray("apps"));
        setAppListAdapter(adapter);
        AdobeAnalyticsAppLibraryEvent appSearchEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppSearch.getValue());
        appSearchEvent.properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiSearchKeyword.getValue(), searchTerms);
        appSearchEvent.addComponentProperties();
    }

    /**
     * Every list change goes through here. The adapter is told whether the grid layout is in use,
     * and the empty view replaces the list when the adapter has no visible indices.
     */
    public final void setAppListAdapter(AppListAdapter adapter){
        adapter.alternateLayout = recyclerView.getLayoutManager() instanceof GridLayoutManager;
        recyclerView.setAdapter(adapter);
        if(adapter.visibleIndices.size() > 0){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

    }
}
