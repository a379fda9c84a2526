package com.telvono.network.ui.activities;

import android.os.Bundle;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.fragments.ProjectDetailFragment;

/**
 * Shows one project, the one whose id the intent carries as ARG_PROJECT_ID, in a
 * {@link ProjectDetailFragment}. The fragment reports the loaded project back here.
 */
public class ProjectDetailActivity extends BehanceAbstractActivity implements ProjectDetailFragment.Callbacks {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content,
                            ProjectDetailFragment.newInstance(getIntent().getStringExtra("ARG_PROJECT_ID"), -1))
                    .commit();
        }
    }

    @Override
    public void onSuccessfulLoadOfProjectDetails(ProjectDTO projectDTO) {
        if (projectDTO != null) {
            setTitle(projectDTO.getName());
        }
    }

    @Override
    public void onFailureToLoadProjectDetails(Exception e) {
        finish();
    }
}
