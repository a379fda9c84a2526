/*
 * Callback contract for loading cast collection images: success delivers the found items and
 * failure the exception, each with the request's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCollectionImagesAsyncTaskParams;
import com.telvono.network.dto.ChromecastItemDTO;

import java.util.ArrayList;

public interface IGetCastCollectionImagesAsyncTaskListener {

    void onGetCastCollectionImagesSuccess(ArrayList<ChromecastItemDTO> dto, GetCollectionImagesAsyncTaskParams params);

    void onGetCastCollectionImagesFailure(Exception exception, GetCollectionImagesAsyncTaskParams params);
}
