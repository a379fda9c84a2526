/*
 * Drives a comment box that supports user mentions. As the text changes, it enables or fades the
 * post button, reads the mention at the cursor through CommentUtils and runs a background user
 * search whose results fill a list. Choosing a user replaces the typed mention with that user name
 * and remembers the user. getCommentTags later turns each mention in the final text that matches a
 * remembered user into a tag object. One handler instance acts as the text watcher, the adapter
 * callback and the search listener, and holds a reference to at most one search task at a time.
 */
package com.telvono.network.ui.utils;

import android.content.Context;
import android.os.AsyncTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.CommentTagDTO;
import com.telvono.network.asynctasks.GetCommentMentionUsersAsyncTask;
import com.telvono.network.asynctasks.params.GetCommentMentionUsersParams;
import com.telvono.network.interfaces.listeners.IGetCommentMentionUsersAsyncTaskListener;
import com.telvono.network.ui.adapters.CommentMentionsRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentMentionsHandler implements TextWatcher,
        CommentMentionsRecyclerAdapter.Callbacks, IGetCommentMentionUsersAsyncTaskListener{

    private EditText editText;
    private View postButton;
    private RecyclerView recycler;
    /**
     * The search started by the latest text change, or null when none is running;
     * cancelNetworkTask cancels it and clears it.
     */
    private GetCommentMentionUsersAsyncTask getCommentMentionUsersAsyncTask;
    /**
     * Users picked from the list, in pick order and with repeats kept; getCommentTags matches
     * mention text against their user names, and reset empties it.
     */
    private List<BehanceUserDTO> mentionedUsers;

    public CommentMentionsHandler(Context context, EditText editText, View postButton, RecyclerView recycler) {
        this.editText = editText;
        this.postButton = postButton;
        this.recycler = recycler;
        // reverseLayout is true, so the first adapter item is laid out at the bottom of the list.
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        recycler.setVisibility(View.GONE);
        recycler.setAdapter(new CommentMentionsRecyclerAdapter(context, this));
        // The text watcher is attached only on the first global layout, and the layout listener
        // removes itself there so this happens once; text set before that layout pass does not
        // reach onTextChanged.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CommentMentionsHandler.this.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CommentMentionsHandler.this.editText.addTextChangedListener(CommentMentionsHandler.this);

            }
        });
        mentionedUsers = new ArrayList<>();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change first drops any running search, so no older task stays referenced when a
        // new one starts.
        cancelNetworkTask();
        // Empty text disables posting and fades the button to 30% opacity; any non-empty text,
        // even a single space, re-enables it at full opacity.
        if (s.length() == 0) {
            postButton.setEnabled(false);
            postButton.animate().alpha(0.3f).start();
            recycler.setVisibility(View.GONE);
            ((CommentMentionsRecyclerAdapter) recycler.getAdapter()).setLoading(false);
        } else {
            postButton.setEnabled(true);
            postButton.animate().alpha(1.0f).start();
            // The mention is looked up at the position just before the cursor, after
            // CommentUtils.constrainPosition adjusts it; a null result means there is nothing to
            // search for, so the list is hidden.
            CharSequence mention = CommentUtils.getMention(s, CommentUtils.constrainPosition(s, editText.getSelectionStart() - 1));
            if (mention != null) {
                getCommentMentionUsersAsyncTask = new GetCommentMentionUsersAsyncTask(this);
                GetCommentMentionUsersParams params = new GetCommentMentionUsersParams();
                params.setSearchTerm(mention.toString());
                // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queueing behind
                // other AsyncTasks on the default serial executor.
                getCommentMentionUsersAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new GetCommentMentionUsersParams[]{params});
                ((CommentMentionsRecyclerAdapter) recycler.getAdapter()).setLoading(true);
                recycler.setVisibility(View.VISIBLE);
            } else {
                recycler.setVisibility(View.GONE);
                ((CommentMentionsRecyclerAdapter) recycler.getAdapter()).setLoading(false);
            }
        }
    }

    private void cancelNetworkTask() {
        if (getCommentMentionUsersAsyncTask != null) {
            getCommentMentionUsersAsyncTask.cancel(true);
            getCommentMentionUsersAsyncTask = null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onUserSelected(BehanceUserDTO user) {
        // The watcher is detached while the mention is rewritten so the edit does not trigger a
        // new search, and it is reattached at the end.
        editText.removeTextChangedListener(this);
        CharSequence full = editText.getText();
        int cursorPosition = CommentUtils.constrainPosition(full, editText.getSelectionStart() - 1);
        CharSequence mention = CommentUtils.getMention(full, cursorPosition);
        if (mention != null) {
            // The replacement starts one past the index getMentionStartPos returns; e.g. a
            // returned 3 with mention "jo" replaces indexes 4 and 5 with the user name plus a
            // trailing space.
            int mentionStartPos = CommentUtils.getMentionStartPos(editText.getText(), cursorPosition) + 1;
            if (mentionStartPos >= 0) {
                editText.getEditableText().replace(mentionStartPos, mentionStartPos + mention.length(), user.getUserName() + " ");
            }
            mentionedUsers.add(user);
        }
        recycler.setVisibility(View.GONE);
        editText.addTextChangedListener(this);
    }

    @Override
    public void onGetCommentMentionUsersSuccess(List<BehanceUserDTO> users) {
        ((CommentMentionsRecyclerAdapter)recycler.getAdapter()).setUsers(users);
        recycler.setVisibility(users.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetCommentMentionUsersFailure(Exception e) {
        recycler.setVisibility(View.GONE);
    }

    /**
     * Walks the text index by index, and each mention found becomes a tag whose offset is one
     * before i and whose length is one more than the mention, so it covers one extra leading
     * character. E.g. mention "jo" found at i = 4 gives offset 3 and length 3, and scanning
     * resumes at i = 7. A tag is kept only when the mention equals the user name of a picked user,
     * taking the display name and id from the first match; other mentions produce no tag.
     */
    public List<CommentTagDTO> getCommentTags() {
        List<CommentTagDTO> tags = new ArrayList<>();
        CharSequence c = editText.getText();
        for (int i = 0; i < c.length(); i++) {
            CharSequence mention = CommentUtils.getMention(c, i);
            if (mention != null) {
                CommentTagDTO tag = new CommentTagDTO();
                tag.setOffset(i - 1);
                tag.setLength(mention.length() + 1);
                for (BehanceUserDTO user : mentionedUsers) {
                    if (mention.toString().equals(user.getUserName())) {
                        tag.setDisplayName(user.getDisplayName());
                        tag.setId(user.getId());
                        tags.add(tag);
                        break;
                    }
                }
                // start checking for next mention after current one
                i += mention.length();
            }
        }
        return tags;
    }

    /**
     * Clears the text and the picked users; while the watcher is attached, the empty text also
     * reaches onTextChanged, which disables the post button and hides the list.
     */
    public void reset() {
        editText.setText("");
        mentionedUsers.clear();
    }
}
