/*
 * Maps a case number, fixed when the instance is built, to one small conversion or side effect on
 * the single argument of invoke, so one class can serve as many different lambdas. Each case casts
 * the argument to the type it expects, so a wrong type or a null throws an exception and there is
 * no fallback. Several cases log and rewrap a Flowable, and some of them pass further work to new
 * instances of this class. Other cases convert between animation vectors and packed geometry
 * values, or act on a builder, an image plane or a transition state.
 */
package dispatch

import app.dispatch.MultiCallback
import app.callbacks.CallbackDispatcher

import android.content.Context
import android.media.Image
import android.renderscript.RenderScript
import android.util.Log

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import com.telvono.belive.adobe.models.response.AppreciateResponse
import com.telvono.belive.adobe.repository.LiveRepository
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.PaymentSheet

import io.reactivex.Flowable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableDelay
import io.reactivex.schedulers.Schedulers

import java.io.Closeable
import java.util.concurrent.TimeUnit

import kotlin.math.roundToLong

import kotlinx.serialization.json.JsonBuilder

/**
 * caseId never changes after construction. Each id from 0 to 28 picks its own branch, and any
 * other id, including a negative one, falls to the last branch.
 */
class CaseDispatcher(val caseId: Int) : (Any?) -> Any? {

    /**
     * The repository argument is ignored; this always builds case 9, the 5-second delay.
     */
    constructor(liveRepository: LiveRepository) : this(9)

