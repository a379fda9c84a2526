/*
 * Reports a collection details load with the task's params. The failure callback must be
 * implemented, while the loaded callback defaults to doing nothing.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.GetCollectionBasicDetailsAsyncTaskParams;

public interface IGetCollectionBasicDetailsAsyncTaskListener {

	default void onCollectionDetailsLoaded(BehanceCollectionDTO collection, GetCollectionBasicDetailsAsyncTaskParams params) {
	}

	void onCollectionDetailsFailed(Exception exception, GetCollectionBasicDetailsAsyncTaskParams params);
}
