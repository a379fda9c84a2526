/*
 * Runs moodboard add, remove and create requests as coroutines in viewModelScope and reports the
 * outcomes through LiveData. Each public method sets isLoading to true before launching. In the
 * coroutine it calls the repository or its moodboardWebService and posts the response to
 * addResult, removeResult or createResult. IOException and HttpException are caught and turned
 * into MoodboardEditResult.createEmpty(). The finally block always clears isLoading, so observers
 * watch isLoading for progress and the result LiveData for the outcome.
 */
package com.telvono.beprojects.moodboard

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.beprojects.viewer.data.CreateMoodboardResult
import com.telvono.beprojects.viewer.data.MoodboardEditResult
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * view model for creating new moodboards or adding projects to existing moodboards
 */
class MoodboardViewModel(val repository: MoodboardRepository) : ViewModel() {

    /**
     * Tag passed to Log.e in the catch blocks.
     */
    private val MOD_TAG = "MoodboardViewModel"
    var isEditing: Boolean = false

    /**
     * Receives the outcomes of the three add methods and of the create-with-grid-item and
     * create-with-module methods. It also gets the empty placeholder when
     * createNewMoodboardWithProject fails.
     */
    val addResult = MutableLiveData<MoodboardEditResult>()
    /**
     * Written only by the three remove methods.
     */
    val removeResult = MutableLiveData<MoodboardEditResult>()
    /**
     * Set only by createNewMoodboardWithProject on success, holding the repository's
     * CreateMoodboardResult unchanged.
     */
    val createResult = MutableLiveData<CreateMoodboardResult>()
    /**
     * One flag shared by every method, not a counter: with two requests in flight, the first to
     * finish sets it to false while the other is still running.
     */
    val isLoading = MutableLiveData<Boolean>()


    companion object {
        var logEnabled = false
    }

    /**
     * The ids are sent to the web service as strings. name is never sent; it is copied onto the
     * response so observers know which moodboard it refers to.
     */
    fun addGridItemToMoodboard(gridItemId: Int, moodboardId: Int, name: String) {
        // setValue must run on the main thread, so these methods are called from it.
        // viewModelScope resumes on the main thread, which lets the coroutine assign .value
        // directly after the suspending call.
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val moodboardEditResult =
                        repository.moodboardWebService.addGridItem(moodboardId.toString(), gridItemId.toString())
                // Overwrites whatever name the response carried with the caller's name, e.g.
                // "Kitchen ideas".
                moodboardEditResult.name = name
                addResult.value = moodboardEditResult
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                addResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                addResult.value = MoodboardEditResult.createEmpty()
            } finally {
                // Runs after success, after a caught failure, and when the coroutine is cancelled
                // because the ViewModel was cleared.
                isLoading.value = false
            }
        }
    }

    /**
     * Same flow as addGridItemToMoodboard, but uses the addModule endpoint.
     */
    fun addModuleToMoodboard(moduleId: Int, moodboardId: Int, name: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val moodboardEditResult =
                        repository.moodboardWebService.addModule(moodboardId.toString(), moduleId.toString())
                moodboardEditResult.name = name
                addResult.value = moodboardEditResult
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                addResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                addResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Unlike the other add methods, this goes through repository.addProjects with a one-element
     * array: projectId 7 becomes intArrayOf(7).
     */
    fun addProjectToMoodboard(projectId: Int, moodboardId: Int, name: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val moodboardEditResult = repository.addProjects(moodboardId, intArrayOf(projectId))
                moodboardEditResult.name = name
                addResult.value = moodboardEditResult
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                addResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                addResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Two sequential requests: createMoodboard with an empty id array, then addGridItem on the new
     * moodboard's id. The posted name comes from the created moodboard, not from title.
     */
    fun createNewMoodboardWithGridItem(gridItemId: Int, title: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val result = repository.createMoodboard(title, intArrayOf())
                // 1 is the only status treated as success. For any other value nothing is posted,
                // and the finally block only clears isLoading.
                if (result.status == 1) {
                    val moodboardId = result.moodboard.id
                    val moodboardEditResult =
                            repository.moodboardWebService.addGridItem(moodboardId.toString(), gridItemId.toString())
                    moodboardEditResult.name = result.moodboard.name
                    addResult.value = moodboardEditResult
                }
            } catch (ex: IOException) {
                // An exception from either request lands here, so observers cannot tell which step
                // failed.
                addResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                addResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Same two-step flow as createNewMoodboardWithGridItem, with addModule as the second request.
     */
    fun createNewMoodboardWithModule(moduleId: Int, title: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val result = repository.createMoodboard(title, intArrayOf())
                if (result.status == 1) {
                    val moodboardId = result.moodboard.id
                    val moodboardEditResult =
                            repository.moodboardWebService.addModule(moodboardId.toString(), moduleId.toString())
                    moodboardEditResult.name = result.moodboard.name
                    addResult.value = moodboardEditResult
                }
            } catch (ex: IOException) {
                addResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                addResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * A project can be included in the creation request itself, so one call is enough. Its result
     * goes to createResult rather than addResult.
     */
    fun createNewMoodboardWithProject(projectId: Int, title: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                createResult.value = repository.createMoodboard(title, intArrayOf(projectId))
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                addResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                addResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }

    }

    /**
     * Mirrors the add methods but posts to removeResult; moodboardName is stamped onto the
     * response the same way.
     */
    fun removeGridItemFromMoodboard(gridItemId: Int, moodboardId: Int, moodboardName: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val moodboardEditResult =
                        repository.moodboardWebService.removeGridItem(moodboardId.toString(), gridItemId.toString())
                moodboardEditResult.name = moodboardName
                removeResult.value = moodboardEditResult
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                removeResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                removeResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Same as removeGridItemFromMoodboard, using the removeModule endpoint.
     */
    fun removeModuleFromMoodboard(moduleId: Int, moodboardId: Int, moodboardName: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val moodboardEditResult =
                        repository.moodboardWebService.removeModule(moodboardId.toString(), moduleId.toString())
                moodboardEditResult.name = moodboardName
                removeResult.value = moodboardEditResult
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                removeResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                removeResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Projects are removed through moodboardWebService directly, while addProjectToMoodboard goes
     * through repository.addProjects.
     */
    fun removeProjectFromMoodboard(projectId: Int, moodboardId: Int, moodboardName: String) {
        isLoading.value = true
        viewModelScope.launch() {
            try {
                val moodboardEditResult =
                        repository.moodboardWebService.removeProject(moodboardId.toString(), projectId.toString())
                moodboardEditResult.name = moodboardName
                removeResult.value = moodboardEditResult
            } catch (ex: IOException) {
                Log.e(MOD_TAG, "failed to reach the backend")
                removeResult.value = MoodboardEditResult.createEmpty()
            } catch (ex: HttpException) {
                Log.e(MOD_TAG, ex.message())
                removeResult.value = MoodboardEditResult.createEmpty()
            } finally {
                isLoading.value = false
            }
        }
    }
}
