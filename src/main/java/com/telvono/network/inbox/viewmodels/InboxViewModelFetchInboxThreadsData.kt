/*
 * Fetches one page of threads for a folder, stores it in that folder's list, then records the
 * folder's cursor. Each response is checked for GraphQL errors. If it has any, or the request
 * throws an ApolloException, the folder's list is cleared instead. A good page goes to
 * applyFetchedThreads, which uses paginationParam and replaceEntireListWithFirstPage to decide
 * whether to append or replace. Archive and message requests each have their own list and cursor,
 * and every other folder is treated as the inbox.
 */
package com.telvono.network.inbox.viewmodels

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.type.InboxBoxLocationType
import com.telvono.network.dto.enums.MessageFolderType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun InboxViewModel.runFetchInboxThreadsData(
    paginationParam: String,
    isArchive: Boolean,
    boxLocation: InboxBoxLocationType?,
    folder: MessageFolderType,
    replaceEntireListWithFirstPage: Boolean
) {
    try {
        threadsRepository.graphQl
            .fetchInboxThreads(paginationParam, isArchive, boxLocation, true)
            .toFlow()
            .onEach {
                if (it.hasErrors()) {
                    // The error path compares folderId rather than the enum value. A folder with
                    // another folderId falls to the else branch and clears the inbox list.
                    when (folder.folderId) {
                        MessageFolderType.ARCHIVE.folderId -> {
                            archivedThreads.value = emptyList()
                        }
                        MessageFolderType.MESSAGE_REQUESTS.folderId -> {
                            messageRequestThreads.value = emptyList()
                        }
                        else -> {
                            inboxThreads.value = emptyList()
                        }
                    }
                } else {
                    errorState.value = it.data?.viewer?.inboxThreadCounts?.messageRequests?.toInt() ?: 0

                    // Any folder other than ARCHIVE or MESSAGE_REQUESTS is written into
                    // inboxThreads and applied as INBOX, whatever value was passed in.
                    when (folder) {
                        MessageFolderType.ARCHIVE -> {
                            applyFetchedThreads(
                                archivedThreads,
                                paginationParam,
                                it.data,
                                MessageFolderType.ARCHIVE,
                                replaceEntireListWithFirstPage
                            )
                        }
                        MessageFolderType.MESSAGE_REQUESTS -> {
                            applyFetchedThreads(
                                messageRequestThreads,
                                paginationParam,
                                it.data,
                                MessageFolderType.MESSAGE_REQUESTS,
                                replaceEntireListWithFirstPage
                            )
                        }
                        else -> {
                            applyFetchedThreads(
                                inboxThreads,
                                paginationParam,
                                it.data,
                                MessageFolderType.INBOX,
                                replaceEntireListWithFirstPage
                            )
                        }
                    }
                    // pageInfo is always read from the inbox-threads fragment, whichever folder
                    // was requested. If any link in the chain is null, hasNextPage falls back to
                    // false.
                    val pageInfo = it.data?.viewer?.inboxThreads?.fragments?.inboxThreadsFragment?.pageInfo
                    val endCursor = pageInfo?.endCursor ?: ""
                    val hasNextPage = pageInfo?.hasNextPage ?: false

                    // Remember the paging state of the fetched folder
                    when (folder) {
                        // Only INBOX, MESSAGE_REQUESTS and ARCHIVE store paging state. Any other
                        // folder leaves every cursor as it was.
                        MessageFolderType.INBOX -> {
                            inboxCursor = endCursor
                            isFetching = hasNextPage
                        }
                        MessageFolderType.MESSAGE_REQUESTS -> {
                            messageRequestsCursor = endCursor
                            isSelecting = hasNextPage
                        }
                        MessageFolderType.ARCHIVE -> {
                            archiveCursor = endCursor
                            isRefreshing = hasNextPage
                        }
                        else -> {}
                    }
                }
            }
            .collect()
    } catch (e: ApolloException) {
        // The failure is logged under the InboxViewModel tag, and the requested folder's list is
        // emptied so no earlier threads stay in it.
        Log.e("InboxViewModel", e.message.toString())
        when (folder.folderId) {
            MessageFolderType.ARCHIVE.folderId -> {
                archivedThreads.value = emptyList()
            }
            MessageFolderType.MESSAGE_REQUESTS.folderId -> {
                messageRequestThreads.value = emptyList()
            }
            else -> {
                inboxThreads.value = emptyList()
            }
        }
    }
}
