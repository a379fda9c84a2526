/*
 * Shows a frameless dialog with a user's project and profile views, appreciations and comments,
 * both all-time and today, plus follower and following counts. onCreateView finds or adds a
 * headless fragment in the activity's fragment manager under a fixed tag and registers this dialog
 * as its callback. If that fragment's task is already running, only the spinner is shown;
 * otherwise loadUserStats uses the stats it already holds or asks it to fetch them. Results come
 * back through onGetUserStatsSuccess or onGetUserStatsFailure. Dismissing the dialog removes the
 * headless fragment, so the next dialog starts without its stored stats.
 */
package com.telvono.network.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserStatsDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserStatsAsyncTaskParams;
import com.telvono.network.ui.fragments.headless.GetUserStatsHeadlessFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UserStatsDialog extends DialogFragment
    implements GetUserStatsHeadlessFragment.Callbacks
{
    public static final String ARG_USER_STATS_DIALOG_USER_ID = "ARG_USER_STATS_DIALOG_USER_ID";

    public static final String ARG_USER_STATS_DIALOG_FOLLOWERS = "ARG_USER_STATS_DIALOG_FOLLOWERS";

    public static final String ARG_USER_STATS_DIALOG_FOLLOWING = "ARG_USER_STATS_DIALOG_FOLLOWING";

    private static final ILogger logger = LoggerFactory.getLogger(UserStatsDialog.class);

    private static final String HEADLESS_FRAGMENT_TAG_GET_USER_STATS = "HEADLESS_FRAGMENT_TAG_GET_USER_STATS";

    private GetUserStatsHeadlessFragment getUserStatsHeadlessFragment;

    private BehanceUserStatsDTO activeUserStatsDTO;

    private View rootView;

    private View userStatsprogressSpinner;

    private View userStatsView;

    private Bundle arguments;

    /**
     * Copies only the three int keys from instanceBundle, and any other keys are dropped. A key
     * missing from instanceBundle is stored as 0 because Bundle.getInt defaults to 0.
     */
    public static UserStatsDialog getInstance(Bundle instanceBundle)
    {
        UserStatsDialog userStatsDialog = new UserStatsDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_STATS_DIALOG_FOLLOWERS, instanceBundle.getInt(ARG_USER_STATS_DIALOG_FOLLOWERS));
        args.putInt(ARG_USER_STATS_DIALOG_FOLLOWING, instanceBundle.getInt(ARG_USER_STATS_DIALOG_FOLLOWING));
        args.putInt(ARG_USER_STATS_DIALOG_USER_ID, instanceBundle.getInt(ARG_USER_STATS_DIALOG_USER_ID));
        userStatsDialog.setArguments(args);
        return userStatsDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With STYLE_NO_FRAME there is no dialog title or frame, so the layout's own toolbar is
        // the only way back, through closeUserStatsDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.UserStatsDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Kept in a field because showUserStats and onGetUserStatsFailure read the follower,
        // following and user id values from it, so they depend on onCreateView having run first.
        arguments = getArguments();
        rootView = inflater.inflate(R.layout.dialog_fragment_user_stats, container, false);
        userStatsprogressSpinner = rootView.findViewById(R.id.userStatsLoadingProgressBarWrapper);
        userStatsView = rootView.findViewById(R.id.userStatsScrollViewWrapper);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.statsToolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                closeUserStatsDialog();
            }
        });
        // The lookup uses the activity's fragment manager, not this dialog's child manager, so the
        // headless fragment and its task are found again when the dialog's view is recreated, and
        // stay until onDismiss removes them.
        getUserStatsHeadlessFragment = (GetUserStatsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HEADLESS_FRAGMENT_TAG_GET_USER_STATS);
        if ( getUserStatsHeadlessFragment == null ){
           getUserStatsHeadlessFragment = new GetUserStatsHeadlessFragment();
           // commit() is asynchronous, so the new instance is kept in the field and used directly
           // instead of being looked up again.
           getActivity().getSupportFragmentManager().beginTransaction().add(getUserStatsHeadlessFragment, HEADLESS_FRAGMENT_TAG_GET_USER_STATS).commit();
        }
        // Runs on every view creation so results are delivered to the dialog instance that
        // currently owns the views.
        getUserStatsHeadlessFragment.setCallbacks(this);
        // When a request is already running, only the spinner is shown and the result arrives
        // later through the callbacks. This avoids starting a second request.
        if(getUserStatsHeadlessFragment.isGetUserStatsAsyncTaskInProgress()){
            showUserStatsSpinner();
        } else
        {
            loadUserStats(arguments.getInt(ARG_USER_STATS_DIALOG_USER_ID));
        }
        return rootView;
    }

    private void showUserStatsSpinner()
    {
        userStatsprogressSpinner.setVisibility(View.VISIBLE);
    }

    private void hideUserStatsSpinner()
    {
        userStatsprogressSpinner.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the stats the headless fragment already holds when there are any, and asks the server
     * only when they are null. For example, if the view is recreated after a successful load, the
     * same stats are shown again with no new request.
     */
    public void loadUserStats(int userId)
    {
        if ( getUserStatsHeadlessFragment != null )
        {
            setActiveUserStatsDTO(getUserStatsHeadlessFragment.getActiveUserStats());
            if ( getActiveUserStatsDTO() != null )
            {
                showUserStats(getActiveUserStatsDTO());
            } else
            {
                loadUserStatsFromServer(userId, false);
            }
        }
    }

    private void loadUserStatsFromServer(int userId, boolean isRefresh)
    {
        if ( getUserStatsHeadlessFragment != null )
        {
            // Guards against a duplicate request if a task started between onCreateView's check
            // and this call.
            if ( getUserStatsHeadlessFragment.isGetUserStatsAsyncTaskInProgress() ){
                showUserStatsSpinner();
            }else{
                getUserStatsHeadlessFragment.loadUserStatsFromServer(userId);
            }
        }
    }

    private void showUserStats(BehanceUserStatsDTO activeUserStats)
    {
        // Callbacks can arrive after the dialog is detached or before its view exists. In that
        // case nothing is drawn.
        if ( getActivity() == null || activeUserStats == null || rootView == null )
        {
            return;
        }
        hideUserStatsSpinner();
        userStatsView.setVisibility(View.VISIBLE);
        TextView projViewsAllTime = (TextView) rootView.findViewById(R.id.user_stats_project_views);
        TextView profViewsAllTime = (TextView) rootView.findViewById(R.id.user_stats_profile_views);
        TextView appreciationsAllTime = (TextView) rootView.findViewById(R.id.user_stats_project_appreciations);
        TextView commentsAllTime = (TextView) rootView.findViewById(R.id.user_stats_project_comments);
        TextView followers = (TextView) rootView.findViewById(R.id.user_stats_followers);
        TextView following = (TextView) rootView.findViewById(R.id.user_stats_following);
        TextView projectViewsToday = (TextView) rootView.findViewById(R.id.user_stats_project_views_today);
        TextView profileViewsToday = (TextView) rootView.findViewById(R.id.user_stats_profile_views_today);
        TextView projectAppreciationsToday = (TextView) rootView.findViewById(R.id.user_stats_project_appreciations_today);
        TextView projectCommentseToday = (TextView) rootView.findViewById(R.id.user_stats_project_comments_today);
        // Groups digits in threes using the default locale's grouping symbol. For example, 1234567
        // becomes "1,234,567" in an English locale. Each int value is cast to double before
        // formatting.
        NumberFormat formatter = new DecimalFormat("###,###,###,###");
        projViewsAllTime.setText(String.valueOf(formatter.format((double)activeUserStats.getProjectViewsAllTime())));
        profViewsAllTime.setText(String.valueOf(formatter.format((double)activeUserStats.getProfileViewsAllTime())));
        appreciationsAllTime.setText(String.valueOf(formatter.format((double)activeUserStats.getProjectAppreciationsAllTime())));
        commentsAllTime.setText(String.valueOf(formatter.format((double)activeUserStats.getProjectCommentsAllTime())));
        // Followers and following come from the dialog arguments given to getInstance, not from
        // the server result.
        followers.setText(String.valueOf(formatter.format((double)arguments.getInt(ARG_USER_STATS_DIALOG_FOLLOWERS))));
        following.setText(String.valueOf(formatter.format((double)arguments.getInt(ARG_USER_STATS_DIALOG_FOLLOWING))));
        projectViewsToday.setText(String.valueOf(formatter.format((double)activeUserStats.getProjectViewsToday())));
        profileViewsToday.setText(String.valueOf(formatter.format((double)activeUserStats.getProfileViewsToday())));
        projectAppreciationsToday.setText(String.valueOf(formatter.format((double)activeUserStats.getProjectAppreciationsToday())));
        projectCommentseToday.setText(String.valueOf(formatter.format((double)activeUserStats.getProjectCommentsToday())));

    }

    @Override
    public void onGetUserStatsSuccess(BehanceUserStatsDTO behanceUserStatsDTO, GetUserStatsAsyncTaskParams params)
    {
        if (getActivity() != null )
        {
            // A null result is treated as an error. A toast is shown, but unlike the failure path
            // the dialog is left open.
            if ( behanceUserStatsDTO == null ){
                logger.error("Problem retrieving user stats from server");
                Toast.makeText(getActivity(),R.string.user_details_fragment_user_stats_error_message,Toast.LENGTH_LONG).show();
            }else{
                setActiveUserStatsDTO(behanceUserStatsDTO);
                showUserStats(behanceUserStatsDTO);
            }
        }
    }

    @Override
    public void onGetUserStatsFailure(Exception e, GetUserStatsAsyncTaskParams params)
    {
        if (getActivity() != null )
        {
                // Logs the failure with the user id from the arguments, warns the user, then
                // closes the dialog.
                logger.error(e, "Unable to retrieve User Stats for the user. [UserId - %s]",arguments.getInt(ARG_USER_STATS_DIALOG_USER_ID));
                Toast.makeText(getActivity(),R.string.user_details_fragment_user_stats_error_message,Toast.LENGTH_LONG).show();
                closeUserStatsDialog();
        }
    }

    private BehanceUserStatsDTO getActiveUserStatsDTO()
    {
        return activeUserStatsDTO;
    }

    private void setActiveUserStatsDTO(BehanceUserStatsDTO activeUserStatsDTO)
    {
        this.activeUserStatsDTO = activeUserStatsDTO;
    }

    private void closeUserStatsDialog()
    {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // for example when a failure callback arrives late.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Removing the headless fragment here throws away its cached stats and any task reference,
        // so reopening the dialog loads fresh data.
        removeGetUserStatsHeadlessFragment();
    }

    private void removeGetUserStatsHeadlessFragment(){
        try
        {
            // If the dialog is already detached, getActivity() returns null and the resulting
            // exception is caught and logged below instead of crashing the dismissal.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment oldfragment = fm.findFragmentByTag(HEADLESS_FRAGMENT_TAG_GET_USER_STATS);
            if (oldfragment != null){
                ft.remove(oldfragment).commitAllowingStateLoss();
            }
        }catch (Exception e){
            logger.error("Problem removing GetUserStatsHeadlessFragment",e);
        }
    }
}
