/*
 * Turns a three-argument call into one of nineteen bodies, chosen only by the integer a: eighteen
 * numbered cases plus a fallback. One body builds a DualSurfaceProcessor, and two do size
 * arithmetic for a layout measurement. Most of the rest emit Compose content through the Composer
 * passed in p2: text, spacers, a divider and a progress indicator, some wrapped in a row or column
 * node. The remaining bodies OR three booleans, check a field value, or only cast their arguments.
 * Branches share no state besides a, so the same instance returns the same kind of result on every
 * call.
 */
package androidx.camera.core.processing.concurrent

import androidx.camera.core.DynamicRange
import androidx.camera.core.LayoutSettings
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DividerKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.TextUnitKt
import com.stripe.android.uicore.elements.FieldError

// Bodies of several lambdas, selected by [a].
class b_2(@JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch first casts p1, p2 and p3 to the types its body needs, so arguments of the wrong
     * type for the current a fail with a cast exception before any work is done. Any a outside 0
     * to 17, such as 18 or -1, runs the final else body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            // p2 and p3 both go in as LayoutSettings, in the order given, so swapping them at the
            // call site swaps them in the processor.
            0 -> return DualSurfaceProcessor(p1 as DynamicRange, p2 as LayoutSettings, p3 as LayoutSettings)
            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val padding = scope.s2(AccessibilityUtilKt.a)
                // Twice the padding is taken off one axis only. With padding 8 the inset is 16.
                val inset = padding * 2
                // Here the inset is the first argument to ConstraintsKt.i, while case 2 passes it
                // as the second. The two bodies also differ in which AccessibilityUtilKt value
                // gives the padding and in the last argument to a_2: 1 here, 0 there.
                val placeable = measurable.l0(ConstraintsKt.i(inset, 0, constraints.a))
                val height = placeable.b
                // Example: a placeable 100 wide and 40 high with padding 8 is reported as 84 by
                // 40, because only the width loses the inset.
                return MeasureScope.u2(scope, placeable.a - inset, height, null,
                        androidx.compose.material3.internal.a_2(placeable, padding, 1), 4, null)
            }
            2 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val padding = scope.s2(AccessibilityUtilKt.b)
                val inset = padding * 2
                val placeable = measurable.l0(ConstraintsKt.i(0, inset, constraints.a))
                // This mirrors case 1 on the other axis: a placeable 100 wide and 40 high with
                // padding 8 is reported as 100 by 24.
                val height = placeable.b - inset
                return MeasureScope.u2(scope, placeable.a, height, null,
                        androidx.compose.material3.internal.a_2(placeable, padding, 0), 4, null)
            }
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second argument is false only when bits 0 and 4 of changed together equal
                // 16. Changed values of 16 or 18 give false, while 0, 1 or 17 give true. When q
                // returns false, control goes to the H() call instead.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val companion = Modifier.F
                    val modifier = SizeKt.e(companion, 1.0f)
                    val policy = RowKt.a(Arrangement.f, Alignment.Companion.k, composer, 6)
                    // This hash of composer.m() is computed before E() and later compared with
                    // composer.z() to decide whether the hash step runs.
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // A null from composer.k() ends the body: ComposablesKt.b() is called, then a
                    // NullPointerException is thrown, so none of the calls below run.
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    // composer.g() chooses between G(factory) and p(). g() is consulted again in
                    // the hash condition below.
                    if (composer.g()) {
                        composer.G(factory)
                    } else {
                        composer.p()
                    }
                    // The three Updater.b calls pair the layout policy, the local map and the
                    // materialized modifier with three different ComposeUiNode.Companion members.
                    // The hash step sits between the second and third.
                    Updater.b(composer, policy, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setHash = ComposeUiNode.Companion.j
                    // The call is skipped only when g() is false and z() already equals
                    // compositeKeyHash.
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        androidx.camera.core.impl.utils.a_2.y(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    val text = StringResources_androidKt.b(composer, 2132084435)
                    val color = ColorResources_androidKt.a(composer, 2131099970)
                    val weight = FontWeight.w
                    TextKt.b(text, null, color, TextUnitKt.f(16), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131026)
                    // Unlike cases 4 and 5, whose emitted elements all come before s(), this body
                    // calls SpacerKt.a only after composer.s().
                    composer.s()
                    SpacerKt.a(composer, SizeKt.f(companion, 24f))
                } else {
                    // When q returns false, the body returns Unit without calling any of the
                    // emitting functions above.
                    composer.H()
                }
                return Unit
            }
            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The guard and the node sequence match case 3, but the policy comes from
                // ColumnKt.a with Arrangement.d, Alignment.Companion.o and flag 48, instead of
                // RowKt.a with flag 6.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val companion = Modifier.F
                    val modifier = SizeKt.e(companion, 1.0f)
                    val alignment = Alignment.Companion.o
                    val policy = ColumnKt.a(Arrangement.d, alignment, composer, 48)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(factory)
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setHash = ComposeUiNode.Companion.j
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        androidx.camera.core.impl.utils.a_2.y(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    val indicatorColor = ColorResources_androidKt.a(composer, 2131099923)
                    // The indicator, a spacer and the text are emitted in that order, all before
                    // composer.s(). Each reads its color from its own resource lookup.
                    ProgressIndicatorKt.b(2f, 0, 384, 25, indicatorColor, 0L, composer, null)
                    SpacerKt.a(composer, SizeKt.f(companion, 16f))
                    val text = StringResources_androidKt.b(composer, 2132084415)
                    val fontSize = TextUnitKt.f(14)
                    TextKt.b(text, null, ColorResources_androidKt.a(composer, 2131099974), fontSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    composer.s()
                } else {
                    composer.H()
                }
                return Unit
            }
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The column setup is the same as case 4, but only one text is emitted. Its
                // PaddingKt.k modifier goes on the text itself, not on the column.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val companion = Modifier.F
                    val modifier = SizeKt.e(companion, 1.0f)
                    val alignment = Alignment.Companion.o
                    val policy = ColumnKt.a(Arrangement.d, alignment, composer, 48)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(factory)
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setHash = ComposeUiNode.Companion.j
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        androidx.camera.core.impl.utils.a_2.y(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    val text = StringResources_androidKt.b(composer, 2132084436)
                    val fontSize = TextUnitKt.f(16)
                    val color = ColorResources_androidKt.a(composer, 2131099974)
                    // The padding modifier is the second TextKt.b argument here, where the other
                    // material TextKt.b calls in this class pass null.
                    TextKt.b(text, PaddingKt.k(companion, 0.0f, 32f, 1), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3120, 0, 131056)
                    composer.s()
                } else {
                    composer.H()
                }
                return Unit
            }
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This body has no E() to s() sequence; DividerKt.a is called directly with a
                // padded Modifier.F, the looked-up color, 1f and 0f.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val color = ColorResources_androidKt.a(composer, 2131099962)
                    DividerKt.a(PaddingKt.j(Modifier.F, 16f, 12f), color, 1f, 0.0f, composer, 384, 8)
                } else {
                    composer.H()
                }
                return Unit
            }
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only one SpacerKt.a call is made, with SizeKt.f applied to Modifier.F and 10f.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val companion = Modifier.F
                    SpacerKt.a(composer, SizeKt.f(companion, 10f))
                } else {
                    composer.H()
                }
                return Unit
            }
            8 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Cases 8, 9, 11 and 12 share this form: one TextKt.b call whose other arguments
                // are nulls, zeros and false, with flags 0 and mask 131070. They differ only in
                // the string resource id.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.b(composer, 2132086063), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.H()
                }
                return Unit
            }
            9 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same shape as case 8, with a different string resource id.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.b(composer, 2132084912), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.H()
                }
                return Unit
            }
            10 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // The background is built on SizeKt.d of Modifier.F with a color and
                    // RectangleShapeKt.a. PaddingKt.m is chained after it, so the padding modifier
                    // wraps the background one.
                    val background = BackgroundKt.b(SizeKt.d(Modifier.F, 1.0f),
                            ColorResources_androidKt.a(composer, 2131099895), RectangleShapeKt.a)
                    val modifier = PaddingKt.m(background, 0.0f, 0.0f, 16f, 0.0f, 11)
                    val arrangement = Arrangement.c
                    // The row policy uses Arrangement.c, Alignment.Companion.l and flag 54, where
                    // case 3 uses Arrangement.f, Alignment.Companion.k and 6.
                    val policy = RowKt.a(arrangement, Alignment.Companion.l, composer, 54)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(factory)
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setHash = ComposeUiNode.Companion.j
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        androidx.camera.core.impl.utils.a_2.y(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    val text = StringResources_androidKt.b(composer, 2132084082)
                    val color = ColorResources_androidKt.a(composer, 2131100248)
                    // FontWeight accepts weights from 1 to 1000, so 590 is in range.
                    val weight = FontWeight(590)
                    TextKt.b(text, null, color, TextUnitKt.f(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 131026)
                    composer.s()
                } else {
                    composer.H()
                }
                return Unit
            }
            11 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Same single-text form as cases 8 and 9, with its own string resource id.
                    TextKt.b(StringResources_androidKt.b(composer, 2132083357), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.H()
                }
                return Unit
            }
            12 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Same as case 11 apart from the string resource id.
                    TextKt.b(StringResources_androidKt.b(composer, 2132083356), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.H()
                }
                return Unit
            }
            13 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val family = FontFamily.c
                    val weight = FontWeight.t
                    val fontSize = TextUnitKt.f(14)
                    // This is the only text in this class given as a string literal rather than
                    // looked up from resources. It also passes FontFamily.c, which no other body
                    // sets.
                    TextKt.b("Show one time notification in 5 seconds", null,
                            ColorResources_androidKt.a(composer, 2131099977), fontSize, null, weight, family, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199686, 0, 130962)
                } else {
                    composer.H()
                }
                return Unit
            }
            14 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                val third = p3 as Boolean
                // Returns true if any flag is true: false, false, true gives true, and only all
                // false gives false. A null argument fails at the casts above, before this line.
                return first || second || third
            }
            15 -> {
                val value = p1 as String
                val firstFlag = p2 as Boolean
                val secondFlag = p3 as Boolean
                // An error is returned only for a non-blank value with both flags false. "abc"
                // with false, false gives FieldError(2132085596), while "", "   " or either flag
                // true gives null.
                return if (!value.isBlank() && !firstFlag && !secondFlag) FieldError(2132085596) else null
            }
            16 -> {
                p1 as Applier<*>
                p2 as SlotWriter
                p3 as RememberManager
                // The body only casts its three arguments and returns Unit. Nothing is read from
                // or written to the Applier, SlotWriter or RememberManager.
                return Unit
            }
            17 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.b(composer, 2132084363)
                    val fontSize = TextUnitKt.f(14)
                    val weight = FontWeight.w
                    // The material3 TextKt.b takes a shorter argument list than the material one
                    // used elsewhere, so the weight is the fifth argument here. The flags are
                    // 1597440 with mask 262058.
                    androidx.compose.material3.TextKt.b(text, null, ColorResources_androidKt.a(composer, 2131099970),
                            fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                } else {
                    composer.H()
                }
                return Unit
            }
            else -> {
                // This is the fallback for every a other than 0 to 17. It has the same shape as
                // case 17 and differs only in the string and color resource ids.
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.b(composer, 2132084365)
                    val fontSize = TextUnitKt.f(14)
                    val weight = FontWeight.w
                    androidx.compose.material3.TextKt.b(text, null, ColorResources_androidKt.a(composer, 2131099907),
                            fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                } else {
                    composer.H()
                }
                return Unit
            }
        }
    }
}
