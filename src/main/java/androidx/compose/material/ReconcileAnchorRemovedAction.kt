/*
 * Suspending CoroutineScope block that holds the new anchor map; the anchor-changed callback
 * builds it when the target value has no offset in that map.
 */
package androidx.compose.material

import kotlinx.coroutines.CoroutineScope

internal class ReconcileAnchorRemovedAction(
  val newAnchors: Map<Any?, Float>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    throw NullPointerException()
  }
}
