/*
 * Callback contract for loading cast profile images; both success and failure return the request's
 * params so the listener can tell which request finished.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetProfileImagesAsyncTaskParams;
import com.telvono.network.dto.ChromecastItemDTO;

import java.util.ArrayList;

public interface IGetCastProfileImagesAsyncTaskListener {

    void onGetCastProfileImagesSuccess(ArrayList<ChromecastItemDTO> dto, GetProfileImagesAsyncTaskParams params);

    void onGetCastProfileImagesFailure(Exception exception, GetProfileImagesAsyncTaskParams params);

}
