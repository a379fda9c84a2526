package com.telvono.beprojects.comments.ui

import androidx.recyclerview.widget.RecyclerView

/** A comment swiped left asks to be deleted; swiped right, to be replied to. */
interface ProjectCommentSwipeListener {
    fun onCommentSwipedToDelete(viewHolder: RecyclerView.ViewHolder)
    fun onCommentSwipedToReply(viewHolder: RecyclerView.ViewHolder)
}
