/*
 * Implements the () -> Float function type, so an instance can be passed as a no-argument float
 * lambda.
 */
package androidx.compose.material

internal class VelocityThresholdLambda : () -> Float {
  override fun invoke(): Float {
    throw NullPointerException()
  }
}
