package com.telvono.network.ui.activities

import android.os.Bundle
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment
import com.telvono.common.dto.ProjectDTO

/** One project ("ARG_PROJECT_ID") in the project viewer, full screen. */
class ProjectDetailActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.setupSystemUi(this)
        val projectId = intent.getStringExtra("ARG_PROJECT_ID")
        if (projectId.isNullOrEmpty()) {
            finish()
            return
        }
        // The fragment manager restores the viewer on recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ProjectFragment.newInstance(projectId, null, null), FRAGMENT_TAG_PROJECT)
                .commit()
        }
    }

    /** The project shown has loaded: its name becomes the screen's title. */
    fun onSuccessfulLoadOfProjectDetails(project: ProjectDTO?) {
        title = project?.name
    }

    companion object {
        const val FRAGMENT_TAG_PROJECT = "FRAGMENT_TAG_PROJECT"
    }
}
