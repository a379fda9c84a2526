/*
 * Shows the freelance projects of one message thread as a Compose screen inside a fragment.
 * newInstance stores the thread id and recipient as arguments. onCreateView reads them back, gets
 * a view model keyed to the thread through FreelanceProjectsViewModelFactory, and gives
 * ProjectsScreen callbacks that stack a proposal or review screen over this one. ProjectsScreen
 * collects the view model's projects result and loading flag: an error shows RetryPlaceholder,
 * loading shows only the pull indicator, and success shows ProjectsList, whose rows are built from
 * ProjectItem and StatusBadge. The projects are reloaded on every resume, on pull and on retry.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.behancefoundation.BehanceUserManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.util.MessageThreadOverlayAccessibilityHelper
import com.telvono.network.inbox.viewmodels.FreelanceProjectsViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FreelanceProjectsFragment : Fragment() {

    /**
     * Set in onCreateView. Because of the null checks in onResume and in the composition, calls
     * made before that do nothing.
     */
    private var viewModel: FreelanceProjectsViewModel? = null

    companion object {
        /**
         * The argument keys written here are the ones onCreateView reads, and the recipient is
         * stored as a Parcelable.
         */
        fun newInstance(
            threadId: String,
            recipient: BehanceUser
        ): FreelanceProjectsFragment {
            return FreelanceProjectsFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_THREAD_ID", threadId)
                    putParcelable("ARG_RECIPIENTS", recipient)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing thread id fails at once with an IllegalStateException carrying this message.
        val threadId = checkNotNull(arguments?.getString("ARG_THREAD_ID")) {
            "Thread ID must be provided"
        }
        // From API level TIRAMISU onward the typed getParcelable overload is used, and older
        // versions use the deprecated one. A null recipient is later replaced by an empty
        // BehanceUser in both callbacks.
        val recipient = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_RECIPIENTS", BehanceUser::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<BehanceUser>("ARG_RECIPIENTS")
            }
        }
        // The model is scoped to this fragment, so the same instance survives configuration
        // changes. The factory runs only when no model exists yet, so the thread id from the first
        // creation stays in use.
        viewModel = ViewModelProvider(this, FreelanceProjectsViewModelFactory(threadId))
            .get(FreelanceProjectsViewModel::class.java)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The creator flag given to the proposal screen is true when the project's
                // creatorId equals the signed-in user's id.
                viewModel?.let { model ->
                    ProjectsScreen(
                        viewModel = model,
                        onBackClick = { parentFragmentManager.popBackStack() },
                        onProjectClick = { project -> openInThreadContainer(ProjectProposalFragment.newInstance(project, threadId, project.creatorId == BehanceUserManager.instance.currentUser?.id, recipient ?: BehanceUser()), ProjectProposalFragment.TAG) },
                        onLeaveReviewClick = { project -> openInThreadContainer(LeaveReviewFragment.newInstance(project, recipient ?: BehanceUser()), "LeaveReviewFragment") },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the projects on each resume, including the first one right after creation.
        viewModel?.refreshProjects()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MessageThreadOverlayAccessibilityHelper.handleAccessibilityVisibility(this)
    }

    /** Shows a project's screen in the container of this list, with back returning here. */
    private fun openInThreadContainer(fragment: Fragment, tag: String) {
        // Uses the id of the ViewGroup holding this fragment's view, and ignores the tap when
        // there is no view or no such parent. The new screen is added, not swapped in, so this
        // list stays underneath. The tag also names the back stack entry, so back removes only
        // that screen.
        val container = (view?.parent as? ViewGroup)?.id ?: return
        parentFragmentManager.beginTransaction()
            .add(container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }


}

/**
 * Full-screen error state with a 128 dp circle (a square with 64 dp corners) holding a retry icon,
 * then a title, a body text and a pill-shaped Surface. A tap on the Surface calls onRetry.
 */
@Composable
fun RetryPlaceholder(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(128.dp)
                    .background(colorResource(id = R.color.cool_gray_mid), shape = RoundedCornerShape(64.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_rotate_left),
                    contentDescription = null,
                    tint = colorResource(id = R.color.blue_medium),
                    modifier = Modifier.size(48.dp)
                )

            }
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(id = R.string.error_projects_load_title),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                color = colorResource(id = R.color.gray_80)
            )
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                text = stringResource(id = R.string.error_projects_load_body),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                color = colorResource(id = R.color.gray_50),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
            Surface(
                color = colorResource(id = R.color.blue_110),
                shape = RoundedCornerShape(22.dp),
                modifier = Modifier
                    .clickable { onRetry() }
                    .widthIn(min = 120.dp)
                    .heightIn(min = 44.dp)
            ) {

            }
        }
    }
}

