/*
 * Holds the text used to query message recipient suggestions.
 */
package com.telvono.network.asynctasks.params;

public class GetMessageRecipientSuggestionsTaskParams extends AbstractAsyncTaskParams {
	private String queryString;

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}
}
