/*
 * Updates the comment footer of a project screen through one callable, and `kind` picks how
 * `value` is read. With kind 0, `value` is a nullable list of comments: the input box is emptied,
 * then the holder redraws the list and the count. With any other kind, `value` is the
 * `ResultState` of a comment submission, and it drives whether the send button is enabled; an
 * error also shows a toast.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.widget.Toast
import com.telvono.becore.data.ResultState
import com.telvono.beprojects.viewer.data.Comment

class CommentsStateHandler(val holder: ProjectCommentsFooterViewHolder, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val comments = value as List<Comment>?
                this.holder.binding.commentInput.clearComposingText()
                val editText = this.holder.binding.commentInput
                editText.setText("")
                // The same list feeds both calls, so the rows and the count shown come from one
                // snapshot.
                this.holder.populateComments(comments!!)
                this.holder.updateCommentCount(comments)
            }
            else -> {
                // The cast throws `ClassCastException` when a non-kind-0 handler gets anything
                // other than a `ResultState`.
                val state = value as ResultState<*>
                when (state) {
                    is ResultState.Error<*> -> {
                        val message = state.message
                        // Error and Success both re-enable sending, and Loading disables it, so
                        // the user can retry only after a request ends.
                        this.holder.setSendButtonEnabled(true)
                        val editText = holder.binding.commentInput
                        editText.clearComposingText()
                        var unableToSubmitErrorMessage = message
                        // A null or empty message falls back to a string resource, so an error
                        // with message "" still shows readable text.
                        if (unableToSubmitErrorMessage == null || unableToSubmitErrorMessage.isEmpty()) {
                            unableToSubmitErrorMessage = this.holder.itemView.resources.getString(2132084356)
                        }
                        Toast.makeText(this.holder.binding.root.context, unableToSubmitErrorMessage, Toast.LENGTH_SHORT).show()
                    }
                    is ResultState.Loading<*> -> this.holder.setSendButtonEnabled(false)
                    is ResultState.Success<*> -> this.holder.setSendButtonEnabled(true)
                }
            }
        }
    }
}
