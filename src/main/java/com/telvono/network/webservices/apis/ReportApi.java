/*
 * Posts a report about one entity to baseApiUrl()/report/{entityType}/{entityId} as a
 * form-encoded, authenticated request through OkHttpHelper.callWithAuth.
 */
package com.telvono.network.webservices.apis;

import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ReportApi {
    private static final String REPORT_PATH = "report";

    private static final String REPORT_FORM_REASON = "reason";
    private static final String REPORT_FORM_MESSAGE = "message";

    public static void submitReport(int reasonCode, String reportMessage, String entityType, int entityId, Callback callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();

        formBuilder.add(REPORT_FORM_REASON, String.valueOf(reasonCode));
        // The message field is left out when reportMessage is null or empty, so the body can carry
        // only reason; reasonCode 3 alone gives reason=3.
        if (reportMessage != null && !reportMessage.isEmpty()) {
            formBuilder.add(REPORT_FORM_MESSAGE, reportMessage);
        }

        RequestBody requestBody = formBuilder.build();

        // entityType is placed into the path as given; type project with id 7 gives
        // baseApiUrl()/report/project/7.
        String url = WebServiceUtility.baseApiUrl() + "/" + REPORT_PATH + "/" + entityType + "/" + entityId;
        Request request = new Request.Builder().url(url).post(requestBody).build();
        OkHttpHelper.callWithAuth(request, callback);
    }

}