/**
 * Places a top bar above a pull-to-refresh box. What the box shows depends on the projects
 * ResultState, and the pull indicator is drawn after the content so that it sits on top.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProjectsScreen(
    viewModel: FreelanceProjectsViewModel,
    onBackClick: () -> Unit,
    onProjectClick: (FreelanceProject) -> Unit,
    onLeaveReviewClick: (FreelanceProject) -> Unit
) {
    // Both flows are collected as Compose state, so each new value recomposes the screen.
    val stateProjects = viewModel.projects.collectAsState()

    val isLoading = viewModel.isLoading.collectAsState()
    // The indicator's refreshing state follows isLoading, and a pull calls refreshProjects, the
    // same call used by the retry button and onResume.
    val pullRefreshState = rememberPullRefreshState(isLoading.value, { viewModel.refreshProjects() })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white), shape = RectangleShape)
    ) {
        TopBar(onBackClick)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
        ) {
            // Success with null data becomes an empty list. Loading draws no content, which leaves
            // only the indicator visible.
            when (val resultState = stateProjects.value) {
                is ResultState.Error -> RetryPlaceholder { viewModel.refreshProjects() }
                is ResultState.Loading -> { }
                is ResultState.Success -> ProjectsList(resultState.data ?: listOf(), onProjectClick, onLeaveReviewClick)
            }

            // The positional arguments after the modifier are the background color, the content
            // color and a scale flag set to false.
            PullRefreshIndicator(
                refreshing = isLoading.value,
                pullRefreshState, Modifier
                    .align(Alignment.TopCenter),
                colorResource(id = R.color.white),
                colorResource(id = R.color.refresh_indicator),
                false
            )
        }
    }
}

/**
 * App bar with no title and an icon button that calls onBackClick. The icon has no content
 * description.
 */
@Composable
fun TopBar(
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onBackClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_rotate_left),
                    contentDescription = null
                )
            }
        },
        backgroundColor = colorResource(id = R.color.white),
        elevation = 0.dp
    )
}

/**
 * One project row with a status badge, the description beside a chevron and, when allowed, a
 * leave-a-review link. Tapping the row calls onProjectClick, while the link has its own click
 * handler.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProjectItem(
    modifier: Modifier,
    project: FreelanceProject,
    onProjectClick: () -> Unit,
    onLeaveReviewClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onProjectClick)
    ) {
        // Only declined, canceled and discarded projects get a date. modifiedOn is treated as
        // seconds, so a value of 86400 becomes 86,400,000 ms, one day after the epoch. It is then
        // formatted as month name, day and year in the default locale.
        val date = if (
            project.projectStatus == FreelanceProjectStatus.DECLINED ||
            project.projectStatus == FreelanceProjectStatus.CANCELED ||
            project.projectStatus == FreelanceProjectStatus.DISCARDED
        ) {
            SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(1000L * project.modifiedOn))
        } else {
            null
        }

        StatusBadge(
            status = project.projectStatus,
            type = project.projectType,
            date = date
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description shows as empty text. Weight 1 gives the text all the width the
            // chevron leaves, and the text is cut to two lines with an ellipsis.
            Text(
                text = project.description ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.gray_80),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp)
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = colorResource(id = R.color.blue_medium),
                modifier = Modifier.semantics { invisibleToUser() }
            )
        }

        val context = LocalContext.current
        // remember has no keys, so the gate flag is read once when the row enters composition. A
        // later change to the flag shows only after the row is composed again from scratch.
        val leaveReviewEnabled = remember {
            BehanceGatekeeperUtil.isFeatureEnabled(context, BehanceGatekeeperFlags.mobile_android_nativeLeaveAReview)
        }
        // The link appears only when the project's canBeReviewed and the gate flag are both true.
        if (project.canBeReviewed && leaveReviewEnabled) {
            // The project title is formatted into the spoken label, so a screen reader announces
            // which project the link reviews.
            val label = stringResource(id = R.string.collaborate_leave_a_review_label, project.title)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.collaborate_leave_a_review_button),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = R.color.blue_100),
                modifier = Modifier
                    .clickable(
                        onClick = { onLeaveReviewClick() }
                    )
                    .semantics { contentDescription = label }
            )
        }
    }
}

/**
 * Maps a status to its label text, background color and text color, which are destructured from a
 * Triple. The when is an expression over the enum with no else branch, so adding a status value
 * breaks compilation until it is handled here. COMPLETE reads as payment requested for the
 * REQUEST_PAYMENT type and as completed otherwise. DECLINED and the canceled group put the date
 * into the label when one is given. Called from ProjectItem, UNKNOWN and ACTIVE get no date and
 * show the plain canceled label.
 */
