/*
 * Kotlin no-argument factory for objects used by InboxThreadMessagesViewModel: variant 0 builds an
 * InboxThreadMessagesRepository and any other variant a DefaultAttachmentUploader, each with a new
 * GraphQlApi and the view model's viewModelScope.
 */
package com.telvono.network.inbox.viewmodels;

import androidx.lifecycle.ViewModelKt;

import com.telvono.behancefoundation.networking.GraphQlApi;
import com.telvono.network.inbox.repositories.InboxThreadMessagesRepository;
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModel;
import com.telvono.network.inbox.upload.DefaultAttachmentUploader;

import kotlin.jvm.functions.Function0;

public final class ThreadMessagesFactory implements Function0 {
    public final int variant;
    public final InboxThreadMessagesViewModel viewModel;

    public ThreadMessagesFactory(InboxThreadMessagesViewModel inboxThreadMessagesViewModel, int variant) {
        this.variant = variant;
        this.viewModel = inboxThreadMessagesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InboxThreadMessagesViewModel inboxThreadMessagesViewModel = this.viewModel;
                // Passing viewModelScope ties the repository's coroutine work to the view model,
                // so that work is cancelled when the view model is cleared.
                return new InboxThreadMessagesRepository(new GraphQlApi(), ViewModelKt.getViewModelScope(inboxThreadMessagesViewModel));
            default:
                InboxThreadMessagesViewModel inboxThreadMessagesViewModel2 = this.viewModel;
                // The uploader gets the same scope and also receives the long 250 as its third
                // argument.
                return new DefaultAttachmentUploader(new GraphQlApi(), ViewModelKt.getViewModelScope(inboxThreadMessagesViewModel2), 250L);
        }
    }
}
