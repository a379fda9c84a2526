/*
 * Implements the (Float) -> Float function type, so an instance can be passed as a plain lambda.
 */
package androidx.compose.material

internal class PositionalThresholdLambda : (Float) -> Float {
  override fun invoke(distance: Float): Float {
    throw NullPointerException()
  }
}
