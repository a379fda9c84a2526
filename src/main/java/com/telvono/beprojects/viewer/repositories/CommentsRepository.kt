/*
 * Sends comment requests through ProjectWebService and reports their outcomes through LiveData
 * that callers observe. Fetching and posting share repository-wide LiveData that the callback
 * classes write into, and a successful post triggers a fresh fetch. Each delete instead returns
 * its own LiveData. The posting flag is set here and cleared by PostCommentCallback, so only one
 * post runs at a time.
 */
package com.telvono.beprojects.viewer.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvono.becore.data.ResultState
import com.telvono.beprojects.viewer.data.Comment
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CommentsRepository(
    private val projectService: ProjectWebService
) {
    /**
     * Cleared only by PostCommentCallback when a request finishes; while it stays true,
     * postComment drops every new call.
     */
    var posting = false
    val comments = MutableLiveData<List<Comment>>()
    /**
     * Shared by fetch and post failures, so the value alone does not tell which call failed.
     */
    val errorMessage = MutableLiveData<String>()
    val postResult = MutableLiveData<ResultState<String>>()

    fun fetchComments(projectId: String) {
        projectService.getProjectComments(projectId).enqueue(
            FetchCommentsCallback(this)
        )
    }

    fun postComment(projectId: String, comment: String) {
        // Ignore new posts while one is still in flight
        if (posting) return
        posting = true
        postResult.value = ResultState.Loading()
        // The comment text is sent as a raw text/plain body.
        projectService.addProjectComment(
            projectId,
            comment.toRequestBody("text/plain".toMediaType())
        ).enqueue(PostCommentCallback(this, comment, projectId))
    }

    /** Deletes one comment; the returned LiveData reports the outcome with the comment id. */
    fun deleteComment(projectId: String, commentId: String): LiveData<ResultState<String>> {
        // A fresh LiveData for each call keeps concurrent deletes from overwriting each other's
        // results.
        val result = MutableLiveData<ResultState<String>>()
        projectService.deleteProjectComment(projectId, commentId).enqueue(DeleteCommentCallback(result, commentId))
        return result
    }

    companion object {
        private const val TAG = "CommentsRepository"
    }
}
