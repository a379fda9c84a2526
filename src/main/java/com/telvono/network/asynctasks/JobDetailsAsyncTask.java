/*
 * Fetches the details of one job from the server in the background and gives the parsed job or a
 * failure to a listener on the main thread. doInBackground creates the result wrapper in a field
 * and then calls getJobDetails. That method performs the GET and the parsing, and records any
 * error directly in the shared wrapper instead of throwing. A null return together with the flag
 * tells doInBackground to stop early. On an "http_code" of 200, the "job" object is parsed with
 * JobsDTOParser, or the whole body if that object is missing. onPostExecute routes on the
 * wrapper's exception flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.JobDetailsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.dto.parsers.JobsDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IJobDetailsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JobDetailsAsyncTask extends AsyncTask<JobDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<JobsDTO>>{

	private static final ILogger Logger = LoggerFactory.getLogger(JobDetailsAsyncTask.class);
	private IJobDetailsAsyncTaskListener taskHandler;
	private JobDetailsAsyncTaskParams taskParams;
	/**
	 * Shared by doInBackground and getJobDetails; it must be assigned before getJobDetails runs,
	 * because that method writes its failures into it.
	 */
	private AsyncTaskResultWrapper<JobsDTO> result;

	public JobDetailsAsyncTask(IJobDetailsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<JobsDTO> doInBackground(JobDetailsAsyncTaskParams... params) {

		result = new AsyncTaskResultWrapper<JobsDTO>();

		try { 
			// Needs at least one params object; an empty call throws
			// ArrayIndexOutOfBoundsException, which the Exception catch reports as a failure.
			taskParams = params[0];
			JobsDTO jobsDTO = getJobDetails(taskParams);
			// getJobDetails returns null after flagging the wrapper, so returning here keeps a
			// null job from being stored as a result.
			if (result != null && result.isExceptionOccurred()) {
				return result;
			}				

			result.setResult(jobsDTO);

		}catch(Exception e){
			Logger.error(e,"Problem getting Job details from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t){
			Logger.error(t, "Problem getting Job details from server");
			new BAException(BAErrorCodes.RUNTIME_ERROR,t);
		}

		return result;	
	}


	/**
	 * Returns the parsed job only for an http_code of 200; every other path sets the exception
	 * flag on the shared result field and returns null.
	 */
	private JobsDTO getJobDetails(JobDetailsAsyncTaskParams taskParams) {
		try {
			Map<String, String>  urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "BehanceAndroid2");
			urlParams.put("job_id", taskParams.getJobId());

			String getJobDetailsUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/jobs/{job_id}?{key_client_id_param}={clientId}", urlParams);
			Logger.debug("Get job details url -%s", getJobDetailsUrl);
			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(getJobDetailsUrl, taskParams.getUserAccessToken());
			String jsonResponseString = response.getResponseObject();
			Logger.debug("Get job details response: %s",jsonResponseString);

			JSONObject jsonObject = new JSONObject(jsonResponseString);
			// A missing or non-numeric "http_code" throws JSONException here, which the catch
			// below records in the wrapper along with the exception.
			int httpResponseCode = jsonObject.getInt("http_code");

			if (httpResponseCode == 200) {
				JobsDTOParser parser = new JobsDTOParser();
				// Falls back to the root object when the body has no "job" object, so a job given
				// either wrapped or at the top level is parsed the same way.
				JSONObject jobJsonObject = jsonObject.optJSONObject("job");
				if(jobJsonObject == null){
					jobJsonObject = jsonObject;
				}
				return parser.parseJob(jobJsonObject);
			}
			else if(httpResponseCode == 404){
				result.setExceptionOccurred(true);
			}else {
				result.setExceptionOccurred(true);
			}
		} catch(Exception e){
			Logger.error(e,"Problem loading Job details from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t){
			Logger.error(t, "Problem getting Job Details from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR,t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}
		return null;
	}

	/**
	 * Runs on the main thread; the exception flag set by either method decides which listener
	 * callback fires.
	 */
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<JobsDTO> resultWrapper) {
		if(resultWrapper.isExceptionOccurred()){
			taskHandler.onGetJobDetailsAsyncTaskFailure(resultWrapper.getException());
		} else {
			taskHandler.onGetJobDetailsAsyncTaskSuccess(resultWrapper.getResult());
		}

	}

}
