/*
 * Retained, view-less fragment that owns the background requests behind a project detail screen
 * and keeps their state and results alive while the screen's fragment is recreated. Each task
 * field is paired with a busy flag, and each listener callback clears that pair on both its
 * success and its error path. Only when detailFragment is set and still attached to an activity
 * does a callback push the result into the detail fragment's views and recycler adapter. Comment
 * pages build up in the retained comments list. After a post or a delete, that list is rebuilt
 * from the adapter's list so the two match.
 */
package com.telvono.sdk.fragments.headless;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKAppreciateProjectAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKDeleteProjectCommentAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKFollowUserAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetProjectCommentsAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetProjectDetailsAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKPostProjectCommentAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKPostUserSettingsOnServerAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKDeleteProjectCommentAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKFollowUnFollowUserAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectCommentsAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKPostProjectCommentAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKPostUserSettingsOnServerAsyncTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKAppreciateProjectAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKDeleteProjectCommentAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKFollowUnFollowUserAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKGetProjectCommentsAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKGetProjectDetailsAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKPostProjectCommentAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKPostUserSettingsOnServerAsyncTask;
import com.telvono.sdk.dto.project.BehanceSDKProjectCommentDTO;
import com.telvono.sdk.dto.project.BehanceSDKProjectDTO;
import com.telvono.sdk.dto.project.BehanceSDKProjectStatsDTO;
import com.telvono.sdk.dto.search.BehanceSDKUserDTO;
import com.telvono.sdk.managers.BehanceSDKUserManager;
import com.telvono.sdk.ui.adapters.BehanceSDKProjectDetailRecyclerAdapter;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectDetailFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One listener interface per async operation lets this fragment be handed to a task as its
 * listener, as followUser and unfollowUser do with the follow task.
 */
