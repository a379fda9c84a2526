/*
 * Renders the comments footer of a project page and manages its comment input. bind wires the
 * buttons, replaces the input's TextWatcher, creates a CommentsRepository and observes its
 * comments and postResult LiveData. populateComments draws up to three comments as styled text,
 * with clickable author names and tags and a relative "time ago" label. While the user types, the
 * watcher detects an '@' mention and pushes the text after it to CommentMentionsRepository as an
 * autocomplete query. onMentionSelected then swaps the partial mention for the chosen username,
 * using the start index and flag the watcher recorded.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.spectrum.UIFontStyle
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.databinding.BeProjectFooterCommentItemBinding
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsCommentsBinding
import com.telvono.beprojects.utils.ProjectsIntentUtil
import com.telvono.beprojects.viewer.data.Comment
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository
import com.telvono.beprojects.viewer.repositories.CommentsRepository
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.bumptech.glide.Glide

class ProjectCommentsFooterViewHolder(val binding: BeProjectsViewProjectDetailsCommentsBinding, val projectListener: ProjectViewListener? = null, val communityGallery : Boolean = false,
                                      val otherUserProfileClickHandler : ((profile_id: Long, username:String, display_name: String, avatar_url: String, tid:String) -> Unit)? = null)  : RecyclerView.ViewHolder(binding.root){

    /**
     * Set when the watcher sees a freshly typed '@'. While it is set, every edit with the cursor
     * past the '@' re-sends the query. onMentionSelected clears it.
     */
    var mentionActive = false
    var mentionQuery = ""
    /**
     * Index of the '@' that opened the current mention. The watcher sets it to the '@' just before
     * the cursor, or -1 if none was found.
     */
    var mentionStartIndex = DEFAULT_INDEX
    /**
     * Assigned only in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: CommentsRepository
    /**
     * Kept so the next bind of this recycled holder can detach the previous watcher before adding
     * a new one.
     */
    private var commentWatcher: TextWatcher? = null
    /**
     * Holds the full list passed to populateComments, even though at most three entries are drawn.
     */
    var comments : List<Comment> = emptyList()
    /** Puts the mention picked from the suggestions in place of the '@' text being typed. */
    fun onMentionSelected(username: String) {
        val end = binding.commentInput.selectionEnd
        // The replacement range runs from the '@' to the cursor. For example, with "hi @jo" and
        // the cursor at 6, start is 3, and the range 3..6 becomes "@john ", trailing space
        // included.
        if (!mentionActive || mentionStartIndex < 0 || mentionStartIndex >= end) return
        binding.commentInput.text.replace(mentionStartIndex, end, "@$username ")
        mentionActive = false
    }

    /**
     * Must run before any use of repository. A rebind on the same holder resets the listeners, the
     * watcher and the observers.
     */
    fun bind(project: Project, commentList: List<Comment>, recyclerView: RecyclerView) {
        updateCommentCount(commentList)
        binding.sendButton.setOnClickListener(ProjectCommentsFooterClickListener(project, this))
        if (commentList?.isNotEmpty() == true) {
            populateComments(commentList)
        }

        // Without removing the old watcher, each rebind would stack another one, and a single
        // keystroke would send duplicate autocomplete queries.
        commentWatcher?.let { binding.commentInput.removeTextChangedListener(it) }
        commentWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The load-more button is shown only while the input holds non-whitespace text.
                binding.loadMoreButton.visibility = if(s.toString().trim().isEmpty()) View.GONE else View.VISIBLE
                val text = s.toString()
                if (text.isNotEmpty()) {
                    // A cursor at 0 has no preceding character, so reading selectionEnd - 1 would
                    // index -1.
                    if (binding.commentInput.selectionEnd <= 0) return
                    val lastChar = text.get(binding.commentInput.selectionEnd - 1)
                    // Because the character before the cursor is '@', the scan below always lands
                    // on selectionEnd - 1. For example, typing '@' at cursor 4 sets
                    // mentionStartIndex to 3.
                    if (lastChar == '@' && !mentionActive) {
                        // Finds the last '@' before the cursor, which marks where the
                        // current mention begins.
                        var maxIndex = -1
                        if (binding.commentInput.text.toString().contains("@")) {
                            val cursorStartIndex = binding.commentInput.selectionEnd
                            val length = binding.commentInput.text.length
                            for (idx in 0 until length) {
                                if (binding.commentInput.text[idx] == '@' && maxIndex < idx && idx < cursorStartIndex) {
                                    maxIndex = idx
                                }
                            }
                        }
                        mentionStartIndex = maxIndex
                        mentionActive = true
                    }
                    // No query is sent until at least one character follows the '@'. For example,
                    // with '@' at 3 and the cursor at 6, the query is the text in 4..6.
                    if (mentionActive && binding.commentInput.selectionEnd - 1 > mentionStartIndex) {
                        mentionQuery = text.substring(mentionStartIndex + 1, binding.commentInput.selectionEnd)
                        CommentMentionsRepository.getInstance()._autoCompleteQuery.setValue(mentionQuery)
                    }
                }
            }
        }
        binding.commentInput.addTextChangedListener(commentWatcher)
        binding.loadMoreButton.setOnClickListener(ProjectCommentsFooterClickListener(this, project))
        // A new repository is built on every bind, so the observers below attach to fresh LiveData
        // objects.
        repository = CommentsRepository(ProjectsRestApi.getProjectService())
        binding.commentInput.visibility = if (BehanceUserManager.isUserLoggedIn()) View.VISIBLE else View.GONE
        // Observers owned by the activity are dropped first, so the activity's lifecycle never
        // holds two handlers for the same stream.
        if (binding.root.context is FragmentActivity) {
            val activity = binding.root.context as FragmentActivity
            if (repository.comments.hasObservers()) {
                repository.comments.removeObservers(activity)
            }
            if (repository.postResult.hasObservers()) {
                repository.postResult.removeObservers(activity)
            }
        }
        // Each handler gets a different integer: 0 for the comments stream and 1 for the post
        // result. The unchecked cast assumes the root context is a FragmentActivity.
        repository.comments.observe(binding.root.context as FragmentActivity, CommentsStateHandler(this, 0))
        repository.postResult.observe(binding.root.context as FragmentActivity, CommentsStateHandler(this, 1))

        binding.sendButton.setTypeface(UIFontStyle.getBoldTypeface(itemView.context))
        binding.commentInput.setTypeface(UIFontStyle.getRegularTypeface(itemView.context))
    }

    /**
     * A non-empty list formats its size into the positive string resource. An empty list uses the
     * negative resource as-is, through getText, which keeps any styling in it.
     */
    fun updateCommentCount(commentsList: List<Comment>) {
        if (commentsList.isNotEmpty()) {
            binding.sendButton.text = String.format(binding.root.resources.getString(R.string.view_project_details_comment_log_in_positive_case), commentsList.size)
        } else {
            binding.sendButton.text = binding.root.resources.getText(R.string.view_project_details_comment_log_in_negative_case)
        }
    }

    fun populateComments(commentList: List<Comment>) {
        comments = commentList
        binding.commentsLayout.removeAllViews()
        for (i in commentList.indices) {
            // At most the first three comments are inflated; an empty list leaves the layout
            // cleared.
            if (i == 3) break
            val comment = commentList[i]
            val commentItemBinding = DataBindingUtil.inflate<BeProjectFooterCommentItemBinding>(
                    LayoutInflater.from(binding.root.context),
                    R.layout.be_project_footer_comment_item, binding.commentsLayout, false)

            // If no avatar URL is returned at size 115, Glide gets only a placeholder and loads
            // nothing.
            val commentAvatarUrl = comment.user.images.getUrl(115)
            if (commentAvatarUrl.isEmpty()) {
                Glide.with(binding.root.context).asBitmap().placeholder(R.drawable.be_projects_gray_loading_image_small).fitCenter().into(commentItemBinding.avatarImage)
            } else {
                Glide.with(binding.root.context).asBitmap().load(commentAvatarUrl).fitCenter().into(commentItemBinding.avatarImage)
            }

            val context = binding.root.context
            val timestamp = comment.createdOn

            val currentTimestamp = TimestampUtil.getCurrentEpochTimeStamp()
            // The created-on time is subtracted from the current epoch timestamp, and the
            // difference is treated as seconds. For each unit, half a unit is added before
            // truncating, which rounds to the nearest unit. For example, 5400 s gives (5400 +
            // 1800) / 3600 = 2 hours. A month here is 2635200 s (30.5 days) and a year is 31536000
            // s (365 days).
            val diffInSeconds = (currentTimestamp - timestamp).toDouble()

            // As an example of the branches below, 10 days is 864000 s, which falls in the weeks
            // branch: (864000 + 302400) / 604800 = 1.93, which truncates to 1 week. Under 60 s,
            // the label has no number.
            var retVal: String

            // each unit count is rounded to the nearest whole unit
            if (diffInSeconds < 60.0) {
                //less than 1 min
                retVal = context.getString(R.string.mins_ago)
            } else if (diffInSeconds < 3600.0) {
                //less than 1 hour
                retVal = String.format(context.getString(R.string.ago), ((diffInSeconds + 30.0) / 60.0).toInt())
            } else if (diffInSeconds < 86400.0) {
                //less than 1 day
                retVal = String.format(context.getString(R.string.hours_ago), ((diffInSeconds + 1800.0) / 3600.0).toInt())
            } else if (diffInSeconds < 604800.0) {
                //less than 1 week
                retVal = String.format(context.getString(R.string.days_ago), ((diffInSeconds + 43200.0) / 86400.0).toInt())
            } else if (diffInSeconds < 2635200.0) {
                //less than 1 month
                retVal = String.format(context.getString(R.string.weeks_ago), ((diffInSeconds + 302400.0) / 604800.0).toInt())
            } else if (diffInSeconds < 31536000.0) {
                //less than 1 year
                retVal = String.format(context.getString(R.string.months_ago), ((diffInSeconds + 1317600.0) / 2635200.0).toInt())
            } else {
                retVal = String.format(context.getString(R.string.years_ago), ((diffInSeconds + 15768000.0) / 31536000.0).toInt())
            }

            val commentTimeAgoString = retVal
            // The text is laid out as display name, a space, the content, a space, then the time
            // label. The tag offsets below depend on this order.
            val ssb = SpannableStringBuilder()

            val span: ClickableSpan = object : ClickableSpan() {
                override fun onClick(tv: View) {
                    //navigate to profile
                    if(otherUserProfileClickHandler != null) {
                        // An injected handler, when present, takes priority over launching the
                        // profile screen directly.
                        otherUserProfileClickHandler!!.invoke(comment.user.id, comment.user.displayName, comment.user.location, comment.user.images.getUrl(276), comment.user.username)
                    } else {
                        ProjectsIntentUtil.launchOtherUserProfileForBeResult(binding.root.context, comment.user.id)
                    }
                }

                // Clickable names and tags are drawn bold, without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }
            val userNamestring = SpannableString(comment.user.displayName)
            userNamestring.setSpan(span, 0, comment.user.displayName.length, 0)
            ssb.append(userNamestring).append(" ")
            val commentDescriptionString = SpannableString(comment.content)
            commentDescriptionString.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.be_projects_comment_desc)), 0, comment.content.length, 0)
            ssb.append(commentDescriptionString).append(" ")
            val commentTimestring = SpannableString(commentTimeAgoString)
            commentTimestring.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.be_projects_comment_username)), 0, commentTimeAgoString.length, 0)
            ssb.append(commentTimestring)

            for (tag in comment.commentTags) {
                val clickSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        //navigate to profile
                        ProjectsIntentUtil.launchOtherUserProfileForBeResult(binding.root.context, tag.userId)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.isFakeBoldText = true
                    }
                }
                // Tag offsets are positions within comment.content, shifted by the name and its
                // following space. For example, with the name "Ann", a tag at offset 4 with length
                // 5 covers 8..13 of the builder.
                ssb.setSpan(clickSpan, comment.user.displayName.length + 1 + tag.offset, comment.user.displayName.length + 1 + tag.offset + tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            commentItemBinding.commentText.setText(ssb, TextView.BufferType.SPANNABLE)
            // ClickableSpan draws in the TextView's link color, so this sets the color of the
            // names and tags.
            commentItemBinding.commentText.setLinkTextColor(ContextCompat.getColor(commentItemBinding.commentText.context, R.color.be_projects_comment_desc))
            // Without LinkMovementMethod, taps on the clickable spans would not reach their
            // onClick.
            commentItemBinding.commentText.movementMethod = LinkMovementMethod.getInstance()
            binding.commentsLayout.addView(commentItemBinding.root)
        }
    }

    /**
     * Enables or disables loadMoreButton and dims it to half alpha while disabled.
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding.loadMoreButton.isEnabled = enabled
        binding.loadMoreButton.isClickable = enabled
        binding.loadMoreButton.alpha = (if (enabled) 1f else 0.5f)
    }

    companion object {

        /**
         * Starting value of mentionStartIndex before any '@' has been seen.
         */
        const val DEFAULT_INDEX = 0

    }

}
