/*
 * Receives the loaded WIP tag list, or the exception that stopped the load.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.WIPTagDTO;
import java.util.List;

public interface IGetWIPTagsAsyncTaskListener {
	void onLoadWIPTagsFailure(Exception exception);
	void onLoadWIPTagsSuccess(List<WIPTagDTO> wipTags);
}
