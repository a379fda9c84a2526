/*
 * Shows a bottom sheet that lists the collections of the user held by BehanceUserManager, so that
 * one project can be added to or removed from them. Network work goes through a headless fragment.
 * The sheet re-creates that fragment under a fixed tag each time its dialog is built and removes
 * it in onDestroy. The sheet registers itself as the callbacks of both that fragment and the list
 * adapter. Toggling a row ends in changeCollectionState, which sends an add or delete request, and
 * the load, create and add results come back to the callbacks here, which rebuild or update the
 * recycler's adapter. The project arrives as a serializable argument, which must be set before
 * onCreateDialog runs.
 */
package com.telvono.network.ui.dialogs;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.asynctasks.params.AddProjectToCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserCreatedCollectionsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetUserCreatedCollectionsAsyncTaskResponse;
import com.telvono.network.ui.adapters.AddToCollectionRecyclerAdapter;
import com.telvono.network.ui.fragments.headless.AddToCollectionNewHeadlessFragment;

import java.util.ArrayList;
import java.util.List;

public class AddToCollectionBottomSheet extends BottomSheetDialogFragment
        implements AddToCollectionNewHeadlessFragment.Callbacks, AddToCollectionRecyclerAdapter.Callbacks {

    /**
     * Set in onCreateDialog from the sheet's container view, so fullyOpenDrawer must not be called
     * before the dialog exists.
     */
    private BottomSheetBehavior mBehavior;

    private ProjectDTO project;
    private RecyclerView collectionsRecycler;

    /**
     * Owned by this sheet: a fresh instance replaces it in every onCreateDialog, and it is
     * detached in onDestroy.
     */
    private AddToCollectionNewHeadlessFragment headlessFragment;

    public static final String ARGS_EXTRA_KEY_PROJECT = "ARGS_EXTRA_KEY_PROJECT";

    /**
     * Any fragment already shown under fragmentTag is removed in the same transaction, so a repeat
     * launch replaces an earlier instance instead of stacking a second one.
     */
    public static void launchAddToCollectionDialog(ProjectDTO projectDTO, FragmentManager fragmentManager, String
            fragmentTag) {

        AddToCollectionBottomSheet collectionsDialogFragment = new AddToCollectionBottomSheet();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment previousInstance = fragmentManager.findFragmentByTag(fragmentTag);

        if (previousInstance != null) {
            fragmentTransaction.remove(previousInstance);
        }

        // Recorded on the back stack, so pressing Back pops this transaction.
        fragmentTransaction.addToBackStack(null);

        Bundle args = new Bundle();
        args.putSerializable(ARGS_EXTRA_KEY_PROJECT, projectDTO);
        collectionsDialogFragment.setArguments(args);
        // show adds the fragment under fragmentTag to this transaction and commits it, so nothing
        // more can be added to fragmentTransaction afterwards.
        collectionsDialogFragment.show(fragmentTransaction, fragmentTag);
    }

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, because the style is applied when onCreateDialog
        // builds it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onDestroy() {
        // Callbacks are cleared first so that a request finishing late cannot reach this destroyed
        // sheet. commitAllowingStateLoss is used because onDestroy can run after the activity
        // state is saved, when a plain commit would throw.
        if (headlessFragment != null) {
            headlessFragment.setCallbacks(null);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(headlessFragment)
                        .commitAllowingStateLoss();
            }
        }
        super.onDestroy();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The window is narrowed only on displays wider than bottom_sheet_max_width. For example,
        // a 1600 px wide display with a 1000 px limit gets a 1000 px window centred horizontally,
        // while narrower displays keep the default width.
        if (this.getResources().getDisplayMetrics().widthPixels > this
                .getResources().getDimensionPixelSize(R.dimen.bottom_sheet_max_width)) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setLayout(AddToCollectionBottomSheet.this
                                .getResources().getDimensionPixelSize
                                (R.dimen.bottom_sheet_max_width), ViewGroup.LayoutParams
                                .MATCH_PARENT);
                        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
            });
        }

        // Throws if the sheet was created without arguments, so it must be opened through
        // launchAddToCollectionDialog or given the same argument key.
        project = (ProjectDTO) getArguments().getSerializable(ARGS_EXTRA_KEY_PROJECT);
        headlessFragment = (AddToCollectionNewHeadlessFragment) this.getActivity().getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_ADD_TO_COLLECTION");

        // Any fragment still registered under this tag is removed before a new instance is added
        // under the same tag.
        if (headlessFragment != null) {
            this.getActivity().getSupportFragmentManager().beginTransaction().remove(headlessFragment).commit();
        }
        headlessFragment = new AddToCollectionNewHeadlessFragment();
        this.getActivity().getSupportFragmentManager().beginTransaction().add(headlessFragment,
                "HEADLESS_FRAGMENT_TAG_ADD_TO_COLLECTION")
                .commitAllowingStateLoss();
        // Registered before any load starts, so that responses reach
        // onGetUserCreatedCollectionsSuccess and the other callbacks of this sheet.
        headlessFragment.setCallbacks(this);

        //noinspection ConstantConditions
        rootView = View.inflate(getContext(), R.layout.dialog_fragment_add_to_collections_sheet, null);
        // Assigned before loadCollectionFromServer runs, because its cached-list branch sets the
        // adapter on this view.
        collectionsRecycler = (RecyclerView) rootView.findViewById(R.id.add_to_collections_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        collectionsRecycler.setLayoutManager(layoutManager);

        dialog.setContentView(rootView);
        // The content view's parent exists only after setContentView, which is why the behavior is
        // looked up here and not earlier.
        mBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        // Peek height is two thirds of the display height with integer division, e.g. 1920 * 2 / 3
        // = 1280 px. The recycler's minimum height gets the same value so the list fills at least
        // the peeked area.
        mBehavior.setPeekHeight(this.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        collectionsRecycler.setMinimumHeight(mBehavior.getPeekHeight());

        // No load is started here while one is already running. The adapter is then set only when
        // a success callback arrives.
        if (!headlessFragment.isGetUserCreatedCollectionTaskInProgress()) {
            loadCollectionFromServer(project.getId(), false);
        }

        // setOnApplyWindowInsetsListener exists only from API 20, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(20)
                @Override
                @NonNull
                public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                    // Height is the display height plus the bottom system inset minus the top one,
                    // e.g. 1920 + 96 - 72 = 1944 px. The insets are returned unchanged so other
                    // views still receive them.
                    rootView.getLayoutParams().height = getResources().getDisplayMetrics()
                            .heightPixels + insets.getSystemWindowInsetBottom() - insets
                            .getSystemWindowInsetTop();
                    return insets;
                }
            });
        }

        return dialog;
    }

    /**
     * Requests the collections when forceLoad is true or the headless fragment holds no list yet.
     * A non-empty cached list is bound directly to a new adapter, and an empty one leaves the
     * recycler without an adapter. The only call here passes false.
     */
    private void loadCollectionFromServer(String projectId, boolean forceLoad) {

        if (forceLoad || headlessFragment.getUserCreatedCollectionList() == null) {
            GetUserCreatedCollectionsAsyncTaskParams params = new
                    GetUserCreatedCollectionsAsyncTaskParams();

            params.setUserId(String.valueOf(BehanceUserManager.getInstance()
                    .getUserDTO().getId()));
            params.setProjectId(projectId);

            headlessFragment.loadUserCreatedCollectionsFromServer(params);
        } else if (headlessFragment.getUserCreatedCollectionList().size() == 0) {
            //do nothing
        } else {
            AddToCollectionRecyclerAdapter recyclerAdapter =
                    new AddToCollectionRecyclerAdapter(getActivity(),
                            headlessFragment.getUserCreatedCollectionList());
            recyclerAdapter.setCallbacks(this);
            collectionsRecycler.setAdapter(recyclerAdapter);
        }

    }

    /**
     * Replaces any existing adapter with one over the returned list, so every row is rebuilt from
     * the response.
     */
    @Override
    public void onGetUserCreatedCollectionsSuccess(GetUserCreatedCollectionsAsyncTaskResponse response) {
        AddToCollectionRecyclerAdapter recyclerAdapter =
                new AddToCollectionRecyclerAdapter(getActivity(), response.getUserCreatedCollectionList());
        recyclerAdapter.setCallbacks(this);
        collectionsRecycler.setAdapter(recyclerAdapter);
    }

    @Override
    public void onGetUserCreatedCollectionsFailure(Exception exception) {
        //do nothing
    }

    /**
     * A newly created collection immediately gets an add request for this project, and then the
     * adapter is told of the new item. Like the other result callbacks, this casts getAdapter(),
     * so an adapter must already be set.
     */
    @Override
    public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO response,
                                                      CreateNewCollectionAsyncTaskParams params) {
        changeCollectionState(response.getId(), true);

        ((AddToCollectionRecyclerAdapter) collectionsRecycler.getAdapter())
                .onCollectionItemCreated(response, collectionsRecycler);

    }

    @Override
    public void onCreateNewCollectionAsyncTaskFailure(Exception exception,
                                                      CreateNewCollectionAsyncTaskParams params) {
        ((AddToCollectionRecyclerAdapter) collectionsRecycler.getAdapter())
                .collectionChangeStateChange(-1, collectionsRecycler, false);
    }

    /**
     * get(0) is the single collection that changeCollectionState put in the request. The adapter
     * is therefore told about exactly the toggled collection, with true here and false in the
     * failure callback.
     */
    @Override
    public void onAddProjectToCollectionAsyncTaskSuccess(boolean success,
                                                         AddProjectToCollectionAsyncTaskParams
                                                                 params) {

        ((AddToCollectionRecyclerAdapter) collectionsRecycler.getAdapter())
                .collectionChangeStateChange(params.getCollectionList().get(0).getId(),
                        collectionsRecycler, true);
    }

    @Override
    public void onAddProjectToCollectionAsyncTaskFailure(Exception exception,
                                                         AddProjectToCollectionAsyncTaskParams
                                                                 params) {
        ((AddToCollectionRecyclerAdapter) collectionsRecycler.getAdapter())
                .collectionChangeStateChange(params.getCollectionList().get(0).getId(),
                        collectionsRecycler, false);
    }

    /**
     * Delete outcomes are not passed on to the adapter, unlike add outcomes.
     */
    @Override
    public void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean success,
                                                              DeleteProjectFromCollectionAsyncTaskParams
                                                                      params) {
    }

    @Override
    public void onDeleteProjectFromCollectionAsyncTaskFailure(Exception exception,
                                                              DeleteProjectFromCollectionAsyncTaskParams params) {
    }

    /**
     * Only the title is set on the request before it is handed to the headless fragment.
     */
    @Override
    public void createCollection(String collectionName) {
        CreateNewCollectionAsyncTaskParams params =
                new CreateNewCollectionAsyncTaskParams();

        params.setCollectionTitle(collectionName);

        headlessFragment.createNewCollection(params);
    }

    /**
     * A checked box sends an add request with a one-element collection list, and an unchecked box
     * sends a delete request for that id. Both read the project taken from the arguments in
     * onCreateDialog.
     */
    @Override
    public void changeCollectionState(int collectionId, boolean isCheckboxChecked) {

        if (isCheckboxChecked) {
            AddProjectToCollectionAsyncTaskParams params =
                    new AddProjectToCollectionAsyncTaskParams();

            params.setProjectId(project.getId());
            List<UserCreatedCollectionDTO> collectionList = new ArrayList<>();
            collectionList.add(new UserCreatedCollectionDTO(collectionId));
            params.setCollectionList(collectionList);

            headlessFragment.addProjectToCollections(params);
        } else {
            DeleteProjectFromCollectionAsyncTaskParams params =
                    new DeleteProjectFromCollectionAsyncTaskParams();

            params.setProjectId(project.getId());
            params.setCollectionId(collectionId);

            headlessFragment.deleteProjectFromCollections(params);
        }
    }

    /**
     * Expands the sheet beyond its peek height, using the behavior set in onCreateDialog.
     */
    @Override
    public void fullyOpenDrawer() {
        mBehavior.setState(BottomSheetBehavior
                .STATE_EXPANDED);
    }
}
