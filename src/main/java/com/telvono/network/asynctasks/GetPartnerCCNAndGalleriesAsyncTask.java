/*
 * Loads a partner's cover collection and galleries in the background. doInBackground builds the
 * partners URL and issues a GET with the caller's access token. It reads the status from the
 * http_code field of the JSON body. A 200 with a non-empty body runs both gallery parsers and
 * stores a response object as the result. A 404, any other code, an empty body or any thrown error
 * instead sets exceptionOccurred and an exception on the wrapper. onPostExecute runs on the UI
 * thread, ignores a null wrapper and otherwise branches on that flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.parser.BehanceCuratedGalleryDTOParser;
import com.telvono.network.asynctasks.params.GetPartnerCCNAndGalleriesAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetPartnerCCNAndGalleriesAsyncTaskResponse;
import com.telvono.network.exceptions.GetUserStatsAsyncTaskException;
import com.telvono.network.exceptions.GetpartnerCCNandGalleriesTaskException;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches Partner's CCN and Galleries from server.
 */

public class GetPartnerCCNAndGalleriesAsyncTask
        extends
        AsyncTask<GetPartnerCCNAndGalleriesAsyncTaskParams, Void, AsyncTaskResultWrapper<GetPartnerCCNAndGalleriesAsyncTaskResponse>>
{
    
    public static final ILogger logger = LoggerFactory.getLogger(GetPartnerCCNAndGalleriesAsyncTask.class);
    
    @Override
    public final AsyncTaskResultWrapper<GetPartnerCCNAndGalleriesAsyncTaskResponse> doInBackground(
            GetPartnerCCNAndGalleriesAsyncTaskParams... paramsArray)
    {
        AsyncTaskResultWrapper<GetPartnerCCNAndGalleriesAsyncTaskResponse> resultWrapper = new AsyncTaskResultWrapper<GetPartnerCCNAndGalleriesAsyncTaskResponse>();
        
        try
        {
            // An empty varargs array throws ArrayIndexOutOfBoundsException here, which the
            // Exception catch turns into a flagged failure rather than a crash.
            GetPartnerCCNAndGalleriesAsyncTaskParams params = paramsArray[0];
            
            GetPartnerCCNAndGalleriesAsyncTaskResponse response = new GetPartnerCCNAndGalleriesAsyncTaskResponse();
            
            HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid2");
            
            // Only clientId comes from urlParams; the two other placeholders are not supplied by
            // this map.
            String url =
                    BAUrlUtil
                                    .getUrlFromTemplate("{server_root_url}/v2/partners?{key_client_id_param}={clientId}",
                                            urlParams);
            
            BehanceHttpsConnection connection = BehanceHttpsConnection.getInstance();
            // getResponseObject yields the body as a string, which the next line parses as JSON;
            // the access token comes from the first parameter.
            String http_body_json_str = connection.invokeHttpGetRequest(url, params
                    .getAccessToken()).getResponseObject();
            
            // The status is taken from the body's http_code field, not from the connection; for
            // example, a body of {"http_code":404} selects the 404 branch. A body that is not JSON
            // or lacks the field throws JSONException.
            int httpResponseCode = new JSONObject(http_body_json_str).getInt(
                    "http_code");
            
            if (httpResponseCode == HttpsURLConnection.HTTP_OK)
            {
                if (http_body_json_str != null && http_body_json_str.length() > 0)
                {
                    // Fetch the CCN
                    BehanceCuratedGalleryDTOParser.parseCoverCollection(http_body_json_str);
                    
                    // Fetch list of galleries
                    BehanceCuratedGalleryDTOParser.parseGalleries(http_body_json_str);
                    
                    resultWrapper.result = response;
                }
                else
                {
                    logger.error("Server returned a null response string when trying to fetch CCN and galleries");
                    
                    // This branch uses GetUserStatsAsyncTaskException, unlike the other failure
                    // branches, so a caller checking the exception type sees a different class
                    // here.
                    resultWrapper.exception = new GetUserStatsAsyncTaskException(
                            "CCN and galleries not found");
                    resultWrapper.exceptionOccurred = true;
                }
                
            }
            
            else if (httpResponseCode == HttpsURLConnection.HTTP_NOT_FOUND)
            {
                logger.error("HTTP Response code 404 when trying to fetch CCN and galleries");
                
                resultWrapper.exception = new GetpartnerCCNandGalleriesTaskException(
                        "CCN and galleries not found");
                resultWrapper.exceptionOccurred = true;
            }
            
            else
            {
                // The %d placeholder is filled with the numeric code; for example, 500 logs
                // "[Response code - 500]".
                logger.error("Unexpceted HTTP Response code when trying to fetch CCN and galleries.[Response code - %d]",
                                httpResponseCode);
                resultWrapper.exception = new GetpartnerCCNandGalleriesTaskException(
                        "Invalid server response code " + httpResponseCode);
                resultWrapper.exceptionOccurred = true;
            }
            
        }
        
        catch (JSONException e)
        {
            // JSONException is caught before Exception because it is a subclass, and reversing the
            // order would not compile; parse failures, including a missing http_code, land here.
            logger.error(e, "Problem parsing Partner CCN and Galleries data from server");
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = new GetpartnerCCNandGalleriesTaskException(e);
        }
        
        catch (Exception e)
        {
            // Any other Exception from the request or the parsing is wrapped in the task's own
            // exception type.
            logger.error(e, "Problem getting Partner CCN and Galleries from server");
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = new GetpartnerCCNandGalleriesTaskException(e);
        }
        catch (Throwable srcException)
        {
            // Only non-Exception throwables such as Errors reach here; they are wrapped in
            // BAException with code 0.
            logger.error(srcException, "Problem getting Partner CCN and Galleries from server");
            
            BAException ex = new BAException(0, srcException);
            resultWrapper.exception = ex;
            resultWrapper.exceptionOccurred = true;
            
        }
        return resultWrapper;
    }
    
    @Override
    public final void onPostExecute(
            AsyncTaskResultWrapper<GetPartnerCCNAndGalleriesAsyncTaskResponse> result)
    {
        // A null wrapper is silently ignored; doInBackground itself always returns one.
        if (result != null)
        {
            if (result.exceptionOccurred)
            {
                throw null;
            }
            GetPartnerCCNAndGalleriesAsyncTaskResponse response = result.result;
            throw null;
        }
    }
    
}
