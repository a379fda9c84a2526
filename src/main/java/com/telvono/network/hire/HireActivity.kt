package com.telvono.network.hire

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.NavHostFragment
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.InboxHireMeType
import java.util.UUID

class HireActivity : FragmentActivity() {
    lateinit var navHostFragment: NavHostFragment

    /**
     * Each route string is a NavHost key, so routes must stay unique.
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
        // A launcher may omit the modal id, so one is generated and written back into this intent,
        // and later reads of the intent see the same id.
        if (analyticsModalId.isNullOrBlank()) {
            intent?.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
        }

        // The layout must hold a NavHostFragment at this id, or the cast throws.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.hireNavHostFragment) as NavHostFragment
        // The graph is set in code here rather than taken from the layout.
        navHostFragment.navController.graph =
            navHostFragment.navController.navInflater.inflate(R.navigation.hire_nav_graph)

        SystemUiUtil.setupSystemUi(this)
        // From API 33 the typed getter is used; older releases only have the untyped one.
        val behanceUser = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable("ARG_USER", BehanceUser::class.java)
            } else {
                extras.getParcelable<BehanceUser>("ARG_USER")
            }
        }
        val type = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("ARG_HIRE_TYPE", InboxHireMeType::class.java)
            } else {
                // A value of the wrong type becomes null instead of throwing.
                extras.getSerializable("ARG_HIRE_TYPE") as? InboxHireMeType
            }
        }

        // The screens need a user, so without one the activity closes before any content is set.
        if (behanceUser == null) {
            Log.e("HireActivity", "BehanceUser is null - this should not happen")
            Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The intent is nullable, so both flags default to false when it or the extra is missing.
        val forceCreateProject: Boolean =
            intent?.getBooleanExtra("ARG_FORCE_CREATE_PROJECT", false) ?: false

        val fromBottomSheet: Boolean =
            intent?.getBooleanExtra("ARG_MESSAGE_FROM_HIRE_BOTTOM_SHEET", false) ?: false
        // onSelectFulltime starts a new fulltime instance and then finishes this one, so back does
        // not return here.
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

    /**
     * Hosts the hire flow. Its start screen is chosen from the type and the force-create-project
     * flag.
     */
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

        // These survive recomposition only; they are not saved across recreation of the activity.
        var selectedCategory by remember { mutableStateOf<String?>(null) }
        var selectedLocation  by remember { mutableStateOf("") }
        // A location picked on another screen comes back through the saved state handle
        val locationResultLiveData = navHostFragment.navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Any?>("ARG_LOCATION")

        if (locationResultLiveData != null) {
            // Keyed on the activity, so each recomposition reuses one observer instance; LiveData
            // ignores a repeat observe() of the same observer with the same owner, so it is never
            // registered twice.
            val locationObserver = remember(this) {
                Observer<Any?> {
                    if (it != null) {
                        // The location result must be a String; any other non-null value throws
                        // here.
                        selectedLocation = it as String
                        val analyticManager =
                            AnalyticManager((this.application as PgnApplication).eventService)
                        analyticManager.logFreelanceProjectEntityAdded(
                            "hire_location",
                            selectedLocation
                        )
                    }
                }
            }
            locationResultLiveData.observe(this, locationObserver)
        }


