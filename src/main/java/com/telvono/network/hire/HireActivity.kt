/*
 * Hosts the hire flow. onCreate reads the user, hire type and two flags from the launch intent,
 * makes sure an analytics modal id extra exists, and sets up the fragment nav graph. It then hands
 * everything to the HireNavigation composable. HireNavigation picks a start route from the hire
 * type and builds a Compose NavHost whose screens share one back handler and one success handler.
 * A picked location reaches the full-time screen through the fragment nav controller's saved
 * state, and an edited brief description reaches the freelance view model through a fragment
 * result listener.
 */
package com.telvono.network.hire

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.NavHostFragment
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.hire.compose.CreateProjectScreen
import com.telvono.network.hire.compose.HireFreelanceScreen
import com.telvono.network.hire.compose.HireFulltimeScreen
import com.telvono.network.hire.compose.HireMessageScreen
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import com.telvono.network.inbox.data.InboxOpeningThread
import java.util.UUID

/**
 * Extends FragmentActivity for the supportFragmentManager that both the nav host fragment lookup
 * and the brief-detail result listener use.
 */
class HireActivity : FragmentActivity() {
    /**
     * Set in onCreate before setContent. HireNavigation reads its nav controller, so composing
     * before this assignment would throw UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment

    /**
     * Routes for the Compose NavHost. Each route string is the key given to both composable() and
     * navigate(), so the strings must stay distinct.
     */
    sealed class HireDestination(val route: String) {
        object Freelance : HireDestination("hire_freelance")
        object Fulltime : HireDestination("hire_fulltime")
        object Message : HireDestination("hire_message")
        object Categories : HireDestination("categories")
        object Budget : HireDestination("budget")
        object CreateProject : HireDestination("create_project")
        object HiringFor : HireDestination("hiring_for")
        object Upload : HireDestination("upload_attachments")
        object UploadedList : HireDestination("uploaded_attachments_list")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hire)

        val analyticsModalId = intent?.getStringExtra("ARG_ANALYTICS_MODAL_ID")
        // A launch without a modal id gets a fresh random one written back into the intent, so
        // later reads of this extra see a non-blank value. The companion factories already supply
        // one.
        if (analyticsModalId.isNullOrBlank()) {
            intent?.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
        }

        // The layout must hold a NavHostFragment under this id; a missing or different fragment
        // makes the cast throw.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.hireNavHostFragment) as NavHostFragment
        // Inflating the graph gives the fragment controller a current back stack entry, whose
        // saved state handle is where HireNavigation looks for the location result.
        navHostFragment.navController.graph =
            navHostFragment.navController.navInflater.inflate(R.navigation.hire_nav_graph)

