/*
 * Publishes a photo post to a Tumblr blog for a shared project, using the token pair that
 * RetrieveTokenFromTumblrTask stores in the TumblrWrapper singleton. doInBackground builds the
 * post from ProjectShareData: the cover image file, an HTML caption linking the project and its
 * owner, the link URL, comma-split tags and the publish state. It then saves the post. Failures
 * are kept in fields instead of being thrown, and onPostExecute reads them on the UI thread to
 * choose the listener's failure or success callback.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectShareData;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.TumbrUserAuthenticationException;
import com.telvono.network.interfaces.listeners.ITumblrAsyncTaskListeners;
import com.telvono.network.utils.TumblrWrapper;
import com.tumblr.jumblr.JumblrClient;
import com.tumblr.jumblr.types.PhotoPost;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostProjectOnTumblrTask extends AsyncTask<String, Void, String> {

    /**
     * Written only on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground has finished.
     */
    private Exception exception;
    private boolean errorOccured = false;
    private ITumblrAsyncTaskListeners caller;
    private ProjectShareData shareData;

    public PostProjectOnTumblrTask(ITumblrAsyncTaskListeners caller, ProjectShareData shareData) {
        this.caller = caller;
        this.shareData = shareData;
    }

    protected String doInBackground(String... strings) {

        JumblrClient client = TumblrWrapper.getInstance().getJumblrClient();
        // With null shareData nothing is posted and no error is flagged, so the success callback
        // still fires.
        if (shareData != null) {
            try {

                client.setToken(TumblrWrapper.getInstance().getTumblrToken(), TumblrWrapper.getInstance().getTumblrTokenSecret());

                PhotoPost photoPst = new PhotoPost();
                File photo = new File(shareData.getCoverImagePath());
                photoPst.setData(photo);
                photoPst.setClient(client);
                photoPst.setBlogName(shareData.getBlogName());
                String projectUrl = shareData.getShortUrl() ;
                String projectTitle = shareData.getProjectTitle();
                String projectDescription = shareData.getProjectDescription();
                String behanceUserName = shareData.getProjectOwnerName();
                String behanceProfileURL= shareData.getProjectOwnerProfileURL();
                String htmlTumblrCaption = createHTMLCaptionString(projectUrl, projectTitle, behanceProfileURL, behanceUserName, projectDescription);
                photoPst.setCaption(htmlTumblrCaption);
                photoPst.setLinkUrl(projectUrl);
                String tags = shareData.getTags(); // comma-separated list
                // "a,b" gives ["a","b"], and spaces around commas are kept, so "a, b" gives "a"
                // and " b". Copying into a new ArrayList gives a growable list instead of the
                // fixed-size one from Arrays.asList.
                List<String> tagsList = new ArrayList<String>(Arrays.asList(tags.split(",")));
                photoPst.setTags(tagsList);
                photoPst.setState(shareData.getPublishOption());
                photoPst.save();

            } catch (IllegalArgumentException ex) {
                exception = new TumbrUserAuthenticationException(BAErrorCodes.TUMBLR_USER_AUTHENTICATION_ERROR_2, ex);
                errorOccured = true;
            } catch (Exception ex) {
            // The class-name comparison matches only a cause whose class is exactly IOException,
            // not a subclass. Such a cause is also reported as an authentication error.
            if (ex.getCause()!=null && ex.getCause().getClass().getName().equalsIgnoreCase(IOException.class.getName())) {
                    exception=new TumbrUserAuthenticationException(BAErrorCodes.TUMBLR_USER_AUTHENTICATION_ERROR_2, ex);
                }else { 
                    exception = ex;
                }
            errorOccured = true;
        }
        }
        // Always null, so the success callback receives a null id.
        return null;
    }

    protected void onPostExecute(String id) {

        if (errorOccured) {
            caller.onPostProjectTaskTaskFailure(exception);
        } else {
            caller.onPostProjectTaskTaskSuccess(id);

        }

    }
    
    private String createHTMLCaptionString(String projectURL,String projectTitle, String userProfileURL,String UserName,String ProjectDescription)
    {
        
        // For a title "Logo" and owner "owner1", the caption reads "Logo by owner1" in bold, with
        // the title linked to the project URL and the name linked to the profile URL.
        String htmlCaptionString="<html><body><p><b><a href=\""+projectURL+"\">"+projectTitle+"</a> by "+
                "<a href=\""+userProfileURL+"\">"+UserName+"</a></b> </p><p>"+ProjectDescription+"</p></body></html>";
        
        return htmlCaptionString;
        
    }

}
