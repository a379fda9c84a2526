/*
 * Shows one job's details: the job id comes from the intent and is handed as an argument to a
 * JobDetailsFragment and, on request, to a JobApplyDialogFragment. The jobId field is the state
 * these share. The details fragment is found by its tag when a refresh replaces it or when
 * updateApplyBtn forwards a job type to it.
 */
package com.telvono.network.ui.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.JobType;
import com.telvono.network.ui.dialogs.JobApplyDialogFragment;
import com.telvono.network.ui.fragments.JobDetailsFragment;

public class JobsDetailsActivity extends BehanceAbstractActivityWithNavDrawer
{
    private String jobId;


    private static final String FRAGMENT_TAG_JOB_DETAIL = "FRAGMENT_JOB_DETAIL";
    private static final String FRAGMENT_TAG_JOB_DETAIL_APPLY = "FRAGMENT_JOB_DETAIL_APPLY";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Read first so every later load and the apply dialog use the same id; it is null when the
        // extra is absent.
        jobId = getIntent().getStringExtra("INTENT_EXTRA_JOB_ID");
        getLayoutInflater().inflate(R.layout.activity_job_detail, contentFrame, true);


        Toolbar toolbar = (Toolbar) findViewById(R.id.job_details_toolbar);
        TextView title = ((TextView)toolbar.findViewById(R.id.jobDetailsToolbarTitle));
        title.setText(R.string.job_detail_toolbar_title);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              onBackPressed();
            }
        });

        // On recreation the fragment manager restores the details fragment itself, so a new one is
        // loaded only on first creation.
        if(savedInstanceState == null){
            loadJobDetailFragment();
        }
    }


    /**
     * This override calls super, so view and fragment state are written to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){
        super.onSaveInstanceState(savedInstanceState);
    }


    public void loadJobApplyDialog(){
        JobApplyDialogFragment jobsApplyDialogFragment = new JobApplyDialogFragment();

        Bundle args = new Bundle();
        args.putString("INTENT_EXTRA_JOB_ID", jobId);
        jobsApplyDialogFragment.setArguments(args);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Adding the transaction to the back stack lets Back dismiss the dialog by popping it.
        ft.addToBackStack(null);
        jobsApplyDialogFragment.show(ft, FRAGMENT_TAG_JOB_DETAIL_APPLY);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Rebuilds the options menu on every resume, including after returning from another
        // screen.
        invalidateOptionsMenu();
    }


    @Override
    protected void onStart()
    {
        super.onStart();
    }


    @Override
    protected void onStop()
    {
        super.onStop();
    }


    @Override
    protected void onUIRefreshRequested()
    {
        super.onUIRefreshRequested();
        removeJobDetailFragment();
        loadJobDetailFragment();
    }


    private void loadJobDetailFragment()
    {
        // With a null id only a toast is shown; the activity stays open with an empty container.
        if(jobId != null)
        {
            Bundle args = new Bundle();
            args.putString("INTENT_EXTRA_JOB_ID", jobId);
            JobDetailsFragment jobDetailsFragment =new JobDetailsFragment();
            jobDetailsFragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The entering fragment fades in, and 0 means no exit animation for the fragment it
            // replaces.
            transaction.setCustomAnimations(R.anim.fade_in,0);
            // replace clears whatever sits in the container, so a refresh still ends with one
            // fragment even though the preceding removal is committed asynchronously.
            transaction.replace(
                    R.id.jobDetailsActivityDetailsFragmentContainer,
                    jobDetailsFragment,
                    FRAGMENT_TAG_JOB_DETAIL).commit();
        }
        else
        {
            Toast.makeText(this, R.string.job_details_loadingErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }


    private void removeJobDetailFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment activityFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_JOB_DETAIL);
        // Nothing is committed when no tagged fragment exists.
        if(activityFragment != null)
        {
            fragmentTransaction.remove(activityFragment);
            fragmentTransaction.commit();
        }
    }


    // updates the apply button of the job details fragment for the given job type
    public void updateApplyBtn(JobType jobType){


        FragmentManager fragmentManager = getSupportFragmentManager();
        JobDetailsFragment  jobDetailsFragment = (JobDetailsFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_JOB_DETAIL);
        // Does nothing when the details fragment is not attached, for example after a null job id.
        if(jobDetailsFragment !=null){
            jobDetailsFragment.toggleApplyOption(jobType);
        }

    }
}