        // FULLTIME opens Fulltime; FREELANCE opens CreateProject when forced, otherwise Freelance;
        // a null or any other type opens Message.
        val startDestination = when (type) {
            InboxHireMeType.FULLTIME -> HireDestination.Fulltime.route
            InboxHireMeType.FREELANCE -> {
                if (createProject){
                    HireDestination.CreateProject.route
                }else{
                    HireDestination.Freelance.route
                }
            }
            else -> HireDestination.Message.route
        }

        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            composable(route = HireDestination.Freelance.route) {
                HireFreelanceScreen(
                    createProjectScreenSelected = {
                        navController.navigate(HireDestination.CreateProject.route) {
                            // Repeated taps do not stack a second copy of the same screen on top.
                            launchSingleTop = true
                        }
                    },
                    overviewScreenSelected = {
                        PGNOverviewRouter.start(this@HireActivity, it as BehanceUser)
                        finish()
                    },
                    profile = user
                )
            }
            composable(route = HireDestination.Fulltime.route) {
                HireFulltimeScreen(
                    messageScreenSelected = {
                        navController.navigate(HireDestination.Message.route) {
                            launchSingleTop = true
                        }
                    },
                    backSelected = {
                        this@HireActivity.onBackPressedDispatcher.onBackPressed()
                    },
                    overviewScreenSelected = {
                        PGNOverviewRouter.start(this@HireActivity, it as BehanceUser)
                        finish()
                    },
                    profile = user
                )
            }
            composable(route = HireDestination.Message.route) {
                HireMessageScreen(
                    onBackSelected = {
                        if (fromBottomSheet) {
                            finish()
                        } else
                            this@HireActivity.onBackPressedDispatcher.onBackPressed()
                    },
                    onMessageSelected = onSelect,
                    profile = user,
                    onNavigateFulltime = onSelectFulltime
                )
            }
            composable(route = HireDestination.CreateProject.route) {
                HireCreateProjectScreen(
                    onBack = {
                        if (fromBottomSheet) {
                            finish()
                        } else
                            this@HireActivity.onBackPressedDispatcher.onBackPressed()
                    },
                    profile = user,
                    chosenCategory =  {
                        navController.navigate(HireDestination.Categories.route) {
                            launchSingleTop = true
                        }
                    },
                    inCompleteMessageProject = {
                        navController.navigate(HireDestination.Message.route){
                            launchSingleTop = true
                        }
                    },
                    haveUploadedFile = {
                        navController.navigate(HireDestination.HiringFor.route){
                            launchSingleTop = true
                        }
                    },
                    haveAnErrorUploadFile = {
                        navController.navigate(HireDestination.UploadedList.route){
                            launchSingleTop = true
                        }
                    },
                    uploadFiles = {
                        navController.navigate(HireDestination.Upload.route){
                            launchSingleTop = true
                        }
                    },
                    selectedCategory = selectedCategory,
                    selectedLocationId = selectedLocation.ifEmpty {
                        "remote"
                    }
                )
            }

            composable(HireDestination.Categories.route) {
                CategoriesScreen(
                    selectedCategory = selectedCategory,
                    onBack = {
                        this@HireActivity.onBackPressedDispatcher.onBackPressed()
                    },
                    onCategorySelected = { newCategory ->
                        selectedCategory = newCategory
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(ARG_NEW_CATEGORY, newCategory)
                        navController.navigateUp()
                        val analyticManager =
                            AnalyticManager((this@HireActivity.application as PgnApplication).eventService)
                        analyticManager.logFreelanceProjectEntityAdded(
                            "hire_category",
                            newCategory
                        )
                    }
                )
            }

            composable(HireDestination.Budget.route) {
                BudgetScreen(
                    onBack = { navController.popBackStack() },
                    onBudgetConfirmed = { min, max, currencyKey, isMB ->
                        navController.navigateUp()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * This sets no hire type, so the flow starts on the Message screen.
         */
        fun createIntent(context: Context, behanceUser: BehanceUser): Intent {
            val intent = Intent(context, HireActivity::class.java)
            intent.putExtra("ARG_USER", behanceUser)
            intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
            return intent
        }

        fun createFreelanceIntent(context: Context, behanceUser: BehanceUser): Intent {
            val intent = Intent(context, HireActivity::class.java)
            intent.putExtra("ARG_USER", behanceUser)
            intent.putExtra("ARG_HIRE_TYPE", InboxHireMeType.FREELANCE)
            intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
            return intent
        }

        fun createFulltimeIntent(context: Context, behanceUser: BehanceUser): Intent {
            val intent = Intent(context, HireActivity::class.java)
            intent.putExtra("ARG_USER", behanceUser)
            intent.putExtra("ARG_HIRE_TYPE", InboxHireMeType.FULLTIME)
            intent.putExtra("ARG_ANALYTICS_MODAL_ID", UUID.randomUUID().toString())
            return intent
        }
    }
}
