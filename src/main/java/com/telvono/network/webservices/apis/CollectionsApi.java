/*
 * Builds authenticated requests against collection endpoints and passes each one to
 * OkHttpHelper.callWithAuth, so the token lookup and the network call happen off the caller's
 * thread. Each URL is WebServiceUtility.baseApiUrl() joined by slashes with fixed path segments
 * and decimal ids. rename and changePrivacy send form-encoded PUT bodies to the same
 * per-collection URL, and removeOwnership sends a bodiless DELETE.
 */
package com.telvono.network.webservices.apis;

import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CollectionsApi {

    private static final String COLLECTIONS_PATH = "collections";

    private static final String COOWNERS_PATH = "coowners";

    private static final String COLLECTIONS_FORM_PRIVACY = "privacy";

    private static final String COLLECTIONS_FORM_TITLE = "title";

    public static void removeOwnership(int collectionId, int userId, Callback callback) {

        // Collection id 12 and user id 34 give baseApiUrl()/collections/12/coowners/34.
        String url = WebServiceUtility.baseApiUrl() + "/" + COLLECTIONS_PATH + "/" + collectionId + "/" +
                COOWNERS_PATH + "/" + userId;

        Request request = new Request.Builder().url(url).delete().build();
        OkHttpHelper.callWithAuth(request, callback);
    }

    /**
     * Only the title field is sent, and FormBody form-encodes the new name, so spaces or symbols
     * in it do not need escaping by the caller.
     */
    public static void rename(String newName, int collectionId, Callback callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(COLLECTIONS_FORM_TITLE, newName);
        RequestBody requestBody = formBuilder.build();

        String url = WebServiceUtility.baseApiUrl() + "/" + COLLECTIONS_PATH + "/" + collectionId;
        Request request = new Request.Builder().url(url).put(requestBody).build();
        OkHttpHelper.callWithAuth(request, callback);
    }

    /**
     * The title is sent alongside privacy in the same form body. Both fields go to the same URL
     * that rename uses, so this PUT carries both values at once.
     */
    public static void changePrivacy(String title, String privacy, int collectionId, Callback callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(COLLECTIONS_FORM_TITLE, title);
        formBuilder.add(COLLECTIONS_FORM_PRIVACY, privacy);
        RequestBody requestBody = formBuilder.build();

        String url = WebServiceUtility.baseApiUrl() + "/" + COLLECTIONS_PATH + "/" + collectionId;
        Request request = new Request.Builder().url(url).put(requestBody).build();
        OkHttpHelper.callWithAuth(request, callback);
    }
}
