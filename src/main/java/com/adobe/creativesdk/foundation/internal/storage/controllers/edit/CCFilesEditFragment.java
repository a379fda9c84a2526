/*
 * Hosts the CC files browser in edit mode. Users select assets in either a grid or a sectioned
 * list, and the toolbar title, navigation icon and menu follow the selection count. A menu action
 * copies the current selection into the shared selected-assets controller. It then shows an
 * archive or delete confirmation, sends a move or copy browser command, or opens a rename dialog.
 * The confirmation and rename paths start edit sessions through small listener classes. The
 * isGridView flag decides which of the two views every selection call is cast to, so it must match
 * the view actually in use.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonLearnedSettings;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageDataSource;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetBrowserCommandMgr;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUXAssetBrowserCommonTypes;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AssetViewFragment;
import com.adobe.creativesdk.foundation.internal.storage.controllers.CCFilesFragment;
import com.adobe.creativesdk.foundation.internal.storage.controllers.CCFilesGridView;
import com.adobe.creativesdk.foundation.internal.storage.controllers.CCFilesSectionListView;
import com.adobe.creativesdk.foundation.internal.storage.controllers.CCFilesWithUploadFragment;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapCache;
import com.adobe.creativesdk.foundation.internal.storage.controllers.common.ReusableImageBitmapWorker;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKActionBarController;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.lang.ref.WeakReference;

public class CCFilesEditFragment extends CCFilesWithUploadFragment implements IAdobeAssetViewEditFragmentControllerCallback {
    /**
     * Href read from the arguments in onCreate; loadMultiSelectTarget always uses it.
     */
    public String multiSelectTargetHref;
    /**
     * Number of selected assets. It drives menu visibility (0 hides the edit group, 1 shows
     * rename, more hides rename) and the toolbar title.
     */
    public int selectedCount;
    public Toolbar toolbar;
    public View actionBarTitleView;
    /**
     * Icon shown while assets are selected; resetEditMode restores defaultNavigationIcon.
     */
    public Drawable editModeNavigationIcon;
    public Drawable defaultNavigationIcon;
    public View confirmButton;
    public View cancelButton;
    public TextView dialogMessage;
    /**
     * Created lazily, together with its view, builder, message and buttons, on the first
     * showConfirmDialog call, and reused afterwards.
     */
    public AlertDialog confirmDialog;
    public AlertDialog.Builder dialogBuilder;
    public View dialogView;
    /**
     * Created in onCreate, handed to the grid view, and cleared and dropped in onDestroy.
     */
    public ReusableImageBitmapWorker bitmapWorker;
    /**
     * Assigned only when the activity has no custom edit menu; while it is null, updateMenuItems
     * does nothing.
     */
    public Menu editMenu;
    /**
     * Visible only when exactly one asset is selected.
     */
    public MenuItem renameMenuItem;
    // true when the grid layout is shown, false for the sectioned list
    public boolean isGridView = false;
    // true once the selection of the current view has been reset
    public boolean selectionReset = true;

    /**
     * Action bar controller that turns menu clicks into edit actions and sets menu visibility from
     * the selection count; its lifecycle and layout hooks do nothing.
     */
    public class CCFilesActionBarControllerWithEditControls extends CCFilesFragment.CCFilesActionBarController {
        public CCFilesActionBarControllerWithEditControls() {
            super();
        }

        @Override
        public final void onActionModeChanged(boolean actionMode) {
        }

        @Override
        public final void onDestroyView() {
        }

        /**
         * Returns true for the five edit item ids handled below and false for any other id. The
         * selection is still copied into the shared controller before that check, whatever the id.
         */
        @Override
        public final boolean handleMenuAction(int optionId) {
            CCFilesEditFragment fragment = CCFilesEditFragment.this;
            // Move and copy lead to another browser, so the edit group and rename item are hidden
            // first, provided this fragment owns the menu.
            if ((optionId == 2131427562 || optionId == 2131427560) && fragment.editMenu != null && fragment.renameMenuItem != null) {
                fragment.editMenu.setGroupVisible(2131429308, false);
                fragment.renameMenuItem.setVisible(false);
            }
            // The selection is taken from whichever view isGridView names; the rename branch later
            // reads its first element from this controller.
            AdobeAssetViewEditSelectedAssetsController controller = AdobeAssetViewEditSelectedAssetsController.getInstance();
            if (fragment.isGridView) {
                controller.selectedAssets = ((EditGridView) fragment.gridView).getSelectedAssets();
            } else {
                controller.selectedAssets = ((EditSectionalListView) fragment.sectionListView).getSelectedAssets();
            }
            if (optionId == 2131427559) {
                fragment.showConfirmDialog(AdobeCCFilesEditOperation.ADOBE_CC_FILE_EDIT_OPERATION_ARCHIVE);
            } else if (optionId == 2131427562) {
                AdobeAssetBrowserCommandMgr.getInstance().executeCommand(AdobeAssetViewBrowserCommandName.ACTION_ASSET_EDIT_OPEN_MOVE_CCFILES_BROWSER, null);
            } else if (optionId == 2131427560) {
                AdobeAssetBrowserCommandMgr.getInstance().executeCommand(AdobeAssetViewBrowserCommandName.ACTION_ASSET_EDIT_OPEN_COPY_CCFILES_BROWSER, null);
            } else if (optionId == 2131427561) {
                fragment.showConfirmDialog(AdobeCCFilesEditOperation.ADOBE_CC_FILE_EDIT_OPERATION_DELETE);
            } else {
                // Unknown ids fall through to false so the caller can handle them elsewhere.
                if (optionId != 2131427563) {
                    return false;
                }
                AdobeAssetViewEditRenameDialogFragment adobeAssetViewEditRenameDialogFragment = new AdobeAssetViewEditRenameDialogFragment();
                // When the dialog is dismissed during an edit, this listener finishes the
                // activity.
                adobeAssetViewEditRenameDialogFragment.dismissController = new CCFilesEditFragment$4(fragment);
                // Rename is shown only when selectedCount is 1, so this is normally the single
                // selected asset.
                AdobeAsset source = (AdobeAsset) AdobeAssetViewEditSelectedAssetsController.getInstance().selectedAssets.get(0);
                // The observer starts the rename session once the dialog reports the started
                // status.
                CCFilesEditFragment$5 renameObserver = new CCFilesEditFragment$5(fragment, adobeAssetViewEditRenameDialogFragment);
                adobeAssetViewEditRenameDialogFragment.asset = source;
                adobeAssetViewEditRenameDialogFragment.renameObserver = renameObserver;
                adobeAssetViewEditRenameDialogFragment.show(fragment.getActivity().getSupportFragmentManager(), "AssetRename");
            }
            return true;
        }

        @Override
        public final void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
            CCFilesEditFragment fragment = CCFilesEditFragment.this;
            // A custom menu from the activity takes precedence: it is then neither cleared nor
            // inflated, and editMenu is not assigned.
            if (((AdobeAssetEditActivity) fragment.getActivity()).customEditMenu == null) {
                menu.clear();
                menuInflater.inflate(2131755011, menu);
                fragment.editMenu = menu;
            }
            // Looked up in either case; with a custom menu this is that menu's item with the id,
            // or null if it has none.
            fragment.renameMenuItem = menu.findItem(2131427563);
        }

        @Override
        public final boolean onOptionsItemSelected(MenuItem item) {
            return handleMenuAction(item.getItemId());
        }

        @Override
        public final void onPrepareMenu(Menu prepareMenu) {
            CCFilesEditFragment fragment = CCFilesEditFragment.this;
            if (fragment.editMenu != null && fragment.renameMenuItem != null) {
                updateMenuItems();
            }
        }

        @Override
        public final void updateMenuItems() {
            CCFilesEditFragment fragment = CCFilesEditFragment.this;
            if (fragment.editMenu == null || fragment.renameMenuItem == null) {
                return;
            }
            // Example: with 3 selected assets the edit group is shown but rename is hidden,
            // because rename acts on one asset only.
            int count = fragment.selectedCount;
            if (count == 0) {
                fragment.editMenu.setGroupVisible(2131429308, false);
                fragment.renameMenuItem.setVisible(false);
                return;
            }
            if (count == 1) {
                fragment.editMenu.setGroupVisible(2131429308, true);
                fragment.renameMenuItem.setVisible(true);
                return;
            }
            fragment.editMenu.setGroupVisible(2131429308, true);
            fragment.renameMenuItem.setVisible(false);
        }

        @Override
        public final void onEditBarHidden() {
        }

        @Override
        public final void onLayoutChanged() {
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onStop() {
        }
    }

    @Override
    public final CCFilesGridView createGridView() {
        // The grid shares the fragment's bitmap worker and holds only a weak reference back, so
        // the view does not keep the fragment alive.
        EditGridView editGridView = new EditGridView(getActivity());
        editGridView.bitmapWorker = this.bitmapWorker;
        editGridView.fragmentReference = new WeakReference<>(this);
        return editGridView;
    }

    @Override
    public final CCFilesSectionListView createSectionListView() {
        // The list view gets only the weak back reference, not the bitmap worker.
        EditSectionalListView editSectionalListView = new EditSectionalListView(getActivity());
        editSectionalListView.fragmentReference = new WeakReference<>(this);
        return editSectionalListView;
    }

    @Override
    public final void onEditModeChanged(boolean enabled) {
        // Leaving edit mode syncs and then clears the active view's selection, zeroes the count
        // and resets the toolbar. The branch ends with selectionReset true, because resetEditMode
        // calls resetSelection.
        if (!enabled) {
            this.selectionReset = true;
            if (this.isGridView) {
                ((EditGridView) this.gridView).syncSelection();
            } else {
                ((EditSectionalListView) this.sectionListView).syncSelection();
            }
            this.selectionReset = false;
            if (this.isGridView) {
                EditGridView editGridView = (EditGridView) this.gridView;
                editGridView.selectedAssets.clear();
                editGridView.refreshView();
            } else {
                ((EditSectionalListView) this.sectionListView).clearSelection();
            }
            this.selectedCount = 0;
            resetEditMode();
            return;
        }
        // Right after leaving edit mode selectionReset is true, so the next entry starts from a
        // fresh selection instead of syncing the old one.
        if (this.selectionReset) {
            resetSelection();
            return;
        }
        if (this.isGridView) {
            ((EditGridView) this.gridView).syncSelection();
        } else {
            ((EditSectionalListView) this.sectionListView).syncSelection();
        }
        // Marks the selection as live, so a later entry syncs again instead of resetting.
        this.selectionReset = false;
    }

    @Override
    public final void applyExtraConfiguration(AdobeAssetViewEditFragmentExtraConfiguration extraConfiguration) {
    }

    @Override
    public final void onHostActivityCreated(Bundle savedInstanceState) {
        // Runs once the host activity exists, because updateActionBar installs the toolbar as that
        // activity's support action bar.
        super.onHostActivityCreated(savedInstanceState);
        updateActionBar();
    }

    /**
     * Resets the active view's selection and records it; used by resetEditMode and when edit mode
     * is entered after a reset.
     */
    public final void resetSelection() {
        if (this.isGridView) {
            ((EditGridView) this.gridView).resetSelection();
        } else {
            ((EditSectionalListView) this.sectionListView).resetSelection();
        }
        this.selectionReset = true;
    }

    /**
     * Counts the active view's selected assets directly, independent of the selectedCount field.
     */
    public final int getSelectedCount() {
        if (this.isGridView) {
            return ((EditGridView) this.gridView).getSelectedAssets().size();
        }
        return ((EditSectionalListView) this.sectionListView).getSelectedAssets().size();
    }

    public final String getStringById(int res) {
        return getResources().getString(res);
    }

    /**
     * Reads element 0, so it expects at least one selected asset; true when that asset is an
     * AdobeAssetFile.
     */
    public final boolean isSingleFileSelected() {
        if (this.isGridView) {
            return ((EditGridView) this.gridView).getSelectedAssets().get(0) instanceof AdobeAssetFile;
        }
        return ((EditSectionalListView) this.sectionListView).getSelectedAssets().get(0) instanceof AdobeAssetFile;
    }

    /**
     * Does nothing until a toolbar is assigned. Otherwise it installs the toolbar and sets the
     * title to the string getFragmentTitle returns when nothing is selected, or to the count, such
     * as "2" for two assets.
     */
    public final void updateActionBar() {
        if (this.toolbar != null) {
            this.toolbar.setBackgroundColor(getResources().getColor(2131099762));
            ((AdobeAssetEditActivity) getActivity()).setSupportActionBar(this.toolbar);
            ActionBar actionBar = ((AdobeAssetEditActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.v(true);
                actionBar.C(true);
            }
            if (this.selectedCount == 0) {
                AdobeCSDKActionBarController.setTitle(this.actionBarTitleView, getStringById(2132083019));
                return;
            }
            AdobeCSDKActionBarController.setTitle(this.actionBarTitleView, "" + this.selectedCount);
        }
    }

    public final void showConfirmDialog(AdobeCCFilesEditOperation op) {
        // The view, builder, message and buttons are built on the first call only; later calls
        // reuse them and reset only the texts and listeners.
        if (this.dialogView == null) {
            this.dialogView = getLayoutInflater(null).inflate(2131624016, null);
            this.dialogBuilder = new AlertDialog.Builder(getActivity());
            this.dialogBuilder.setView(this.dialogView);
            this.dialogMessage = (TextView) this.dialogView.findViewById(2131427588);
            this.confirmButton = this.dialogView.findViewById(2131427586);
            this.cancelButton = this.dialogView.findViewById(2131427585);
            this.confirmDialog = this.dialogBuilder.create();
        }
        ((TextView) this.cancelButton).setText(getResources().getString(2132083012));
        String msg;
        // Any operation other than archive takes the second branch and its texts.
        if (op == AdobeCCFilesEditOperation.ADOBE_CC_FILE_EDIT_OPERATION_ARCHIVE) {
            int count = getSelectedCount();
            ((TextView) this.confirmButton).setText(getResources().getString(2132083005));
            // More than one asset uses a format string filled with the count (5 assets give that
            // string with 5); a single file gets one message, and any other single asset another.
            if (count > 1) {
                msg = String.format(getStringById(2132083004), Integer.valueOf(getSelectedCount()));
            } else if (isSingleFileSelected()) {
                msg = getStringById(2132083002);
            } else {
                msg = getStringById(2132083003);
            }
            this.dialogMessage.setText(msg);
        } else {
            int count = getSelectedCount();
            ((TextView) this.confirmButton).setText(getResources().getString(2132083013));
            if (count > 1) {
                msg = String.format(getStringById(2132083011), Integer.valueOf(getSelectedCount()));
            } else if (isSingleFileSelected()) {
                msg = getStringById(2132083009);
            } else {
                msg = getStringById(2132083010);
            }
            this.dialogMessage.setText(msg);
        }
        // Listeners are replaced on every call, so the confirm button runs the operation passed
        // this time and not one from an earlier dialog.
        this.confirmButton.setOnClickListener(new CCFilesEditFragment$1(this, op));
        this.cancelButton.setOnClickListener(new CCFilesEditFragment$2(this));
        this.confirmDialog.show();
    }

    /**
     * Returns the screen to its no-selection state: reset selection, default icon, count 0, menu
     * items hidden and default title.
     */
    @Override
    public final void resetEditMode() {
        resetSelection();
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(this.defaultNavigationIcon);
        }
        this.selectedCount = 0;
        // Runs after the count is zeroed, so updateMenuItems hides both the edit group and the
        // rename item.
        getActionBarController().updateMenuItems();
        if (this.actionBarTitleView != null) {
            AdobeCSDKActionBarController.setTitle(this.actionBarTitleView, getStringById(2132083019));
        }
    }

    @Override
    public final void enterEditMode() {
        // Uses the toolbar without a null check, so it expects the toolbar to be assigned.
        this.toolbar.setNavigationIcon(this.editModeNavigationIcon);
        // Entering edit mode counts as one selection, so updateMenuItems shows the edit group and
        // rename, and the title becomes "1".
        this.selectedCount = 1;
        getActionBarController().updateMenuItems();
        AdobeCSDKActionBarController.setTitle(this.actionBarTitleView, "" + this.selectedCount);
    }

    @Override
    public final AssetViewFragment.AssetsViewBaseActionBarController createActionBarController() {
        return new CCFilesActionBarControllerWithEditControls();
    }

    @Override
    public final void setSelectedCount(int count) {
        // Updates the count, menu and title together so all three reflect the same number.
        this.selectedCount = count;
        getActionBarController().updateMenuItems();
        AdobeCSDKActionBarController.setTitle(this.actionBarTitleView, "" + count);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The instance is retained across configuration changes, so fields such as the bitmap
        // worker and selectedCount survive activity recreation.
        setRetainInstance(true);
        // Read once here; loadMultiSelectTarget always uses this value.
        this.multiSelectTargetHref = args.getString("EDIT_MULTI_SELECT_TARGET_HREF");
        ReusableImageBitmapCache.ImageCacheParams cacheParams = new ReusableImageBitmapCache.ImageCacheParams();
        cacheParams.applyDefaults();
        this.bitmapWorker = new ReusableImageBitmapWorker(getActivity());
        // The worker and its cache are set up before super.onCreate, so they already exist while
        // the superclass creates itself.
        this.bitmapWorker.initCache(getFragmentManager(), cacheParams);
        super.onCreate(savedInstanceState);
        this.editModeNavigationIcon = ContextCompat.getDrawable(getActivity(), 2131231079);
        this.defaultNavigationIcon = ContextCompat.getDrawable(getActivity(), 2131231078);
        updateActionBar();
        // The grid is chosen for every remembered layout except the list view, including when
        // getLastVisualLayout returns null.
        this.isGridView = AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout.ADOBE_STORAGE_VISUAL_LAYOUT_LISTVIEW
                != AdobeCommonLearnedSettings.getLastVisualLayout();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables options menu callbacks, so the action bar controller's createOptionsMenu and
        // this fragment's onResume can manage the edit menu.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The cache is cleared before the worker is dropped; the check covers a destroy that
        // happens without a worker.
        if (this.bitmapWorker != null) {
            this.bitmapWorker.clearCache();
        }
        this.bitmapWorker = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On resume this fragment's own menu is rebuilt from the menu resource and prepared again,
        // unless the activity supplies a custom menu; the rename item is looked up again in the
        // new menu.
        if (this.editMenu != null && ((AdobeAssetEditActivity) getActivity()).customEditMenu == null) {
            this.editMenu.clear();
            getActivity().getMenuInflater().inflate(2131755011, this.editMenu);
            this.renameMenuItem = this.editMenu.findItem(2131427563);
            onPrepareOptionsMenu(this.editMenu);
        }
        // Refreshes the toolbar title and icon state from the current selectedCount after the
        // fragment returns.
        updateActionBar();
    }

    @Override
    public final AdobeStorageDataSource.DataSourceInternalFilters getDataSourceFilters() {
        return null;
    }

    @Override
    public final String getFragmentTitle() {
        return getStringById(2132083019);
    }

    // Always loads the multi-select target from the arguments, whatever href is passed.
    @Override
    public final void loadMultiSelectTarget(String multiSelectTarget) {
        super.loadMultiSelectTarget(this.multiSelectTargetHref);
    }
}
