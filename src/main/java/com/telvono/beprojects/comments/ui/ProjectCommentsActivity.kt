/*
 * Shows a project's comments and lets a signed-in user post new ones, swipe a comment to delete or
 * reply, and complete @mentions from a user search. onCreate takes the project id from the intent,
 * then ties the comments repository's LiveData (comments, errorMessage, postResult) to the list,
 * the refresh spinner and the send control, which is binding.emptyText. The text watcher keeps the
 * mention state in mentionStart, isMentionActive and mentionQuery, and waits 250 ms before each
 * user search through mentionSearchRunnable. When a suggestion is tapped, its listener writes the
 * username back into the input at mentionStart.
 */
package com.telvono.beprojects.comments.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.networking.FoundationRestApi
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsActivityProjectCommentsBinding
import com.telvono.beprojects.viewer.data.Comment
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository
import com.telvono.beprojects.viewer.repositories.CommentsRepository
import com.telvono.beprojects.viewer.ui.adapters.SearchUsersRecyclerAdapter

class ProjectCommentsActivity : AppCompatActivity() {

    lateinit var binding: BeProjectsActivityProjectCommentsBinding
    val commentsRepository = CommentsRepository(ProjectsRestApi.getProjectService())
    private val mentionsRepository = CommentMentionsRepository(FoundationRestApi.getUserWebService())
    /**
     * Index of the '@' that opened the current mention; read only while isMentionActive is true.
     */
    private var mentionStart = 0
    private var isMentionActive = false
    private var mentionQuery = ""
    var isCommunityGallery = false
    private var projectId: String? = null
    /**
     * mentionQuery is read when the runnable runs, not when it is posted, so the newest query is
     * the one searched; afterTextChanged removes and reposts it to debounce typing.
     */
    private val mentionSearchRunnable = Runnable {
        mentionsRepository.searchUsers(mentionQuery)
    }

    private val userSearchMentionClickListener =
        object : CommentMentionsRepository.UserSearchMentionClickListener {
            override fun onUserMentionClicked(username: String) {
                val currentText = binding.commentInput.text
                val mentionText = "@$username "

                val updatedText = StringBuilder()
                // Keeps only the text before the '@', then appends "@username " and drops the
                // rest, including any text after the cursor; e.g. "hi @jo" plus the pick "joan"
                // becomes "hi @joan ".
                updatedText.append(currentText.subSequence(0, mentionStart).toString())
                updatedText.append(mentionText)
                binding.commentInput.setText(updatedText.toString())

                // Puts the cursor after the inserted trailing space so typing goes on past the
                // mention.
                binding.commentInput.setSelection(binding.commentInput.text.length)

                isMentionActive = false
                binding.secondaryList.visibility = View.GONE
            }
        }

    /**
     * The send control is emptyText; when disabled it is dimmed to half opacity and takes no
     * clicks.
     */
    fun setSendButtonEnabled(isEnabled: Boolean) {
        binding.emptyText.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.alpha = if(isEnabled) 1f else 0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.be_projects_activity_project_comments)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        isCommunityGallery = intent.getBooleanExtra("INTENT_KEY.community_gallery", false)