    override fun invoke(p1: Any?): Any? {

        return when (this.caseId) {

            // Closes the argument and returns Unit; an IOException from close reaches the caller.
            0 -> {
                (p1 as Closeable).close()
                Unit
            }

            1 -> {
                val flowable = p1 as Flowable<Any>
                Log.e("LiveRepository", "ERROR, Retry Adobe Live")
                // The result is passed on with a new CaseDispatcher(10), whose branch only casts
                // its input back to Flowable. Case 8 follows the same steps with case 2.
                val combined = flowable.l(Flowable.e<Any>(), MultiCallback(4))
                combined.a(CallbackDispatcher(CaseDispatcher(10), 1))
            }

            2 -> p1 as Flowable<*>

            // True only when the response code is 200 and the valid flag is exactly 1, so 200 with
            // valid 0, or valid 1 with code 404, gives false. Cases 4 to 6 apply the same test.
            3 -> (p1 as AppreciateResponse).let { it.getResponse() == 200 && it.getValid() == 1 }

            4 -> (p1 as AppreciateResponse).let { it.getResponse() == 200 && it.getValid() == 1 }

            5 -> (p1 as AppreciateResponse).let { it.getResponse() == 200 && it.getValid() == 1 }

            6 -> (p1 as AppreciateResponse).let { it.getResponse() == 200 && it.getValid() == 1 }

            7 -> {
                val flowable = p1 as Flowable<Any>
                Log.v("LiveRepository", "COMPLETED, Redo Adobe Live")
                // Delay the source by 30 seconds
                val unit = TimeUnit.SECONDS
                val scheduler = Schedulers.b
                // Both checks throw NullPointerException with the given message before the
                // operator is built.
                ObjectHelper.requireNonNull(unit, "unit is null")
                ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                // Math.max keeps the delay at zero or above. The final false means errors are not
                // held back by the delay; only items and completion wait.
                FlowableDelay(flowable, Math.max(0L, 30L), unit, scheduler, false)
            }

            8 -> {
                val flowable = p1 as Flowable<Any>
                Log.e("LiveRepository", "ERROR, Retry Adobe Live")
                val combined = flowable.l(Flowable.e<Any>(), MultiCallback(3))
                combined.a(CallbackDispatcher(CaseDispatcher(2), 2))
            }

            9 -> {
                val flowable = p1 as Flowable<Any>
                Log.v("LiveRepository", "COMPLETED, Redo User Live by id")
                // Delay the source by 5 seconds
                val unit = TimeUnit.SECONDS
                val scheduler = Schedulers.b
                ObjectHelper.requireNonNull(unit, "unit is null")
                ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                // Built the same way as case 7 but with a 5-second delay. This is the case the
                // repository constructor selects.
                FlowableDelay(flowable, Math.max(0L, 5L), unit, scheduler, false)
            }

            10 -> p1 as Flowable<*>

            21 -> AnimationVector1D(p1 as Float)

            // Widening to Float can lose precision above 2^24; for example, 16777217 becomes
            // 16777216.
            22 -> AnimationVector1D((p1 as Int).toFloat())

            // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            23 -> (p1 as AnimationVector1D).a.toInt()

            24 -> AnimationVector1D((p1 as Dp).a)

            25 -> Dp((p1 as AnimationVector1D).a)

            26 -> (p1 as DpOffset).let {
                AnimationVector2D(
                    DpOffset.c(
                        it.a
                    ), DpOffset.d(it.a)
                )
            }

            // This is the inverse of case 28. For example, components 1.0 and 0.0 have raw bits
            // 0x3F800000 and 0, which give 0x3F80000000000000. Masking the second value stops the
            // sign bit of a negative float from spreading into the high half.
            27 -> (p1 as AnimationVector2D).let {
                // Pack both components into one long: first in the high 32 bits, second in the low 32 bits
                DpOffset(
                    (it.a.toRawBits().toLong() shl 32)
                            or (it.b.toRawBits().toLong() and 0xffffffffL)
                )
            }

            // Unpacks a packed long: the high 32 bits become the first component and the low 32
            // bits the second, each read back as float bits.
            28 -> (p1 as Size).let {
                AnimationVector2D(
                    Float.fromBits((it.a shr 32).toInt()),
                    Float.fromBits((it.a and 0xffffffffL).toInt())
                )
            }

            15 -> (p1 as CardBrand).code

            // Every call creates a new RenderScript context and returns it to the caller.
            11 -> RenderScript.create(p1 as Context)

            // rowStride is the byte distance between rows; pixelStride, in case 13, is the
            // distance between adjacent pixels in a row.
            12 -> (p1 as Image.Plane).rowStride

            13 -> (p1 as Image.Plane).pixelStride

            14 -> (p1 as PaymentSheet.CustomPaymentMethod).a

            // Cases 16 and 17 each set a flag on the builder in place and return Unit, so they fit
            // a builder-configuration lambda.
            16 -> {
                (p1 as JsonBuilder).c = true
                Unit
            }

            17 -> {
                (p1 as JsonBuilder).a = true
                Unit
            }

            18 -> {
                p1 as AnimationScope<*, *>
                Unit
            }

            19 -> {
                val state = p1 as SeekableTransitionState<*>

                // The value is read before and after the observer call, and the rest runs only if
                // that call changed it.
                val unit = state.f
                (TransitionKt.b.value as SnapshotStateObserver).e(state, TransitionKt.a, state.g)
                val newTime = state.f
                if (unit != newTime) {
                    val seeking = state.n
                    if (seeking != null) {
                        if (seeking.a > newTime) {
                            state.l()
                        } else {
                            seeking.g = newTime
                            if (seeking.b == null) {
                                // For example, if seeking.e.a(0) returns 0.25 and state.f is 400,
                                // h becomes round(0.75 * 400) = 300.
                                seeking.h = ((1.0 - seeking.e.a(0)) * state.f).roundToLong()
                            }
                        }
                    } else if (newTime != 0L) {
                        // With no seeking object, o() runs only for a nonzero new value; a change
                        // to 0 does nothing.
                        state.o()
                    }
                }
                Unit
            }

            20 -> {
                (p1 as Function0<*>).invoke()
                Unit
            }

            else -> (p1 as AnimationVector2D).let {
                // Pack both components into one long: first in the high 32 bits, second in the low 32 bits
                Size(
                    (it.a.toRawBits().toLong() shl 32)
                            or (it.b.toRawBits().toLong() and 0xffffffffL)
                )
            }

        }

    }

}
