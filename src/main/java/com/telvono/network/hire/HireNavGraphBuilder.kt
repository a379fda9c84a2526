/*
 * Registers each hire destination on a NavGraphBuilder and is passed wherever a graph builder
 * lambda is expected. Each route from HireActivity.HireDestination gets one composable. The four
 * main screens share the user and the onBack and onSelect callbacks captured at construction. The
 * remaining project-creation routes all render HireNavGraphDestinations, each with a different
 * index. The screen and filter states are owned by the caller, and only the full-time screen
 * receives them.
 */
package com.telvono.network.hire

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telvono.behancefoundation.data.user.BehanceUser

class HireNavGraphBuilder(
    private val navController: NavHostController,
    private val activity: HireActivity,
    private val user: BehanceUser,
    private val onBack: () -> Unit,
    private val onSelect: (Any) -> Unit,
    private val onSelectFulltime: (Any) -> Unit,
    private val screenState: MutableState<String?>,
    private val filterState: MutableState<MVHireFulltimeFilterState>,
    private val showMessage: Boolean
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(
                route = HireActivity.HireDestination.Freelance.route
            ) { HireFreelanceDestination(navController, activity, user, onBack, onSelect) }

        composable(
            route = HireActivity.HireDestination.Fulltime.route
        ) {
            // onBack is reused as onCreateProject here and in the Message and CreateProject
            // screens, so each of them leaves through the same callback.
            FulltimeScreenComposable(
                net = user,
                onSelectFulltime = onSelectFulltime,
                onCreateProject = onBack,
                onSelect = onSelect,
                relocationSelected = screenState,
                filterState = filterState
            )
        }

        composable(
            route = HireActivity.HireDestination.Message.route
        ) {
            // The showMessage flag fixed at construction becomes hasMessaged.
            MessageScreenComposable(
                net = user,
                onCreateProject = onBack,
                onSelect = onSelect,
                hasMessaged = showMessage,
            )
        }

        composable(
            route = HireActivity.HireDestination.CreateProject.route
        ) {
            // Of the three screens above, only this one gets the nav controller.
            CreateProjectComposable(
                net = user,
                onCreateProject = onBack,
                onSelect = onSelect,
                navController = navController,
            )
        }

        // The index selects which of the remaining project-creation steps is shown.
        composable(route = HireActivity.HireDestination.Upload.route) { HireNavGraphDestinations(navController, 0) }
        composable(route = HireActivity.HireDestination.UploadedList.route) { HireNavGraphDestinations(navController, 1) }
        composable(route = HireActivity.HireDestination.HiringFor.route) { HireNavGraphDestinations(navController, 2) }
        composable(route = HireActivity.HireDestination.Budget.route) { HireNavGraphDestinations(navController, 3) }
        composable(route = HireActivity.HireDestination.Categories.route) { HireNavGraphDestinations(navController, 4) }
        }
    }
}
