package com.telvono.network.hire

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityFreelanceJobBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * Single Activity hosting the navigation graph of the freelance part of the Hire flow.
 *
 * The user to contact is passed via the [ARG_USER] arg; once the inquiry has been sent, the
 * opened inbox thread is returned as the activity result.
 *
 */

class FreelanceJobActivity: BehanceAbstractActivity(), HireMeInquiryListener {

    companion object {
        const val ARG_USER = "ARG_USER"

        fun getIntent(context: Context, behanceUser: BehanceUser) : Intent {
            val intent = Intent(context, FreelanceJobActivity::class.java)
            intent.putExtra(ARG_USER, behanceUser)
            return intent
        }
    }

    private lateinit var binding: ActivityFreelanceJobBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before setupNavGraph, since that looks up nav_host_fragment and
        // casts it, which throws if it is absent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freelance_job)
        SystemUiUtil.showDynamicSystemUi(this)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        // The activity extras become the start destination's arguments, so ARG_USER reaches the
        // first screen under the same key.
        navHostFragment.navController.setGraph(
                R.navigation.freelance_job_nav_graph,
                intent.extras
        )
    }

    override fun onFreelanceSuccess(inboxOpeningThread: InboxOpeningThread) {
        // The thread is returned under this key, which differs from the full-time flow's key.
        // Whoever reads the result must use this exact string.
        setResult(Activity.RESULT_OK, Intent().putExtra("freelance_user_open_thread", inboxOpeningThread))
        finish()
    }
}
