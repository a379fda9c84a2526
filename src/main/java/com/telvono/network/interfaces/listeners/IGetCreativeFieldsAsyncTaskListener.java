/*
 * Receives the creative field list a task loaded, or the exception that stopped it.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.CreativeFieldDTO;

import java.util.List;

public interface IGetCreativeFieldsAsyncTaskListener {

	void onCreativeFieldsLoaded(List<CreativeFieldDTO> creativeFields);

	void onCreativeFieldsFailed(Exception exception);
}
