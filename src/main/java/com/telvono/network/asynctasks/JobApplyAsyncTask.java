/*
 * Submits an application for one job to the server in the background and tells a listener on the
 * main thread whether it succeeded. doInBackground puts the job id into the applications URL and
 * sends an authenticated POST. The "http_code" field in the JSON body decides the outcome: 201
 * gives a true result, and any other code sets the exception flag. Thrown failures are stored in
 * the wrapper, and those that are not Exceptions are wrapped in BAException. onPostExecute picks
 * the success or failure callback from that flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.JobApplyAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IJobApplyAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JobApplyAsyncTask extends AsyncTask<JobApplyAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>>{

	private static final ILogger Logger = LoggerFactory.getLogger(JobApplyAsyncTask.class);
	/**
	 * Receives the result in onPostExecute; set once in the constructor.
	 */
	private IJobApplyAsyncTaskListener taskListener;
	private JobApplyAsyncTaskParams taskParams;
	private String getJobApplyUrl;

	public JobApplyAsyncTask(IJobApplyAsyncTaskListener taskListener) {
		this.taskListener = taskListener;
	}

	
	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(JobApplyAsyncTaskParams... params) {

		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();

		try {

			Map<String, String>  urlParams = new HashMap<String, String>();

			// With zero or several params objects no request is made, and the wrapper returns with
			// neither a result nor the exception flag, so onPostExecute takes the success branch
			// with a result that was never set.
			if(params.length == 1){
				taskParams = params[0];

				urlParams.put("clientId", "BehanceAndroid2");
				urlParams.put("job_id", taskParams.getJobId());

				String getJobApplyUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/jobs/{job_id}/applications?{key_client_id_param}={clientId}", urlParams);

				Logger.debug("Apply to job  url -%s", getJobApplyUrl);

				// The POST carries only the URL and token; the job id travels in the URL path.
				BehanceConnectionResponse<String> response= BehanceHttpsConnection.getInstance().invokeHttpPostRequest(getJobApplyUrl, taskParams.getUserAccessToken());

				String jsonResponseString = response.getResponseObject();

				JSONObject jsonObject = new JSONObject(jsonResponseString);
				// A body without a numeric "http_code" throws JSONException here, which the
				// Exception catch reports as a failure.
				int httpResponseCode = jsonObject.getInt("http_code");

				// Only 201 counts as success; a 200, for example, falls through to the final else
				// and is treated as a failure.
				if (httpResponseCode == 201) {

					result.setResult(true);

				} else if(httpResponseCode == 404) {
					// A 404 gets its own log message; otherwise it is handled like any other
					// non-201 code.
					Logger.error("HTTP Response code 404 when trying to apply to job");
					result.setExceptionOccurred(true);
				}
				else {
					Logger.error("Unexpected HTTP Response code when trying to apply to job. [Response code - %d]",httpResponseCode);
					result.setExceptionOccurred(true); 
				}

			}

		} catch(Exception e){
			Logger.error(e,"Unable to apply to the Job");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t){
			Logger.error(t, "Unable to apply to the Job");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR,t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
		// Runs on the main thread; routing depends only on the exception flag, not on the Boolean
		// result value.
		if(resultWrapper.isExceptionOccurred()){
			taskListener.onJobApplyFailure(resultWrapper.getException());
		} else {
			taskListener.onJobApplySuccess(resultWrapper.getResult());
		}

	}

}
