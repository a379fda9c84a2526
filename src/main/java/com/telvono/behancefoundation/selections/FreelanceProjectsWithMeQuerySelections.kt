/*
 * Describes the compiled selection tree of a query that starts at the viewer, opens one inbox
 * thread chosen by the threadID variable, and reads each recipient's freelance project info. That
 * info covers the completed project count, a summary of each completed project, and the
 * projectsWithMe list filtered by six fixed statuses. The init block assigns the leaves first and
 * viewerSelections, the root, last, because each list embeds the ones built before it.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.freelanceProjectFragmentSelections
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.FreelanceProjectPublicInfo
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceProjectUserInfo
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.Viewer

object FreelanceProjectsWithMeQuerySelections {
    val projectSummarySelections: List<CompiledField>

    val projectFragmentSelections: List<CompiledSelection>

    val userProjectInfoSelections: List<CompiledSelection>

    val userInfoSelections: List<CompiledSelection>

    val threadRecipientSelections: List<CompiledField>

    val inboxThreadSelections: List<CompiledSelection>

    val viewerSelections: List<CompiledSelection>

    init {
        // Per-item fields of completedProjects; all three are non-null, and status is typed by
        // FreelanceProjectStatus.
        projectSummarySelections = listOf<CompiledField>(
            CompiledField.Builder("hasViewerReviewed", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("status", FreelanceProjectStatus.type.notNull()).build()
        )
        // __typename is sent with the inline fragment on FreelanceProject so the parser can check
        // its type condition; the fragment's fields come from
        // freelanceProjectFragmentSelections.projectFields.
        projectFragmentSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("FreelanceProject", listOf("FreelanceProject")).selections(freelanceProjectFragmentSelections.projectFields).build())
        // The statuses argument is a fixed list of six names rather than a variable, so every run
        // requests the same statuses; both list fields are nullable lists of nullable items.
        userProjectInfoSelections = listOf<CompiledSelection>(CompiledField.Builder("completedProjectCount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("completedProjects", FreelanceProjectPublicInfo.type.list()).selections(projectSummarySelections).build(), CompiledField.Builder("projectsWithMe", FreelanceProject.type.list()).arguments(listOf(CompiledArgument.Builder("statuses", listOf("NEW", "ACCEPTED", "DECLINED", "CANCELED", "COMPLETE", "DISCARDED")).build())).selections(projectFragmentSelections).build())
        userInfoSelections = listOf(CompiledField.Builder("freelanceProjectUserInfo", FreelanceProjectUserInfo.type).selections(userProjectInfoSelections).build())
        // The thread id is typed GraphQLString here, unlike the Int ids elsewhere; recipients is a
        // non-null list whose items are nullable users.
        threadRecipientSelections = listOf<CompiledField>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("recipients", User.type.list().notNull()).selections(userInfoSelections).build()
        )
        // CompiledVariable("threadID") takes the thread id from the operation variables when the
        // query runs; inboxThread itself is nullable.
        inboxThreadSelections = listOf(CompiledField.Builder("inboxThread", InboxThread.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("threadID")).build())).selections(threadRecipientSelections).build())
        // viewer is nullable, so the whole thread subtree may come back null.
        viewerSelections = listOf(CompiledField.Builder("viewer", Viewer.type).selections(inboxThreadSelections).build())
    }
}