        projectId = intent.getStringExtra("INTENT_KEY.project_id")
        // Without a project id the screen shows a toast and closes; later code reaches projectId
        // only through projectId?.let, so nothing is fetched or posted.
        if (projectId == null) {
            Toast.makeText(this, R.string.discover_empty_list, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The spinner stays on until the first comments or error emission turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.commentsList.layoutManager = LinearLayoutManager(this)

        val adapter = ProjectCommentsRecyclerAdapter(mutableListOf())
        binding.commentsList.adapter = adapter
        commentsRepository.apply {
            comments.observe(this@ProjectCommentsActivity) {
                binding.refreshLayout.isRefreshing = false
                adapter.setComments(it)
            }
            // An error only stops the spinner; no message is shown.
            errorMessage.observe(this@ProjectCommentsActivity) {
                binding.refreshLayout.isRefreshing = false
            }
            projectId?.let { fetchComments(it) }
        }

        binding.refreshLayout.setOnRefreshListener { projectId?.let { commentsRepository.fetchComments(it) } }

        val swipeController = ProjectCommentSwipeController(
            this,
            intent.getBooleanExtra("INTENT_KEY.is_project_owner", false),
            object : ProjectCommentSwipeListener {
                override fun onCommentSwipedToDelete(viewHolder: RecyclerView.ViewHolder) {
                    // The adapter's own list is indexed by the swiped holder's position, so it has
                    // to match what is on screen.
                    val myAdapter = binding.commentsList.adapter as? ProjectCommentsRecyclerAdapter ?: return
                    val position = viewHolder.bindingAdapterPosition
                    val commentToDelete = myAdapter.comments[position]

                    projectId?.let { id ->
                        val resultLiveData = commentsRepository.deleteComment(id, commentToDelete.id)
                        resultLiveData.observe(this@ProjectCommentsActivity, DeleteResultObserver(myAdapter, commentToDelete, this@ProjectCommentsActivity))
                    }
                }

                override fun onCommentSwipedToReply(viewHolder: RecyclerView.ViewHolder) {
                    val myAdapter = binding.commentsList.adapter as? ProjectCommentsRecyclerAdapter ?: return
                    val position = viewHolder.bindingAdapterPosition
                    val commentToReplyTo = myAdapter.comments[position]

                    // Replaces the whole input with "@username", with no trailing space, then
                    // focuses the field and opens the keyboard.
                    val mentionText = "@${commentToReplyTo.user.username}"
                    binding.commentInput.setText(mentionText)
                    binding.commentInput.setSelection(binding.commentInput.text.length)
                    binding.commentInput.requestFocus()

                    val imm = binding.commentInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.commentInput, 0)

                    myAdapter.removeMention()
                }
            }
        )
        ItemTouchHelper(swipeController).attachToRecyclerView(binding.commentsList)

        // Signed-out users don't see rootLayout.
        binding.rootLayout.visibility = if(BehanceUserManager.isLoggedIn()) View.VISIBLE else View.GONE

        binding.commentInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Cancels the pending search, so a search is only sent after 250 ms with no
                // further edits.
                binding.commentInput.removeCallbacks(mentionSearchRunnable)
                
                // The send control is shown only when the text has something besides whitespace.
                binding.emptyText.visibility = if(editable.toString().trim().isEmpty()) View.GONE else View.VISIBLE

                // Enables sending only while no post is loading; blank text is dealt with by
                // hiding the control above.
                if (editable.toString().trim().isNotEmpty() && commentsRepository.postResult.value !is ResultState.Loading<*>) setSendButtonEnabled(true)

                if (editable.toString().isEmpty()) {
                    isMentionActive = false
                    binding.secondaryList.visibility = View.GONE
                    return
                }
                // With the cursor at the start there is no character before it to check.
                if (binding.commentInput.selectionEnd <= 0) return

                // The character just left of the cursor, usually the one just typed.
                val currentChar = editable.toString()[binding.commentInput.selectionEnd - 1]

                // A space, a new '@', or removing the mention's '@' ends the current mention.
                if (isMentionActive && (currentChar.isWhitespace() || currentChar == '@' ||
                            mentionStart >= binding.commentInput.selectionEnd || editable.toString()[mentionStart] != '@')) {
                    // Because the mentionStart >= selectionEnd test runs first, indexing at
                    // mentionStart stays inside the text, since selectionEnd can't pass its
                    // length.
                    isMentionActive = false
                    binding.secondaryList.visibility = View.GONE
                }


                // mention not active and it is @
                if (!isMentionActive && currentChar == '@') {
                    // Scans the whole text and keeps the highest '@' index that is strictly before
                    // the cursor; e.g. "a@b @" with the cursor at 5 gives '@' at 1 and 4, so 4 is
                    // picked. The -1 branch is not reached here because currentChar is '@'.
                    mentionStart = if (binding.commentInput.text.toString().contains("@")) {
                        // last '@' before the cursor
                        var index = -1

                        for (i in 0 until binding.commentInput.text.toString().length) {
                            if (binding.commentInput.text[i] == '@') {
                                if(index < i && i < binding.commentInput.selectionEnd) index = i
                            }
                        }
                        index
                    } else {
                        -1
                    }

                    isMentionActive = true
                }

                if (isMentionActive) {
                    // Needs at least one character after the '@'; with just "@" typed,
                    // selectionEnd - 1 equals mentionStart and nothing happens.
                    if (binding.commentInput.selectionEnd - 1 > mentionStart) {
                        binding.secondaryList.visibility = View.VISIBLE

                        val searchText = editable.toString().substring(mentionStart, binding.commentInput.selectionEnd)

                        // searchText includes the '@', so a search needs three characters after
                        // it: "@jo" hides the list, while "@joa" searches for "joa".
                        if(searchText.length >= 4) {
                             mentionQuery = editable.toString().substring(mentionStart + 1, binding.commentInput.selectionEnd)
                             binding.commentInput.postDelayed(mentionSearchRunnable, 250) 
                        } else {
                            // A short query only hides the list; any pending search was already
                            // cancelled at the top of this method.
                            binding.secondaryList.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // Disables sending while a post is loading. On success it clears the input, and on error
        // it enables sending again so the text can be sent once more.
        commentsRepository.postResult.observe(this) {
            when(it) {
                is ResultState.Loading -> {
                    setSendButtonEnabled(false)
                }
                is ResultState.Success -> {
                    // Clearing the input fires afterTextChanged, whose empty-text branch hides the
                    // send control and ends any mention.
                    binding.commentInput.text.clear()
                    setSendButtonEnabled(false)

                    val myAdapter = binding.commentsList.adapter as? ProjectCommentsRecyclerAdapter
                    myAdapter?.apply {
                        // The new item is built from the returned content alone, then the list
                        // scrolls to its first position.
                        it.data?.let { data -> addComment(Comment(content = data)) }
                    }

                    binding.commentsList.scrollToPosition(0)
                }
                is ResultState.Error -> {
                    setSendButtonEnabled(true)
                }
            }
        }

        binding.emptyText.setOnClickListener {
            // Only trailing whitespace is trimmed, so leading spaces are posted too; text of only
            // whitespace is ignored.
            val comment = binding.commentInput.text.toString().trimEnd()
            if (comment.isEmpty()) {
                return@setOnClickListener
            }

            projectId?.let { commentsRepository.postComment(it, comment) }
        }

        // Starts empty with no click listener; each successful search swaps in a new adapter that
        // has userSearchMentionClickListener.
        val searchAdapter = SearchUsersRecyclerAdapter(emptyList())
        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(this@ProjectCommentsActivity)
            this.adapter = searchAdapter
        }

        mentionsRepository.suggestedUsers.observe(this) {
            when (it) {
                is ResultState.Loading<*> -> {
                }
                is ResultState.Success<*> -> {
                    // A success without data keeps the earlier suggestions.
                    val data = it.data ?: return@observe
                    binding.secondaryList.adapter = SearchUsersRecyclerAdapter(data, userSearchMentionClickListener)
                }
                is ResultState.Error<*> -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The discard animation runs only when the activity is closing, not when another screen
        // covers it.
        if (isFinishing) {
            overridePendingTransition(R.anim.discard_enter, R.anim.discard_leave)
        }
    }
}