public class BehanceSDKGetProjectDetailsHeadlessFragment extends Fragment
        implements IBehanceSDKGetProjectCommentsAsyncTaskListener, IBehanceSDKGetProjectDetailsAsyncTaskListener,
        IBehanceSDKPostProjectCommentAsyncTaskListener, IBehanceSDKFollowUserAsyncTaskListener,
        IBehanceSDKPostUserSettingsOnServerAsyncTaskListener, IBehanceSDKAppreciateProjectAsyncTaskListener,
        IBehanceSDKDeleteProjectCommentAsyncTaskListener {

    /**
     * Last project delivered by onProjectDetailsLoaded, which stores even a null result. It is
     * cleared in onDestroy and updated in place by the appreciate and user-settings callbacks.
     */
    public BehanceSDKProjectDTO project;

    /**
     * Each task reference is non-null only from when its request starts until its result or error
     * callback sets it back to null.
     */
    public BehanceSDKGetProjectCommentsAsyncTask getCommentsTask;
    public BehanceSDKGetProjectDetailsAsyncTask getDetailsTask;
    public BehanceSDKPostProjectCommentAsyncTask postCommentTask;
    public BehanceSDKFollowUnFollowUserAsyncTask followTask;
    public BehanceSDKPostUserSettingsOnServerAsyncTask postSettingsTask;
    public BehanceSDKAppreciateProjectAsyncTask appreciateTask;
    public BehanceSDKDeleteProjectCommentAsyncTask deleteCommentTask;

    public int pageNumber;
    /**
     * Busy flags matching the task fields. postingComment is also cleared by both user-settings
     * callbacks, not only by the comment-post callbacks.
     */
    public boolean projectLoading = false;
    public boolean commentsLoading = false;
    public boolean postingComment = false;
    public boolean followingUser = false;
    public boolean appreciating = false;
    public boolean deletingComment = false;
    /**
     * Raw list of comment DTOs gathered across every loaded page; because the instance is
     * retained, it outlives a recreated detail fragment.
     */
    public ArrayList comments = new ArrayList();
    /**
     * Set from the size of the last loaded page. Any page of 50 or more counts as possibly
     * followed by another.
     */
    public boolean hasMoreComments = false;

    /**
     * The screen this fragment updates. It may be null or detached when a task finishes, so
     * callbacks check it and getActivity before touching views.
     */
    public BehanceSDKProjectDetailFragment detailFragment;

    public BehanceSDKGetProjectDetailsHeadlessFragment() {
        // Retaining the instance keeps the running tasks, flags and loaded data across activity
        // recreation, so late callbacks still arrive at this object.
        setRetainInstance(true);
    }

    /**
     * Empty marker interface; nothing in these files implements or calls it.
     */
    public interface Callbacks {
    }

    @Override
    public final void onPostProjectCommentResult(int result, final BehanceSDKPostProjectCommentAsyncTaskParams params) {
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                // A positive result both signals success and carries the new comment's id.
                // Otherwise the toast shown depends on params.commentingAllowed, and neither the
                // adapter nor the count changes.
                if (result > 0 && detailFragment.project != null) {
                    //If still in view, build a comment from the posted result and add it to the comments list
                    BehanceSDKProjectCommentDTO comment = new BehanceSDKProjectCommentDTO();
                    comment.content = params.commentText;
                    comment.user = BehanceSDKUserManager.getInstance().user;
                    // Stored in seconds since the epoch, not milliseconds.
                    comment.createdOn = System.currentTimeMillis() / 1000;
                    comment.id = String.valueOf(result);

                    BehanceSDKProjectDetailRecyclerAdapter adapter =
                            (BehanceSDKProjectDetailRecyclerAdapter) detailFragment.recyclerView.getAdapter();
                    List modules = adapter.modules;
                    // Inserted at index 0 so the new comment leads the adapter's list.
                    adapter.comments.add(0, comment);
                    // Positions are offsets past the modules. With 5 modules, position 9 goes to u
                    // when this is the first comment or to w otherwise, and position 8 then goes
                    // to u. The zero check runs before commentCount is incremented, so it sees the
                    // count from before the new comment.
                    if (adapter.commentCount == 0) {
                        adapter.u(modules.size() + 4);
                    } else {
                        adapter.w(modules.size() + 4);
                    }
                    adapter.commentCount++;
                    adapter.u(modules.size() + 3);
                    //keep the retained comments in sync with the adapter
                    BehanceSDKGetProjectDetailsHeadlessFragment headless = detailFragment.headlessFragment;
                    // A fresh copy of the adapter's list replaces the retained comments, so the
                    // retained list includes the new comment at the front.
                    ArrayList adapterComments =
                            ((BehanceSDKProjectDetailRecyclerAdapter) detailFragment.recyclerView.getAdapter()).comments;
                    (headless.comments = new ArrayList()).addAll(adapterComments);
                    //update the comments count on the project
                    BehanceSDKProjectStatsDTO statsDTO = detailFragment.project.getStats();
                    int newTotal = statsDTO.getComments() + 1;
                    // Guards against int wraparound. If the stored count is Integer.MAX_VALUE,
                    // adding one goes negative and 0 is stored instead.
                    statsDTO.setComments(newTotal < 0 ? 0 : newTotal);
                    detailFragment.refreshCommentCount();
                } else if (params.commentingAllowed) {
                    Toast.makeText(detailFragment.getActivity(), 2132083618, Toast.LENGTH_LONG)
                         .show();
                } else {
                    Toast.makeText(detailFragment.getActivity(), 2132083535, Toast.LENGTH_LONG)
                         .show();
                }
            }
        }
        // Reset even when no UI was updated, so a later post can start.
        postingComment = false;
        postCommentTask = null;
    }

    @Override
    public final void onThreadError(Exception e) {
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                BehanceSDKProjectDetailFragment.logger.error("Problem posting comment", e);
                Toast.makeText(detailFragment.getActivity(), 2132083618, Toast.LENGTH_LONG)
                     .show();
            }
        }
        postingComment = false;
        postCommentTask = null;
    }

    @Override
    public final void onProjectCommentsLoaded(List projectCommentDTOs,
                                              BehanceSDKGetProjectCommentsAsyncTaskParams params) {
        // Page 1 or lower, or a missing list, starts over; later pages append. For example, a full
        // page 1 followed by page 2 with 50 more leaves 100 entries.
        if (!(params.page > 1) || comments == null) {
            comments = new ArrayList();
        }
        comments.addAll(projectCommentDTOs);
        getCommentsTask = null;
        commentsLoading = false;
        // a full page means more comments may be available
        if (projectCommentDTOs.size() >= 50) {
            hasMoreComments = true;
        } else {
            hasMoreComments = false;
        }
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null && detailFragment.recyclerView.getAdapter() != null) {
                BehanceSDKProjectDetailRecyclerAdapter adapter =
                        (BehanceSDKProjectDetailRecyclerAdapter) detailFragment.recyclerView.getAdapter();
                // The adapter receives only the newly loaded page, while the retained list holds
                // all pages.
                adapter.comments.addAll(projectCommentDTOs);
                adapter.notifyDataSetChanged();
                // Once no further page is expected, the adapter's hasMore is turned off and its
                // last position is passed to u.
                if (!hasMoreComments) {
                    BehanceSDKProjectDetailRecyclerAdapter footerAdapter =
                            (BehanceSDKProjectDetailRecyclerAdapter) detailFragment.recyclerView.getAdapter();
                    footerAdapter.hasMore = false;
                    footerAdapter.u(footerAdapter.getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public final void onProjectCommentsError(Exception e, BehanceSDKGetProjectCommentsAsyncTaskParams params) {
        getCommentsTask = null;
        // An error also stops further paging, since hasMoreComments is forced to false.
        hasMoreComments = false;
        commentsLoading = false;
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                Toast.makeText(detailFragment.getActivity(), 2132083620, Toast.LENGTH_LONG)
                     .show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the retained project so it does not outlive this fragment.
        project = null;
    }

    @Override
    public final void onProjectDetailsLoaded(BehanceSDKProjectDTO projectDTO) {
        project = projectDTO;
        projectLoading = false;
        getDetailsTask = null;
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                if (projectDTO != null) {
                    // A project with id 0 or below is treated the same as a null result and shown
                    // as a load error.
                    if (projectDTO.getId() > 0) {
                        detailFragment.project = projectDTO;
                        View loadingView = detailFragment.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.INVISIBLE);
                        }
                        detailFragment.showModules(projectDTO.getModules());
                    } else {
                        detailFragment.showProjectLoadError(null);
                    }
                } else {
                    detailFragment.showProjectLoadError(null);
                }
            }
        }
    }

    @Override
    public final void onProjectDetailsError(Exception e) {
        // Unlike the other callbacks, this passes the error to the detail fragment without
        // checking getActivity.
        getDetailsTask = null;
        projectLoading = false;
        if (detailFragment != null) {
            detailFragment.showProjectLoadError(e);
        }
    }

    @Override
    public final void onFollowUserResult(boolean result, BehanceSDKFollowUnFollowUserAsyncTaskParams params) {
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                // Every owner whose id matches the requested user is updated. A failed request
                // puts the button back to how it stood before the attempt and shows a toast naming
                // that owner.
                for (BehanceSDKUserDTO userDTO : detailFragment.project.getOwners()) {
                    if (userDTO != null) {
                        if (userDTO.getId() == params.user.getId()) {
                            if (result) {
                                if (params.follow) {
                                    userDTO.setFollowing(true);
                                    detailFragment.followButton.setText(2132083816);
                                } else {
                                    userDTO.setFollowing(false);
                                    detailFragment.resetFollowButton();
                                }
                            } else {
                                String msg;
                                if (params.follow) {
                                    detailFragment.resetFollowButton();
                                    msg = detailFragment.getResources().getString(2132083538, userDTO.getDisplayName());
                                } else {
                                    detailFragment.followButton.setText(2132083816);
                                    msg = detailFragment.getResources()
                                                        .getString(2132083543, userDTO.getDisplayName());
                                }
                                Toast.makeText(detailFragment.getActivity(), msg, Toast.LENGTH_LONG)
                                     .show();
                            }
                        }
                    }
                }
            }
        }
        followingUser = false;
        followTask = null;
    }

    @Override
    public final void onFollowUserError(Exception e, BehanceSDKFollowUnFollowUserAsyncTaskParams params) {
        if (detailFragment != null) {
            // Handles the error like an unsuccessful result, reverting the button and showing the
            // same toasts, but leaves the owner's following state untouched.
            BehanceSDKProjectDetailFragment.logger.error("Problem following user [User id - %d]", e, params.user.getId());
            if (detailFragment.getActivity() != null) {
                for (BehanceSDKUserDTO userDTO : detailFragment.project.getOwners()) {
                    if (userDTO != null) {
                        if (userDTO.getId() == params.user.getId()) {
                            String msg;
                            if (params.follow) {
                                detailFragment.resetFollowButton();
                                msg = detailFragment.getResources().getString(2132083538, userDTO.getDisplayName());
                            } else {
                                detailFragment.followButton.setText(2132083816);
                                msg = detailFragment.getResources()
                                                    .getString(2132083543, userDTO.getDisplayName());
                            }
                            Toast.makeText(detailFragment.getActivity(), msg, Toast.LENGTH_LONG)
                                 .show();
                        }
                    }
                }
            }
        }
        followingUser = false;
        followTask = null;
    }

    @Override
    public final void onAppreciateProjectResult(boolean didAppreciate) {
        // Flags are cleared first, so a new appreciate request can start even if the UI update
        // below is skipped.
        appreciating = false;
        appreciateTask = null;

        if (detailFragment != null) {
            // Pattern groups digits in threes using the default locale's separator, so 1234567
            // shows as 1,234,567 where the separator is a comma.
            DecimalFormat format = new DecimalFormat("###,###,###,###");
            TextView views = detailFragment.rootView.findViewById(2131428540);
            // Displays the detail fragment's project count plus one. The retained project below is
            // incremented on its own, whatever didAppreciate is.
            views.setText(String.valueOf(format.format((double) detailFragment.project.getStats().getAppreciations() + 1)));
        }

        if (project != null) {
            project.setAppreciated(didAppreciate);
            project.getStats().setAppreciations(project.getStats().getAppreciations() + 1);
        }
    }

    @Override
    public final void onAppreciateProjectError(Exception e) {
        // Errors only clear the busy state; no message is shown.
        appreciating = false;
        appreciateTask = null;
    }

    @Override
    public final void onUserSettingsPosted(Boolean settingsPosted, BehanceSDKPostUserSettingsOnServerAsyncTaskParams task) {
        postingComment = false;
        // Access status is set before any attached-view check, so it changes even when the screen
        // is gone.
        project.setAccessStatus("allowed");
        postSettingsTask = null;
        if (detailFragment != null) {
            boolean posted = settingsPosted;
            if (detailFragment.getActivity() != null) {
                // On failure, the method logs, shows a toast and returns before hiding the loading
                // view or finishing the settings update.
                if (!posted) {
                    BehanceSDKProjectDetailFragment.logger.log("Problem saving User settings on server");
                    Toast.makeText(detailFragment.getActivity(), 2132083473, Toast.LENGTH_LONG)
                         .show();
                    return;
                }
                Toast.makeText(detailFragment.getActivity(), 2132083624, Toast.LENGTH_LONG)
                     .show();
                View loadingView = detailFragment.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.INVISIBLE);
                }
                detailFragment.finishUserSettingsUpdate();
            }
        }
    }

    @Override
    public final void onUserSettingsError(Exception e) {
        postingComment = false;
        postSettingsTask = null;
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                BehanceSDKProjectDetailFragment.logger.log("Problem saving User settings on server");
                Toast.makeText(detailFragment.getActivity(), 2132083473, Toast.LENGTH_LONG)
                     .show();
                // The error path also finishes the hosting activity after the settings update is
                // closed out, checking getActivity again before doing so.
                detailFragment.finishUserSettingsUpdate();
                if (detailFragment.getActivity() != null) {
                    detailFragment.getActivity().finish();
                }
            }
        }
    }

    /**
     * Starts a follow request with params.follow set to true. THREAD_POOL_EXECUTOR lets it run
     * alongside other AsyncTasks instead of waiting on the default serial executor.
     */
    public final void followUser(BehanceSDKUserDTO user) {
        followTask = null;
        followingUser = true;
        followTask = new BehanceSDKFollowUnFollowUserAsyncTask(BehanceSDKGetProjectDetailsHeadlessFragment.this);
        BehanceSDKFollowUnFollowUserAsyncTaskParams params = new BehanceSDKFollowUnFollowUserAsyncTaskParams();
        params.user = user;
        params.follow = true;

        followTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Same as followUser but with follow set to false. onFollowUserResult reads that flag to
     * decide which button state and message apply.
     */
    public final void unfollowUser(BehanceSDKUserDTO user) {
        followTask = null;
        followingUser = true;
        followTask = new BehanceSDKFollowUnFollowUserAsyncTask(BehanceSDKGetProjectDetailsHeadlessFragment.this);
        BehanceSDKFollowUnFollowUserAsyncTaskParams params = new BehanceSDKFollowUnFollowUserAsyncTaskParams();
        params.user = user;
        params.follow = false;

        followTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public final void onDeleteProjectCommentResult(boolean result, BehanceSDKDeleteProjectCommentAsyncTaskParams params) {
        deletingComment = false;
        deleteCommentTask = null;

        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                // Success does not change the adapter. It copies the adapter's current list into
                // the retained comments, and a failed or detached result shows a toast instead.
                if (result && detailFragment.project != null) {
                    //keep the retained comments in sync with the adapter
                    BehanceSDKGetProjectDetailsHeadlessFragment headless = detailFragment.headlessFragment;
                    ArrayList adapterComments =
                            ((BehanceSDKProjectDetailRecyclerAdapter) detailFragment.recyclerView.getAdapter()).comments;
                    (headless.comments = new ArrayList()).addAll(adapterComments);
                } else {
                    Toast.makeText(detailFragment.getActivity(), 2132083608, Toast.LENGTH_LONG)
                         .show();
                }
            }
        }
    }

    @Override
    public final void onDeleteProjectCommentError(Exception e, BehanceSDKDeleteProjectCommentAsyncTaskParams params) {
        // Clears the delete state first, then logs and shows the same toast as an unsuccessful
        // delete when attached.
        deletingComment = false;
        deleteCommentTask = null;
        if (detailFragment != null) {
            if (detailFragment.getActivity() != null) {
                BehanceSDKProjectDetailFragment.logger.error("Problem deleting comment", e);
                Toast.makeText(detailFragment.getActivity(), 2132083608, Toast.LENGTH_LONG)
                     .show();
            }
        }
    }


}
