package com.telvono.network.webservices.apis;

import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds authenticated Okhttp requests on the user's own projects in the project editor. Every
 * call goes through callWithAuth, so results reach the callback on a background thread.
 */
public class ProjectsApi {

    private static final String PROJECT_EDITOR_PATH = "project/editor";

    private static final String CLONE_PATH = "clone";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Copies a project into a new draft; the server answers 201 with the draft.
     */
    public static void clone(String projectId, Callback callback) {
        String url = WebServiceUtility.baseApiUrl() + "/" + PROJECT_EDITOR_PATH + "/" + projectId + "/" + CLONE_PATH;
        Request request = new Request.Builder().url(url).post(RequestBody.create(new byte[0], null)).build();
        OkHttpHelper.callWithAuth(request, callback);
    }

    /**
     * Deletes a project from the editor, such as a draft.
     */
    public static void delete(String projectId, Callback callback) {
        String url = WebServiceUtility.baseApiUrl() + "/" + PROJECT_EDITOR_PATH + "/" + projectId;
        Request request = new Request.Builder().url(url).delete().build();
        OkHttpHelper.callWithAuth(request, callback);
    }

    /**
     * Takes a published project back to the drafts.
     */
    public static void unpublish(String projectId, Callback callback) {
        String url = WebServiceUtility.baseApiUrl() + "/" + PROJECT_EDITOR_PATH + "/" + projectId;
        Request request = new Request.Builder().url(url).patch(RequestBody.create("{\"published\":\"0\"}", JSON)).build();
        OkHttpHelper.callWithAuth(request, callback);
    }
}
