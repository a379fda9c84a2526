/*
 * Holds the use cases the join dialog's view model depends on.
 */
package com.telvono.network.activity.ui.fragments

data class JoinBehanceDialogInteractors(val getUserProjects: GetUserProjects)
