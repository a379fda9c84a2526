package com.telvono.network.ui.fragments;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.collection.LruCache;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectFeaturedDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectStylesDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.SearchAction;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.DeleteProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectCommentsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.dto.ChromecastProjectWIPDTO;
import com.telvono.network.dto.UserSettingsOnServerDTO;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.activities.ChromecastSlideshowActivity;
import com.telvono.network.ui.activities.ProjectDetailActivity;
import com.telvono.network.ui.adapters.CommentMentionsRecyclerAdapter;
import com.telvono.network.ui.adapters.ProjectDetailBackgroundRepeatImageRecyclerAdapter;
import com.telvono.network.ui.adapters.ProjectDetailBackgroundSingleImageRecyclerAdapter;
import com.telvono.network.ui.adapters.ProjectDetailRecyclerAdapter;
import com.telvono.network.ui.adapters.ProjectOwnersListArrayAdapter;
import com.telvono.sdk.ui.animations.BehanceSDKFabToBarAnimator;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.layoutmanagers.PreCachingGridLayoutManager;
import com.telvono.network.ui.components.layoutmanagers.PreCachingLinearLayoutManager;
import com.telvono.network.ui.customviews.TriangleOutlineProvider;
import com.telvono.network.ui.dialogs.AddToCollectionBottomSheet;
import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment;
import com.telvono.network.ui.dialogs.GenericAlertWithSingleBtnDialog;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.ProjectInfoDialogFragment;
import com.telvono.network.ui.dialogs.UnfollowDialogFragment;
import com.telvono.network.ui.fragments.headless.GetProjectDetailsHeadlessFragment;
import com.telvono.network.ui.search.activity.SearchResultActivity;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.CommentMentionsHandler;
import com.telvono.network.ui.utils.TextUtils;
import com.telvono.becore.utils.UIUtils;
import com.telvono.network.webservices.apis.ProjectsApi;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Receives clicks from its own views, dialog buttons and tagged list items, endless-scroll and
 * pull-to-refresh events, adapter callbacks for comments, images and appreciation, and task
 * results from the headless fragment. Result callbacks generally return early when getActivity()
 * is null, since they can arrive after the fragment has detached.
 */
