package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.network.inbox.repositories.SiteConfigRepository
import kotlinx.coroutines.launch

/**
 * Loads the file types the inbox accepts before the file pickers open; [fileTypes] gets the JSON
 * map of them, or the error.
 */
class SiteConfigViewModel : ViewModel() {
    private val repository by lazy { SiteConfigRepository() }

    val fileTypes = MutableLiveData<ResultState<String?>>()

    fun loadSiteConfig() {
        viewModelScope.launch {
            fileTypes.value = try {
                ResultState.Success(repository.fetchInboxFileExtensionToMimeTypeMap())
            } catch (e: ApolloException) {
                ResultState.Error(e.message)
            } catch (e: IllegalStateException) {
                ResultState.Error(e.message)
            }
        }
    }
}
