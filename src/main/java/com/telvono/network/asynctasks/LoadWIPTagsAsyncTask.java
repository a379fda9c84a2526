package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetWIPTagsAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Async Task that loads WIP tags from the server.
 * Initialize with an implementation of IGetWIPTagsAsyncTaskListener to
 * receive notification when the Async task is completed.
 */
public class LoadWIPTagsAsyncTask extends
		AsyncTask<Void, Void, AsyncTaskResultWrapper<List<WIPTagDTO>>> {

	/** The logger. */
	private static final ILogger logger = LoggerFactory
			.getLogger(LoadWIPTagsAsyncTask.class);

	/** The id. */
	private static final String ID = "id";

	/** The count. */
	private static final String COUNT = "count";

	/** The name. */
	private static final String NAME = "name";

	/** The tags json tag. */
	private static final String TAGS_JSON_TAG = "tags";

	/** The task handler. */
	private IGetWIPTagsAsyncTaskListener taskHandler;

	/**
	 * Default constructor.
	 *
	 * @param taskHandler The task handler
	 */
	public LoadWIPTagsAsyncTask(IGetWIPTagsAsyncTaskListener taskHandler) {

		// The listener is required here; both callbacks in onPostExecute call it with no null
		// check.
		this.taskHandler = taskHandler;
	}

	/**
	 * This is the 'worker' method that actually executes the task on a new
	 * thread (not the UI thread).
	 *
	 * @param params The task params
	 * @return The async task result wrapper
	 */
	@Override
	protected AsyncTaskResultWrapper<List<WIPTagDTO>> doInBackground(
			Void... params) {

		AsyncTaskResultWrapper<List<WIPTagDTO>> result = new AsyncTaskResultWrapper<List<WIPTagDTO>>();

		try {

			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "BehanceAndroid1");
			String url = BAUrlUtil
					.getUrlFromTemplate(
							"{server_root_url}/v2/tags/wips?{key_client_id_param}={clientId}",
							urlParams);

			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection
					.getInstance().invokeHttpGetRequest(url);

			String jsonResponseString = connectionResponse.getResponseObject();

			logger.debug("Get WIP tags response: %s", jsonResponseString);

			ArrayList<WIPTagDTO> wipTags = new ArrayList<WIPTagDTO>();
			// A synthetic ALL_TAGS_ID entry always comes first, ahead of the server's tags. For
			// example, 5 tags from the server give a list of 6 entries with the catch-all entry at
			// index 0.
			WIPTagDTO allTagsDTO = getAllTagsDTO();

			wipTags.add(allTagsDTO);

			// parse the json response and load the DTO
			JSONObject rootJsonObject = new JSONObject(jsonResponseString);

			JSONArray tags = rootJsonObject.optJSONArray(TAGS_JSON_TAG);

			// Server order is kept after the catch-all entry.
			for (int i = 0; i < tags.length(); i++) {

				JSONObject field = tags.getJSONObject(i);

				WIPTagDTO wipTagDTO = new WIPTagDTO();

				// set all the fields
				wipTagDTO.setId(field.optString(ID));
				// The opt getters fall back to their defaults for missing keys instead of
				// throwing, so an incomplete tag entry is still listed.
				wipTagDTO.setName(field.optString(NAME));
				wipTagDTO.setCount(field.optInt(COUNT));

				wipTags.add(wipTagDTO);
			}

			// The list is handed over only after the whole array parses. A JSON error leaves no
			// partial list and reports a failure instead.
			result.setResult(wipTags);

		} catch (Exception e) {

			logger.error(e, "Problem getting WIP Tags from server");

			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t) {

			logger.error(t, "Problem getting WIP Tags from server");

			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);

			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	/**
	 * Gets the all tags dto.
	 *
	 * @return the all tags dto
	 */
	private WIPTagDTO getAllTagsDTO() {

		// Only the id is set; name and count keep the WIPTagDTO defaults.
		WIPTagDTO wipTagDTO = new WIPTagDTO();
		wipTagDTO.setId("ALL_TAGS_ID");

		return wipTagDTO;
	}

	/**
	 * This method gets called after the work has been done in the
	 * doInBackground method.
	 *
	 * @param resultWrapper The result wrapper
	 */
	@Override
	protected void onPostExecute(
			AsyncTaskResultWrapper<List<WIPTagDTO>> resultWrapper) {

		// The failure callback gets only the exception, because this task takes no params.
		if (resultWrapper.isExceptionOccurred()) {

			this.taskHandler.onLoadWIPTagsFailure(resultWrapper.getException());

		} else {

			this.taskHandler.onLoadWIPTagsSuccess(resultWrapper.getResult());
		}
	}
}
