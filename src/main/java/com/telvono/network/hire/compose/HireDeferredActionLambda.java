package com.telvono.network.hire.compose;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.telvono.behancefoundation.networking.GraphQlApi;
import com.telvono.network.hire.HireActivity;
import com.telvono.network.inbox.upload.DefaultAttachmentUploader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result depends on kind: 0 returns the first visible item index of owner as a
 * LazyListState, 1 navigates to Budget, 2 shows a toast, and any other value builds an uploader.
 * owner's type must match kind.
 */
public final class HireDeferredActionLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public HireDeferredActionLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((LazyListState) this.owner).getFirstVisibleItemIndex();
            case 1: {
                NavController navController = (NavController) this.owner;
                // A null NavController makes this a no-op that still returns Unit.
                if (navController != null) {
                    navController.navigate(HireActivity.HireDestination.Budget.INSTANCE.getRoute());
                }
                return Unit.INSTANCE;
            }
            case 2:
                Toast.makeText((Context) this.owner, 2132083360, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                // Every call creates a new DefaultAttachmentUploader with a new GraphQlApi.
                return new DefaultAttachmentUploader(new GraphQlApi(), ViewModelKt.getViewModelScope((UploadAttachmentsViewModel) this.owner), 250L);
        }
    }
}
