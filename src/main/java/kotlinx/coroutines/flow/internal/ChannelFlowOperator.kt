/*
 * Base for flow operators that wrap the upstream flow d and emit through the abstract j. When
 * capacity is OPTIONAL_CHANNEL, collect tries to avoid a channel. With an unchanged context it
 * calls j directly; with the same ContinuationInterceptor it runs j under the merged context
 * without dispatching. In every other case it falls back to ChannelFlow's channel-based
 * collection, where collectTo feeds j's output into the producer scope through a SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import com.stripe.android.uicore.elements.g
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    protected abstract suspend fun j(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // merge the flow's context into the collector's one
            val newContext = if (!(context.fold<Any?>(false, g(11)) as Boolean)) {
                collectContext + context
            } else {
                kotlinx.coroutines.a(collectContext, context, false)
            }
            // If merging leaves the collector's context unchanged, j can run in place with no
            // switch.
            if (newContext == collectContext) {
                return j(collector)
            }
            // same dispatcher: switch context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Collectors that send into a channel, or NopCollector, are passed as they are.
                // Any other collector is wrapped together with the caller's own context.
                val undispatchedCollector = if (collector !is SendingCollector<*> && collector !is NopCollector) {
                    UndispatchedContextCollector(collector, coroutineContext)
                } else {
                    collector
                }
                a(newContext, undispatchedCollector, threadContextElements(newContext)) { j(it) }
                return
            }
        }
        super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        j(SendingCollector(scope))
    }

    override fun toString(): String = "$d -> ${super.toString()}"
}
