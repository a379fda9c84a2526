/*
 * Runs a select whose clauses are registered in random order. Each clause-adding override wraps
 * its clause in a ClauseData and appends it to k. i() then shuffles k, passes each entry to m,
 * empties k and finally defers to the base i(). Clauses must therefore be added before i() is
 * called.
 */
package kotlinx.coroutines.selects

import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext

@PublishedApi
internal open class UnbiasedSelectImplementation<R>(context: CoroutineContext) : SelectImplementation<R>(context) {
    @JvmField
    val k = arrayListOf<ClauseData>()

    final override fun e(clause: SelectClause2, function: Function2<*, *, *>) {
        val data = SelectImplementation.ClauseData(
            clause.d(), clause.a(), clause.c(),
            null,
            function,
            clause.b()
        )
        k.add(data)
    }

    final override fun f(impl: SelectClause0Impl, function: Function1<*, *>) {
        val data = SelectImplementation.ClauseData(
            impl.a, impl.b, impl.d, f,
            function, impl.c
        )
        k.add(data)
    }

    final override fun l(clause: SelectClause1, function: Function2<*, *, *>) {
        throw NullPointerException()
    }

    @PublishedApi
    final override suspend fun i(): R {
        // Register the collected clauses in random order before selecting.
        try {
            // The finally block empties k even if handling a clause throws, so no queued clauses
            // are left behind for a later call.
            k.shuffle()
            k.forEach { m(it, false) }
        } finally {
            k.clear()
        }
        return super.i()
    }

}
