/*
 * Renders one screen of the hire flow's Compose navigation graph, picked by an index fixed at
 * construction, and connects that screen's callbacks to navigation and to view models. The two
 * attachment screens share one HireFreelanceViewModel, scoped to the graph's start destination
 * entry or to the Freelance route if the graph has no start route, so attachments added on one
 * screen are still there on the other. The hire-for, budget and categories screens share one
 * CreateProjectViewModel, scoped to the CreateProject back stack entry, so each screen writes into
 * the same form state. Incoming URIs arrive as strings in the previous entry's saved state handle
 * and are parsed here.
 */
package com.telvono.network.hire

import android.net.Uri

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telvono.network.hire.compose.BudgetScreen
import com.telvono.network.hire.compose.CategoriesScreen
import com.telvono.network.hire.compose.HiringForScreen
import com.telvono.network.hire.compose.UploadAttachmentsScreen
import com.telvono.network.hire.compose.UploadAttachmentsViewModel
import com.telvono.network.hire.compose.UploadedAttachmentsScreen
import com.telvono.network.hire.compose.UploadedAttachmentsViewModel
import com.telvono.network.hire.viewmodel.CreateProjectViewModel
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel

/**
 * Each instance serves one destination, so the branch taken in invoke is the same on every
 * recomposition.
 */
class HireNavGraphDestinations(
  private val navController: NavHostController,
  private val destinationIndex: Int
) {

  @Composable
  operator fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
  ) {
    // Any index other than 0 to 3 falls to the else branch, which shows the categories screen.
    when(destinationIndex){
      UPLOAD_ATTACHMENTS_INDEX -> {
        val backStackEntry = navController.previousBackStackEntry
        val incomingArgs = backStackEntry?.savedStateHandle?.get<List<String>>("upload_uris")?.map { Uri.parse(it) }
        // getBackStackEntry throws if the route is not on the back stack, so this screen needs the
        // parent entry to be present. remember keeps the same entry across recompositions while
        // navController is unchanged.
        val parentStack = remember(navController) {
          navController.getBackStackEntry(navController.graph.startDestinationRoute ?: HireActivity.HireDestination.Freelance.route)
        }

        val hireFreelanceViewModel: HireFreelanceViewModel = viewModel(
          viewModelStoreOwner = parentStack,
          extras = parentStack?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        )
        val uploadAttachmentsViewModel: UploadAttachmentsViewModel = viewModel()
        UploadAttachmentsScreen(
          { navController.navigateUp() },
          {
            // Attachments are added only when the user continues. A missing argument list adds
            // nothing.
            hireFreelanceViewModel.addAttachments(incomingArgs.orEmpty())
            navController.navigate(HireActivity.HireDestination.UploadedList.route)
          },
          incomingArgs,
          uploadAttachmentsViewModel
        )
      }
      UPLOADED_ATTACHMENTS_INDEX ->{
        val parentStack = remember(navController) {
          navController.getBackStackEntry(navController.graph.startDestinationRoute ?: HireActivity.HireDestination.Freelance.route)
        }

        val hireFreelanceViewModel: HireFreelanceViewModel = viewModel(
          viewModelStoreOwner = parentStack,
          extras = parentStack?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        )

        val localAttachments = hireFreelanceViewModel.attachments.collectAsState()
        val backStackEntry = navController.previousBackStackEntry
        // This reads a different key from the upload screen. A missing list becomes empty rather
        // than null.
        val incomingArgs = backStackEntry?.savedStateHandle?.get<List<String>>("uploaded_uris")?.map { Uri.parse(it) } ?: emptyList()

        // Logically, use local persisted files if available, otherwise fallback to args
        val filesToShow = localAttachments.value.ifEmpty { incomingArgs }

        val viewModel: UploadedAttachmentsViewModel = viewModel()
        UploadedAttachmentsScreen(
          // Back to the freelance screen, which sends the inquiry with the attachments.
          { navController.popBackStack(HireActivity.HireDestination.Freelance.route, false) },
          viewModel,
          filesToShow,
          { uri -> hireFreelanceViewModel.removeAttachment(uri) },
          { uris -> hireFreelanceViewModel.addAttachments(uris) },
        )
      }
      HIRE_FOR_INDEX -> {
        // SHARED ViewModel (Same as Categories)
        val parentStack = remember(navController) {
          // Scoping to this entry, and not to this screen, keeps the selection alive after
          // navigateUp pops this screen.
          navController.getBackStackEntry(HireActivity.HireDestination.CreateProject.route)
        }

        val viewModel: CreateProjectViewModel = viewModel(
          viewModelStoreOwner = parentStack,
          extras = parentStack?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        )

        HiringForScreen(
          viewModel,
          {
            navController.navigateUp()
          },
        )
      }
      BUDGET_INDEX -> {
        // The chosen range goes to the create-project form's view model (the CreateProject entry's)
        val parentStack = remember(navController) {
          navController.getBackStackEntry(HireActivity.HireDestination.CreateProject.route)
        }
        // Extras are left at their default here, unlike in the other branches.
        val createProjectViewModel: CreateProjectViewModel = viewModel(viewModelStoreOwner = parentStack)
        BudgetScreen(
          {
            navController.navigateUp()
          },
          { min, max ->
            createProjectViewModel.minBudget.value = min.toInt()
            // A null max stays null, so the form can hold a minimum with no upper limit.
            createProjectViewModel.maxBudget.value = max?.toInt()
            navController.navigateUp()
          },
        )
      }
      else -> {
        /* Remembers the CreateProject back stack entry */
        val parentStack = remember(navController) {
          navController.getBackStackEntry(HireActivity.HireDestination.CreateProject.route)
        }

        /* Shares the CreateProjectViewModel scoped to the CreateProject entry */
        val createProjectViewModel: CreateProjectViewModel = viewModel(
          viewModelStoreOwner = parentStack,
          extras = parentStack?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        )

        // Selected fields are stored as strings, and any that do not parse as Int are dropped from
        // the initial selection. For example, ["3", "x"] gives [3].
        CategoriesScreen(
          {
            // The categories step is followed by the budget step.
            navController.navigate(HireActivity.HireDestination.Budget.route)
          },
          { fields, categories ->
            createProjectViewModel.updateCategoriesSelection(fields, categories)
          },
          createProjectViewModel.selectedFields.value.mapNotNull { it.toIntOrNull() },
          createProjectViewModel.selectedCategories.value
        )
      }
    }
  }

  private companion object {
    const val UPLOAD_ATTACHMENTS_INDEX = 0
    const val UPLOADED_ATTACHMENTS_INDEX = 1
    const val HIRE_FOR_INDEX = 2
    const val BUDGET_INDEX = 3
  }
}
