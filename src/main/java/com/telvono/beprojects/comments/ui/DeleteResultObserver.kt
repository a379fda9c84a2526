package com.telvono.beprojects.comments.ui

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.telvono.becore.data.ResultState
import com.telvono.beprojects.R
import com.telvono.beprojects.viewer.data.Comment

/**
 * Outcome of deleting a swiped comment: on success the row goes away; on failure the row is drawn
 * back and the failure is shown.
 */
class DeleteResultObserver(
    private val adapter: ProjectCommentsRecyclerAdapter,
    private val comment: Comment,
    private val context: Context
) : Observer<ResultState<String>> {
    override fun onChanged(value: ResultState<String>) {
        when (value) {
            is ResultState.Success -> adapter.removeComment(comment)
            is ResultState.Error -> {
                adapter.notifyDataSetChanged()
                Toast.makeText(context, R.string.project_detail_fragment_delete_comment_failure_msg, Toast.LENGTH_SHORT).show()
            }
            is ResultState.Loading -> Unit
        }
    }
}
