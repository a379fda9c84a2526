/*
 * Kotlin no-argument action that archives the given threads on InboxViewModel for variant 0 and
 * unarchives them for any other variant.
 */
package com.telvono.network.inbox.viewmodels;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InboxRefreshAction implements Function0 {
    public final int variant;
    public final InboxViewModel viewModel;
    public final ArrayList threads;

    public InboxRefreshAction(InboxViewModel inboxViewModel, ArrayList arrayList, int variant) {
        this.variant = variant;
        this.viewModel = inboxViewModel;
        this.threads = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // RepositoryFactory variants 8 and 9, like 6 and 7 below, only return Unit, so
                // both callbacks passed here do nothing further.
                this.viewModel.archiveThreads(this.threads, new RepositoryFactory(8), new RepositoryFactory(9));
                return Unit.INSTANCE;
            default:
                this.viewModel.unArchiveThreads(this.threads, new RepositoryFactory(6), new RepositoryFactory(7));
                return Unit.INSTANCE;
        }
    }
}
