/*
 * Runs one of two jobs on a RoomTrackingLiveData, chosen by type. Type 0 registers an observer
 * once and recomputes while the invalid flag is set. Any other type sets that same flag and, while
 * active, submits t to an executor. The two jobs coordinate only through atomic flags held by the
 * live data.
 */
package androidx.room

import java.util.concurrent.Executor

class f_2(
    val liveData: RoomTrackingLiveData<*>,
    val type: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val registeredObserver = liveData.s
                val invalid = liveData.q
                val computing = liveData.r
                // compareAndSet lets only the first run register the weak observer; later runs
                // skip this step.
                if (registeredObserver.compareAndSet(false, true)) {
                    val invalidationTracker = liveData.l.e
                    val observer = liveData.p
                    invalidationTracker.a(InvalidationTracker.WeakObserver(invalidationTracker, observer))
                }
                var computed: Boolean
                do {
                    // The computing flag admits one thread at a time. A thread that loses the race
                    // leaves without recomputing.
                    if (computing.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            computed = false
                            // Each pass clears invalid before calling o.call(), so an invalidation
                            // that arrives during the call forces another pass. Only the last
                            // value reaches k.
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call()
                                    computed = true
                                } catch (e: Exception) {
                                    throw RuntimeException("Exception while computing database live data.", e)
                                }
                            }
                            if (computed) {
                                (liveData as RoomTrackingLiveData<Any?>).k(value)
                            }
                        } finally {
                            computing.set(false)
                        }
                    } else {
                        computed = false
                    }
                } while (computed && invalid.get())
            }

            else -> {
                val isActive = liveData.f()
                // compareAndSet runs before isActive is checked, so q gets set even when the live
                // data is inactive.
                if (liveData.q.compareAndSet(false, true) && isActive) {
                    val database = liveData.l
                    val executor: Executor = if (liveData.n) {
                        database.internalTransactionExecutor
                    } else {
                        database.internalQueryExecutor
                    }
                    executor.execute(liveData.t)
                }
            }
        }
    }
}
