package com.telvono.network.jobs.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * Shows the jobs list (the jobs tab's screen) on its own, for screens outside the main tabs, such
 * as the job availability checklist.
 */
class JobFlowActivity : BehanceAbstractActivity() {

    companion object {
        fun getIntentToShowJobList(context: Context): Intent = Intent(context, JobFlowActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.showDynamicSystemUi(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, JobsTabFragment())
                .commit()
        }
    }
}
