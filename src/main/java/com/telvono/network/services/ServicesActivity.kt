/*
 * Hosts a NavHostFragment in the content view, seeds the shared ServiceInquiryViewModel from the
 * launch extras and picks the start screen. When the inquiry form reports a sent inquiry, it
 * closes with RESULT_OK. The graph is set on every creation, so the start screen and its arguments
 * are worked out again after recreation.
 */
package com.telvono.network.services

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.telvono.behance.R
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.services.viewmodel.ServiceInquiryViewModel

/**
 * The services flow, opened with its ServiceInfoArgs ("ARG_SERVICE_INFO"): a creative's service
 * (or, with no service, the services of the thread's creative), its details and the inquiry form,
 * which sends the owner a message about the service (with the hirer's timeline, when the screen
 * was opened with one).
 */
class ServicesActivity : AppCompatActivity(), ServiceSendInquiryFragment.OnInquirySentListener {

    private val inquiryState: ServiceInquiryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up the typed getParcelableExtra is used; older versions need the
        // deprecated untyped call.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ARG_SERVICE_INFO", ServiceInfoArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ARG_SERVICE_INFO")
        }
        // After recreation the fragment manager has already restored the host, so a new one is
        // added only on first start. commitNow makes its navController usable on the lines below.
        val navHost = if (savedInstanceState == null) {
            NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
        }
        // Only a first start seeds the shared state; after recreation the view model keeps what
        // the flow has selected since.
        if (savedInstanceState == null) {
            inquiryState.selectedService.value = args?.freelanceService
            inquiryState.selectedTimelineOption = args?.timelineOption
        }
        val ownerId = args?.inboxOpeningThread?.userIds?.firstOrNull()
        // The services list is the start screen only when there is no service and the thread has a
        // user id. A service with a thread, or neither, opens the details screen.
        val start = if (args?.freelanceService == null && ownerId != null) {
            ServicesNavGraph.servicesFragment
        } else {
            ServicesNavGraph.serviceDetailFragment
        }
        val navController = navHost.navController
        navController.setGraph(
            ServicesNavGraph.create(navController, start),
            bundleOf(ServicesFragment.ARG_USER_ID to (ownerId ?: 0L), ServiceDetailFragment.ARG_SERVICE to args?.freelanceService)
        )
    }

    override fun onInquirySent(service: FreelanceService?) {
        Toast.makeText(this, R.string.string_063d, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
