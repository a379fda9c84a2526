/*
 * Creative field results must be handled by implementers. The WIP tag callbacks default to doing
 * nothing, so implementers override them only if they need them.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.WIPTagDTO;
import java.util.List;

public interface IFiltersDataManagerListener {

	void onCreativeFieldsLoadingSuccess(List<CreativeFieldDTO> creativeFields);

	void onCreativeFieldsLoadingFailure(Exception exception);

	default void onWIPTagsLoadingSuccess(List<WIPTagDTO> wipTags) {
	}

	default void onWIPTagsLoadingFailure(Exception exception) {
	}
}
