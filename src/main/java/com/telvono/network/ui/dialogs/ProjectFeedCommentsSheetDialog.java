/*
 * Shows a project's comments in a full-height bottom sheet and lets a logged-in user write, reply
 * to and delete comments. Network work goes to a headless fragment that is found or added under a
 * tag built from the project id. That fragment reports results back through the callback methods
 * here; the sheet registers itself when the dialog is created and unregisters in onDestroyView.
 * Comments arrive page by page: the first result creates the list adapter and later pages are
 * appended. A floating button opens the compose bar, and scrolling or sending closes it, using an
 * animator on Lollipop and up and plain alpha fades below that.
 */
package com.telvono.network.ui.dialogs;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.params.DeleteProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectCommentsAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.adapters.ProjectCommentsRecyclerAdapter;
import com.telvono.sdk.ui.animations.BehanceSDKFabToBarAnimator;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.fragments.headless.ProjectFeedCommentsHeadlessFragment;
import com.telvono.network.ui.utils.CommentMentionsHandler;

import java.util.List;

public class ProjectFeedCommentsSheetDialog extends BottomSheetDialogFragment implements ProjectFeedCommentsHeadlessFragment.CommentsCallbacks, IEndlessScrollRecyclerViewListener, View.OnClickListener, ProjectCommentsRecyclerAdapter.Callbacks {

    /**
     * The caller must store a serializable project under this key; onCreateDialog casts it and
     * reads its id with no null check.
     */
    public static final String ARGS_EXTRA_KEY_PROJECT = "ARGS_EXTRA_KEY_PROJECT";

    /**
     * Tracks whether the compose bar is open, but only the pre-Lollipop branches read or write it,
     * so repeated reveal or conceal calls there don't restart the fades.
     */
    private boolean commentsContainerOpen = false;

    private FloatingActionButton newCommentButton;
    private View postCommentContainer;
    private View postCommentButton;
    private EditText postCommentEditText;
    private EndlessScrollRecyclerView commentsRecycler;
    private RecyclerView commentMentionsRecycler;

    private ProjectFeedCommentsHeadlessFragment headlessFragment;
    /**
     * The animator and the mentions handler stay null unless a user is logged in; the send path
     * that uses the handler is reachable only through click listeners set in that same case.
     */
    private BehanceSDKFabToBarAnimator fabToBarAnimator;
    private CommentMentionsHandler commentMentionsHandler;
    /**
     * Set in onCreateDialog and used in onStart, so onStart relies on the dialog having been
     * created first.
     */
    private BottomSheetBehavior mBehavior;

