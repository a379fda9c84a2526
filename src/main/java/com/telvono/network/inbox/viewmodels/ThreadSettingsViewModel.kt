/*
 * Loads one thread's settings into settings, first as Loading and then as Success or Error.
 * Archive, unarchive and delete run through runAction, which sets threadAction to the action's
 * name when the response had no errors. It sets threadAction to null when the response had errors
 * or the call threw ApolloException.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.data.user.ThreadSettingsResponse
import com.telvono.network.inbox.repositories.ThreadSettingsRepository
import kotlinx.coroutines.launch

/**
 * The thread settings screen: the other person's card, and archive, unarchive and delete of the
 * thread. [threadAction] gets the name of the action that went through, or null when it failed.
 */
class ThreadSettingsViewModel : ViewModel() {
    private val repository by lazy { ThreadSettingsRepository() }

    val settings = MutableLiveData<ResultState<ThreadSettingsResponse?>>()
    val threadAction = SingleLiveEvent<String?>()

    /** The users added to the conversation, for the group thread that opens with them. */
    val addedMembers = MutableLiveData<List<Long>>(emptyList())

    fun loadSettings(threadId: String) {
        // Set before the launch, so observers see Loading before the request starts.
        settings.value = ResultState.Loading()
        viewModelScope.launch {
            settings.value = try {
                ResultState.Success(repository.fetchThreadSettings(threadId))
            } catch (e: ApolloException) {
                ResultState.Error(e.message)
            } catch (e: IllegalStateException) {
                // Only ApolloException and IllegalStateException become Error; any other exception
                // is not caught here.
                ResultState.Error(e.message)
            }
        }
    }

    fun archiveThread(threadId: String) = runAction(ACTION_ARCHIVE) {
        // hasErrors reports GraphQL errors in the response; negated, a response without any counts
        // as success.
        !repository.inboxApi.archiveThreads(listOf(threadId)).execute().hasErrors()
    }

    fun unarchiveThread(threadId: String) = runAction(ACTION_UNARCHIVE) {
        !repository.inboxApi.unArchiveThreads(listOf(threadId)).execute().hasErrors()
    }

    fun deleteThread(threadId: String) = runAction(ACTION_DELETE) {
        !repository.inboxApi.deleteThreads(listOf(threadId)).execute().hasErrors()
    }

    fun addMember(userId: Long) {
        // Builds a new list and reassigns it so observers are notified. Duplicates are kept, so
        // [5] plus 7 gives [5, 7], and adding 5 again gives [5, 7, 5].
        addedMembers.value = addedMembers.value.orEmpty() + userId
    }

    private fun runAction(name: String, action: suspend () -> Boolean) {
        viewModelScope.launch {
            val ok = try {
                action()
            } catch (e: ApolloException) {
                false
            }
            threadAction.value = if (ok) name else null
        }
    }

    companion object {
        const val ACTION_ARCHIVE = "archive"
        const val ACTION_UNARCHIVE = "unarchive"
        const val ACTION_DELETE = "delete"
    }
}
