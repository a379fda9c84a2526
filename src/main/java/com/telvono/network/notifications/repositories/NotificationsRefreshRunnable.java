/*
 * Asks the repository to check unread notifications. Kind 0 also keeps a one-minute polling loop
 * going by posting a fresh kind-0 instance to the repository's handler after each check, until
 * isStopped reports true.
 */
package com.telvono.network.notifications.repositories;

import android.content.Context;

public final class NotificationsRefreshRunnable implements Runnable {
    // 0 checks unreads and reschedules itself, any other value checks once
    public final int kind;
    public final NotificationsRepository repository;
    public final Context context;

    public NotificationsRefreshRunnable(NotificationsRepository repository, Context context, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    repository.checkUnreads(context);
                    // Cleared before the stop test so a stopped repository keeps no reference to a
                    // runnable that has already run.
                    repository.refreshRunnable = null;
                    if (!repository.isStopped()) {
                        // Stored before posting so the repository always holds the pending
                        // runnable.
                        NotificationsRefreshRunnable next = repository.refreshRunnable = new NotificationsRefreshRunnable(repository, context, 0);
                        // check again in one minute
                        repository.handler.postDelayed(next, 60000L);
                    }
                    return;
                }
            default:
                {
                    repository.checkUnreads(context);
                    return;
                }
        }
    }
}
