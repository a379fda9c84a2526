/*
 * Runs one action, chosen at construction by kind, on the MoodboardContentsDataSource that the
 * factory's stateLiveData currently holds. Every invoke looks the source up again instead of
 * keeping it, so an action always targets the latest source, and when the LiveData holds none the
 * call does nothing. Kinds 0 to 2 delegate to the source, 3 clears its networkState, 4 hands its
 * retry to retryExecutor, and the default invalidates it. The result is always Unit.INSTANCE.
 */
package com.telvono.network.moodboard.viewer;

import androidx.paging.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoodboardContentsActionFunction implements Function0 {
    // 0 delete, 1 follow, 2 unfollow, 3 reset the network state, 4 retry, any other value invalidate
    public final int kind;
    public final MoodboardContentsDataSourceFactory factory;

    public MoodboardContentsActionFunction(MoodboardContentsDataSourceFactory moodboardContentsDataSourceFactory, int kind) {
        this.kind = kind;
        this.factory = moodboardContentsDataSourceFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    int stable = MoodboardItemsRepository.$stable;
                    // getValue is null until a source has been set; the case then skips its action
                    // and still returns Unit.
                    MoodboardContentsDataSource source = factory.getStateLiveData().getValue();
                    if (source != null) {
                        // Delete, follow and unfollow each run in the source's own scope.
                        source.delete();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int stable = MoodboardItemsRepository.$stable;
                    MoodboardContentsDataSource source = factory.getStateLiveData().getValue();
                    if (source != null) {
                        source.follow();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int stable = MoodboardItemsRepository.$stable;
                    MoodboardContentsDataSource source = factory.getStateLiveData().getValue();
                    if (source != null) {
                        source.unfollow();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int stable = MoodboardItemsRepository.$stable;
                    MoodboardContentsDataSource source = factory.getStateLiveData().getValue();
                    if (source != null) {
                        // LiveData.setValue may only be called on the main thread, so this kind
                        // must be invoked there.
                        source.networkState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int stable = MoodboardItemsRepository.$stable;
                    MoodboardContentsDataSource source = factory.getStateLiveData().getValue();
                    if (source != null) {
                        // Read into a local so the null check and the later use see the same
                        // function; a null retry skips the action.
                        Function0 retry = source.retry;
                        if (retry != null) {
                            // Wrapped so the Function0 can go to the Executor; it runs on whatever
                            // thread retryExecutor uses, not necessarily the caller's.
                            source.retryExecutor.execute(new FunctionRunnable(retry));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int stable = MoodboardItemsRepository.$stable;
                    // Typed as the base DataSource because only invalidate is needed.
                    DataSource source = factory.getStateLiveData().getValue();
                    if (source != null) {
                        // Per the paging contract, an invalidated DataSource is finished and a
                        // replacement comes from its factory. Later actions work only if
                        // the factory's stateLiveData then holds the new source.
                        source.invalidate();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
