/*
 * Fetches the names of the signed-in Tumblr user's blogs using the token pair held by
 * TumblrWrapper, and also records the user's name there. Errors are kept in fields, and
 * onPostExecute uses them to call the listener's failure or success callback.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.TumbrUserAuthenticationException;
import com.telvono.network.interfaces.listeners.ITumblrAsyncTaskListeners;
import com.telvono.network.utils.TumblrWrapper;
import com.tumblr.jumblr.JumblrClient;
import com.tumblr.jumblr.types.Blog;
import com.tumblr.jumblr.types.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RetrieveBlogListFromTumblrTask extends AsyncTask<String, Void, List<String>> {

    private Exception exception;
    private boolean errorOccured = false;
    private ITumblrAsyncTaskListeners caller;

    public RetrieveBlogListFromTumblrTask(ITumblrAsyncTaskListeners caller) {
        this.caller = caller;
    }

    protected List<String> doInBackground(String... strings) {
         // Stays null if the error happens before the list is created. onPostExecute does not pass
         // the list on failure.
         List<String> blogList = null;

        try {
            JumblrClient client = TumblrWrapper.getInstance().getJumblrClient();
            client.setToken(TumblrWrapper.getInstance().getTumblrToken(), TumblrWrapper.getInstance().getTumblrTokenSecret());
            blogList = new ArrayList<String>();
            User tumblrUser = client.user();
            // Stored before the blog loop runs, so the user name is kept even if reading the blogs
            // then fails.
            TumblrWrapper.getInstance().setTumblrUserName(tumblrUser.getName());

            for (Blog blog : tumblrUser.getBlogs()) {
                blogList.add(blog.getName());
            }

        } catch (IllegalArgumentException e) {
            exception = new TumbrUserAuthenticationException(BAErrorCodes.TUMBLR_USER_AUTHENTICATION_ERROR, e);
            errorOccured = true;
        } catch (Exception e) {
            // Unlike the post task, instanceof also matches subclasses of IOException as the
            // cause.
            if (e.getCause() instanceof IOException) {
                exception = new TumbrUserAuthenticationException(BAErrorCodes.TUMBLR_USER_AUTHENTICATION_ERROR, e);
            } else {
                exception = e;
            }
            errorOccured = true;
        }

        return blogList;

    }

    protected void onPostExecute(List<String> blogList) {

        if (errorOccured) {
            caller.onRetrieveBlogListTaskFailure(exception);
        } else {
            caller.onRetrieveBlogListTaskSuccess(blogList);

        }

    }

}
