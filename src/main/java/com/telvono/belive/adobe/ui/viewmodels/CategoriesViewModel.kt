/*
 * Fetches categories with an auth API key and publishes the result through LiveData for observers.
 * getCategories passes its coroutine to fetchIfNeeded with resultState, and onSwipeToRefresh hands
 * getCategories as the block to refreshIfNeeded. The repository's ResultState is stored in
 * resultState. A Success with data fills categories, while an Error state, a Success without data,
 * or a thrown exception fills error.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.fetchIfNeeded
import com.telvono.becore.utils.refreshIfNeeded
import com.telvono.belive.adobe.repository.CategoriesRepository
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CategoriesViewModel : ViewModel() {
    /**
     * Created lazily, on the first access inside the fetch coroutine.
     */
    private val repo by lazy { CategoriesRepository() }

    val resultState = MutableLiveData<ResultState<List<Any>>>()
    val categories = MutableLiveData<List<Any>>()
    val error = MutableLiveData<String?>()

    fun getCategories(
        authApiKey: String
    ) {
        fetchIfNeeded(resultState) {
            viewModelScope.launch {
                try {

                    val state = repo.getCategories(
                        authApiKey
                    )

                    // Assigned directly because the coroutine runs on the main dispatcher.
                    resultState.value = state

                    if (state is ResultState.Success<*>) {
                        state.data?.let {
                            categories.postValue(it)
                        } ?: run {
                            error.postValue(state.message)
                        }
                    } else if (state is ResultState.Error<*>) {
                        error.postValue(state.message)
                    }
                } catch (e: UnknownHostException) {
                    // Caught ahead of IOException, its parent type, so a missing host yields this
                    // fixed string and not the exception message.
                    error.postValue("UnknownHostException")
                } catch (ioEx: IOException) {
                    error.postValue(ioEx.localizedMessage)
                } catch (e: Exception) {
                    error.postValue(e.localizedMessage)
                }
            }
        }
    }

    fun onSwipeToRefresh(authApiKey: String) =
        refreshIfNeeded(resultState) { getCategories(authApiKey) }
}
