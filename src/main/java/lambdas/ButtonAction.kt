/*
 * Dispatches each three-argument call to one of four bodies chosen by the kind fixed at
 * construction. Every branch takes its captured values from first and second and its per-call
 * values from p1 to p3, and every branch returns Unit. Kind 0 passes a captured String and
 * TextStyle to a material text call. Kind 1 builds a composition of nested Column, Row and Box
 * nodes: a title, a tinted icon, body text and two buttons wired to the two captured Function0
 * handlers. Kind 2 puts a TypefaceSpan on a Spannable over a range, and any other kind forwards a
 * callback, an element and a coroutine context to OnUndeliveredElementKt.a.
 */
package lambdas

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.CornerSizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import com.telvono.network.notifications.ui.composables.`ComposableSingletons$NotificationPermissionCardKt`

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.OnUndeliveredElementKt

/**
 * Three-argument lambda whose body is selected by [kind]:
 * 0 - button text, 1 - notification permission card content,
 * 2 - typeface span applier, otherwise - undelivered element callback.
 */
class ButtonAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Each branch reads its inputs with casts before doing any work, so a caller must pass the
     * types the chosen kind expects or invoke throws before anything is built or set.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Because kind never changes after construction, one instance always runs the same branch;
        // any value other than 0, 1 or 2, negatives included, falls to the else branch.
        when (kind) {
            0 -> {
                // For kind 0, first must be a String and second a TextStyle, so one instance
                // always shows the same text in the same style whatever composer it is invoked
                // with.
                val text: String = first as String
                val textStyle: TextStyle = second as TextStyle
                val rowScope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                // The Int flag from p3 only decides, through the bit test below, whether the text
                // call runs on this pass.
                val flag: Int = p3 as Int
                // Kotlin's infix and/xor bind tighter than ==, so this reads ((flag and 0x11) xor
                // 0x10) == 0, true only when bit 4 is set and bit 0 is clear: 0x10 gives 0, 0x11
                // gives 0x01, 0 gives 0x10. composer.j() is consulted only in the first case, and
                // only if it also returns true does composer.H() run in place of the text call.
                if (flag and 0x11 xor 0x10 == 0 && composer.j()) {
                    composer.H()
                } else {
                    val composerKey = ComposerKt.a
                    // Only the captured String and TextStyle vary between instances; every other
                    // argument is a fixed null, zero or false value, followed by the composer and
                    // three fixed Ints.
                    TextKt.d(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        32766
                    )
                }

                return Unit
            }
            // Kind 1 expects two Function0 handlers in first and second, a ColumnScope in p1, the
            // Composer in p2 and an Int flag in p3.
            1 -> {
                // The two handlers are passed on as the first arguments of the two ButtonKt.a
                // calls, listener1 to the first button and listener2 to the second; this code
                // never invokes them itself.
                val listener1: Function0<Unit> = first as Function0<Unit>
                val listener2: Function0<Unit> = second as Function0<Unit>
                val columnScope: ColumnScope = p1 as ColumnScope
                val composer: Composer = p2 as Composer
                val flag: Int = p3 as Int
                // composer.q receives the lowest flag bit and whether ((flag and 0x11) xor 0x10)
                // is non-zero: flag 0x10 gives (0, false), 0x11 gives (1, true) and 0 gives (0,
                // true). When it returns false, the whole layout is skipped and only composer.H()
                // in the else branch runs.
                if (composer.q(flag and 1, flag and 0x11 xor 0x10 != 0)) {
                    val composerKey = ComposerKt.a;

                    // COLUMN
                    val modifier1 = PaddingKt.i(
                        SizeKt.e(
                            Modifier.F,
                            1.0f
                        ),
                        PrimitiveResources_androidKt.a(composer, 2131167078)
                    )
                    // arrangement1 and alignment1 are reused for the inner column that holds the
                    // body text, so both columns share one arrangement and one alignment.
                    val arrangement1 = Arrangement.d
                    val alignment1 = Alignment.Companion.n
                    // The measure policy is built before the node is opened because it is the
                    // value handed to the first Updater.b call of this block.
                    val measurePolicy1 = ColumnKt.a(arrangement1, alignment1, composer, 0)
                    // java.lang.Long.hashCode folds the 64-bit value from composer.m() into an Int
                    // by XORing its high and low halves; the hash check below compares this Int
                    // with composer.z() and passes it twice to a_2.y.
                    val compositionLocalMap1 = java.lang.Long.hashCode(composer.m())
                    val persistentCompositionLocalMap1 = composer.o()
                    // ComposedModifierKt.c receives the composer and the width-filled, padded
                    // modifier1; its result is the last value this block passes to Updater.b.
                    val modifier2 /* = Modifier */ = ComposedModifierKt.c(composer, modifier1)
                    // LAYOUT
                    val composeUiNodeCompanion1 = ComposeUiNode.Companion.b
                    // When composer.k() is null, ComposablesKt.b() runs and a NullPointerException
                    // is thrown, so no node of this block is opened; every later layout block
                    // repeats this check before its own node.
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // composer.E() is called first, then composer.g() chooses between handing
                    // composeUiNodeCompanion1 to composer.G and calling composer.p(); each of the
                    // five layout blocks repeats this same sequence.
                    composer.E()
                    if (composer.g()) {
                        composer.G(composeUiNodeCompanion1)
                    } else {
                        composer.p()
                    }
                    // The three Updater.b calls pair a value with a ComposeUiNode.Companion key in
                    // a fixed order: measure policy with g, local map with f, then, after the hash
                    // check, modifier with d. All five blocks keep this order.
                    Updater.b(composer, measurePolicy1, ComposeUiNode.Companion.g)
                    Updater.b(composer, persistentCompositionLocalMap1, ComposeUiNode.Companion.f)
                    // The hash block runs whenever composer.g() is true, or when composer.z()
                    // differs from the Int computed from composer.m(); if neither holds, it is
                    // skipped.
                    if (composer.g() || composer.z() != compositionLocalMap1) {
                        androidx.camera.core.impl.utils.a_2.y(
                            compositionLocalMap1,
                            composer,
                            compositionLocalMap1,
                            ComposeUiNode.Companion.j
                        )
                    }
                    Updater.b(composer, modifier2, ComposeUiNode.Companion.d)
                    val columnScopeInstance1 = ColumnScopeInstance.a
                    // TEXT 1
                    androidx.compose.material3.TextKt.b(
                        StringResources_androidKt.b(composer, 2132084364),
                        null,
                        ColorResources_androidKt.a(composer, 2131099970),
                        TextUnitKt.f(16),
                        FontWeight.x,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597440,
                        0,
                        262058
                    )
                    // SPACER 1
                    SpacerKt.a(
                        composer,
                        SizeKt.f(
                            Modifier.F,
                            PrimitiveResources_androidKt.a(composer, 2131167076)
                        )
                    )
                    // ICON ROW
                    val modifier3 = SizeKt.e(
                        Modifier.F,
                        1.0f
                    )
                    // alignment2 and arrangement2 are shared by the icon row and the button row,
                    // so changing either affects both rows.
                    val alignment2 = Alignment.Companion.k
                    val arrangement2 = Arrangement.b
                    // The icon row passes 0b110000 as the last argument, while the button row
                    // passes 0 with the same arrangement and alignment.
                    val measurePolicy2 = RowKt.a(arrangement2, alignment2, composer, 0b110000)
                    // Each nested node reads composer.m() afresh at its own position instead of
                    // reusing the outer column's hash.
                    val compositionLocalMap2 = java.lang.Long.hashCode(composer.m())
                    val persistentCompositionLocalMap2 = composer.o()
                    val modifier4 /* = Modifier */ = ComposedModifierKt.c(composer, modifier3)
                    // LAYOUT
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(
                            composeUiNodeCompanion1
                        )
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, measurePolicy2, ComposeUiNode.Companion.g)
                    Updater.b(composer, persistentCompositionLocalMap2, ComposeUiNode.Companion.f)
                    if (composer.g() || composer.z() != compositionLocalMap2) {
                        androidx.camera.core.impl.utils.a_2.y(
                            compositionLocalMap2,
                            composer,
                            compositionLocalMap2,
                            ComposeUiNode.Companion.j
                        )
                    }
                    Updater.b(composer, modifier4, ComposeUiNode.Companion.d)
                    val rowScopeInstance1 = RowScopeInstance.a
                    // ICON BOX
                    val modifier5 = BackgroundKt.b(
                        SizeKt.o(
                            Modifier.F,
                            PrimitiveResources_androidKt.a(composer, 2131167083)
                        ),
                        ColorResources_androidKt.a(composer, 2131099919),
                        RoundedCornerShapeKt.a
                    )
                    // Alignment.Companion.f and the Boolean below are the two inputs from which
                    // BoxKt.d builds the icon box's measure policy.
                    val alignment3 = Alignment.Companion.f
                    // This Boolean shadows the Int flag read from p3, so from here on flag is
                    // false; the same value is also the third argument of both ButtonKt.a calls.
                    val flag = false
                    val measurePolicy3 =
                        BoxKt.d(alignment3, flag)
                    // The box computes its own hash just as the column and row do, so the hash
                    // check inside it compares against this value and not an outer one.
                    val compositionLocalMap3 = java.lang.Long.hashCode(composer.m())
                    val persistentCompositionLocalMap3 = composer.o()
                    val modifier6 /* Modifier */ = ComposedModifierKt.c(composer, modifier5)
                    // LAYOUT
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(
                            composeUiNodeCompanion1
                        )
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, measurePolicy3, ComposeUiNode.Companion.g)
                    Updater.b(composer, persistentCompositionLocalMap3, ComposeUiNode.Companion.f)
                    if (composer.g() || composer.z() != compositionLocalMap3) {
                        androidx.camera.core.impl.utils.a_2.y(
                            compositionLocalMap3,
                            composer,
                            compositionLocalMap3,
                            ComposeUiNode.Companion.j
                        )
                    }
                    Updater.b(composer, modifier6, ComposeUiNode.Companion.d)
                    val boxScopeInstance1 = BoxScopeInstance.a
                    // The painter comes from one drawable resource, and the image's size comes
                    // from the same dimension resource used for the outer column's padding.
                    val painter1 = PainterResources_androidKt.a(
                        2131231804,
                        composer,
                        6
                    )
                    // The icon is sized from resource 2131167078 inside a box sized from
                    // 2131167083, so the two resources together set the icon's extent inside its
                    // background.
                    val builder1 = SizeKt.o(
                        Modifier.F,
                        PrimitiveResources_androidKt.a(composer, 2131167078)
                    )
                    // colorFilter1 combines ColorFilter.b with color resource 2131099928 and is
                    // passed in ImageKt.a's seventh slot, after the painter, null, the modifier,
                    // two nulls and 0.0f.
                    val colorFilter1 = ColorFilter.Companion.a(
                        ColorFilter.b,
                        ColorResources_androidKt.a(composer, 2131099928)
                    )
                    ImageKt.a(
                        painter1,
                        null,
                        builder1,
                        null,
                        null,
                        0.0f,
                        colorFilter1,
                        composer,
                        48,
                        56
                    )
                    // END BOX
                    composer.s()
                    // SPACER 2
                    SpacerKt.a(
                        composer,
                        SizeKt.t(
                            Modifier.F,
                            PrimitiveResources_androidKt.a(composer, 2131167076)
                        )
                    )
                    // COLUMN 2
                    val measurePolicy4 = ColumnKt.a(arrangement1, alignment1, composer, 0)
                    val compositionLocalMap4 = java.lang.Long.hashCode(composer.m())
                    val persistentCompositionLocalMap4 = composer.o()
                    // The inner column wraps plain Modifier.F, unlike the outer column, so it gets
                    // no SizeKt.e or padding wrapper.
                    val modifier7 /* Modifier */ = ComposedModifierKt.c(
                        composer,
                        Modifier.F
                    )
                    // LAYOUT
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(
                            composeUiNodeCompanion1
                        )
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, measurePolicy4, ComposeUiNode.Companion.g)
                    Updater.b(composer, persistentCompositionLocalMap4, ComposeUiNode.Companion.f)
                    if (composer.g() || composer.z() != compositionLocalMap4) {
                        androidx.camera.core.impl.utils.a_2.y(
                            compositionLocalMap4,
                            composer,
                            compositionLocalMap4,
                            ComposeUiNode.Companion.j
                        )
                    }
                    Updater.b(composer, modifier7, ComposeUiNode.Companion.d)
                    // TEXT 2
                    val text = StringResources_androidKt.b(composer, 2132084362)
                    // Both texts take color resource 2131099970. The body passes TextUnitKt.f(14)
                    // where the title passes TextUnitKt.f(16), null where the title passes
                    // FontWeight.x, and 24576 where the title passes 1597440.
                    val color2 = ColorResources_androidKt.a(composer, 2131099970)
                    val fontSize5 = TextUnitKt.f(14)
                    androidx.compose.material3.TextKt.b(
                        text,
                        null,
                        color2,
                        fontSize5,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // SPACER 3
                    SpacerKt.a(
                        composer,
                        SizeKt.f(
                            Modifier.F,
                            PrimitiveResources_androidKt.a(composer, 2131167076)
                        )
                    )

                    // BUTTON ROW
                    val measurePolicy5 = RowKt.a(arrangement2, alignment2, composer, 0)
                    val compositionLocalMap5 = java.lang.Long.hashCode(composer.m())
                    val persistentCompositionLocalMap5 = composer.o()
                    // The button row also wraps plain Modifier.F, so unlike the icon row it is not
                    // passed through SizeKt.e with 1.0f.
                    val modifier9 /* Modifier */ = ComposedModifierKt.c(
                        composer,
                        Modifier.F
                    )
                    // LAYOUT
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.G(
                            composeUiNodeCompanion1
                        )
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, measurePolicy5, ComposeUiNode.Companion.g)
                    Updater.b(composer, persistentCompositionLocalMap5, ComposeUiNode.Companion.f)
                    if (composer.g() || composer.z() != compositionLocalMap5) {
                        androidx.camera.core.impl.utils.a_2.y(
                            compositionLocalMap5,
                            composer,
                            compositionLocalMap5,
                            ComposeUiNode.Companion.j
                        )
                    }
                    Updater.b(composer, modifier9, ComposeUiNode.Companion.d)
                    // BUTTON 1
                    val modifier10 = SizeKt.f(
                        Modifier.F,
                        PrimitiveResources_androidKt.a(composer, 2131167082)
                    )
                    // Each button computes its own CornerSize from 50 and uses it for all four
                    // corners, so the two shapes are identical but built separately.
                    val clamp1 /* CornerSize */ = CornerSizeKt.b(
                        50
                    )
                    // Passing the same clamp1 in all four positions keeps the corners uniform; a
                    // different value in one position would make only that corner differ.
                    val roundedCornerShape2 = RoundedCornerShape(
                        clamp1,
                        clamp1,
                        clamp1,
                        clamp1
                    )
                    // Button 1 uses color resources 2131099919, which is also the icon box
                    // background, and 2131099920, while button 2 uses 2131099906 and 2131099907.
                    // Apart from the handler and the content lambda, this is the only difference
                    // between the two buttons.
                    val buttonColors1 = ButtonDefaults.a(
                        ColorResources_androidKt.a(composer, 2131099919),
                        ColorResources_androidKt.a(composer, 2131099920),
                        composer
                    )
                    // ButtonDefaults.b receives 28, 0.0f and 0.0f, and the second button repeats
                    // exactly these values.
                    val builder2 = ButtonDefaults.b(
                        28,
                        0.0f,
                        0.0f
                    )
                    val buttonElevation1: ButtonElevation = builder2
                    // Only the fourth padding value comes from a resource, 2131167084; the first
                    // three are 0.0f, and the trailing 7 is passed the same way for both buttons.
                    val paddingValuesImpl1 /* PaddingValuesImpl */ = PaddingKt.e(
                        0.0f,
                        0.0f,
                        0.0f,
                        PrimitiveResources_androidKt.a(composer, 2131167084),
                        7
                    )
                    // permissionCardLambda1 supplies the first button's content, while the second
                    // button uses permissionCardLambda2.
                    val composableLambda = `ComposableSingletons$NotificationPermissionCardKt`.permissionCardLambda1
                    // The arguments are, in order: handler, modifier, the shadowed false, shape,
                    // colors, elevation, padding, content, composer and two fixed Ints. The second
                    // button keeps the same order and the same Ints.
                    ButtonKt.a(
                        listener1,
                        modifier10,
                        flag,
                        roundedCornerShape2,
                        buttonColors1,
                        buttonElevation1,
                        paddingValuesImpl1,
                        composableLambda,
                        composer,
                        805306368,
                        324
                    )
                    // SPACER 4
                    SpacerKt.a(
                        composer,
                        SizeKt.t(
                            Modifier.F,
                            PrimitiveResources_androidKt.a(composer, 2131167075)
                        )
                    )
                    // BUTTON 2
                    val modifier11 /* Modifier */ = SizeKt.f(
                        Modifier.F,
                        PrimitiveResources_androidKt.a(composer, 2131167082)
                    )
                    val clamp2 /* CornerSize */ = CornerSizeKt.b(
                        50
                    )
                    val roundedCornerShape3 /* Shape */ = RoundedCornerShape(
                        clamp2,
                        clamp2,
                        clamp2,
                        clamp2
                    )
                    val buttonElevation2 /* ButtonElevation */ = ButtonDefaults.b(
                        28,
                        0.0f,
                        0.0f
                    )
                    val buttonColors2: ButtonColors = ButtonDefaults.a(
                        ColorResources_androidKt.a(composer, 2131099906),
                        ColorResources_androidKt.a(composer, 2131099907),
                        composer
                    )
                    val paddingValuesImpl2: PaddingValuesImpl = PaddingKt.e(
                        0.0f,
                        0.0f,
                        0.0f,
                        PrimitiveResources_androidKt.a(composer, 2131167084),
                        7
                    )
                    ButtonKt.a(
                        listener2,
                        modifier11,
                        flag,
                        roundedCornerShape3,
                        buttonColors2,
                        buttonElevation2,
                        paddingValuesImpl2,
                        `ComposableSingletons$NotificationPermissionCardKt`.permissionCardLambda2,
                        composer,
                        805306368,
                        324
                    )
                    // end button row, column 2, icon row and outer column
                    composer.s()
                    // Together with the composer.s() that follows the image, these calls make
                    // five, one for each of the five blocks opened with composer.E(); adding or
                    // removing a nested layout needs the count changed to match.
                    composer.s()
                    composer.s()
                    composer.s()
                } else {
                    // Reached only when composer.q returns false, so on that pass neither handler
                    // is passed to a button.
                    composer.H()
                }

                return Unit
            }
            // Kind 2 expects a Spannable in first and the resolver in second; p1 to p3 carry the
            // SpanStyle, the start offset and the end offset.
            2->{
                val spannable: Spannable = first as Spannable
                // resolves a Typeface from font family, weight, style and synthesis
                val function4 =
                    second as androidx.compose.ui.text.platform.a_2
                val spanStyle: SpanStyle = p1 as SpanStyle
                // start and end come straight from p2 and p3 and reach setSpan unchanged, with no
                // ordering or bounds check here.
                val start: Int = p2 as Int
                val end: Int = p3 as Int
                // Null style fields get fallbacks before the resolver is called: spanStyle.c
                // becomes FontWeight.u, spanStyle.d becomes 0 before FontStyle.a, and spanStyle.e
                // becomes FontSynthesis.e; spanStyle.f is passed as it is. The result is cast to
                // Typeface, so any other return type throws before setSpan. The flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end is not
                // covered.
                spannable.setSpan(
                    TypefaceSpan(
                        function4.invoke(
                            spanStyle.f,
                            spanStyle.c ?: FontWeight.u,
                            FontStyle.a(spanStyle.d?.a ?: 0),
                            FontSynthesis.a(
                                spanStyle.e?.a ?: FontSynthesis.e
                            )
                        ) as Typeface
                    ), start, end, 33
                )
                return Unit
            }
            else -> {
                // The else branch expects a Function1 callback in first, the element in second, a
                // Throwable or null in p1 and a CoroutineContext in p3; p2 is not read.
                val function1: Function1<Any?, Unit> = first as Function1<Any?, Unit>
                val obj2: Any? = second
                val context: CoroutineContext = p3 as CoroutineContext
                val throwable: Throwable? = p1 as Throwable?

                val companion2 = BufferedChannel.d
                // The callback, element and context are passed to OnUndeliveredElementKt.a in that
                // order; nothing here catches what it throws, so any exception leaves invoke
                // unchanged.
                OnUndeliveredElementKt.a(function1, obj2, context)
                return Unit
            }
        }
    }
}
