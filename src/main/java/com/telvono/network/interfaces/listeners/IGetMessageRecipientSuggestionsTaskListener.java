/*
 * Callback for a recipient-suggestion lookup with three outcomes: failure with its exception,
 * cancellation, or success with the suggested recipients; each also receives the params, so a
 * listener can tell which query it is answering.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetMessageRecipientSuggestionsTaskParams;
import com.telvono.network.dto.MessageRecipientDTO;

import java.util.List;

public interface IGetMessageRecipientSuggestionsTaskListener 
{
	public void onGetMessageRecipientSuggestionsTaskFailure(Exception exception, GetMessageRecipientSuggestionsTaskParams params);
	public void onGetMessageRecipientSuggestionsTaskCancel(GetMessageRecipientSuggestionsTaskParams params);
	public void onGetMessageRecipientSuggestionsTaskSuccess(List<MessageRecipientDTO> recipients, GetMessageRecipientSuggestionsTaskParams params);
}
