package com.telvono.network.dto.parsers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the error that the server sends when an unverified user tries a messaging action, or
 * sends too much: the first entry of "errors" (its "message", else its "id"), else the body's own
 * "message". An empty string when the body holds none of them.
 */
public class UnverifiedUserResponseParser {

	public String parseResponse(String response) {
		if (response == null || response.isEmpty()) {
			return "";
		}
		try {
			JSONObject responseJSONObject = new JSONObject(response);
			JSONArray errors = responseJSONObject.optJSONArray("errors");
			if (errors != null && errors.length() > 0) {
				JSONObject error = errors.optJSONObject(0);
				if (error != null) {
					String message = error.optString("message");
					return message.isEmpty() ? error.optString("id") : message;
				}
				return errors.optString(0);
			}
			return responseJSONObject.optString("message");
		} catch (JSONException e) {
			return "";
		}
	}
}