public class ProjectDetailFragment extends BehanceStatefulFragment implements View.OnClickListener, IEndlessScrollRecyclerViewListener,
        SwipeRefreshLayout.OnRefreshListener, ProjectDetailRecyclerAdapter.Callbacks, GetProjectDetailsHeadlessFragment.Callbacks {

    private static final ILogger logger = LoggerFactory.getLogger(ProjectDetailFragment.class);
    /**
     * Bundle key for the project id; newInstance writes it and onCreateView reads it back from the
     * arguments or, when there are none, from the saved state.
     */
    public static final String ARG_PROJECT_ID = "ARG_PROJECT_ID";
    public static final String ARG_PROJECT_TITLE = "ARG_PROJECT_TITLE";
    /**
     * Project currently on screen; null until a load succeeds and set back to null when loading
     * fails. Code reads it both through getActiveProject and directly as mActiveProject.
     */
    private ProjectDTO mActiveProject;
    private final static String FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG = "PROJECT_DETAILS_FRAGMENT_FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG";
    private static final String FRAGMENT_TAG_SHARE_PROJECT_DIALOG = "PROJECT_DETAILS_FRAGMENT_FRAGMENT_TAG_SHARE_PROJECT_DIALOG";
    /**
     * The info and image dialog tags let handleMoreInfoClick and onImageClicked find and remove a
     * dialog already shown under the same tag before showing a new one.
     */
    private static final String FRAGMENT_TAG_PROJECT_INFO_DIALOG = "FRAGMENT_TAG_PROJECT_INFO_DIALOG";
    private static final String FRAGMENT_TAG_UNFOLLOW_DIALOG = "FRAGMENT_TAG_UNFOLLOW_DIALOG";
    private static final String FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG = "FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG";

    /**
     * Id taken from the arguments, or the empty string when none exist; used for loading, editing
     * and image sharing, while most other actions use the loaded project's own id.
     */
    private String projectId;
    /**
     * Shared state holder and task runner for this page, looked up by tag in onCreateView so that
     * a recreated view finds the same instance along with its cached project, comments, owner
     * project list and draft text.
     */
    private GetProjectDetailsHeadlessFragment getProjectDetailsHeadlessFragment;
    /**
     * Background image list kept in step with projectRecycler by the scroll listener in
     * displayProjectModules; setupBG gives it either a repeat-image or a single-image adapter.
     */
    private RecyclerView backgroundRecycler;
    /**
     * Main content list; the only adapter it ever receives is the ProjectDetailRecyclerAdapter
     * built in displayProjectModules, which many casts below rely on.
     */
    private EndlessScrollRecyclerView projectRecycler;
    private View projectDetailsProgressSpinner;
    /**
     * Kept so dismissMatureContentDialog can close whichever mature-content dialog was last shown.
     */
    private GenericAlertDialog matureContentDialog;
    private GenericAlertWithSingleBtnDialog restrictedAgeDialog;

    private EditText postCommentEditText;

    private ImageLoader mloader;
    private FloatingActionButton newCommentButton;
    private TransitionDrawable commentCrossfader;
    /**
     * Open state of the comment bar, used only on the pre-Lollipop path of revealCommentsView and
     * concealCommentsView so repeated opens or closes do nothing.
     */
    private boolean commentsContainerOpen = false;
    private View postCommentContainer;

    private View headerContainer;
    /**
     * Page number from the arguments, -1 when absent; it is appended to the headless fragment tag
     * so that each page gets its own headless fragment.
     */
    private int fragNum = -1;
    private BehanceSDKFabToBarAnimator fabToBarAnimator;

    private Button followButton;
    /**
     * Pixels the header has scrolled, measured from the first list item's top and clamped so it is
     * never negative.
     */
    private int headerOffset = 0;

    private View headerFields;
    private View headerStatsFeaturedContainer;

    private View rootView;
    private View toolbarTitle;
    private View headerTitle;
    private RecyclerView commentMentionUsersRecycler;
    private CommentMentionsHandler commentMentionsHandler;
    /**
     * Furthest distance the header may move up, computed once by checkAndSetHeaderMaxScroll; -1
     * means it has not been computed yet.
     */
    private int headerMaxScroll = -1;
    private View matureContentBackgroundLayer;
    /**
     * Popup shown after appreciating; it is looked up in handleAppreciateButtonClick, so it stays
     * null until the first appreciate and hideAppreciatePopup does nothing before then.
     */
    private View appreciatePopup;

    /**
     * True when the logged-in user's id matches an owner's id; it controls the owner-only menu
     * items and hides the follow controls.
     */
    private boolean isLoggedInUserProjectOwner = false;
    /**
     * Built once by createUnFollowUserAlertDialog and reused, with its message replaced before
     * each show.
     */
    private AlertDialog unFollowUserDialog;
    private TextView appreciateFollow;
    /**
     * Kept so onDetach can dismiss a login prompt that is still showing.
     */
    private LoginToProceedUserDialog loginToProceedDialog;

    /**
     * The page number goes in under the literal key "frag_num", which onCreateView reads back with
     * a default of -1.
     */
    public static ProjectDetailFragment newInstance(String projectId, int fragNum) {
        ProjectDetailFragment projectDetailFragment = new ProjectDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROJECT_ID, projectId);
        args.putInt("frag_num", fragNum);
        projectDetailFragment.setArguments(args);
        return projectDetailFragment;
    }

    /**
     * Host-side hooks for project load results; in the code here, success reaches the host through
     * loadActionBarControls, which calls onSuccessfulLoadOfProjectDetails on ProjectDetailActivity
     * after a type check.
     */
    public interface Callbacks {

        public void onSuccessfulLoadOfProjectDetails(ProjectDTO projectDTO);

        public void onFailureToLoadProjectDetails(Exception e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mloader = ImageLoader.getInstance();
        // Without this call the framework would not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_project_detail, container, false);

        headerContainer = rootView.findViewById(R.id.projectDetailsHeaderContainer);

        // The toolbar becomes the activity's support action bar with its built-in title hidden,
        // because the separate toolbar title view is faded in by the scroll listener instead.
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.projectDetailsToolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        projectDetailsProgressSpinner = rootView.findViewById(R.id.projectDetailFragmentProgressSpinner);

        Drawable[] backgrounds = new Drawable[2];
        backgrounds[0] = getResources().getDrawable(R.drawable.icon_float_comment);
        backgrounds[1] = new ColorDrawable(getResources().getColor(R.color.behance_blue));
        commentCrossfader = new TransitionDrawable(backgrounds);
        commentCrossfader.setCrossFadeEnabled(true);

        newCommentButton = (FloatingActionButton) rootView.findViewById(R.id.projectDetailFragmentCommentFAB);
        postCommentContainer = rootView.findViewById(R.id.projectDetailsFragmentPostCommentContainer);
        postCommentEditText = (EditText) rootView.findViewById(R.id.projectDetailsFragmentPostCommentET);

        final View postCommentBtn = rootView.findViewById(R.id.projectDetailsFragmentPostCommentSend);
        postCommentBtn.setOnClickListener(this);

        // The send button starts disabled at half opacity; it is also handed to the
        // CommentMentionsHandler created below along with the text field.
        postCommentBtn.setEnabled(false);
        postCommentBtn.animate().alpha(0.5f).start();

        // The comment bar stays hidden until revealCommentsView is called.
        postCommentContainer.setVisibility(View.INVISIBLE);

        newCommentButton.setOnClickListener(this);

        commentMentionUsersRecycler = (RecyclerView) rootView.findViewById(R.id.projectDetailsFragmentCommentMentionRecycler);
        commentMentionsHandler = new CommentMentionsHandler(getActivity(), postCommentEditText, postCommentBtn, commentMentionUsersRecycler);
        // The sdk's animator morphs the comment button into the comment bar and back.
        fabToBarAnimator = new BehanceSDKFabToBarAnimator();
        fabToBarAnimator.activity = getActivity();
        fabToBarAnimator.fab = newCommentButton;
        fabToBarAnimator.bar = postCommentContainer;

        backgroundRecycler = (RecyclerView) rootView.findViewById(R.id.projectDetailsBackgroundImageRecycler);
        backgroundRecycler.setLayoutManager(new PreCachingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));


        // The screen width in pixels is passed to PreCachingGridLayoutManager and is also returned
        // by the span lookup below as the span size of every module that is not a collection
        // component.
        final int widthPixels = getResources().getDisplayMetrics().widthPixels;
        projectRecycler = (EndlessScrollRecyclerView) rootView.findViewById(R.id.projectDetailsRecycler);
        projectRecycler.setLayoutManager(new PreCachingGridLayoutManager(getActivity(), widthPixels, 1, false));
        // This fragment receives the endless-scroll event through loadNextPage, which pages in
        // more comments.
        projectRecycler.setCallbackListener(this);
        projectRecycler.initializeScrollListener((GridLayoutManager) projectRecycler.getLayoutManager());

        // Collection components take their own span, every other module spans the full width
        ( (GridLayoutManager) projectRecycler.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup asks whichever adapter is set when layout runs, so it depends on
                // projectRecycler only ever holding a ProjectDetailRecyclerAdapter.
                Object item = ( (ProjectDetailRecyclerAdapter) projectRecycler.getAdapter()).getModuleItem(position);
                if (item instanceof ProjectModuleCollectionComponentDTO) {
                    return ( (ProjectDetailRecyclerAdapter) projectRecycler.getAdapter()).getSpan(position);
                } else {
                    return widthPixels;
                }
            }
        });

        rootView.findViewById(R.id.projectDetailsHeaderArtistContainer).setOnClickListener(this);
        matureContentBackgroundLayer = rootView.findViewById(R.id.projectDetailFragmentMatureContentBackgroundLayer);

        projectId = "";
        // Arguments take priority; the saved state is consulted only when the fragment was created
        // without arguments.
        Bundle args = getArguments();
        if (args == null) {
            args = savedInstanceState;
        }
        if (args != null) {
            projectId = args.getString(ARG_PROJECT_ID);
            fragNum = args.getInt("frag_num", -1);
        }

        // Tag example: fragNum 3 gives "HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS3", while -1
        // gives the bare prefix. An existing instance is reused; otherwise a new one is added with
        // commit, which runs asynchronously, but the local reference can be used at once for
        // setCallbacks and loading.
        getProjectDetailsHeadlessFragment = (GetProjectDetailsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                "HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS" + (fragNum == -1 ? "" : fragNum));
        if (getProjectDetailsHeadlessFragment == null) {
            getProjectDetailsHeadlessFragment = new GetProjectDetailsHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction().add(getProjectDetailsHeadlessFragment,
                    "HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS" + (fragNum == -1 ? "" : fragNum)).commit();
        }
        // Pointing the callbacks at this instance lets results of tasks started before the view
        // was recreated arrive here.
        getProjectDetailsHeadlessFragment.setCallbacks(this);

        // Restores the draft comment that onSaveInstanceState stored in the headless fragment.
        if (getProjectDetailsHeadlessFragment != null && postCommentEditText != null) {
            postCommentEditText.setText(getProjectDetailsHeadlessFragment.getMessageText());
        }


        toolbarTitle = rootView.findViewById(R.id.projectDetailsToolbarTitle);
        toolbarTitle.setOnClickListener(this);
        headerTitle = rootView.findViewById(R.id.projectDetailsHeaderTitle);

        headerFields = rootView.findViewById(R.id.projectDetailsHeaderFields);

        headerStatsFeaturedContainer = rootView.findViewById(R.id.projectDetailsHeaderStatsFeaturedContainer);

        followButton = (Button) rootView.findViewById(R.id.projectDetailsHeaderFollowButton);
        followButton.setOnClickListener(this);
        appreciateFollow = (TextView) rootView.findViewById(R.id.projectDetailsFragmentPostAppreciateFollowTextView);

        // If a details load is already running, only the spinner is shown and the result arrives
        // through onGetProjectDetailsSuccess or onGetProjectDetailsFailure; otherwise loading
        // starts from the cache or the server.
        if (getProjectDetailsHeadlessFragment.isGetProjectDetailsAsyncTaskInProgress()) {
            showProjectLoadingProgressBar();
        } else {
            loadProjectDetails(projectId);
        }
        // Insets handling exists only on API 20 and up. The header is pushed down by the action
        // bar height plus the top inset (for example 168 + 72 = 240 px), the mention list by the
        // top inset alone, and the container is padded by the left, right and bottom insets; the
        // insets are returned unconsumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            rootView.findViewById(R.id.projectDetailsSystemWindowContainer).setOnApplyWindowInsetsListener(
                    new View.OnApplyWindowInsetsListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                            final int top = insets.getSystemWindowInsetTop();
                            headerContainer.setPadding(0, UIUtils.getActionBarSize(getActivity()) + top, 0, 0);
                            commentMentionUsersRecycler.setPadding(0, top, 0, 0);
                            rootView.findViewById(R.id.projectDetailsSystemWindowContainer).setPadding(insets.getSystemWindowInsetLeft(), 0,
                                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                            return insets;
                        }
                    });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Only the single-image adapter holds a bitmap cache to clear; a repeat-image adapter is
        // left as it is.
        if (backgroundRecycler != null) {
            if (backgroundRecycler.getAdapter() instanceof ProjectDetailBackgroundSingleImageRecyclerAdapter) {
                ( (ProjectDetailBackgroundSingleImageRecyclerAdapter) backgroundRecycler.getAdapter() ).clearCache();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.project_details_view_actions, menu);

        //Edit options are shown only to the project owner.
        MenuItem unpublishMenuItem = menu.findItem(R.id.projectDetailsViewUnpublishAction);
        if (unpublishMenuItem != null) {
            unpublishMenuItem.setEnabled(isLoggedInUserProjectOwner);
            unpublishMenuItem.setVisible(isLoggedInUserProjectOwner);
        }

        MenuItem editMenuItem = menu.findItem(R.id.projectDetailsViewEditAction);
        if (editMenuItem != null) {
            editMenuItem.setEnabled(isLoggedInUserProjectOwner);
            editMenuItem.setVisible(isLoggedInUserProjectOwner);
        }

        MenuItem cloneMenuItem = menu.findItem(R.id.projectDetailsViewCloneAction);
        if (cloneMenuItem != null) {
            cloneMenuItem.setEnabled(isLoggedInUserProjectOwner);
            cloneMenuItem.setVisible(isLoggedInUserProjectOwner);
        }

        // When the Remote Config flag "project_view_similar_enabled" is false, the view-similar
        // item is hidden and disabled; when it is true the item keeps whatever the menu resource
        // defines.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("project_view_similar_enabled")) {
            MenuItem viewSimilarItem = menu.findItem(R.id.projectDetailsViewViewSimilarAction);
            if (viewSimilarItem != null) {
                viewSimilarItem.setEnabled(false);
                viewSimilarItem.setVisible(false);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every id listed below counts as handled; any other id is passed to the superclass, whose
        // answer is returned.
        boolean handled = true;

        switch (item.getItemId()) {
            // The toolbar's back arrow arrives as android.R.id.home and acts like the back key.
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.projectDetailsViewShareAction:
                handleShareProjectBtnClick();
                break;
            case R.id.projectDetailsViewInfoAction:
                handleMoreInfoClick();
                break;
            case R.id.projectDetailsViewAddToCollectionAction:
                handleAddToCollectionClick();
                break;
            case R.id.projectDetailsViewViewSimilarAction:
                handleViewSimilarProjectClick();
                break;
            case R.id.projectDetailsViewUnpublishAction:
                handleUnPublishProjectClick();
                break;
            case R.id.projectDetailsViewEditAction:
                handleEditProjectClick();
                break;
            case R.id.projectDetailsViewCloneAction:
                handleCloneProjectClick();
                break;
            case R.id.projectDetailsViewCastAction:
                handleCastClick();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Logged-out users get a login prompt naming the first owner. API 21+ uses BehanceSDKFabToBarAnimator.
     * Older versions fade the FAB out and then the bar in, 150ms each, and commentsContainerOpen
     * makes repeat taps do nothing.
     */
    private void revealCommentsView() {
        if (!BehanceUserManager.getInstance().isUserLoggedIn()) {
            String messageText = "";
            // Before a project has loaded, the login prompt is shown with an empty message;
            // afterwards it names the first owner.
            if (getActiveProject() != null) {
                String ownerName = getActiveProject().getOwners().get(0).getDisplayName();
                messageText = getResources().getString(R.string.login_to_proceed_comment_user_msg, ownerName);
            }
            displayLoginToProceedAlertDialog(messageText);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fabToBarAnimator != null) {
                fabToBarAnimator.transformToBar();
            }
        } else {
            if (!commentsContainerOpen) {
                newCommentButton.animate().alpha(0.0f).setDuration(150).start();
                newCommentButton.setEnabled(false);

                postCommentContainer.setBackgroundColor(getResources().getColor(R.color.card_color));
                postCommentContainer.setVisibility(View.VISIBLE);
                // The fade-in waits 150 ms so the button has faded out first, and
                // setListener(null) drops the end listener that concealCommentsView may have left
                // on this animator, which would otherwise set the bar to GONE when this fade-in
                // ends.
                postCommentContainer.animate().alpha(1.0f).setDuration(150).setStartDelay(150).setListener(null).start();
                commentsContainerOpen = true;
            }
        }
    }

    /**
     * Runs after a comment is sent and on any vertical scroll. It hides the mention suggestions
     * and clears their loading state, hides the keyboard, and turns the bar back into the button;
     * on API 21 and up it always asks the animator to revert, while older versions act only when
     * commentsContainerOpen is set.
     */
    private void concealCommentsView() {
        commentMentionUsersRecycler.setVisibility(View.GONE);
        ( (CommentMentionsRecyclerAdapter) commentMentionUsersRecycler.getAdapter()).setLoading(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(postCommentEditText.getWindowToken(), 0);
            if (fabToBarAnimator != null) {
                fabToBarAnimator.revertToFab();
            }
        } else {
            if (commentsContainerOpen) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(postCommentEditText.getWindowToken(), 0);

                newCommentButton.animate().alpha(1.0f).setDuration(150).setStartDelay(150).start();
                newCommentButton.setEnabled(true);
                // The bar becomes GONE only once its fade-out finishes, so the fade is visible
                // before the view disappears.
                postCommentContainer.animate().alpha(0.0f).setDuration(150).setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        postCommentContainer.setVisibility(View.GONE);
                    }
                }).start();
                commentsContainerOpen = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The headless fragment's cached project is made active first. Example: cached project "123"
     * and requested "123" shows it straight away; any other id, or no cached project, starts a
     * server load of details and comments, and the mismatched project stays active until the new
     * result replaces it.
     */
    private void loadProjectDetails(String projectId) {
        setActiveProject(getProjectDetailsHeadlessFragment.getActiveProject());
        if (getActiveProject() != null && projectId.equals(getProjectDetailsHeadlessFragment.getActiveProject().getId())) {
            displayProjectDetails(projectId);
        } else {
            loadProjectFromServer(projectId, false);
        }
    }

    /**
     * Expects an active project, since its owners are read without a null check. Ownership is
     * recomputed on each call, and invalidateOptionsMenu rebuilds the menu so the owner-only items
     * follow the new value.
     */
    private void displayProjectDetails(String projectId) {
        isLoggedInUserProjectOwner = false;
        if (BehanceUserManager.getInstance().isUserLoggedIn()) {
            BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance().getUserDTO();
            if (loggedInUserDTO != null) {
                List<BehanceUserDTO> owners = getActiveProject().getOwners();
                for (BehanceUserDTO owner : owners) {
                    if (owner.getId() == loggedInUserDTO.getId()) {
                        isLoggedInUserProjectOwner = true;
                        getActivity().invalidateOptionsMenu();
                        break;
                    }
                }
            }
        }
        // Owners cannot follow themselves, so the header follow button is removed for them.
        if (isLoggedInUserProjectOwner) {
            followButton.setVisibility(View.GONE);
        }
        displayProjectModules();
        // For mature content whose access is not "allowed", the dialog stays up and the cover list
        // and overlay layer are left alone; otherwise the owner's other projects are loaded and
        // the overlay is hidden.
        if (!checkForMatureContent(getActiveProject())) {
            loadProjectCoverList();
            matureContentBackgroundLayer.setVisibility(View.INVISIBLE);
        }

        // loadProjectComments is called without forcing, so comments are fetched only when the
        // headless fragment has none cached and no comment task is running.
        displayCommentCount();
        loadProjectComments(projectId, false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 is the one createUnfollowUserDialog passes to setTargetFragment. A result
        // code of 1 resets the follow labels and unfollows each owner currently marked as
        // followed.
        if (requestCode == 1 && resultCode == 1) {
            displayFollowUserBtn();
            for (BehanceUserDTO dto : getActiveProject().getOwners()) {
                if (dto.isCurrentUserFollowing()) {
                    getProjectDetailsHeadlessFragment.unFollowUser(dto);
                }
            }
        }
    }

    /**
     * Reads the count from the active project's stats, so it shows whatever those stats hold at
     * the time of the call.
     */
    private void displayCommentCount() {
        int commentsCount = mActiveProject.getStats().getCommentsCount();
        // The pattern groups digits in threes, for example 1234567 becomes "1,234,567", with the
        // grouping separator of the default locale.
        NumberFormat formatter = new DecimalFormat("###,###,###,###");
        TextView commentsCountTxtView = (TextView) rootView.findViewById(R.id.projectDetailsHeaderStatsComments);
        commentsCountTxtView.setText(formatter.format((double) commentsCount));
    }

    /**
     * Builds a fresh ProjectDetailRecyclerAdapter and attaches a new scroll listener on each call.
     * Does nothing until a project is active.
     */
    private void displayProjectModules() {
        ProjectDTO project = getActiveProject();
        if (project != null) {

            // The comment button appears only when the project allows comments.
            newCommentButton.setVisibility(project.isAllowComments() ? View.VISIBLE : View.GONE);

            populateProjectInfoView(project);
            hideProjectLoadingProgressBar();
            loadActionBarControls();

            setupBG();


            // The new adapter is seeded with the comments and the more-to-load flag the headless
            // fragment already holds, so a recreated view shows them without fetching again.
            ProjectDetailRecyclerAdapter adapter = new ProjectDetailRecyclerAdapter(getActivity(), project);
            adapter.addComments(getProjectDetailsHeadlessFragment.getActiveProjectCommentsList());
            adapter.setMoreToLoad(getProjectDetailsHeadlessFragment.isMoreCommentsAvailable());
            // Header height is known only after layout; when it is still 0 here, the one-shot
            // layout listener added in populateProjectInfoView supplies it later.
            if (headerContainer.getHeight() > 0) {
                adapter.setHeaderHeight(headerContainer.getHeight());
            }
            adapter.setCallbacks(this);
            projectRecycler.setAdapter(adapter);

            // If the list is restored partway down, the header starts collapsed: the big title,
            // fields and stats are invisible and the toolbar title is fully shown.
            if ( ( (GridLayoutManager) projectRecycler.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
                headerTitle.setAlpha(0f);
                headerFields.setAlpha(0f);
                headerStatsFeaturedContainer.setAlpha(0f);
                toolbarTitle.setAlpha(1f);
            }

            projectRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

                int scroll = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // scroll is the running sum of -dy since this listener was added; scrolling
                    // down 300 px in total leaves it at -300.
                    scroll = scroll - dy;

                    // The background's first item is placed at offset -|scroll|, for example -300,
                    // so the background moves by the same distance as the content.
                    if (backgroundRecycler.getAdapter() != null) {
                        ( (LinearLayoutManager) backgroundRecycler.getLayoutManager()).scrollToPositionWithOffset(0, -Math.abs(scroll));
                    }

                    // While the first item is visible, headerOffset is how far its top has moved
                    // above the list's top, never below 0.
                    if ( ( (GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                        headerOffset = -recyclerView.getChildAt(0).getTop();
                        if (headerOffset < 0) {
                            headerOffset = 0;
                        }
                        // The header moves up by headerOffset but no further than headerMaxScroll;
                        // an offset of 300 with a maximum of 260 gives a translation of -260.
                        headerContainer.setTranslationY(headerOffset > headerMaxScroll ? -headerMaxScroll : -headerOffset);

                        // Fade example with an 80 px title: the title fades over 0.75 × 80 = 60
                        // px, so at offset 30 its alpha is 0.5; the fields fade over 140 px, so at
                        // 30 theirs is about 0.79; the stats fade over 140 px plus the fields'
                        // height. Each ratio is capped at 1 so alpha never drops below 0.
                        float alpha = headerOffset / (headerTitle.getHeight() * 0.75f);
                        alpha = alpha > 1f ? 1f : alpha;
                        headerTitle.setAlpha(1f - alpha);

                        alpha = headerOffset / (headerTitle.getHeight() * 1.75f);
                        alpha = alpha > 1f ? 1f : alpha;
                        headerFields.setAlpha(1f - alpha);

                        alpha = headerOffset / (headerTitle.getHeight() * 1.75f + headerFields.getHeight());
                        alpha = alpha > 1f ? 1f : alpha;
                        headerStatsFeaturedContainer.setAlpha(1f - alpha);

                        // The toolbar title starts fading in once the big title is gone, past 0.75
                        // × its height, and reaches 1 at headerMaxScroll. Example with an 80 px
                        // title, maximum 260 and offset 160: (160 − 60) / (260 − 60) = 0.5.
                        if (headerOffset > headerTitle.getHeight() * 0.75f) {
                            alpha = (float) (headerOffset - (headerTitle.getHeight() * 0.75f)) / (headerMaxScroll - headerTitle.getHeight() * 0.75f);
                            alpha = alpha > 1f ? 1f : alpha;
                            toolbarTitle.setAlpha(alpha);
                        } else {
                            toolbarTitle.setAlpha(0f);
                        }
                    } else {
                        // With a later item first on screen, the header is held fully collapsed.
                        headerContainer.setTranslationY(-headerMaxScroll);
                        headerTitle.setAlpha(0f);
                        headerFields.setAlpha(0f);
                        headerStatsFeaturedContainer.setAlpha(0f);
                        toolbarTitle.setAlpha(1f);
                    }

                    // Any vertical movement closes the comment bar, while the appreciate popup is
                    // hidden on every scroll callback, even one with no movement.
                    if (Math.abs(dy) > 0) {
                        concealCommentsView();
                    }
                    hideAppreciatePopup();
                }
            });
        }
    }

    /**
     * The background colour is always applied; an image is loaded only when the URL is non-null
     * and non-empty. A repeating image is loaded, scaled into a tile and given to the repeat
     * adapter, while a single image goes to loadSingleImageBG.
     */
    private void setupBG() {
        if (mActiveProject != null) {
            rootView.setBackgroundColor(mActiveProject.getProjectStyles().getBgColor());
            if (mActiveProject.getProjectStyles().getBgImageUrl() != null && !mActiveProject.getProjectStyles().getBgImageUrl().isEmpty()) { // has project background
                if (mActiveProject.getProjectStyles().isBgImageRepeat()) { //background image is repeated
                    final ImageLoader imageLoader = ImageLoader.getInstance();
                    imageLoader.loadImage(mActiveProject.getProjectStyles().getBgImageUrl(), DisplayImageOptions.createSimple(),
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage) {
                                    // A result that arrives after the fragment has detached is
                                    // dropped.
                                    if (getActivity() != null) {

                                        // A bitmap that has already been recycled cannot be
                                        // scaled, so the whole background setup starts again.
                                        if (loadedImage.isRecycled()) {
                                            setupBG();
                                            return;
                                        }

                                        int displayWidth = getResources().getDisplayMetrics().widthPixels;
                                        // Tiles across the screen, clamped between 1 and 8; the
                                        // tile width is the screen width divided by that number,
                                        // and its height keeps the image's aspect ratio. Example
                                        // on a 1080 px screen: a 270 × 180 image gives 4 tiles of
                                        // 270 × 180, while a 2160 × 1000 image gives 0, clamped to
                                        // 1, so one 1080 × 500 tile.
                                        double times = Math.min(8, Math.max(1, Math.ceil(displayWidth / loadedImage.getWidth())));

                                        int bmw = (int) ((double) displayWidth / times);
                                        final int bmh = (int) (loadedImage.getHeight() * 1.0 / loadedImage.getWidth() * bmw);
                                        // getResizedBitmap recycles loadedImage, so only the
                                        // returned bitmap may be used from here on.
                                        final Bitmap bitmap = getResizedBitmap(loadedImage, bmw, bmh);

                                        setBackgroundRecyclerForRepeatImage(bitmap);
                                    }
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    // A cancelled load runs setupBG again, which reapplies the
                                    // colour and requests the image once more.
                                    setupBG();
                                }
                            });
                } else { //background image is single image
                    loadSingleImageBG();
                }

                // With a background image, projectRecycler's own view state is not saved, so the
                // list is not restored to an old position while the scroll listener's counter
                // starts again at zero.
                projectRecycler.setSaveEnabled(false);
            }
        }
    }

    /**
     * The decoded bitmap is handed to BreakUpBGImageTask, which crops and slices it on a
     * background thread; a cancelled load is retried once.
     */
    private void loadSingleImageBG() {
        final ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadImage(mActiveProject.getProjectStyles().getBgImageUrl(), DisplayImageOptions.createSimple(),
                new SimpleImageLoadingListener() {
                    boolean firstAttempt = true;

                    @Override
                    public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage) {
                        if (getActivity() != null) {
                            BreakUpBGImageTask t = new BreakUpBGImageTask();
                            t.execute(loadedImage);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        // firstAttempt belongs to this listener, and the retry reuses this same
                        // listener, so a second cancellation does not request the image again.
                        if (firstAttempt) {
                            firstAttempt = false;
                            imageLoader.loadImage(mActiveProject.getProjectStyles().getBgImageUrl(), DisplayImageOptions.createSimple(), this);
                        }
                    }
                });
    }

    private void setBackgroundRecyclerForRepeatImage(final Bitmap bitmap) {

        // The repeat adapter receives the tile that has already been scaled to the screen.
        backgroundRecycler.setAdapter(new ProjectDetailBackgroundRepeatImageRecyclerAdapter(getActivity(), bitmap));

    }

    /**
     * Called from BreakUpBGImageTask's doInBackground, so the adapter is set on the UI thread; the
     * activity is captured first and the call is skipped once the fragment has detached. The
     * adapter also receives the header's current height.
     */
    private void setBackgroundRecyclerForSingleImage(final LruCache<Integer, Bitmap> cache) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                backgroundRecycler.setAdapter(
                        new ProjectDetailBackgroundSingleImageRecyclerAdapter(activity, headerContainer.getHeight(), cache));
            }
        });

    }

    /**
     * Scale factors are target size over source size per axis; 300 × 200 to 360 × 240 gives 1.2 on
     * both. The source bitmap is recycled, so callers must not use bm after this returns.
     */
    private Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ( (float) newWidth ) / width;
        float scaleHeight = ( (float) newHeight ) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        bm.recycle();
        return resizedBitmap;
    }

    /**
     * Returns true only when the project is flagged mature and its access value is not "allowed",
     * after showing the matching dialog. A null project closes the activity and returns false.
     */
    private boolean checkForMatureContent(ProjectDTO project) {
        boolean hasMatureContent = false;
        if (project != null) {
            if (project.isMatureContent() && !"allowed".equals(project.getMatureAccess())) {
                displayMatureContentDialog();
                hasMatureContent = true;
            }
        } else {
            closeProjectActivity();
        }
        return hasMatureContent;
    }

    /**
     * The dialog depends on the access value: "logged-out" offers logging in or going back,
     * "restricted-age" offers only going back, and any other value offers turning the filter off
     * or going back. Each is non-cancelable and routes its buttons to onClick, which maps the OK
     * button to handleMatureContentTurnOffButtonClick and both back buttons to closing the
     * activity.
     */
    private void displayMatureContentDialog() {
        String matureAccess = mActiveProject.getMatureAccess();
        if ("logged-out".equals(matureAccess)) {
            matureContentDialog = GenericAlertDialog.getInstance(getActivity(),
                    R.string.login_to_proceed_dialog_title,
                    R.string.mature_content_dialog_user_not_logged_in_message_text,
                    R.string.mature_content_dialog_log_in_button_text,
                    R.string.mature_content_alert_go_back_button_text);
            matureContentDialog.setCancelable(false);
            matureContentDialog.setOnOKBtnClickListener(this);
            matureContentDialog.setOnNotOKBtnClickListener(this);
            matureContentDialog.show();
        } else if ("restricted-age".equals(matureAccess)) {
            restrictedAgeDialog =
                    GenericAlertWithSingleBtnDialog.getInstance(getActivity(),
                            R.string.mature_content_alert_title_text,
                            R.string.mature_content_res_age_alert_msg_text,
                            R.string.mature_content_res_age_back_btn_lbl);
            restrictedAgeDialog.setCancelable(false);
            restrictedAgeDialog.setBtnClickListener(this);
            restrictedAgeDialog.show();
        } else {
            matureContentDialog = GenericAlertDialog.getInstance(getActivity(),
                    R.string.mature_content_alert_title_text,
                    R.string.mature_content_alert_msg_text,
                    R.string.mature_content_alert_turn_off_button_text,
                    R.string.mature_content_alert_go_back_button_text);
            matureContentDialog.setCancelable(false);
            matureContentDialog.setOnOKBtnClickListener(this);
            matureContentDialog.setOnNotOKBtnClickListener(this);
            matureContentDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The draft text lives in the headless fragment rather than the bundle; onCreateView
        // restores it from there.
        if (postCommentEditText != null && postCommentEditText.getText() != null && getProjectDetailsHeadlessFragment != null) {
            getProjectDetailsHeadlessFragment.setMessageText(postCommentEditText.getText().toString());
        }
    }

    /**
     * Shows a long toast about connectivity and finishes the host activity; does nothing once the
     * fragment has detached.
     */
    private void displayNoInternetConnectivity() {
        if (getActivity() != null) {
            Toast toast = Toast.makeText(getActivity(),
                    getResources().getString(R.string.project_detail_fragment_network_connectivity_error),
                    Toast.LENGTH_LONG);
            toast.show();

            getActivity().finish();
        }
    }

    private void loadActionBarControls() {
        // Only a ProjectDetailActivity host is told that the project loaded; other hosts receive
        // nothing.
        if (getActivity() instanceof ProjectDetailActivity) {
            ProjectDetailActivity projectDetailActivity = (ProjectDetailActivity) getActivity();
            projectDetailActivity.onSuccessfulLoadOfProjectDetails(getActiveProject());
        }
    }


    /**
     * forceLoad affects only comments; details are always requested unless a details task is
     * already running.
     */
    private void loadProjectFromServer(String projectId, boolean forceLoad) {
        loadProjectDetailsFromServer(projectId);
        loadProjectComments(projectId, forceLoad);
    }

    /*
     * Load project details from server
     */
    private void loadProjectDetailsFromServer(String projectId) {
        // A running details task is not started again; the spinner shows and the result arrives
        // through onGetProjectDetailsSuccess.
        if (getProjectDetailsHeadlessFragment.isGetProjectDetailsAsyncTaskInProgress()) {
            showProjectLoadingProgressBar();
        } else {
            GetProjectDetailsAsyncTaskParams asyncTaskParams = new GetProjectDetailsAsyncTaskParams();
            asyncTaskParams.setProjectID(projectId);
            getProjectDetailsHeadlessFragment.loadProjectDetailsFromServer(asyncTaskParams);
        }
    }

    private void loadProjectComments(String projectId, boolean forceLoadFromServer) {
        // Starts a first-page load only when no comment task is running and either
        // forceLoadFromServer is set or the cached list is null or empty; otherwise the cached
        // comments are kept.
        if (!getProjectDetailsHeadlessFragment.isGetProjectCommentsAsyncTaskInProgress() && (forceLoadFromServer
                || getProjectDetailsHeadlessFragment.getActiveProjectCommentsList() == null ||
                getProjectDetailsHeadlessFragment.getActiveProjectCommentsList().size() <= 0)) {
            GetProjectCommentsAsyncTaskParams asyncTaskParams = new GetProjectCommentsAsyncTaskParams();
            asyncTaskParams.setProjectId(projectId);
            getProjectDetailsHeadlessFragment.loadProjectCommentsFromServer(asyncTaskParams);
        }
    }

    private void loadProjectCommentsNextPageFromServer() {
        // Paging needs more comments available, no comment task running and at least one page
        // already loaded, so this never starts before the first page.
        if (getProjectDetailsHeadlessFragment.isMoreCommentsAvailable() && !getProjectDetailsHeadlessFragment.isGetProjectCommentsAsyncTaskInProgress()
                && getProjectDetailsHeadlessFragment.getActiveProjectCommentsList() != null &&
                getProjectDetailsHeadlessFragment.getActiveProjectCommentsList().size() > 0) {
            GetProjectCommentsAsyncTaskParams asyncTaskParams = new GetProjectCommentsAsyncTaskParams();
            asyncTaskParams.setProjectId(projectId);
            getProjectDetailsHeadlessFragment.loadProjectCommentsNextPageFromServer(asyncTaskParams);
        }
    }

    /*
     * Load project list for other user projects.
     */
    private void loadProjectCoverList() {
        // Fetches the first owner's project list once. A cached list is pushed straight into the
        // adapter, and while a fetch is running nothing happens here because
        // onGetProjectListSuccess delivers the result.
        if (!getProjectDetailsHeadlessFragment.isGetUserProjectListAsyncTaskInProgress()) {
            if (getProjectDetailsHeadlessFragment.getUserProjectList() == null) {
                if (getActiveProject() != null) {
                    BehanceUserDTO owner = getActiveProject().getOwners().get(0); //first owner
                    getProjectDetailsHeadlessFragment.loadProjectListForUserFromServer(owner);
                }
            } else {
                if (projectRecycler != null && projectRecycler.getAdapter() != null) {
                    ( (ProjectDetailRecyclerAdapter) projectRecycler.getAdapter() )
                            .populateOwnerProjectsList(getProjectDetailsHeadlessFragment.getUserProjectList());
                }
            }
        }
    }

    private void showProjectLoadingProgressBar() {
        if (projectDetailsProgressSpinner != null) {
            projectDetailsProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void hideProjectLoadingProgressBar() {
        if (projectDetailsProgressSpinner != null) {
            projectDetailsProgressSpinner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGetProjectDetailsSuccess(ProjectDTO result) {
        if (getActivity() != null) {
            if (result != null) {
                if (result.getPublishedDate() > 0) {
                    setActiveProject(result);
                    hideProjectLoadingProgressBar();
                    displayProjectDetails(result.getId());
                } else {
                    handleProjectLoadingFailure(null,
                            R.string.project_detail_fragment_problem_loading_project_details_msg);
                }
            } else {
                handleProjectLoadingFailure(null,
                        R.string.project_detail_fragment_problem_loading_project_details_msg);
            }
        }
    }

    @Override
    public void onGetProjectDetailsFailure(Exception e) {
        handleProjectLoadingFailure(e, R.string.project_detail_fragment_problem_loading_project_details_msg);
    }

    /**
     * Logging happens even after detachment. The project is cleared in both this fragment and the
     * headless fragment, so a later loadProjectDetails does not reuse the failed entry, and then
     * the activity finishes.
     */
    private void handleProjectLoadingFailure(Exception e, int messageToDisplay) {
        if (e != null) {
            logger.error(e, "Problem loading project details from server");
        } else {
            logger.error("Problem loading project details from server");
        }
        if (getActivity() != null) {
            hideProjectLoadingProgressBar();
            setActiveProject(null);
            if (getProjectDetailsHeadlessFragment != null) {
                getProjectDetailsHeadlessFragment.setActiveProject(null);
            }
            Toast.makeText(getActivity(), messageToDisplay, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    /**
     * Closes any mature-content or login dialog still showing and releases an orientation lock
     * taken in handleMatureContentTurnOffButtonClick.
     */
    @Override
    public void onDetach() {
        dismissMatureContentDialog();
        dismissLoginToProceedAlertDialog();
        unlockScreenOrientation();
        super.onDetach();
    }

    /**
     * Fills the header from the project: follow labels, title, owners, fields, stats, avatar and
     * featured ribbons, then adds a one-shot layout listener that feeds the measured header height
     * to the list.
     */
    private void populateProjectInfoView(ProjectDTO project) {
        if (project != null) {
            // With several owners, each owner who is followed or is the logged-in user counts; the
            // labels read unfollow only when that count equals the owner count. Example: three
            // owners, one being the user and one followed, gives 2 of 3, so the labels read follow
            // all.
            if (project.getOwners().size() > 1) {
                int ownersFollowedCount = 0;
                int loggedInUserId = -1;
                BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance().getUserDTO();
                if (loggedInUserDTO != null) {
                    loggedInUserId = loggedInUserDTO.getId();
                }
                for (BehanceUserDTO dto : project.getOwners()) {
                    if (dto.isCurrentUserFollowing() || dto.getId() == loggedInUserId) {
                        ownersFollowedCount++;
                    }
                }
                followButton.setText(ownersFollowedCount == project.getOwners().size() ? R.string.unfollow : R.string.follow_all);
                appreciateFollow.setText(ownersFollowedCount == project.getOwners().size() ? R.string.unfollow : R.string.follow_all);
            } else {
                // With one owner, the labels follow that owner's following flag.
                followButton.setText(( project.getOwners().get(0).isCurrentUserFollowing() ? R.string.unfollow : R.string.follow ));
                appreciateFollow.setText(( project.getOwners().get(0).isCurrentUserFollowing() ? R.string.unfollow : R.string.follow ));
            }

            NumberFormat formatter = new DecimalFormat("###,###,###,###");

            ( (TextView) rootView.findViewById(R.id.projectDetailsToolbarTitle) ).setText(project.getName());

            ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderTitle) ).setText(project.getName());

            ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderArtistName) ).setText(TextUtils.getOwnersString(getResources(),
                    getActiveProject().getOwners()));

            // Example: fields "Design" and "Illustration" build "Design, Illustration, ", and
            // cutting the last two characters gives "Design, Illustration". A project with no
            // fields shows the placeholder string instead.
            String fieldsStr = "";
            List<String> fields = project.getFields();
            if (!fields.isEmpty()) {
                for (String field : fields) {
                    fieldsStr += field + ", ";
                }
                fieldsStr = fieldsStr.substring(0, fieldsStr.length() - 2);
            } else {
                fieldsStr = getResources().getString(R.string.project_detail_fragment_project_fields_none_text);
            }

            ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderFields) ).setText(fieldsStr);

            ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderStatsViews) )
                    .setText(String.valueOf(formatter.format((double) project.getStats().getViewsCount())));
            ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderStatsAppreciations) )
                    .setText(String.valueOf(formatter.format((double) project.getStats().getAppreciationsCount())));
            ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderStatsComments) )
                    .setText(String.valueOf(formatter.format((double) project.getStats().getCommentsCount())));


            SimpleDraweeView avatar = ( (SimpleDraweeView) rootView.findViewById(R.id.projectDetailsHeaderAvatar) );

            // The avatar is the first owner's profile image looked up at size 250 and loaded
            // through Fresco with progressive rendering; passing the old controller lets Fresco
            // reuse it.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(
                            project.getOwners().get(0).findProfileImageInIncreasingSizeOrder(250).getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(avatar.getController())
                    .build();
            avatar.setController(controller);

            LinearLayout ribbonsContainer = ( (LinearLayout) rootView.findViewById(R.id.projectDetailsHeaderFeaturedRibbonsContainer) );
            // Ribbons are cleared first so repeated calls do not stack duplicates. Each ribbon
            // view is tagged with its ProjectFeaturedDTO so that onClick's default branch can open
            // it.
            ribbonsContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (ProjectFeaturedDTO feature : project.getFeatures()) {
                View featureRootView = inflater.inflate(R.layout.adapter_project_info_featured_list_item, ribbonsContainer, false);
                final ImageView featureIconImgView = (ImageView) featureRootView
                        .findViewById(R.id.projectInfoFeaturedIconImgView);

                // Each icon loads asynchronously into the ImageView captured for its ribbon.
                mloader.loadImage(feature.getSiteRibbonBiggerImage(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        featureIconImgView.setImageBitmap(loadedImage);
                    }
                });

                featureRootView.setTag(feature);
                featureRootView.setOnClickListener(this);
                ribbonsContainer.addView(featureRootView);

            }

            // The listener removes itself on the first layout pass, using the older method name
            // below API 16, then gives the adapter the measured header height, refreshes item 0,
            // computes headerMaxScroll and sets the header's translation to match the current
            // scroll position.
            projectRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        projectRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        projectRecycler.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    if (projectRecycler.getAdapter() != null) {
                        ((ProjectDetailRecyclerAdapter) projectRecycler.getAdapter()).setHeaderHeight(headerContainer.getHeight());
                        projectRecycler.getAdapter().notifyItemChanged(0);
                        checkAndSetHeaderMaxScroll();

                        if ( ( (GridLayoutManager) projectRecycler.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
                            headerContainer.setTranslationY(-headerMaxScroll);
                        } else {
                            headerContainer.setTranslationY(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Computed only while the value is still negative: header height minus the filter_height
     * dimension minus the header's top padding. Example: 400 − 56 − 84 = 260.
     */
    private void checkAndSetHeaderMaxScroll() {
        if (headerMaxScroll < 0) {
            final Resources res = getResources();
            headerMaxScroll = headerContainer.getHeight() - res.getDimensionPixelSize(R.dimen.filter_height) -
                    headerContainer.getPaddingTop();

        }
    }

    /**
     * Each page of results is appended to the current adapter; the more-to-load flag is only
     * switched off here, never back on. Results that arrive before an adapter exists are not added
     * here.
     */
    @Override
    public void onGetProjectCommentsSuccess(List<ProjectCommentDTO> result, boolean moreCommentsAvailable,
                                            GetProjectCommentsAsyncTaskParams asyncTaskParams) {
        if (getActivity() != null && projectRecycler.getAdapter() != null) {
            ((ProjectDetailRecyclerAdapter)projectRecycler.getAdapter()).addComments(result);

            if (!moreCommentsAvailable) {
                ((ProjectDetailRecyclerAdapter)projectRecycler.getAdapter()).setMoreToLoad(false);
            }
        }
    }

    @Override
    public void onGetProjectCommentsFailure(Exception e, GetProjectCommentsAsyncTaskParams asyncTaskParams) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.project_detail_fragment_problem_loading_project_comments_msg, Toast.LENGTH_LONG).show();
        }
    }

    public ProjectDTO getActiveProject() {
        return mActiveProject;
    }

    public void setActiveProject(ProjectDTO activeProject) {
        this.mActiveProject = activeProject;
    }

    /**
     * Dialog buttons arrive by their shared ids, so those cases always mean the mature-content
     * dialogs; the unpublish confirmation uses its own listener for the same ids.
     */
    @Override
    public void onClick(View clickedView) {
        final int clickedViewId = clickedView.getId();
        switch (clickedViewId) {
            case R.id.projectDetailFragmentCommentFAB:
                revealCommentsView();
                break;
            case R.id.projectDetailsFragmentPostCommentSend:
                handlePostCommentClick();
                break;
            case R.id.genericAlertDialogOKBtn:
                handleMatureContentTurnOffButtonClick();
                break;
            case R.id.genericAlertDialogNotOKBtn:
                handleMatureContentGoBackButtonClick();
                break;
            case R.id.genericAlertSingleBtnDialogOKBtn:
                handleMatureContentGoBackButtonClick();
                break;
            case R.id.projectDetailsFragmentPostAppreciateAddToCollection:
                handleAddToCollectionClick();
                break;
            case R.id.projectDetailsFragmentPostAppreciateFollow:
            case R.id.projectDetailsHeaderFollowButton:
                handleFollowUnFollowUserClick();
                break;
            case R.id.projectDetailsHeaderArtistContainer:
                handleOwnerViewClick(clickedView);
                break;
            case R.id.projectDetailsToolbarTitle:
                if (projectRecycler != null) {
                    if (projectRecycler.getLayoutManager() != null) {
                        // When the first visible position is beyond 6, the list jumps to 6 first
                        // so the smooth scroll back to the top covers only a few items.
                        if ( ( (GridLayoutManager) projectRecycler.getLayoutManager()).findFirstVisibleItemPosition() > 6) {
                            projectRecycler.scrollToPosition(6);
                        }

                        projectRecycler.smoothScrollToPosition(0);

                    }
                }
                break;
            default:
                // Views with no matching id fall back to their tag: a project, user or feature
                // opens the matching screen, and any other tag does nothing.
                if (clickedView.getTag() instanceof ProjectDTO) { // project clicked
                    ProjectDTO projectDTO = (ProjectDTO) clickedView.getTag();
                    BehanceActivityLauncher.launchProjectDetailsActivity(getActivity(), projectDTO);
                } else if (clickedView.getTag() instanceof BehanceUserDTO) { // user clicked
                    final BehanceUserDTO owner = (BehanceUserDTO) clickedView.getTag();
                    BehanceActivityLauncher.launchUserProfileActivity(getActivity(), owner);

                }  else if (clickedView.getTag() instanceof ProjectFeaturedDTO) { // feature clicked
                    final ProjectFeaturedDTO feature = (ProjectFeaturedDTO) clickedView.getTag();
                    BehanceActivityLauncher.launchActivityForFeature(getActivity(), feature);
                }
                break;
        }
    }

    /**
     * A single owner opens that owner's profile straight away; several owners get a picker
     * anchored to the tapped view.
     */
    private void handleOwnerViewClick(View clickedView) {
        if (mActiveProject != null && mActiveProject.getOwners() != null) {
            if (mActiveProject.getOwners().size() == 1) {
                BehanceActivityLauncher.launchUserProfileActivity(getActivity(), mActiveProject.getOwners().get(0));
            } else {
                handleMultipleOwnerClick(clickedView);
            }
        }
    }


    /**
     * Sends the appreciate or un-appreciate request through the headless fragment, then shows the
     * popup for an appreciate or hides it for an un-appreciate.
     */
    private void handleAppreciateButtonClick(boolean appreciate, int appreciateViewYCoordinate) {

        if (getProjectDetailsHeadlessFragment != null) {
            getProjectDetailsHeadlessFragment.appreciateProject(appreciate, mActiveProject.getId());

            if (appreciate) {
                // Example: a view at y 1500 on a 1920 px tall screen with 120 px bottom padding
                // gives 1500 − 1920 − 120 = −540, so the popup ends 540 px above its laid-out
                // position.
                int translationY = appreciateViewYCoordinate
                        - getResources().getDisplayMetrics().heightPixels - projectRecycler.getPaddingBottom();
                appreciatePopup = rootView.findViewById(R.id.projectDetailsFragmentPostAppreciatePopup);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    appreciatePopup.findViewById(R.id.projectDetailsFragmentAppreciatePopupBGRect).setOutlineProvider(new TriangleOutlineProvider());
                    appreciatePopup.findViewById(R.id.projectDetailsFragmentAppreciatePopupBGTriangle).setClipToOutline(true);
                }
                appreciatePopup.setVisibility(View.VISIBLE);
                // The popup starts transparent, at 80% scale and a tenth of its height lower, then
                // animates in with an overshoot; a ViewPropertyAnimator starts on its own without
                // a call to start().
                appreciatePopup.setAlpha(0f);
                appreciatePopup.setTranslationY(appreciatePopup.getHeight() / 10 + translationY);


                appreciatePopup.setScaleX(0.8f);
                appreciatePopup.setScaleY(0.8f);
                appreciatePopup.animate().translationY(translationY).scaleY(1f).scaleX(1f).
                        alpha(1f).setListener(null).setInterpolator(new OvershootInterpolator());
                // The popup's follow choice is removed for owners; for everyone else it goes
                // through onClick to handleFollowUnFollowUserClick.
                if (isLoggedInUserProjectOwner) {
                    rootView.findViewById(R.id.projectDetailsFragmentPostAppreciateFollow).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(R.id.projectDetailsFragmentPostAppreciateFollow).setOnClickListener(this);
                }
                rootView.findViewById(R.id.projectDetailsFragmentPostAppreciateAddToCollection).setOnClickListener(this);
            } else {
                hideAppreciatePopup();
            }
        }
    }

    /**
     * Plays the reverse of the show animation with an anticipate curve and sets the popup GONE at
     * the end; does nothing if the popup was never shown or is already hidden.
     */
    private void hideAppreciatePopup() {
        if (appreciatePopup != null && appreciatePopup.getVisibility() == View.VISIBLE) {
            appreciatePopup.animate()
                    .alpha(0f)
                    .translationY(appreciatePopup.getHeight() / 10)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setInterpolator(new AnticipateInterpolator())
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator anim) {
                            appreciatePopup.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * A dialog already shown under the same tag is removed in the same transaction, and the back
     * stack entry lets the back key close the dialog. The project travels as a Serializable under
     * "active_project".
     */
    private void handleMoreInfoClick() {
        if (getActiveProject() != null) {
            DialogFragment projectDialogFragment = new ProjectInfoDialogFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment previousInstance = fragmentManager
                    .findFragmentByTag(FRAGMENT_TAG_PROJECT_INFO_DIALOG);
            if (previousInstance != null) {
                fragmentTransaction.remove(previousInstance);
            }
            fragmentTransaction.addToBackStack(null);
            Bundle args = new Bundle();
            args.putSerializable("active_project", getActiveProject());
            projectDialogFragment.setArguments(args);
            projectDialogFragment.show(fragmentTransaction, FRAGMENT_TAG_PROJECT_INFO_DIALOG);
        }
    }


    /**
     * Builds a ChromecastProjectWIPDTO from the image URLs held by the headless fragment, the
     * project name, the first owner's display name and, when one is found, that owner's profile
     * image at size 115, and passes it under "KEY_ARGS_SERIALIZEABLE".
     */
    private void handleCastClick(){
        if (mActiveProject != null){
            Intent i = new Intent(getActivity(), ChromecastSlideshowActivity.class);
            ChromecastProjectWIPDTO dto = new ChromecastProjectWIPDTO();
            dto.setUrls( getProjectDetailsHeadlessFragment.getImageURLs() );
            dto.setTitle( mActiveProject.getName() );
            final BehanceUserDTO user = mActiveProject.getOwners().get(0);
            dto.setArtist( user.getDisplayName() );
            ImageDTO profileImageDTO = user.findProfileImageInIncreasingSizeOrder( 115 );
            if ( profileImageDTO != null ) {
                dto.setProfileImageUrl( profileImageDTO.getUrl() );
            }
            i.putExtra( "KEY_ARGS_SERIALIZEABLE", dto );
            AnalyticsAgent.logPageView( AnalyticsPageViewId.CHROME_CAST_PROJECT );
            startActivity( i );
        }
    }

    /**
     * Logged-in users search with the project's cover image, looked up at size 404 with fallback,
     * as the query image under the SEARCH_PROJECT action; everyone else gets a login prompt.
     */
    private void handleViewSimilarProjectClick() {
        final BehanceUserManager userManager = BehanceUserManager.getInstance();
        if (userManager.isUserLoggedIn()) {
            FiltersSelectedBase selectedFilters = new ProjectPeopleTeamsFiltersSelected();

            selectedFilters.setOriginalImageUri(
                    Uri.parse(getActiveProject().getCovers()
                            .findCoverImageInIncreasingSizeOrderAndFallback(404).getUrl()));
            Intent searchResultActivityIntent = new Intent(getActivity(), SearchResultActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters);
            searchResultActivityIntent.putExtras(extras);
            SearchAction searchAction = SearchAction.SEARCH_PROJECT;
            searchResultActivityIntent.setAction(searchAction.toString());
            startActivity(searchResultActivityIntent);

            AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_RESULTS_IMAGE);
        } else {
            displayLoginToProceedAlertDialog(getResources().getString(R.string.search_image_log_in_to_continue));
        }
    }

    /**
     * The confirmation dialog gets its own listener, so its button presses never reach this
     * fragment's onClick, where the same ids mean mature-content actions.
     */
    private void handleUnPublishProjectClick() {
        if (getActiveProject() != null && getProjectDetailsHeadlessFragment != null) {

            final GenericAlertDialog alertDialog = GenericAlertDialog.getInstance(getActivity(),
                    R.string.dialog_unpublish_confirm_title,
                    R.string.dialog_unpublish_confirm_body,
                    R.string.project_detail_fragment_unpublish_project, R.string.cancel);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.genericAlertDialogOKBtn:
                            handleUnPublishProjectConfirm();
                            break;
                        case R.id.genericAlertDialogNotOKBtn:
                            alertDialog.dismiss();
                            break;
                    }
                }
            };
            alertDialog.setOnOKBtnClickListener(onClickListener);
            alertDialog.setOnNotOKBtnClickListener(onClickListener);
            alertDialog.show();
        }
    }

    /**
     * OkHttp calls these methods off the UI thread; only HTTP 201 counts as success, and the
     * response is closed in finally even if handling throws.
     */
    private void handleCloneProjectClick() {
        ProjectsApi.clone(getActiveProject().getId(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handleCloneCallback(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    handleCloneCallback(response.code() == 201);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Switches to the UI thread for the toast and does nothing once the fragment has detached.
     */
    private void handleCloneCallback(final boolean successful) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, successful ? R.string.clone_project_success : R.string.clone_project_failure, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void handleEditProjectClick() {
        // Uses projectId from the arguments rather than the loaded project's id.
        BehanceActivityLauncher.launchEditProjectActivity(getActivity(), projectId);
    }

    /**
     * Sends the unpublish request, then immediately returns result code 1 with the id to the
     * launching activity and finishes without waiting for the server's answer.
     */
    private void handleUnPublishProjectConfirm() {
        String id = getActiveProject().getId();
        getProjectDetailsHeadlessFragment.unpublishProject(id);
        if (getActivity() != null) {
            Intent intentData = new Intent();
            intentData.putExtra("RESULT_PARAM_STRING_UNPUBLISHED_PROJECT_ID", id);
            getActivity().setResult(1, intentData);
            getActivity().finish();
        }
    }

    /**
     * Logged-out users get a prompt naming the first owner instead of the collection sheet;
     * nothing happens before a project has loaded.
     */
    private void handleAddToCollectionClick() {
        if (getActivity() != null && getActiveProject() != null) {
            if (!BehanceUserManager.getInstance().isUserLoggedIn()) {
                String ownerName = getActiveProject().getOwners().get(0).getDisplayName();
                String messageText = getResources().getString(R.string.login_to_proceed_add_to_collection_msg, ownerName);
                displayLoginToProceedAlertDialog(messageText);
            } else {
                displayAddToCollection();
            }
        }
    }

    private void displayAddToCollection() {
        // Passes the headless fragment's copy of the project rather than mActiveProject.
        AddToCollectionBottomSheet.launchAddToCollectionDialog(getProjectDetailsHeadlessFragment.getActiveProject(),
                getActivity().getSupportFragmentManager(), FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG);
        AnalyticsAgent.logPageView( AnalyticsPageViewId.COLLECTIONS_PROJECT );
    }

    /**
     * Logged-out users are sent to the login screen and the dialog stays up. Otherwise the
     * orientation is locked on big screens, the dialog closes, a spinner shows, settings with safe
     * browsing off are sent, and the owner's project list is requested; the lock is released in
     * the settings callbacks or onDetach.
     */
    private void handleMatureContentTurnOffButtonClick() {
        if (!BehanceUserManager.getInstance().isUserLoggedIn()) {
            displayLoginView();
        } else {
            lockScreenOrientation();
            dismissMatureContentDialog();
            showProjectLoadingProgressBar();
            PostUserSettingsOnServerAsyncTaskParams params = new PostUserSettingsOnServerAsyncTaskParams();
            UserSettingsOnServerDTO settingsDTO = new UserSettingsOnServerDTO();
            settingsDTO.setSafeBrowsingOn(false);
            params.setSettings(settingsDTO);
            getProjectDetailsHeadlessFragment.setMatureContentAccessForUser(params);
            loadProjectCoverList();
        }
    }

    private void displayLoginView() {
        BehanceActivityLauncher.launchAdobeLoginActivity(getActivity());
    }

    private void handleMatureContentGoBackButtonClick() {
        closeProjectActivity();
    }

    /**
     * Besides closing both possible dialogs, this always hides the mature-content overlay layer.
     */
    private void dismissMatureContentDialog() {
        if (matureContentDialog != null && matureContentDialog.isShowing()) {
            matureContentDialog.dismiss();
        }
        if (restrictedAgeDialog != null && restrictedAgeDialog.isShowing()) {
            restrictedAgeDialog.dismiss();
        }
        matureContentBackgroundLayer.setVisibility(View.INVISIBLE);
    }

    /**
     * The popup is shifted up by the anchor's height so it opens over the tapped view. The clicked
     * position indexes the owner list directly, because the adapter is built from that same list.
     */
    private void handleMultipleOwnerClick(View clickedView) {
        final ListPopupWindow ownersPopup = new ListPopupWindow(getActivity());
        ownersPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        ownersPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.card_color)));
        ownersPopup.setAnchorView(clickedView);
        ProjectOwnersListArrayAdapter projectOwnersListArrayAdapter = new ProjectOwnersListArrayAdapter(getActivity(),
                R.layout.adapter_project_detail_owner_list_item, getActiveProject().getOwners());
        ownersPopup.setAdapter(projectOwnersListArrayAdapter);
        ownersPopup.setModal(true);
        ownersPopup.setVerticalOffset(-clickedView.getHeight());
        ownersPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ownersPopup.dismiss();
                BehanceUserDTO selectedOwner = getActiveProject().getOwners().get(position);
                BehanceActivityLauncher.launchUserProfileActivity(
                        getActivity(), selectedOwner);
            }
        });
        ownersPopup.show();
    }

    /**
     * The bar closes first in every case. Whitespace-only text shows an error toast, a tap while a
     * post is already running is ignored, and the mention tags travel with the text; the mention
     * handler is reset whatever happens.
     */
    private void handlePostCommentClick() {
        concealCommentsView();
        String commentContent = postCommentEditText.getText().toString();
        commentContent = commentContent.trim();
        if (commentContent.length() > 0) {
            if (mActiveProject != null) {
                if (!getProjectDetailsHeadlessFragment.isPostProjectCommentTaskInProgress()) {

                    getProjectDetailsHeadlessFragment.postComment(commentContent, mActiveProject.getId(), commentMentionsHandler.getCommentTags());
                    AnalyticsAgent.logCommentPosted(commentContent);
                }
            }
        } else {

            Toast errorToast = Toast.makeText(getActivity(),
                    R.string.project_detail_fragment_post_comment_empty_error_msg, Toast.LENGTH_SHORT);
            errorToast.show();
        }
        commentMentionsHandler.reset();
    }

    private void displayUserProfile() {
        if (mActiveProject != null) {
            BehanceActivityLauncher.launchUserProfileActivity(getActivity(), mActiveProject.getOwners().get(0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onGetProjectListSuccess(List<ProjectDTO> result) {
        // Ignored when detached or before the list has an adapter.
        if (getActivity() != null && projectRecycler != null && projectRecycler.getAdapter() != null) {
            ( (ProjectDetailRecyclerAdapter) projectRecycler.getAdapter() ).populateOwnerProjectsList(result);
        }
    }

    @Override
    public void onGetProjectListFailure(Exception ex) {
        if (getActivity() != null) {
            logger.error(ex.getLocalizedMessage(), ex);
            Toast.makeText(getActivity(), R.string.project_detail_fragment_problem_loading_project_list_msg, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * A comment id above 0 counts as success. A local comment is built from the posted text and
     * tags, the current user taken from the host activity (which must be a
     * BehanceAbstractActivityWithNavDrawer) and the current time in seconds; after the adapter
     * adds it, its list is copied back to the headless fragment so a recreated view keeps the new
     * comment.
     */
    @Override
    public void onPostCommentSuccess(int commentId, PostProjectCommentAsyncTaskParams params) {
        if (getActivity() != null) {
            if (commentId > 0 && mActiveProject != null) {
                ProjectCommentDTO commentDTO = new ProjectCommentDTO();
                commentDTO.setContent(params.getCommentContent());
                commentDTO.setUser(( (BehanceAbstractActivityWithNavDrawer) getActivity() ).getUserDTO());
                commentDTO.setCreatedDate(System.currentTimeMillis() / 1000);
                commentDTO.setId(String.valueOf(commentId));
                commentDTO.setCommentTags(params.getCommentTags());

                ((ProjectDetailRecyclerAdapter)projectRecycler.getAdapter()).newCommentPosted(commentDTO);

                getProjectDetailsHeadlessFragment.setActiveProjectComments(((ProjectDetailRecyclerAdapter)projectRecycler.getAdapter()).getProjectComments());

                displayCommentCount();
            } else {
                Toast.makeText(getActivity(), R.string.project_detail_fragment_post_comment_failure_msg, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onPostCommentFailure(Exception e, PostProjectCommentAsyncTaskParams params) {
        if (getActivity() != null) {
            logger.error(e, "Problem posting comment");
            // Users whose params say they are not verified see the exception's own message;
            // everyone else sees the generic failure text.
            if (params.isUserVerified()) {
                Toast.makeText(getActivity(), R.string.project_detail_fragment_post_comment_failure_msg, Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    /**
     * A single owner is followed or unfollowed through followUnfollowUser unless a follow task is
     * already running. Several owners are handled as a group: all unfollowed after confirmation
     * when all are followed, otherwise each missing one is followed. Logged-out users get a login
     * prompt instead.
     */
    private void handleFollowUnFollowUserClick() {
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        if (getActiveProject() != null && getActiveProject().getOwners() != null) {
            if (getActiveProject().getOwners().size() == 1) {
                BehanceUserDTO owner = getActiveProject().getOwners().get(0);
                if (getActiveProject() != null && owner != null) {
                    if (!getProjectDetailsHeadlessFragment.isFollowUnFollowTaskInProgress()) {

                        if (userManager.isUserLoggedIn()) {
                            followUnfollowUser(owner);
                        } else {
                            String messageText = getResources().getString(R.string.login_to_proceed_follow_user_msg,
                                    TextUtils.getOwnersString(getResources(), getActiveProject().getOwners()));
                            displayLoginToProceedAlertDialog(messageText);
                        }
                    }
                }
            } else {
                if (userManager.isUserLoggedIn()) {
                    int ownersFollowedCount = 0;
                    int ownerCount = getActiveProject().getOwners().size();
                    int loggedInUserId = -1;
                    BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance().getUserDTO();
                    if (loggedInUserDTO != null) {
                        loggedInUserId = loggedInUserDTO.getId();
                    }
                    // The logged-in user's own entry, when not followed, is removed from the
                    // total. Example: owners A (followed), the user, and B (followed) give 2
                    // followed out of 3 − 1 = 2, so the unfollow dialog shows with the count 2.
                    for (BehanceUserDTO dto : getActiveProject().getOwners()) {
                        if (dto.isCurrentUserFollowing()) {
                            ownersFollowedCount ++;
                        } else if (dto.getId() == loggedInUserId) {
                            ownerCount--;
                        }
                    }
                    if (ownersFollowedCount == ownerCount) {
                        String unFollowMessage;
                        // A total of 1 means one other owner remains. Example: the user first and
                        // A (followed) second gives 1 of 1, and because owner 0 is the user, the
                        // message names owner 1.
                        if (ownerCount == 1) {
                            if (getActiveProject().getOwners().get(0).getId() != loggedInUserId) {
                                unFollowMessage = getResources()
                                        .getString(R.string.follow_user_view_unfollow_user_dialog_title,
                                                getActiveProject().getOwners().get(0).getDisplayName());
                            } else {
                                unFollowMessage = getResources()
                                        .getString(R.string.follow_user_view_unfollow_user_dialog_title,
                                                getActiveProject().getOwners().get(1).getDisplayName());
                            }
                        } else {
                            unFollowMessage = getResources()
                                    .getString(R.string.follow_user_view_unfollow_multiple_users_dialog_title, String.valueOf(ownerCount));
                        }
                        createUnFollowUserAlertDialog();
                        unFollowUserDialog.setMessage(unFollowMessage);
                        unFollowUserDialog.show();
                    } else {
                        // Each other owner not yet followed gets a follow request, and the labels
                        // switch to unfollow before any answer arrives.
                        for (BehanceUserDTO dto : getActiveProject().getOwners()) {
                            if (getActiveProject() != null && dto != null && !dto.isCurrentUserFollowing() && dto.getId() != loggedInUserId) {
                                getProjectDetailsHeadlessFragment.followUser(dto);
                            }
                        }
                        displayUnFollowUserBtn();
                    }
                } else {
                    String ownerName = getActiveProject().getOwners().get(0).getDisplayName();
                    String messageText = getResources().getString(R.string.login_to_proceed_follow_user_msg, ownerName);
                    displayLoginToProceedAlertDialog(messageText);
                }
            }
        }
    }

    /**
     * A followed owner needs confirmation in the unfollow dialog; otherwise the labels switch to
     * unfollow at once and the follow result callbacks put them back if the request fails.
     */
    private void followUnfollowUser(BehanceUserDTO owner) {
        if (owner.isCurrentUserFollowing()) {
            String unFollowMessage = getResources()
                    .getString(R.string.follow_user_view_unfollow_user_dialog_title, owner.getDisplayName());

            createUnFollowUserAlertDialog();
            unFollowUserDialog.setMessage(unFollowMessage);
            unFollowUserDialog.show();
        } else {
            displayUnFollowUserBtn();
            getProjectDetailsHeadlessFragment.followUser(owner);
        }
    }

    /**
     * Unfollows every owner currently marked as followed and sets the labels back first.
     */
    private void handleUnFollowUserDialogOkClick() {
        displayFollowUserBtn();
        for (BehanceUserDTO dto : getActiveProject().getOwners()) {
            if (dto.isCurrentUserFollowing()) {
                getProjectDetailsHeadlessFragment.unFollowUser(dto);
            }
        }
    }

    private void handleShareProjectBtnClick() {
        if (mActiveProject != null) {
            BehanceShareContentDialogLauncher.launchProjectShareContentDialog( mActiveProject, getActivity(), FRAGMENT_TAG_SHARE_PROJECT_DIALOG );
        }
    }


    /**
     * The last argument is true when the license type does not contain "cc"; the first owner's
     * user name and display name go with the image.
     */
    private void displayShareProjectImageDialog(String url, String shortUrl, String title) {
        BehanceShareContentDialogLauncher.launchImageShareContentDialog( url, shortUrl, title, getActivity(), projectId,
                mActiveProject.getOwners().get(0).getUserName(),
                mActiveProject.getOwners().get(0).getDisplayName(),
                !mActiveProject.getCopyright().getLicenseType().contains("cc"));
    }

    private void displayFollowUserBtn() {
        // The label says follow for a single owner and follow all for several.
        followButton.setText(getActiveProject().getOwners().size() == 1 ? R.string.follow : R.string.follow_all);
        appreciateFollow.setText(getActiveProject().getOwners().size() == 1 ? R.string.follow : R.string.follow_all);
    }

    private void displayUnFollowUserBtn() {
        followButton.setText(R.string.unfollow);
        appreciateFollow.setText(R.string.unfollow);
    }

    /**
     * Shows UnfollowDialogFragment with the message under "INTENT_EXTRA_MESSAGE", with this
     * fragment as target and request code 1, the value onActivityResult checks.
     */
    private void createUnfollowUserDialog(String unfollowMessage) {
        UnfollowDialogFragment dialogFragment = new UnfollowDialogFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_EXTRA_MESSAGE", unfollowMessage);
        dialogFragment.setArguments(args);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        transaction.addToBackStack(null);
        dialogFragment.setTargetFragment(this, 1);
        dialogFragment.show(transaction, FRAGMENT_TAG_UNFOLLOW_DIALOG);
    }

    /**
     * Built lazily on first use; its positive button runs handleUnFollowUserDialogOkClick.
     */
    private void createUnFollowUserAlertDialog() {
        if (unFollowUserDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            builder.setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleUnFollowUserDialogOkClick();
                        }
                    });
            builder.setNegativeButton(null, null);
            unFollowUserDialog = builder.create();
        }
    }

    /**
     * Owners are matched by id. A true result stores the new following flag and updates the
     * labels; a false result puts the labels back and shows a toast naming the owner. With several
     * owners the labels reflect the latest response.
     */
    @Override
    public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {
        if (getActivity() != null) {
            for (BehanceUserDTO dto : getActiveProject().getOwners()) {
                if (dto != null && dto.getId() == params.getUserDTO().getId()) {
                    if (result) {
                        if (params.isFollowUser()) {
                            dto.setCurrentUserFollowing(true);
                            displayUnFollowUserBtn();
                        } else {
                            dto.setCurrentUserFollowing(false);
                            displayFollowUserBtn();
                        }
                    } else {
                        String displayString;
                        if (params.isFollowUser()) {
                            displayFollowUserBtn();
                            displayString = getResources()
                                    .getString(R.string.follow_user_view_follow_user_failure_msg, dto.getDisplayName());
                        } else {
                            displayUnFollowUserBtn();
                            displayString = getResources()
                                    .getString(R.string.follow_user_view_unfollow_user_failure_msg, dto.getDisplayName());
                        }
                        Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
                    }
                }
            }

        }
    }

    /**
     * The error is logged before the detached check; the labels are put back for the matching
     * owner and a toast names them.
     */
    @Override
    public void onFollowUnFollowUserFailure(Exception e, final FollowUnFollowUserAsyncTaskParams params) {
        logger.error(e, "Problem following user [User id - %d]", params.getUserDTO().getId());
        if (getActivity() != null) {
            for (BehanceUserDTO dto : getActiveProject().getOwners()) {
                if (dto != null && dto.getId() == params.getUserDTO().getId()) {
                    String displayErrorString;
                    if (params.isFollowUser()) {
                        displayFollowUserBtn();
                        displayErrorString = getResources()
                                .getString(R.string.follow_user_view_follow_user_failure_msg, dto.getDisplayName());
                    } else {
                        displayUnFollowUserBtn();
                        displayErrorString = getResources()
                                .getString(R.string.follow_user_view_unfollow_user_failure_msg, dto.getDisplayName());
                    }
                    Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void closeProjectActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A false result shows an error toast only; a true result hides the spinner and releases the
     * orientation lock.
     */
    @Override
    public void onPostSettingsTaskSuccess(boolean result, PostUserSettingsOnServerAsyncTaskParams params) {
        if (getActivity() != null) {
            if (!result) {
                logger.error("Problem saving User settings on server");
                Toast.makeText(getActivity(), R.string.app_settings_dialog_save_user_settings_error_msg, Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(getActivity(), R.string.project_detail_fragment_successfully_stored_user_settings, Toast.LENGTH_LONG)
                        .show();
                hideProjectLoadingProgressBar();
                unlockScreenOrientation();
            }
        }
    }

    /**
     * A failed settings save releases the orientation lock and closes the activity.
     */
    @Override
    public void onPostSettingsTaskFailure(Exception e) {
        if (getActivity() != null) {
            logger.error("Problem saving User settings on server");
            Toast.makeText(getActivity(), R.string.app_settings_dialog_save_user_settings_error_msg, Toast.LENGTH_LONG)
                    .show();
            unlockScreenOrientation();
            closeProjectActivity();
        }
    }

    /**
     * Refreshes the appreciation label from the active project's stats.
     */
    @Override
    public void onAppreciateProjectAsyncTaskSuccess(boolean result) {
        NumberFormat formatter = new DecimalFormat("###,###,###,###");
        ( (TextView) rootView.findViewById(R.id.projectDetailsHeaderStatsAppreciations) )
                .setText(String.valueOf(formatter.format((double) getActiveProject().getStats().getAppreciationsCount())));
    }

    @Override
    public void onAppreciateProjectAsyncTaskFailure(Exception e) {
    }

    /**
     * Only big screens, as given by R.bool.big_screen, are ever locked, so only they are unlocked.
     */
    private void unlockScreenOrientation() {
        if (getActivity() != null) {
            final boolean isBigScreen = getResources().getBoolean(R.bool.big_screen);
            if (isBigScreen) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

    private void lockScreenOrientation() {
        if (getActivity() != null) {
            final boolean isBigScreen = getResources().getBoolean(R.bool.big_screen);
            if (isBigScreen) {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                final int rotation = display.getRotation();
                final Point p = getDisplaySize();
                final int height = p.y;
                final int width = p.x;

                // Rotation values 1, 2 and 3 are Surface.ROTATION_90, ROTATION_180 and
                // ROTATION_270, and the default covers ROTATION_0; each case pairs the rotation
                // with whether the display is wider than tall to pick a fixed orientation.
                // Example: rotation 1 on a 1920 × 1080 display locks to landscape.
                switch (rotation) {
                    case 1:
                        if (width > height) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        }
                        break;
                    case 2:
                        if (height > width) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        } else {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }
                        break;
                    case 3:
                        if (width > height) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        } else {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }

                        break;
                    default: //Start in your natural orientation
                        if (height > width) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Current display size in pixels, read from the activity's default display.
     */
    private Point getDisplaySize() {
        Point p = new Point();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getSize(p);
        return p;
    }

    /**
     * The dialog is kept in a field so dismissLoginToProceedAlertDialog can close it on detach.
     */
    private void displayLoginToProceedAlertDialog(String messageText) {
        loginToProceedDialog = LoginToProceedUserDialog.
                getLoginToProceedDialogInstance(getActivity(), messageText);
        loginToProceedDialog.show();
    }

    private void dismissLoginToProceedAlertDialog() {
        if (loginToProceedDialog != null && loginToProceedDialog.isShowing()) {
            loginToProceedDialog.dismiss();
        }
    }


    /*
     * Crops the background image to the canvas width and splits it into slices of at most 1000px height.
     */
    private class BreakUpBGImageTask extends AsyncTask<Bitmap, Void, Void> {

        /**
         * Runs off the UI thread. The image is cropped to the project's canvas width and cut into
         * slices of 1000 px height keyed 0, 1, 2 and so on; a cropped image 2500 px high becomes
         * slices of 1000, 1000 and 500.
         */
        @Override
        protected Void doInBackground(Bitmap... params) {
            Bitmap loadedImage = params[0];
            Bitmap croppedImage = getCroppedBitmap(loadedImage, mActiveProject.getProjectStyles().getBgAlignment(), mActiveProject.getCanvasWidth());

            LruCache<Integer, Bitmap> cache = new LruCache<>((int) (Runtime.getRuntime().maxMemory() / 4));
            cache.evictAll();
            int imageHeight = 1000;
            int cacheIndex = 0;
            int h = 0;
            for (int y = 0; y < croppedImage.getHeight(); y += imageHeight) {
                if (y + imageHeight > croppedImage.getHeight()) {
                    h = croppedImage.getHeight() - y;
                } else {
                    h = imageHeight;
                }
                Bitmap bm = Bitmap.createBitmap(croppedImage, 0, y, croppedImage.getWidth(), h);

                cache.put(cacheIndex++, bm);
            }

            // The slice cache reaches the background list through
            // setBackgroundRecyclerForSingleImage, which posts to the UI thread.
            setBackgroundRecyclerForSingleImage(cache);
            // Bitmap.createBitmap can return its source when the region covers the whole bitmap,
            // as with a cropped image under 1000 px high, in which case slice 0 is the cropped
            // image and must be kept; otherwise the cropped image is recycled since only the
            // slices are used.
            if (cache.get(0) != croppedImage) {
                croppedImage.recycle();
            }
            return null;
        }

        /**
         * Picks the crop's left edge from the alignment. Example with a 1600 px image and a 1400
         * px canvas: LEFT starts at 0, RIGHT at 200, and any other alignment at 100.
         */
        private Bitmap getCroppedBitmap(Bitmap orig, ProjectStylesDTO.BGAlignment alignment, int canvasSize) {
            int x;
            switch (alignment) {
                case LEFT:
                    x = 0;
                    break;
                case RIGHT:
                    x = orig.getWidth() - canvasSize;
                    break;
                default:
                    x = Math.abs(orig.getWidth() - canvasSize) / 2;
                    break;
            }
            // When the window does not fit inside the image, for instance an image narrower than
            // the canvas, the original is returned uncropped.
            if (x >= 0 && x + canvasSize <= orig.getWidth()) {
                return Bitmap.createBitmap(orig, x, 0, canvasSize, orig.getHeight());
            }

            return orig;
        }

    }

    @Override
    public void onDeleteCommentRequested(ProjectCommentDTO commentDTO) {
        // The comment is removed from the headless fragment's list and the count label refreshed
        // before the server delete is sent.
        if (commentDTO != null && mActiveProject != null) {

            List<ProjectCommentDTO> projectCommentsList = getProjectDetailsHeadlessFragment.getActiveProjectCommentsList();
            if (projectCommentsList != null && !projectCommentsList.isEmpty()) {
                projectCommentsList.remove(commentDTO);
            }
            displayCommentCount();
            getProjectDetailsHeadlessFragment.deleteComment(mActiveProject.getId(), commentDTO.getId());

        }
    }

    @Override
    public void onReplyToCommentRequested(BehanceUserDTO userDTO) {
        // Prefills "@username " and then opens the comment bar; logged-out users get the login
        // prompt instead.
        postCommentEditText.setText( ("@" + userDTO.getUserName() + " ") );
        revealCommentsView();
    }

    @Override
    public void onProjectAppreciated(int appreciateViewYCoordinate) {
        handleAppreciateButtonClick(true, appreciateViewYCoordinate);
    }

    @Override
    public void onProjectUnAppreciated() {
        handleAppreciateButtonClick(false, 0);
    }

    @Override
    public void onImageClicked(int pos) {
        // Opens the image viewer on all of the project's image URLs starting at the tapped
        // position, replacing any viewer already shown under the same tag.
        DialogFragment imageDisplayFragment = ImageDisplayDialogFragment.getInstance(getProjectDetailsHeadlessFragment
                .getImageURLsArray(), pos);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment previousInstance = fragmentManager
                .findFragmentByTag(FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
        if (previousInstance != null) {
            fragmentTransaction.remove(previousInstance);
        }
        fragmentTransaction.addToBackStack(null);
        imageDisplayFragment.show(fragmentTransaction, FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
    }

    @Override
    public void onImageLongClicked(String url) {
        // The image URL is passed as both the full and the short link.
        displayShareProjectImageDialog(url, url, mActiveProject.getName());
    }

    @Override
    public void onDeleteCommentSuccess(boolean result, DeleteProjectCommentAsyncTaskParams params) {
        if (getActivity() != null) {
            if (result && mActiveProject != null) {
                // On success the headless fragment's list is replaced with the adapter's current
                // comments.
                getProjectDetailsHeadlessFragment.setActiveProjectComments(((ProjectDetailRecyclerAdapter)projectRecycler.getAdapter()).getProjectComments());
            } else {
                Toast.makeText(getActivity(), R.string.project_detail_fragment_delete_comment_failure_msg, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onDeleteCommentFailure(Exception e, DeleteProjectCommentAsyncTaskParams params) {
        if (getActivity() != null) {
            logger.error(e, "Problem deleting comment");
            Toast.makeText(getActivity(), R.string.project_detail_fragment_delete_comment_failure_msg, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads comments with forcing and requests details again unless a
        // details task is already running.
        if (getActiveProject() != null) {
            loadProjectFromServer(getActiveProject().getId(), true);
        }
    }

    @Override
    public void loadNextPage() {
        // Endless-scroll hook; the next comment page loads only when the conditions in
        // loadProjectCommentsNextPageFromServer hold.
        loadProjectCommentsNextPageFromServer();
    }
}
