/*
 * Wraps a callable as a future task that carries a request priority and a creation timestamp.
 * compareTo puts higher-priority tasks first and, within one priority, older tasks first, which
 * gives that order to any sorted collection or priority queue holding these tasks.
 */
package com.adobe.creativesdk.foundation.internal.net;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class AdobePriorityFutureTask<V> extends FutureTask<V> implements Comparable {
    /**
     * Milliseconds since the epoch, taken when the task is constructed rather than when it is
     * handed to an executor.
     */
    public long submitTime = 0;
    public final AdobeNetworkRequestPriority priority;

    public AdobePriorityFutureTask(Callable<V> callable, AdobeNetworkRequestPriority priority) {
        super(callable);
        this.priority = priority;
        this.submitTime = new Date().getTime();
    }

    @Override
    public final int compareTo(Object o) {
        // Comparing with anything other than this task type raises ClassCastException.
        AdobePriorityFutureTask<V> other = (AdobePriorityFutureTask) o;
        // Subtracting in reverse puts higher ordinals first. For example, this task at ordinal 2
        // against another at ordinal 0 gives -2, so this one sorts ahead.
        int priorityDiff = other.priority.ordinal() - this.priority.ordinal();
        if (priorityDiff != 0) {
            return priorityDiff;
        }
        long timeDiff = this.submitTime - other.submitTime;
        // The long difference is reduced to its sign instead of being cast to int, because a cast
        // could overflow and flip the order.
        if (timeDiff < 0) {
            return -1;
        }
        if (timeDiff > 0) {
            return 1;
        }
        return 0;
    }
}