    private ProjectDTO activeProject;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The style flag is passed through; CommentsSheetTheme is applied in onCreateDialog.
        super.setupDialog(dialog, style);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.CommentsSheetTheme);

        activeProject = (ProjectDTO) getArguments().getSerializable(ARGS_EXTRA_KEY_PROJECT);
        // There is one headless fragment per project id in the activity's fragment manager, so a
        // recreated sheet for the same project reattaches to the existing one instead of starting
        // over.
        headlessFragment = (ProjectFeedCommentsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS" + activeProject.getId());
        if (headlessFragment == null) {
            headlessFragment = new ProjectFeedCommentsHeadlessFragment();
            // commit() is asynchronous, but the instance is used directly below, so the calls that
            // follow don't wait for the transaction to run.
            getActivity().getSupportFragmentManager().beginTransaction().add(headlessFragment, "HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS" + activeProject.getId()).commit();
        }

        headlessFragment.setCommentsCallbacks(this);
        headlessFragment.setActiveProject(activeProject);

        View view = View.inflate(getContext(), R.layout.dialog_fragment_comments_sheet, null);
        // A minimum height equal to the screen height makes the expanded sheet fill the display
        // even when there are few comments.
        view.setMinimumHeight(getResources().getDisplayMetrics().heightPixels);

        commentsRecycler = (EndlessScrollRecyclerView) view.findViewById(R.id.comments_recycler);
        commentsRecycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        commentsRecycler.setLayoutManager(layoutManager);
        // The scroll listener needs the same layout manager the recycler uses so it can read the
        // visible positions; with this sheet as the callback, reaching the end calls loadNextPage.
        commentsRecycler.initializeScrollListener(layoutManager);
        commentsRecycler.setCallbackListener(this);

        // The load starts before the rest of the views are wired up; its result comes back in
        // onGetProjectCommentsSuccess, which only needs commentsRecycler, already assigned above.
        headlessFragment.loadProjectCommentsFromServer();

        dialog.setContentView(view);
        // The behaviour has to be read from the content's parent, the sheet container, which
        // exists only after setContentView.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // A peek height of 0 together with skipping the collapsed state means a downward drag
        // hides the sheet instead of stopping at a partial height.
        mBehavior.setPeekHeight(0);
        mBehavior.setSkipCollapsed(true);

        newCommentButton = (FloatingActionButton) view.findViewById(R.id.comments_fab);
        postCommentContainer = view.findViewById(R.id.comments_container);
        postCommentButton = view.findViewById(R.id.comments_send);
        postCommentEditText = (EditText) view.findViewById(R.id.comments_edit_text);
        commentMentionsRecycler = (RecyclerView) view.findViewById(R.id.comments_mention_recycler);

        BehanceUserManager userManager = BehanceUserManager.getInstance();
        if (userManager != null && userManager.isUserLoggedIn()) {
            newCommentButton.setOnClickListener(this);
            postCommentButton.setOnClickListener(this);

            commentMentionsHandler = new CommentMentionsHandler(getActivity(), postCommentEditText, postCommentButton, commentMentionsRecycler);

            // The send button starts disabled at half opacity, and the bar is INVISIBLE rather
            // than GONE, so it keeps its layout and can be animated in.
            postCommentButton.setEnabled(false);
            postCommentButton.animate().alpha(0.5f).start();
            postCommentContainer.setVisibility(View.INVISIBLE);

            // The sdk's animator morphs the comment button into the comment bar and back.
            fabToBarAnimator = new BehanceSDKFabToBarAnimator();
            fabToBarAnimator.activity = getActivity();
            fabToBarAnimator.fab = newCommentButton;
            fabToBarAnimator.bar = postCommentContainer;
        } else {
            newCommentButton.setVisibility(View.GONE);
            postCommentContainer.setVisibility(View.GONE);
        }

        commentsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll in either direction closes the compose bar; callbacks with dy of 0 are
                // ignored.
                if (dy != 0) {
                    concealCommentsView();
                }
            }
        });

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.comments_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }

    /**
     * On Lollipop and up, the reveal is left entirely to the animator and does nothing when no
     * user is logged in; below that, it cross-fades the button and the bar.
     */
    private void revealCommentsView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fabToBarAnimator != null) {
                fabToBarAnimator.transformToBar();
            }
        } else {
            if (!commentsContainerOpen) {
                newCommentButton.animate().alpha(0).setDuration(150).start();
                newCommentButton.setEnabled(false);

                postCommentContainer.setBackgroundColor(getResources().getColor(R.color.card_color));
                postCommentContainer.setVisibility(View.VISIBLE);
                // The bar fades in after a 150 ms delay, once the button has faded out.
                // setListener(null) clears the listener that conceal leaves on the bar's animator,
                // which would otherwise set the bar to GONE at the end of this fade-in.
                postCommentContainer.animate().alpha(1).setDuration(150).setStartDelay(150).setListener(null).start();
                commentsContainerOpen = true;
            }
        }
    }

    private void concealCommentsView() {
        // The mentions list is hidden on every path, even when the bar is already closed.
        commentMentionsRecycler.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // This branch hides the keyboard and reverts every time, whatever the open state.
            imm.hideSoftInputFromWindow(postCommentEditText.getWindowToken(), 0);
            if (fabToBarAnimator != null) {
                fabToBarAnimator.revertToFab();
            }
        } else {
            if (commentsContainerOpen) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(postCommentEditText.getWindowToken(), 0);
                newCommentButton.animate().alpha(1).setDuration(150).setStartDelay(150).start();
                newCommentButton.setEnabled(true);

                // The bar is set to GONE only after its fade ends, while the flag changes at once,
                // so a reveal during the fade takes the open path and replaces this listener.
                postCommentContainer.animate().alpha(0).setDuration(150).setListener(new SimpleAnimatorListener() {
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
    public void onStart() {
        super.onStart();
        // Start collapsed, then expand the sheet after a short delay
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // With a peek height of 0, the collapsed state is off-screen, so expanding 100 ms later
        // slides the sheet up from the bottom.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The headless fragment outlives this dialog, so it must not keep referring to it.
        headlessFragment.setCommentsCallbacks(null);
    }

    @Override
    public void onGetProjectCommentsSuccess(List<ProjectCommentDTO> commentList, boolean moreCommentsAvailable, GetProjectCommentsAsyncTaskParams taskParams) {
        // The first success creates the adapter with the project owners and the first page; later
        // calls append to it. For example, a first result with 3 comments shows 3, and a second
        // with 2 more shows 5. Each call also updates whether more pages remain.
        if (commentsRecycler.getAdapter() == null) {
            ProjectCommentsRecyclerAdapter adapter = new ProjectCommentsRecyclerAdapter(getActivity(), commentList, headlessFragment.getActiveProject().getOwners());
            adapter.setMoreToLoad(moreCommentsAvailable);
            adapter.setCallbacks(this);
            commentsRecycler.setAdapter(adapter);
        } else {
            ((ProjectCommentsRecyclerAdapter) commentsRecycler.getAdapter()).addComments(commentList);
            ((ProjectCommentsRecyclerAdapter) commentsRecycler.getAdapter()).setMoreToLoad(moreCommentsAvailable);
        }
    }

    @Override
    public void onGetProjectCommentsFailure(Exception e, GetProjectCommentsAsyncTaskParams taskParams) {

    }

    @Override
    public void onPostCommentSuccess(int commentId, PostProjectCommentAsyncTaskParams taskParams) {
        // The new comment is built locally from the posted text, tags and the id the server
        // returned, timestamped with the current time in milliseconds, instead of reloading the
        // list. If no adapter exists yet, nothing is shown.
        if (commentsRecycler.getAdapter() != null) {
            ProjectCommentDTO comment = new ProjectCommentDTO();
            comment.setId(String.valueOf(commentId));
            comment.setContent(taskParams.getCommentContent());
            comment.setCreatedDate(System.currentTimeMillis());
            comment.setCommentTags(taskParams.getCommentTags());
            // The author is attached only when the user manager holds a user DTO.
            if (BehanceUserManager.getInstance().getUserDTO() != null) {
                comment.setUser(BehanceUserManager.getInstance().getUserDTO());
            }
            ((ProjectCommentsRecyclerAdapter) commentsRecycler.getAdapter()).newCommentPosted(comment);
        }
    }

    @Override
    public void onPostCommentFailure(Exception e) {

    }

    @Override
    public void onDeleteCommentSuccess(boolean result, DeleteProjectCommentAsyncTaskParams params) {

    }

    @Override
    public void onDeleteCommentFailure(Exception e, DeleteProjectCommentAsyncTaskParams params) {

    }

    @Override
    public void loadNextPage() {
        // Fetching the next page and appending it both go through the headless fragment, and the
        // result comes back in onGetProjectCommentsSuccess.
        headlessFragment.loadProjectCommentsNextPageFromServer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comments_fab:
                revealCommentsView();
                break;
            case R.id.comments_send:
                handlePostCommentClick();
                break;
        }
    }

    /**
     * The bar closes before the text is read. Trimming makes whitespace-only input such as "   "
     * count as empty and show the toast. A post is skipped without notice while an earlier post
     * task is still running. The mentions handler is reset on every path.
     */
    private void handlePostCommentClick() {
        concealCommentsView();
        String commentContent = postCommentEditText.getText().toString();
        commentContent = commentContent.trim();

        if (commentContent.length() > 0) {
            if (activeProject != null) {
                if (!headlessFragment.isPostProjectCommentTaskInProgress()) {
                    headlessFragment.postComment(commentContent, activeProject.getId(), commentMentionsHandler.getCommentTags());
                    // Analytics:
                    AnalyticsAgent.logCommentPosted(commentContent);
                }
            }
        } else {
            Toast errorToast = Toast.makeText(getActivity(), R.string.project_detail_fragment_post_comment_empty_error_msg, Toast.LENGTH_SHORT);
            errorToast.show();
        }
        commentMentionsHandler.reset();
    }

    @Override
    public void onDeleteCommentRequested(ProjectCommentDTO commentDTO) {
        // Deletion is requested only when a headless fragment exists, and its outcome arrives in
        // the delete callbacks.
        if (headlessFragment != null) {
            headlessFragment.deleteComment(commentDTO.getId());
        }
    }

    @Override
    public void onReplyToCommentRequested(BehanceUserDTO userDTO) {
        // Any draft is replaced with "@" plus the user name and a trailing space, so the reply
        // starts right after the mention; then the bar opens.
        postCommentEditText.setText("@" + userDTO.getUserName() + " ");
        revealCommentsView();
    }

}
