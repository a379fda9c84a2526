package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.WIPTagDTO;
import java.util.List;

public interface IGetWIPTagsAsyncTaskListener {
	void onLoadWIPTagsFailure(Exception arg0);
	void onLoadWIPTagsSuccess(List<WIPTagDTO> arg0);
}
