/*
 * Lists the three kinds of project proposal: new, brief or service.
 */
package com.telvono.network.inbox.data

enum class ProjectProposalType {
    NEW,
    BRIEF,
    SERVICE
}
