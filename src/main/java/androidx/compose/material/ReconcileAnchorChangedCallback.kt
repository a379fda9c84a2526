package androidx.compose.material

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback class to handle anchor addition or removal in AnchoredDraggableState.
 */
internal class ReconcileAnchorChangedCallback : AnchoredDraggableState.AnchorChangedCallback<Any?> {
  override fun onAnchorsChanged(targetValue: Any?, previousAnchors: Map<Any?, Float>, newAnchors: Map<Any?, Float>) {
    val previousTargetOffset: Float? = previousAnchors[targetValue]
    val newTargetOffset: Float? = newAnchors[targetValue]
    // Reconciliation runs only when the target's offset differs between the two maps. A missing
    // key reads as null, so an anchor being added or removed counts as a change.
    if (previousTargetOffset != newTargetOffset) {
      // No coroutine scope is held here, so launching fails with a NullPointerException.
      if (newTargetOffset != null) {
        (null as CoroutineScope?)!!.launch(block = ReconcileAnchorAddedAction(targetValue))
      } else {
        (null as CoroutineScope?)!!.launch(block = ReconcileAnchorRemovedAction(newAnchors))
      }
    }
  }
}