@Composable
fun StatusBadge(
    status: FreelanceProjectStatus,
    type: FreelanceProjectType?,
    date: String?
) {
    val (label, background, foreground) = when (status) {
        FreelanceProjectStatus.NEW ->
            Triple(
                stringResource(R.string.collaborate_status_new_label),
                colorResource(R.color.blue_tint),
                colorResource(R.color.status_new_text)
            )

        FreelanceProjectStatus.ACCEPTED ->
            Triple(
                stringResource(R.string.collaborate_status_ongoing_label),
                colorResource(R.color.gray_light),
                colorResource(R.color.status_ongoing_text)
            )

        FreelanceProjectStatus.COMPLETE ->
            Triple(
                if (type == FreelanceProjectType.REQUEST_PAYMENT) {
                    stringResource(R.string.collaborate_status_payment_requested_label)
                } else {
                    stringResource(R.string.collaborate_status_completed_label)
                },
                colorResource(R.color.gray_light),
                colorResource(R.color.status_ongoing_text)
            )

        FreelanceProjectStatus.DECLINED ->
            Triple(
                if (date == null) {
                    stringResource(R.string.collaborate_status_declined_label)
                } else {
                    stringResource(R.string.collaborate_status_declined_date_label, date)
                },
                colorResource(R.color.gray_2_light),
                colorResource(R.color.status_closed_text)
            )

        FreelanceProjectStatus.CANCELED,
        FreelanceProjectStatus.DISCARDED,
        FreelanceProjectStatus.UNKNOWN, FreelanceProjectStatus.ACTIVE ->
            Triple(
                if (date == null) {
                    stringResource(R.string.collaborate_status_canceled_label)
                } else {
                    stringResource(R.string.collaborate_status_canceled_date_label, date)
                },
                colorResource(R.color.gray_2_light),
                colorResource(R.color.status_closed_text)
            )
    }

    Surface(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(4.dp),
        color = background,
    ) {
        Text(
            text = label,
            color = foreground,
        )
    }
}

@Composable
fun ProjectsList(
    projects: List<FreelanceProject>,
    onProjectClick: (FreelanceProject) -> Unit,
    onLeaveReviewClick: (FreelanceProject) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Lazy vertical list with one ProjectItem per project, each followed by a 1 dp divider,
        // including after the last row. Items have no keys, so rows are tracked by position. Each
        // row gets 16 dp padding on every side, and its callbacks capture that row's project.
        itemsIndexed(projects) { _, project ->
            ProjectItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                project = project,
                onProjectClick = { onProjectClick(project) },
                onLeaveReviewClick = { onLeaveReviewClick(project) }
            )
            Divider(
                color = colorResource(id = R.color.gray_10),
                thickness = 1.dp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
