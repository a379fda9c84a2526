/*
 * Edits the list handed to the constructor in place and follows each edit with the matching
 * RecyclerView notice. setComments replaces all rows, addComment inserts at the top, and
 * removeComment drops one comment found by equals. onBindViewHolder turns a comment into a name, a
 * relative time, a body whose tags become clickable spans, and an avatar loaded into the holder's
 * bitmap target.
 */
package com.telvono.beprojects.comments.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvono.becore.utils.TimestampUtil
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsCommentItemBinding
import com.telvono.beprojects.viewer.data.Comment

/**
 * The comments of a project, newest first. Tagged users in a comment's text link to their
 * profiles; a row swiped away is drawn again by [removeMention] when the swipe only started a
 * reply.
 */
class ProjectCommentsRecyclerAdapter(val comments: MutableList<Comment>) :
    RecyclerView.Adapter<ProjectCommentItemViewHolder>() {

    /**
     * A null list just clears the rows.
     */
    fun setComments(newComments: List<Comment>?) {
        comments.clear()
        newComments?.let { comments.addAll(it) }
        notifyDataSetChanged()
    }

    fun addComment(comment: Comment) {
        comments.add(0, comment)
        notifyItemInserted(0)
    }

    /**
     * indexOf compares with equals, so a comment that is not in the list gives -1 and nothing
     * changes; a comment at index 2 is removed, and only row 2 animates out.
     */
    fun removeComment(comment: Comment) {
        val position = comments.indexOf(comment)
        if (position >= 0) {
            comments.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeMention() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = comments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectCommentItemViewHolder =
        ProjectCommentItemViewHolder(DataBindingUtil.inflate<BeProjectsCommentItemBinding>(LayoutInflater.from(parent.context), R.layout.be_projects_comment_item, parent, false))

    override fun onBindViewHolder(holder: ProjectCommentItemViewHolder, position: Int) {
        val comment = comments[position]
        val context = holder.binding.root.context
        holder.binding.nameText.text = comment.user.displayName
        holder.binding.dateText.text = TimestampUtil.getTimeAgo(context, comment.createdOn)
        val body = SpannableString(comment.content)
        for (tag in comment.commentTags) {
            // Skips a tag that reaches past the text, because setSpan would reject its range; for
            // example, offset 5 with length 10 on a 12-character body is dropped.
            if (tag.offset >= 0 && tag.offset + tag.length <= body.length) {
                body.setSpan(CommentTagClickableSpan(holder, tag), tag.offset, tag.offset + tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.binding.bodyText.text = body
        // Without this movement method, taps do not reach the clickable tag spans.
        holder.binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        Glide.with(context).asBitmap().load(comment.user.images.getUrl(115)).into(holder.bitmapTarget)
    }
}