        SystemUiUtil.setupSystemUi(this)
        // API 33 added the typed getParcelable; older releases use the deprecated untyped
        // overload. Either way a missing extra yields null.
        val behanceUser = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("ARG_USER", BehanceUser::class.java)
            } else {
                extras.getParcelable<BehanceUser>("ARG_USER")
            }
        }
        // A missing value, or one that is not an InboxHireMeType, leaves type null, which sends
        // the flow to the message screen.
        val type = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("ARG_HIRE_TYPE", InboxHireMeType::class.java)
            } else {
                extras.getSerializable("ARG_HIRE_TYPE") as? InboxHireMeType
            }
        }

        // No screen can be built without a user, so the activity shows a generic error and
        // finishes before setContent. The return stops the rest of onCreate from running.
        if (behanceUser == null) {
            Log.e("HireActivity", "BehanceUser is null - this should not happen")
            Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Only has an effect with the FREELANCE type, where it opens the create-project screen
        // instead of the freelance screen.
        val forceCreateProject: Boolean =
            intent?.getBooleanExtra("ARG_FORCE_CREATE_PROJECT", false) ?: false

        val fromBottomSheet: Boolean =
            intent?.getBooleanExtra("ARG_MESSAGE_FROM_HIRE_BOTTOM_SHEET", false) ?: false
        // behanceUser is smart-cast to non-null here because of the early return above.
        setContent {
            HireNavigation(
                behanceUser,
                type,
                forceCreateProject,
                fromBottomSheet,
                onSelect = { finish() },
                onSelectFulltime = {
                    startActivity(createFulltimeIntent(this@HireActivity, behanceUser))
                    finish()
                },
                onClose = { finish() }
            )
        }
    }

    @Composable
    fun HireNavigation(
        user: BehanceUser,
        type: InboxHireMeType?,
        createProject: Boolean,
        fromBottomSheet: Boolean,
        onSelect: (Any?) -> Unit,
        onSelectFulltime: (Any?) -> Unit,
        onClose: () -> Unit
    ) {
        val navController = rememberNavController()

        // For example, FREELANCE with createProject true starts at create_project, FREELANCE alone
        // starts at hire_freelance, FULLTIME ignores createProject, and null starts at
        // hire_message.
        val startDestination = when (type) {
            InboxHireMeType.FULLTIME -> HireDestination.Fulltime.route
            InboxHireMeType.FREELANCE -> {
                if (createProject) {
                    HireDestination.CreateProject.route
                } else {
                    HireDestination.Freelance.route
                }
            }
            else -> HireDestination.Message.route
        }
        // From the bottom sheet, back closes the flow instead of returning to the previous screen.
        val onBack: () -> Unit = {
            if (fromBottomSheet) onClose() else onBackPressedDispatcher.onBackPressed()
        }
        // A sent inquiry returns its thread to the caller and closes the flow.
        val onSuccess: (InboxOpeningThread) -> Unit = { thread -> HireNavigationHandler(this@HireActivity, 2).invoke(thread) }
        // A location picked on another screen comes back through the saved state handle
        var selectedLocation by remember { mutableStateOf("") }
        // The result is read from the fragment nav host's controller, not from the Compose
        // navController created above. With no current entry or handle, no observer is attached.
        val locationResultLiveData = navHostFragment.navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Any?>("ARG_LOCATION")
        if (locationResultLiveData != null) {
            // Keyed on the activity, so each recomposition reuses one observer instance; LiveData
            // ignores a repeat observe() of the same observer with the same owner.
            val locationObserver = remember(this) {
                Observer<Any?> {
                    // The location filter returns the picked place (SelectedFilterLocation); its
                    // display name is shown and sent.
                    if (it != null) selectedLocation = (it as SelectedFilterLocation).displayName.orEmpty()
                }
            }
            // The observer is bound to the activity lifecycle. Each non-null update replaces
            // selectedLocation, which recomposes the full-time screen with the new name.
            locationResultLiveData.observe(this, locationObserver)
        }

        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            composable(route = HireDestination.Freelance.route) {
                // The screen's view model (same back stack entry) takes the description that
                // EditBriefDetailFragment returns for an edited brief.
                val freelanceViewModel: HireFreelanceViewModel = viewModel()
                // Keyed on the view model, the listener is registered once for it and cleared when
                // this destination leaves composition, so no result is delivered to a disposed
                // view model.
                DisposableEffect(freelanceViewModel) {
                    supportFragmentManager.setFragmentResultListener("FRAGMENT_TAG_EDIT_BRIEF_DETAIL",
                        this@HireActivity, FreelanceDescriptionResultListener(freelanceViewModel))
                    onDispose { supportFragmentManager.clearFragmentResultListener("FRAGMENT_TAG_EDIT_BRIEF_DETAIL") }
                }
                HireFreelanceScreen(
                    behanceUser = user,
                    onBackClick = onBack,
                    onSuccess = onSuccess,
                    onNavigateToCreateProject = {
                        navController.navigate(HireDestination.CreateProject.route) {
                            // Repeated taps do not stack a second create-project entry on top of
                            // an existing one.
                            launchSingleTop = true
                        }
                    },
                    onViewBriefDetail = { brief -> HireNavigationHandler(this@HireActivity, 1).invoke(brief) }
                )
            }
            composable(route = HireDestination.Fulltime.route) {
                // selectedLocation starts as an empty string and afterwards holds the last display
                // name delivered by the observer above.
                HireFulltimeScreen(
                    behanceUser = user,
                    selectedLocation = selectedLocation,
                    onLocationClick = { HireNavigationHandler(this@HireActivity, 0).invoke(null) },
                    onBackClick = onBack,
                    onSuccess = onSuccess
                )
            }
            composable(route = HireDestination.Message.route) {
                HireMessageScreen(
                    behanceUser = user,
                    onBackClick = onBack,
                    onSuccess = onSuccess,
                    forceUpdate = false
                )
            }
            composable(route = HireDestination.CreateProject.route) {
                // Unlike the other screens, which only get callbacks, this one receives the
                // Compose navController itself.
                CreateProjectScreen(
                    behanceUser = user,
                    onBackClick = onBack,
                    onSuccess = onSuccess,
                    navController = navController
                )
            }
            // The steps of project creation and of the attachments
            composable(route = HireDestination.Upload.route) { HireNavGraphDestinations(navController, 0)(this, it) }
            // Each step route is built by HireNavGraphDestinations with the same controller and
            // its own index, and is invoked with the NavHost scope and back stack entry.
            composable(route = HireDestination.UploadedList.route) { HireNavGraphDestinations(navController, 1)(this, it) }
            composable(route = HireDestination.HiringFor.route) { HireNavGraphDestinations(navController, 2)(this, it) }
            composable(route = HireDestination.Budget.route) { HireNavGraphDestinations(navController, 3)(this, it) }
            composable(route = HireDestination.Categories.route) { HireNavGraphDestinations(navController, 4)(this, it) }
        }
    }

    companion object {
        /**
         * Sets no hire type, so the flow opens on the message screen.
         */
        fun createIntent(context: Context, behanceUser: BehanceUser): Intent {
            val intent = Intent(context, HireActivity::class.java)
            intent.putExtra("ARG_USER", behanceUser)
            intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
            return intent
        }

        /**
         * Sets FREELANCE without the create-project flag, so the flow opens on the freelance
         * screen.
         */
        fun createFreelanceIntent(context: Context, behanceUser: BehanceUser): Intent {
            val intent = Intent(context, HireActivity::class.java)
            intent.putExtra("ARG_USER", behanceUser)
            intent.putExtra("ARG_HIRE_TYPE", InboxHireMeType.FREELANCE)
            intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
            return intent
        }

        /**
         * Also used by onSelectFulltime to restart this activity on the full-time screen. Like the
         * other factories, it attaches a new modal id each time.
         */
        fun createFulltimeIntent(context: Context, behanceUser: BehanceUser): Intent {
            val intent = Intent(context, HireActivity::class.java)
            intent.putExtra("ARG_USER", behanceUser)
            intent.putExtra("ARG_HIRE_TYPE", InboxHireMeType.FULLTIME)
            intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
            return intent
        }
    }
}
