/*
 * Builds the freelance hire screen inside the navigation graph and wires it to its view model,
 * fragment results and navigation callbacks. The view model is scoped to the Freelance route's
 * back stack entry. Results posted under FRAGMENT_TAG_EDIT_BRIEF_DETAIL reach it through
 * FreelanceDescriptionResultListener.
 */
package com.telvono.network.hire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.compose.HireFreelanceScreen
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel

@Composable
fun HireFreelanceDestination(
    navController: NavHostController,
    activity: HireActivity,
    user: BehanceUser,
    onBack: () -> Unit,
    onSelect: (Any) -> Unit
) {
    // Remembered per controller, so the entry is looked up once rather than on every
    // recomposition; getBackStackEntry throws if the route is not on the back stack.
    val briefBackStackEntry = remember(navController) {
        navController.getBackStackEntry(HireActivity.HireDestination.Freelance.route)
    }
    val hireFreelanceViewModel = viewModel<HireFreelanceViewModel>(
        viewModelStoreOwner = briefBackStackEntry,
        extras = briefBackStackEntry?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    )
    val fragmentResultListener: FragmentResultListener = remember(hireFreelanceViewModel) {
        FreelanceDescriptionResultListener(hireFreelanceViewModel)
    }
    // This runs on each recomposition, and registering again under the same key replaces the
    // earlier listener. The listener is removed when the activity's lifecycle is destroyed.
    activity.supportFragmentManager.setFragmentResultListener(
        "FRAGMENT_TAG_EDIT_BRIEF_DETAIL",
        activity,
        fragmentResultListener
    )

    // Both helpers get index 1 and are remembered, so the screen keeps stable callbacks across
    // recompositions.
    val onClickDescription = remember(navController) {
        HireNavigationLambda(navController, 1)
    }

    val onNav = remember(activity) {
        HireNavigationHandler(activity, 1)
    }
    HireFreelanceScreen(
        net = user,
        onBack = onBack,
        onSelect = onSelect,
        onClickDescription = onClickDescription,
        onNav = onNav
    )
}
