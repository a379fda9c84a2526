/*
 * Loads one page of projects for a gallery in the background and merges it into the headless
 * fragment's project list on the main thread. doInBackground delegates to fetchProjects, which
 * builds the query from the gallery type and page, sends a GET and parses the body; it records
 * server-side errors on the wrapper it is given instead of throwing. onPostExecute replaces or
 * appends the list by page number, notifies the details fragment if one is present, logs failures
 * to analytics and clears loadingProjects on both paths. The listener field must be assigned
 * before the task runs.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.dto.enums.GalleryType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.GetCuratedGalleryProjectsAsyncTaskParams;
import com.telvono.network.ui.fragments.CuratedGalleryDetailsFragment;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCuratedGalleryProjectsAsyncTask
    extends AsyncTask<GetCuratedGalleryProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<List>>
{

    public static final ILogger LOGGER = LoggerFactory.getLogger(GetCuratedGalleryProjectsAsyncTask.class);

    /**
     * Holds the first doInBackground argument; onPostExecute reads its page number and gallery id.
     */
    public GetCuratedGalleryProjectsAsyncTaskParams params;

    /**
     * This class does not set it; onPostExecute reads and writes its projects, detailsFragment and
     * loadingProjects without a null check.
     */
    public CuratedGalleryDetailsHeadlessFragment listener;

    public GetCuratedGalleryProjectsAsyncTask()
    {
    }

    @Override
    public final AsyncTaskResultWrapper<List> doInBackground(GetCuratedGalleryProjectsAsyncTaskParams... params)
    {
        AsyncTaskResultWrapper<List> resultWrapper = new AsyncTaskResultWrapper<List>();

        this.params = params[0];

        String galleryID = String.valueOf(this.params.galleryId);
        GalleryType galleryType = this.params.galleryType;
        try
        {
            List projects = fetchProjects(
                galleryID, this.params.pageNumber, galleryType, resultWrapper);
            // The list is stored even when fetchProjects flagged an error; for a 404 it is empty,
            // and onPostExecute ignores it because exceptionOccurred takes precedence.
            resultWrapper.result = projects;
        }
        catch (Exception exception)
        {
            LOGGER.error(exception, "Unknown problem fetching Projects of Curated Gallery [Gallery ID - %s]", galleryID);
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = exception;
        }

        catch (Throwable throwable)
        {
            LOGGER.error(throwable, "Problem fetching Projects of Curated Gallery");
            resultWrapper.exception = new BAException(0, throwable);
            resultWrapper.exceptionOccurred = true;
        }

        return resultWrapper;
    }

    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<List> resultWrapper)
    {
        if (resultWrapper.exceptionOccurred)
        {
            Exception exception = resultWrapper.exception;
            HashMap<String, String> analyticsParams = new HashMap<String, String>();
            // Every failure, whether flagged by fetchProjects or caught, is logged to analytics
            // with the gallery id before the UI is told.
            analyticsParams.put("gallery_id", String.valueOf(params.galleryId));
            AnalyticsManager.logError(AnalyticsErrorType.CURATED_GALLERY_PROJECTS_ERROR, exception.getMessage(),
                analyticsParams, BehanceLoggerLevel.ERROR);
            // A failed first page empties the stored projects; a failed later page keeps the pages
            // already loaded.
            if (params.pageNumber <= 1)
            {
                listener.setProjects(null);
            }
            // The details fragment is notified only if the headless fragment still holds one;
            // loadingProjects is cleared either way.
            CuratedGalleryDetailsFragment detailsFragment = listener.detailsFragment;
            if (detailsFragment != null)
            {
                detailsFragment.onProjectsError(exception, params);
            }
            listener.loadingProjects = false;
        }
        else
        {
            // Appending casts the stored list to ArrayList; the first page stores the ArrayList
            // built by fetchProjects, which keeps that cast valid.
            List projects = resultWrapper.result;
            // later pages are appended to the projects already loaded
            if (params.pageNumber > 1)
            {
                ((ArrayList) listener.getProjects()).addAll(projects);
            }
            else
            {
                // Page 1, or any page number below it, replaces the stored list outright.
                listener.setProjects(projects);
            }
            CuratedGalleryDetailsFragment detailsFragment = listener.detailsFragment;
            if (detailsFragment != null)
            {
                // The fragment receives only this page's projects, not the merged list.
                detailsFragment.onProjectsLoaded(projects, params);
            }
            listener.loadingProjects = false;
        }
    }

    /**
     * Fetches the curated gallery projects from server
     */
    public final ArrayList fetchProjects(String galleryID,
                                         int pageNumberToFetch,
                                         GalleryType galleryType,
                                         AsyncTaskResultWrapper resultWrapper)
        throws ProjectParseException,
        JSONException
    {
        // Returned as is for every body code other than 200, so callers get an empty list
        // alongside the flagged wrapper.
        ArrayList projects = new ArrayList();

        // SECTION : BUILD URL
        HashMap<String, String> contentReplacementMap = new HashMap<String, String>();
        contentReplacementMap.put(
            "clientId", "YOUR_CLIENT_ID");
        contentReplacementMap.put("site_id", galleryID);

        String requestUrl = BAUrlUtil.getUrlFromTemplate(
            "{server_root_url}/v2/projects?{key_client_id_param}={clientId}", contentReplacementMap);
        // ORGANIZATION adds network and SERVED_SITE adds served, each with the gallery id; other
        // types add neither parameter.
        if (galleryType == GalleryType.ORGANIZATION)
        {
            requestUrl = BAUrlUtil.appendQueryStringParam(
                requestUrl, "network", galleryID);
        }
        else if (galleryType == GalleryType.SERVED_SITE)
        {
            requestUrl = BAUrlUtil.appendQueryStringParam(
                requestUrl, "served", galleryID);
        }
        // The page size is fixed at 24, so fetching page 3 adds page with 3 and then per_page with
        // 24.
        requestUrl = BAUrlUtil.appendQueryStringParam(
            BAUrlUtil.appendQueryStringParam(requestUrl, "page", pageNumberToFetch), "per_page", 24);

        // SECTION : MAKE SERVER CALL & GET RESPONSE
        BehanceHttpsConnection behanceHttpsConnection = BehanceHttpsConnection.getInstance();
        BehanceConnectionResponse<String> behanceConnectionResponse = behanceHttpsConnection.invokeHttpGetRequest(
            requestUrl, AbstractAsyncTaskParams.getAccessToken());
        // The transport status code is not checked, and a body that is not JSON throws
        // JSONException when parsed, which propagates to doInBackground.
        String jsonResponseString = behanceConnectionResponse.getResponseObject();

        // SECTION : PARSE SERVER RESPONSE
        JSONObject jsonResponse = new JSONObject(jsonResponseString);
        // optInt yields 0 when http_code is absent, which lands in the last branch as "Invalid
        // server response code 0".
        int httpCode = jsonResponse.optInt("http_code");

        if (httpCode == HttpURLConnection.HTTP_OK)
        {
            // parseProjects takes the raw body string rather than the parsed JSONObject, and a
            // ProjectParseException it throws propagates to doInBackground.
            projects.addAll(new ProjectDTOParser().parseProjects(jsonResponseString));
        }
        else if (httpCode == HttpURLConnection.HTTP_NOT_FOUND)
        {
            LOGGER.error(
                "HTTP Response code 404 when trying to  fetch Projects of Curated Gallery. [Gallery ID - %s]", galleryID);
            resultWrapper.exception = new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE,
                "Curated Gallery not found");
            resultWrapper.exceptionOccurred = true;
        }
        else
        {
            LOGGER.error(
                "Unexpected HTTP Response code when trying to fetch Projects of Curated Gallery. [Gallery ID - %s] [Response code - %d]", galleryID, httpCode);
            resultWrapper.exception = new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE,
                "Invalid server response code " + httpCode);
            resultWrapper.exceptionOccurred = true;
        }

        return projects;
    }

}
