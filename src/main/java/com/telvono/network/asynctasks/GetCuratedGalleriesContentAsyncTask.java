/*
 * Fetches one page of a curated gallery's projects or users and hands it to the listener with the
 * offset it was asked for. doInBackground fills a URL template from the params, checks the body's
 * "http_code", reads the gallery title and follow state, and parses the items with the user or
 * project parser according to the content type. onPostExecute uses the same content type to pick
 * the users or projects callback. The params are kept in a field between the two steps.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.network.asynctasks.params.GetCuratedGalleriesContentAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetCuratedGalleriesContentResponse;
import com.telvono.network.dto.enums.CuratedGalleriesContentType;
import com.telvono.network.interfaces.listeners.IGetCuratedGalleriesContentAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches one page of a curated gallery's projects or people; the listener hears the page with
 * its offset, or the failure.
 */
public class GetCuratedGalleriesContentAsyncTask extends AsyncTask<GetCuratedGalleriesContentAsyncTaskParams, Void, AsyncTaskResultWrapper<GetCuratedGalleriesContentResponse>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetCuratedGalleriesContentAsyncTask.class);

    private final IGetCuratedGalleriesContentAsyncTaskListener listener;
    private GetCuratedGalleriesContentAsyncTaskParams params;

    public GetCuratedGalleriesContentAsyncTask(IGetCuratedGalleriesContentAsyncTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected AsyncTaskResultWrapper<GetCuratedGalleriesContentResponse> doInBackground(GetCuratedGalleriesContentAsyncTaskParams... paramsArray) {
        AsyncTaskResultWrapper<GetCuratedGalleriesContentResponse> resultWrapper = new AsyncTaskResultWrapper<>();
        try {
            params = paramsArray[0];
            // One flag picks both the path segment and the parser, so the URL and the parsing
            // agree on the kind of content.
            boolean users = params.contentType == CuratedGalleriesContentType.USERS;
            HashMap<String, String> urlParams = new HashMap<>();
            urlParams.put("clientId", "BehanceAndroid2");
            urlParams.put("gallery_id", String.valueOf(params.galleryId));
            urlParams.put("content", users ? "users" : "projects");
            urlParams.put("offset", String.valueOf(params.offset));
            urlParams.put("page_size", String.valueOf(params.pageSize));
            // With offset 24 and page size 12, the query ends in offset=24&per_page=12.
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/galleries/{gallery_id}/{content}?{key_client_id_param}={clientId}&offset={offset}&per_page={page_size}", urlParams);
            String body = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, GetCuratedGalleriesContentAsyncTaskParams.getAccessToken()).getResponseObject();
            JSONObject json = new JSONObject(body);
            // A missing "http_code" counts as 200 here, so only a code the body states can fail
            // the request; for example {"http_code":403} throws and reaches the catch.
            int httpCode = json.optInt("http_code", 200);
            if (httpCode != 200) {
                throw new Exception("Curated gallery content request returned http_code " + httpCode);
            }
            GetCuratedGalleriesContentResponse response = new GetCuratedGalleriesContentResponse();
            JSONObject gallery = json.optJSONObject("gallery");
            if (gallery != null) {
                response.title = gallery.optString("name");
                // Both forms are read because optInt gives 0 for a boolean and optBoolean gives
                // false for the number 1. {"is_following":1} and {"is_following":true} both yield
                // true.
                response.following = gallery.optInt("is_following") == 1 || gallery.optBoolean("is_following");
            }
            // Typed as Object so the same list can hold users or projects, depending on the
            // content type.
            ArrayList<Object> items = new ArrayList<>();
            if (users) {
                JSONArray array = json.optJSONArray("users");
                BehanceUserDTOParser userParser = new BehanceUserDTOParser();
                // A missing "users" array leaves the list empty. An element that is not an object
                // makes getJSONObject throw and fails the whole page.
                for (int i = 0; array != null && i < array.length(); i++) {
                    items.add(userParser.parse(array.getJSONObject(i)));
                }
            } else {
                JSONArray array = json.optJSONArray("projects");
                if (array != null) {
                    items.addAll(new ProjectDTOParser().parseProjects(array, false));
                }
            }
            response.items = items;
            // extraItems is set to an empty list, not left null.
            response.extraItems = new ArrayList<>();
            resultWrapper.result = response;
        } catch (Exception e) {
            logger.error(e, "Problem getting curated gallery content from server");
            resultWrapper.exception = e;
            resultWrapper.exceptionOccurred = true;
        }
        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<GetCuratedGalleriesContentResponse> result) {
        if (result.exceptionOccurred) {
            listener.onGetCuratedGalleriesContentFailure(result.exception);
        } else if (params.contentType == CuratedGalleriesContentType.USERS) {
            // The requested offset is passed back so the listener can tell which page arrived.
            listener.onGetCuratedGalleryUsersSuccess(result.result, params.offset);
        } else {
            listener.onGetCuratedGalleryProjectsSuccess(result.result, params.offset);
        }
    }
}
