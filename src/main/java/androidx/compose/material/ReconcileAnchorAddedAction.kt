/*
 * Suspending CoroutineScope block that holds one anchor value; the anchor-changed callback builds
 * it when the target value has a new offset.
 */
package androidx.compose.material

import kotlinx.coroutines.CoroutineScope

internal class ReconcileAnchorAddedAction(
  val anchor: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    throw NullPointerException()
  }
}
