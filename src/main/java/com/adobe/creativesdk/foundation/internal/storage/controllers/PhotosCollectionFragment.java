/*
 * Shows the signed-in user's photo collections as a list whose contents come from a collections
 * data source, and routes that source's callbacks into the base asset-view fragment's loading,
 * empty, error and refresh handling. The list view and the data source are built once by
 * loadPhotoCollections; later calls reuse them. In photos mode, setupActionsMenu moves a floating
 * action menu and its backdrop from an inflated layout into the fragment's container, and the menu
 * listener's b callback sends a create-collection browser command. Notification observers update
 * the selection and reload after upload sessions, and a command handler, active only between
 * onStart and onStop, reloads when a collection is created or an edit completes. An image worker
 * created in onCreate is handed to the list view, and its cache is cleared in onDestroy.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsSDKReporter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.storage.AdobePhotoCollectionsDataSource;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStoragePhotoAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.IAdobeAssetDataSource;
import com.adobe.creativesdk.foundation.internal.storage.IAdobePhotoCollectionsDataSourceDelegate;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewCommandsHandler;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewNavigateCommands;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewNavigateToPhotoCollectionCommand;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapCache;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.AdobePhotoCollectionAssetsUploadStatus;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.AdobeAssetType;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.AssetBrowserCoachMarkData;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.IAdobeLongClickHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.UiUtils;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class PhotosCollectionFragment extends AssetViewFragment {
    /**
     * Stays null unless setupActionsMenu ran in photos mode, which is why showActionsMenu,
     * hideActionsMenu and onConfigurationChanged test it for null first.
     */
    public FloatingActionsMenu actionsMenu;
    public View fabBackdrop;
    /**
     * Built lazily by loadPhotoCollections; attachListView and onViewCreated dereference it
     * without a check, so they need that method to have run first.
     */
    public PhotosCollectionListView photosListView;
    public AdobePhotoCollectionsDataSource dataSource;
    public PhotoCollectionsDataSourceDelegate dataSourceDelegate;
    /**
     * Both observers are created once and kept in fields so that unregisterObservers can remove
     * the very same instances that were added.
     */
    public Observer selectionObserver;
    /**
     * Created in onFragmentCreated; onStart and onStop call into it, so it must exist before the
     * fragment starts.
     */
    public PhotoCollectionCommandHandler commandHandler;
    public Observer uploadObserver;
    /**
     * Shared with the list view for loading images; cleared and dropped in onDestroy.
     */
    public ReusableImageBitmapWorker imageWorker;

    @Override
    public final AdobeAssetsViewContainerConfiguration createContainerConfiguration(Bundle arguments) {
        // The configuration is filled from the fragment's own arguments bundle.
        AdobePhotosViewContainerConfiguration config = new AdobePhotosViewContainerConfiguration();
        config.loadFromArguments(getArguments());
        return config;
    }

    @Override
    public final void applyContainerConfiguration(AdobeAssetsViewContainerConfiguration config) {
        // Nothing specific to apply here
    }

    @Override
    public final void setupActionsMenu() {
        // Outside photos mode nothing is inflated, and actionsMenu and fabBackdrop stay null.
        if(AdobeAssetViewUtils.isPhotosMode(getContext())) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent so the two child views can be detached and placed in the
            // fragment's container below.
            RelativeLayout fabLayout = (RelativeLayout) inflater.inflate(2131624058, null);
            actionsMenu = (FloatingActionsMenu) fabLayout.findViewById(R.id.photos_fab_container);
            fabBackdrop = (View) fabLayout.findViewById(R.id.photos_fab_backdrop);

            // A tap on the backdrop hides it and calls a() on the menu.
            fabBackdrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fabBackdrop.setVisibility(View.INVISIBLE);
                    actionsMenu.a();
                }
            });


            // Callback a only hides the backdrop; callback b shows it, reports an analytics
            // action, sends the create command and then clicks the backdrop, which hides it again
            // and calls actionsMenu.a().
            actionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
                @Override
                public void a() {
                    fabBackdrop.setVisibility(View.INVISIBLE);
                }

                @Override
                public void b() {
                    fabBackdrop.setVisibility(View.VISIBLE);
                    AdobeAnalyticsSDKReporter.trackAction("mobile.ccmobile.createNewPhotoCollection", new HashMap<String,String>() {{
                        put("area", "operations");
                        put("type", "photoCollection");
                        put("action", "create");
                    }}, null);
                    // The create command carries no payload.
                    sendBrowserCommand(AdobeAssetViewBrowserCommandName.ACTION_MENU_CREATE_NEW_PHOTOCOLLECTION, null);
                    fabBackdrop.callOnClick();
                }
            });

            // Initial visibility follows the headerListener flag; showActionsMenu and
            // hideActionsMenu change it later.
            if(!headerListener) {
                actionsMenu.setVisibility(View.GONE);
            } else {
                actionsMenu.setVisibility(View.VISIBLE);
            }

            // Both views must leave the inflated parent first, because Android throws
            // IllegalStateException when a view that still has a parent is added elsewhere.
            fabLayout.removeView(actionsMenu);
            fabLayout.removeView(fabBackdrop);

            // The backdrop is added before the menu, so the menu, as the later child, draws on top
            // of it.
            commentsViewType.addView(fabBackdrop);
            // Set up layout params
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The same right and bottom margins are recomputed in onConfigurationChanged so the
            // menu keeps its place after rotation.
            int navBarHeight = getFabBottomMargin(getActivity());
            layoutParams.setMargins(0, 0, getFabRightMargin(), navBarHeight);

            commentsViewType.addView(actionsMenu, layoutParams);
        }

    }

    @Override
    public final IAdobeAssetDataSource getDataSource() {
        return dataSource;
    }

    @Override
    public final void onCoachMarkShown(AssetBrowserCoachMarkData coachMarkData) {

    }


    @Override
    public final void onItemSelected(Object model) {
    }

    @Override
    public final void onItemLongClick(View v, Object model) {
        // Only forwarded when the hosting activity implements IAdobeLongClickHandler; the view and
        // model are not passed on.
        if (getActivity() instanceof IAdobeLongClickHandler) {
            IAdobeLongClickHandler longClickHandler = (IAdobeLongClickHandler) getActivity();
            AdobeAssetType assetType = AdobeAssetType.ADOBE_ASSET_TYPE_FILE;
            longClickHandler.onLongClick();
        }
    }

    @Override
    public final void showActionsMenu() {
        if(actionsMenu != null){
            actionsMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideActionsMenu() {
        if(actionsMenu != null) {
            actionsMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public final void openSelectedPhotos() {
        // Goes straight to the shared command manager instead of through sendBrowserCommand.
        AdobeAssetBrowserCommandMgr.getInstance().executeCommand(AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_OPEN_SELECTED_PHOTOS, null);
    }

    @Override
    public final void navigateToPhotoCollection(final AdobeAssetViewNavigateCommands.NavBaseCommandData param) {
        // The caller must pass a NavToPhotoCollectionData; any other subtype makes this cast throw
        // ClassCastException.
        final AdobeAssetViewNavigateCommands.NavToPhotoCollectionData navData = (AdobeAssetViewNavigateCommands.NavToPhotoCollectionData)param;
        AdobeAssetViewNavigateToPhotoCollectionCommand command = new AdobeAssetViewNavigateToPhotoCollectionCommand();
        command.collectionId = navData.collectionId;
        command.name = navData.name;
        command.parentId = navData.parentId;
        command.path = navData.path;
        sendBrowserCommand(AdobeAssetViewBrowserCommandName.NAVIGATE_TO_PHOTO_COLLECTION, command);
    }
    @Override
    public final int getSelectedCount() {
        // The count comes from the static selection state, not from this fragment's list.
        return AdobeStoragePhotoAssetSelectionState.getSelectedAssets().size();
    }

    @Override
    public final void clearSelection() {
        AdobeStoragePhotoAssetSelectionState.clearSelection();
    }

    @Override
    public final String getTitle() {
        // The title string is chosen by whether photos mode is on.
        if(AdobeAssetViewUtils.isPhotosMode(getActivity())) {
            return getResources().getString(2132083045);
        } else {
            return getResources().getString(2132082975);
        }

    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final void bindDataSource() {
        // Needs dataSource to exist, so loadPhotoCollections must have built it first.
        dataSource.delegate = dataSourceDelegate;
    }

    @Override
    public final void loadPhotoCollections() {
        // Makes sure a delegate exists even when the early-return branch below is taken.
        if (dataSourceDelegate == null) {
            dataSourceDelegate = new PhotoCollectionsDataSourceDelegate();
        }

        // Already created: only re-bind and reload when the network is not reachable
        if (photosListView != null) {
            if (!(AdobeNetworkReachabilityUtil.getSharedInstance().isOnline())) {
                if(dataSource != null) {
                    dataSource.delegate = dataSourceDelegate;
                    dataSource.loadCollections();
                }
            }
            return;
        }

        // First call: the data source is attached to the list view before createView, and the base
        // field listView is set so the base class's calls reach this list.
        photosListView = new PhotosCollectionListView(getActivity());
        photosListView.setFragment(this);
        photosListView.imageWorker = imageWorker;
        dataSourceDelegate = new PhotoCollectionsDataSourceDelegate();
        dataSource = new AdobePhotoCollectionsDataSource(dataSourceDelegate, containerConfiguration.photoSource);
        dataSource.transferGroupName = getString(2132083219);
        photosListView.dataSource = dataSource;
        photosListView.createView(getActivity());
        listView = photosListView;

        // Loading starts last, once the view and delegate are wired, so the delegate's callbacks
        // find the list in place.
        dataSource.loadCollections();
    }

    @Override
    public final void onFragmentCreated(Bundle savedInstanceState) {
        // The command handler is created here because onStart registers its commands right after.
        super.onFragmentCreated(savedInstanceState);
        commandHandler = new PhotoCollectionCommandHandler();
        setupActionsMenu();
    }

    /**
     * An inner class, so each callback can call the fragment's loading, empty and error methods
     * directly; the private constructor keeps creation inside this fragment.
     */
    public class PhotoCollectionsDataSourceDelegate implements IAdobePhotoCollectionsDataSourceDelegate {
        private PhotoCollectionsDataSourceDelegate() {}

        @Override
        public final void onCollectionsLoadStarted() {
            // While overrideAllowMatureContent is true the loading indicator and empty view are
            // left as they are; handleError clears that flag.
            if (!overrideAllowMatureContent) {
                showLoadingIndicator();
                showEmptyView(false);
            }
        }

        @Override
        public final void onCollectionsLoaded() {
            // Both this and onCollectionsDidFinish report the data source's current count to the
            // base fragment.
            onDataLoaded(dataSource.getCount());
        }

        @Override
        public final void onCollectionsChanged() {
            onDataChanged();
        }

        @Override
        public final void onCollectionRefreshError(AdobeCSDKException error) {
            // Refresh errors and general errors pass refresh as true, while plain load errors pass
            // false, which decides whether 401 and 404 show the access error.
            handleError(error, true);
        }

        @Override
        public final void onCollectionLoadError(AdobeCSDKException error) {
            handleError(error, false);
        }

        @Override
        public final void onCollectionsReset() {
            onDataReset();
        }

        @Override
        public final void onCollectionsDidFinish() {
            onDataLoaded(dataSource.getCount());
        }

        @Override
        public final void onCollectionsError(AdobeCSDKException error) {
            handleError(error, true);
        }

        /**
         * The loading indicator is hidden and the list views are released for every error, before
         * the status code is examined.
         */
        public final void handleError(AdobeCSDKException error, boolean refresh) {
            overrideAllowMatureContent = false;
            hideLoadingIndicator();
            if(listView != null) {
                listView.releaseViews();
            }
            AdobeCSDKException photoError = error;
            int httpCode;
            // Without an AdobeNetworkHTTPStatus entry the code becomes 0, which matches no case,
            // so only the cleanup above takes effect.
            if (photoError.getData() != null && photoError.getData().containsKey("AdobeNetworkHTTPStatus")) {
                // The stored value has to be an Integer; any other type throws ClassCastException
                // here.
                httpCode = (Integer) photoError.getData().get("AdobeNetworkHTTPStatus");
            } else {
                httpCode = 0;
            }

            // Example: an AdobePhotoException with status 404 from onCollectionRefreshError resets
            // errorShown and shows the access error; the same error from onCollectionLoadError
            // shows nothing; 600 shows network unavailable whatever refresh is. Other exception
            // types never reach the switch.
            if (error instanceof AdobePhotoException) {
                switch (httpCode)
                {
                    case 401:
                    case 404:
                        if (refresh) {
                            errorShown = false;
                            showAccessError(true);
                        }
                        break;
                    case 600:
                        showNetworkUnavailable(true);
                        break;
                }
            }
        }
    }

    @Override
    public final boolean supportsMultiSelect() {
        // Collections are picked one at a time.
        return false;
    }

    @Override
    public final void registerObservers() {
        super.registerObservers();

        if(selectionObserver == null) {
            selectionObserver = new Observer() {
                @Override
                public void update(Observable observable, Object o) {
                    // Both selection notifications below lead to the same onSelectionChanged call.
                    onSelectionChanged();
                }
            };
        }
        if(uploadObserver == null) {
            uploadObserver = new Observer() {
                @Override
                public void update(Observable observable, Object o) {
                    // Runs only while the fragment is attached; otherwise needsRefresh is left as
                    // it is, so onStart can still perform the refresh if it is set.
                    if(getActivity() != null && isAdded()) {
                        refreshData();
                        AdobePhotoCollectionAssetsUploadStatus.needsRefresh = false;
                    }
                }
            };
        }
        // One observer instance is registered for two notification IDs.
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeStorageSelectedAssetAssetCountChangeNotification, selectionObserver);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeStorageSelectedAssetMultiselectModeDidChangeNotification, selectionObserver);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeCCFilesUploadSessionComplete, uploadObserver);
    }

    @Override
    public final void unregisterObservers() {
        super.unregisterObservers();
        // Removal works because the same instances stored in the fields are passed.
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeStorageSelectedAssetAssetCountChangeNotification, selectionObserver);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeStorageSelectedAssetMultiselectModeDidChangeNotification, selectionObserver);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeCCFilesUploadSessionComplete, uploadObserver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Commands are handled only while the fragment is started; onStop unregisters them.
        commandHandler.registerCommands();
        // The static flag is cleared after refreshing so the same pending refresh does not run
        // again on the next start or upload notification.
        if(AdobePhotoCollectionAssetsUploadStatus.needsRefresh) {
            refreshData();
            AdobePhotoCollectionAssetsUploadStatus.needsRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        commandHandler.unregisterCommands(false);
    }

    @Override
    public final boolean onSearchQuery(String newText) {
        // Returns false while the list has not been built, and true once the filter was applied.
        if (photosListView != null) {
            PhotosCollectionListView.PhotosCollectionListViewBaseAdapter adapter = photosListView.adapter;
            adapter.filterEnabled = true;
            adapter.filterText = newText;
            photosListView.refreshList();
            // Example: filter text that matches no collection leaves zero visible items, so the
            // empty state is shown; clearing it again hides the empty state.
            photosListView.setEmptyStateVisible(photosListView.adapter.getVisibleItemCount() <= 0);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setupEmptyView(View emptyView) {
        ((ImageView) emptyView.findViewById(R.id.adobe_csdk_empty_view_icon)).setImageResource(2131230908);
        ((TextView) emptyView.findViewById(R.id.adobe_csdk_empty_view_text)).setText(getResources().getString(2132083155));
    }

    @Override
    public final void resetListView() {
        if (photosListView != null) {
            photosListView.resetList();
        }
    }

    @Override
    public final void attachListView() {
        // Attach the current list view into the hierarchy
        View photoCollectionListViewContainer = photosListView.mainView;

        // indexOfChild returns -1 only when the view is not yet a child; the check prevents adding
        // it twice, which would throw because it would already have a parent.
        if (blockedMatureContentViewType.indexOfChild(photoCollectionListViewContainer) == -1) {
            blockedMatureContentViewType.addView(photoCollectionListViewContainer);
        }
        listView = photosListView;
    }

    @Override
    public final int getLayoutId() {
        // Besides returning the layout, this sets profileClickIntercept as a side effect each time
        // it is called.
        profileClickIntercept = true;
        int layoutRes = 2131624083;
        return layoutRes;
    }

    @Override
    public final void onDestroy() {
        // The cache is cleared before the worker is dropped, and the field is nulled so nothing
        // uses it after destruction.
        if (imageWorker != null) {
            imageWorker.clearCache();
        }
        imageWorker = null;
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReusableImageBitmapCache.ImageCacheParams cacheParams = new ReusableImageBitmapCache.ImageCacheParams();

        // The cache keeps its default parameters; the worker ties its cache to the fragment
        // manager.
        cacheParams.setDefaults();
        imageWorker = new ReusableImageBitmapWorker(getActivity());
        imageWorker.initCache(getFragmentManager(), cacheParams);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on photosListView having been built, since it is dereferenced here without a
        // check.
        AssetsRecyclerView listView = photosListView;
        getContext();
        RecyclerView recyclerView = listView.recyclerView;
        // Disabling clipping and padding the bottom by the navigation bar height lets the last
        // rows scroll clear of the bar while content still draws beneath it.
        recyclerView.setClipToPadding(false);
        int bottomPadding = UiUtils.getNavigationBarHeight(getActivity());
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Margins are recomputed before super runs, and the menu's existing layout params are
        // changed in place.
        int rightMargin = getFabRightMargin();
        int bottomMargin = getFabBottomMargin(getActivity());
        if(actionsMenu != null ) {
            RelativeLayout.LayoutParams buttonsParams = (RelativeLayout.LayoutParams) actionsMenu.getLayoutParams();
            buttonsParams.setMargins(0, 0, rightMargin, bottomMargin);
        }

        super.onConfigurationChanged(newConfig);
    }

    public class PhotoCollectionCommandHandler extends AdobeAssetViewCommandsHandler {
        private PhotoCollectionCommandHandler() {}

        @Override
        public final EnumSet getSupportedCommands() {
            // Declares the only two commands this handler receives; both lead to a full data
            // refresh.
            return EnumSet.of(AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_PHOTOCOLLECTION_CREATED, AdobeAssetViewBrowserCommandName.ACTION_PHOTOVIEW_EDIT_COMPLETED);
        }

        @Override
        public final void handleCommand(AdobeAssetViewBrowserCommandName commandName, Object param) {
            if(commandName == AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_PHOTOCOLLECTION_CREATED) {
                refreshData();
            } else if (commandName == AdobeAssetViewBrowserCommandName.ACTION_PHOTOVIEW_EDIT_COMPLETED) {
                refreshData();
            }
        }
    }
}
