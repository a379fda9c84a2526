/*
 * Kotlin Function1 that turns a callback result into a ResultState and posts it to the view
 * model's result holder. The type fixed at construction says how to read the Object argument. With
 * 0 it is read as a LiveUserResponse, and its Livefyre token goes into a Success. Any other type
 * reads it as a Throwable, and its localized message goes into an Error.
 */
package com.telvono.belive.adobe.ui.viewmodels;

import com.telvono.becore.data.ResultState;
import com.telvono.belive.adobe.models.response.LiveUserResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveChatResultCallback implements Function1 {
    public final int resultType;
    public final LiveChatViewModel viewModel;

    public LiveChatResultCallback(LiveChatViewModel liveChatViewModel, int type) {
        this.resultType = type;
        this.viewModel = liveChatViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        // In either branch, a null argument throws NullPointerException and a wrongly typed one
        // throws ClassCastException, before anything is posted.
        switch (this.resultType) {
            case 0:
                this.viewModel.getResultLiveData().postValue(new ResultState.Success<>(((LiveUserResponse) result).getLivefyreToken(), null));
                return Unit.INSTANCE;
            default:
                this.viewModel.getResultLiveData().postValue(new ResultState.Error<>(((Throwable) result).getLocalizedMessage(), null));
                return Unit.INSTANCE;
        }
    }
}
