/*
 * A span for a tagged user in comment text: tapping it passes the tag's userId to
 * ProjectsIntentUtil.openProfile with the holder's root view context, and it draws bold without an
 * underline.
 */
package com.telvono.beprojects.comments.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.telvono.beprojects.utils.ProjectsIntentUtil
import com.telvono.beprojects.viewer.data.CommentTag

class CommentTagClickableSpan(
    private val holder: ProjectCommentItemViewHolder,
    private val tag: CommentTag
) : ClickableSpan() {
    override fun onClick(widget: View) {
        ProjectsIntentUtil.openProfile(holder.binding.root.context, tag.userId)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}
