/*
 * Routes one two-argument call to one of 30 bodies, picked by the fixed number: cases 0 through
 * 28, plus a fallback for any other value. Cases 0 to 2 and 14 to 28 are composable bodies: they
 * take a Composer and a changed-flags Int and emit UI. Cases 3, 5, 6, 7, 8, 10, 11 and 12 take a
 * SaverScope and turn a state object into a value that can be saved. The rest return a fixed span,
 * a fixed call result or Unit. No state lives here besides number, and every body casts p1 and p2
 * to the exact types it expects.
 */
package app.compose.content

import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnitKt
import androidx.navigation.NavHostController
import com.telvono.becomponents.compose.ui.organism.BeFormButtons
import com.telvono.network.inbox.data.InboxFileAttachment
import kotlin.text.StringsKt

/**
 * Several merged two-argument lambdas; [number] selects which body runs.
 */
class ComposeLambdaSwitch(@JvmField val number: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are untyped, and each branch casts them itself. Passing the wrong types for
     * the chosen number throws ClassCastException rather than falling through to another branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // number is fixed at construction, so one instance always runs the same branch. Negative
        // values and values above 28 reach the else branch.
        return when (number) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed equal 2 when the caller reports no change. When the
                // composer is also skipping, the whole body is skipped and the earlier output
                // stays in place.
                if ((3 and changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.y(1849434622)
                    // The remembered slot holds Composer.Empty only on first composition. After
                    // that it returns the stored action, so BeFormButtons receives the same
                    // instance on each recomposition.
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        // ComposeLambdaAction(2) is built once here and stored in the slot.
                        // Building it outside this check would hand BeFormButtons a new object on
                        // every recomposition.
                        action = ComposeLambdaAction(2)
                        composer.updateRememberedValue(action)
                    }
                    val primaryAction = action as Function0<*>
                    composer.N()
                    // Only the primary action is supplied, and the other optional arguments are
                    // null or false. 54 and 124 are passed through unchanged as the trailing Int
                    // arguments.
                    BeFormButtons(primaryAction, null, null, null, false, false, composer, 54, 124)
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.y(1849434622)
                    // This is the first of two remembered slots read one after another. Compose
                    // slots are positional, so the two reads must keep this order across
                    // recompositions or each would get the other's action.
                    var action = composer.rememberedValue()
                    // Composer.Empty is read once and reused for both slot checks below.
                    val empty = Composer.Empty
                    if (action === empty) {
                        action = ComposeLambdaAction(3)
                        composer.updateRememberedValue(action)
                    }
                    val primaryAction = action as Function0<*>
                    composer.N()
                    composer.y(1849434622)
                    var secondAction = composer.rememberedValue()
                    if (secondAction === empty) {
                        // The second action, ComposeLambdaAction(4), is created only when its own
                        // slot is empty. It is independent of the first action.
                        secondAction = ComposeLambdaAction(4)
                        composer.updateRememberedValue(secondAction)
                    }
                    val secondaryAction = secondAction as Function0<*>
                    composer.N()
                    // This variant passes the literal "Button" and the secondary action, unlike
                    // cases 0 and 2, which pass only a primary action. 27702 and 100 go through as
                    // the trailing Int arguments.
                    BeFormButtons(primaryAction, null, "Button", secondaryAction, false, false, composer, 27702, 100)
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((3 and changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.y(1849434622)
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        // This is the same shape as case 0 but remembers ComposeLambdaAction(1)
                        // instead.
                        action = ComposeLambdaAction(1)
                        composer.updateRememberedValue(action)
                    }
                    val primaryAction = action as Function0<*>
                    composer.N()
                    BeFormButtons(primaryAction, null, null, null, false, false, composer, 54, 124)
                }
                Unit
            }
            3 -> {
                // The scope is cast but not otherwise used; only the list state contributes to the
                // result.
                p1 as SaverScope?
                val it = p2 as LazyListState
                // Saves the list position as two Ints, index first and offset second. For example,
                // a list scrolled to item 12 with 40 pixels hidden gives [12, 40].
                listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset)
            }
            4 -> {
                // The scope and the Int item index are cast and ignored.
                p1 as LazyGridItemSpanScope?
                p2 as Int
                // Every item gets a span of one cell, whatever its index.
                GridItemSpan(1)
            }
            5 -> {
                p1 as SaverScope?
                val it = p2 as LazyGridState
                // Same two-element layout as case 3, index first and offset second, but read from
                // a grid state.
                listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset)
            }
            6 -> {
                p1 as SaverScope?
                val position = (p2 as LazyStaggeredGridState).c
                val intArrayArr = arrayOf(
                    position.b,
                    position.d
                )
                // The spread copies the array into a read-only List of two elements.
                listOf(*intArrayArr)
            }
            7 -> {
                p1 as SaverScope?
                val state = p2 as CarouselPagerState
                // The saved list has three entries in a fixed order: l(), then the clamped m(),
                // then the current value of I.
                val objArr = arrayOf(
                    state.l(),
                    state.m().coerceIn(-0.5f, 0.5f),
                    (state.I as SnapshotMutableStateImpl<*>).value
                )
                listOf(*objArr)
            }
            8 -> {
                p1 as SaverScope?
                val it = p2 as CarouselState
                // All three entries come from the inner object a, saved in the order l(), m(),
                // o(). Unlike case 7, nothing is clamped.
                val objArr = arrayOf(
                    it.a.l(),
                    it.a.m(),
                    it.a.o()
                )
                listOf(*objArr)
            }
            9 -> {
                // Both rectangles are cast, so null is accepted, and then ignored; the branch has
                // no effect beyond the casts.
                p1 as IntRect?
                p2 as IntRect?
                Unit
            }
            10 -> {
                p1 as SaverScope?
                (p2 as PullToRefreshStateImpl).a.e() as Float
            }
            11 -> {
                // The scope is cast without a null check here, because it is handed on to both
                // nested save calls below.
                val listSaverScope = p1 as SaverScope
                val textFieldValue = p2 as TextFieldValue
                // Two entries are saved. The first comes from textFieldValue.a through the saver
                // SaversKt.a. The second comes from TextRange.a applied to textFieldValue.b,
                // through the saver SaversKt.p. Both use the same scope.
                val objArr = arrayOf(
                    SaversKt.a(textFieldValue.a, SaversKt.a, listSaverScope),
                    SaversKt.a(TextRange.a(textFieldValue.b), SaversKt.p, listSaverScope)
                )
                // Unlike the other saver branches, this one returns a mutable ArrayList.
                arrayListOf(*objArr)
            }
            12 -> {
                p1 as SaverScope?
                (p2 as NavHostController).j()
            }
            13 -> {
                // Both sizes are cast and ignored, so the result is the same for any pair of
                // sizes.
                p1 as IntSize?
                p2 as IntSize?
                AnimationSpecKt.e(300, 0, 2, EasingKt.a)
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // From here on, composer.q decides between emitting and skipping. It receives bit
                // 0 of changed and whether the low two bits differ from 2. When it returns false,
                // the body is skipped.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Title without any trailing asterisk; a coloured " *" is appended below
                    val title = StringsKt.J(StringsKt.J(StringResources_androidKt.b(composer, 2132084326), " *"), "*")
                    composer.P(-1720161396)
                    // A fresh builder is created on each composition. The title is appended
                    // unstyled, so only the later " *" carries the mark colour.
                    val builder = AnnotatedString.Builder()
                    builder.append(title)
                    val markColor = ColorResources_androidKt.a(composer, 2131099973)
                    // pushStyle returns the index of the pushed style, and pop takes that index to
                    // close it.
                    val styleIndex = builder.pushStyle(SpanStyle(color = markColor))
                    // The pop sits in finally, so the style is closed even if the append throws.
                    // Without it, the colour span would stay open.
                    try {
                        builder.append(" *")
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val text = builder.toAnnotatedString()
                    composer.J()
                    // The whole annotated string gets the base text colour. The SpanStyle set
                    // above overrides it only for the " *" range.
                    TextKt.c(text, null, ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // This is a hint line whose text and colour come from resources. Only its
                    // TextStyle differs from the plain labels further down.
                    val hint = StringResources_androidKt.b(composer, 2132084401)
                    val color = ColorResources_androidKt.a(composer, 2131099974)
                    val fontSize = TextUnitKt.f(16)
                    val lineHeight = TextUnitKt.f(21)
                    val lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.c, LineHeightStyle.Trim.e)
                    // Font padding is turned off, so the 21 line height set below is not enlarged
                    // by extra padding above and below the glyphs.
                    val platformStyle = PlatformTextStyle(false)
                    // A TextStyle is passed explicitly, which the plain-label branches leave null.
                    // 65530 is passed through as the last Int argument.
                    TextKt.b(hint, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(
                            fontSize = fontSize,
                            lineHeight = lineHeight,
                            platformStyle = platformStyle,
                            lineHeightStyle = lineHeightStyle
                        ), composer, 0, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Title without any trailing asterisk; a coloured " *" is appended below
                    val title = StringsKt.J(StringsKt.J(StringResources_androidKt.b(composer, 2132083430), " *"), "*")
                    // The group opened with P is closed by J after the annotated string is built.
                    // The two calls must stay paired around the builder code.
                    composer.P(981963451)
                    val builder = AnnotatedString.Builder()
                    builder.append(title)
                    val markColor = ColorResources_androidKt.a(composer, 2131099973)
                    val styleIndex = builder.pushStyle(SpanStyle(color = markColor))
                    try {
                        builder.append(" *")
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val text = builder.toAnnotatedString()
                    composer.J()
                    TextKt.c(text, null, ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // This is the same hint styling as case 15 with a different string resource:
                    // size 16, line height 21, font padding off.
                    val hint = StringResources_androidKt.b(composer, 2132084398)
                    val color = ColorResources_androidKt.a(composer, 2131099974)
                    val fontSize = TextUnitKt.f(16)
                    val lineHeight = TextUnitKt.f(21)
                    val lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.c, LineHeightStyle.Trim.e)
                    val platformStyle = PlatformTextStyle(false)
                    TextKt.b(hint, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(
                            fontSize = fontSize,
                            lineHeight = lineHeight,
                            platformStyle = platformStyle,
                            lineHeightStyle = lineHeightStyle
                        ), composer, 0, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // This plain label takes only text and colour from resources. Every other text
                    // option is left at zero or null.
                    TextKt.b(StringResources_androidKt.b(composer, 2132084453), null,
                        ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Same as case 18, but with string resource 2132084437.
                    TextKt.b(StringResources_androidKt.b(composer, 2132084437), null,
                        ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Row node holding the label and a coloured " *"
                    val verticalAlignment = Alignment.Companion.l
                    val modifier = Modifier
                    // The row measure policy is computed before the node exists. The inline Row
                    // layout is expanded by hand here rather than called as a function.
                    val measurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48)
                    // keyHash is compared below against the remembered value, so the key-hash
                    // setter runs only when the node is new or the hash has changed.
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // When the composer has no applier, ComposablesKt.b() runs before any node is
                    // started.
                    if (composer.applier == null) {
                        ComposablesKt.b()
                    }
                    // Opening the node must come before the Updater calls and the children.
                    // endNode at the end closes it, and the two calls must stay paired.
                    composer.startReusableNode()
                    // A new ComposeUiNode is created only while inserting. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved locals are applied through Updater, so
                    // each setter runs only when its value differs from what the node already
                    // holds.
                    Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is always written while inserting. Otherwise it is written only if
                    // the remembered hash no longer matches, for example after the node moves to a
                    // different key path.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.a_2.y(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier goes on last, after the policy, the locals and the key hash.
                    Updater.b(composer, materialized, ComposeUiNode.SetModifier)
                    // The label and the mark are two separate Text calls inside the row, placed
                    // side by side and centred on the vertical alignment chosen above.
                    TextKt.b(StringResources_androidKt.b(composer, 2132084453), null,
                        ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    // The literal " *" is drawn in colour resource 2131099973. Its flags argument
                    // is 6 rather than 0, unlike the label before it.
                    TextKt.b(" *", null, ColorResources_androidKt.a(composer, 2131099973), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                    // Closes the row node opened by startReusableNode. Dropping this call would
                    // leave the following siblings nested inside the row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Row node holding the label and a coloured " *"
                    val verticalAlignment = Alignment.Companion.l
                    val modifier = Modifier
                    val measurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.b()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.a_2.y(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.SetModifier)
                    // Same row shape as case 20 with string resource 2132086070. Only the label's
                    // text changes.
                    TextKt.b(StringResources_androidKt.b(composer, 2132086070), null,
                        ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    TextKt.b(" *", null, ColorResources_androidKt.a(composer, 2131099973), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Row node holding the label and a coloured " *"
                    val verticalAlignment = Alignment.Companion.l
                    val modifier = Modifier
                    val measurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.b()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.a_2.y(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.SetModifier)
                    // In this row the label uses colour resource 2131099875 instead of 2131099974.
                    // The mark keeps 2131099973.
                    TextKt.b(StringResources_androidKt.b(composer, 2132084431), null,
                        ColorResources_androidKt.a(composer, 2131099875), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    TextKt.b(" *", null, ColorResources_androidKt.a(composer, 2131099973), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // This label and the one in case 24 use colour resource 2131099970, unlike the
                    // labels in cases 18 and 19.
                    TextKt.b(StringResources_androidKt.b(composer, 2132085925), null,
                        ColorResources_androidKt.a(composer, 2131099970), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Same as case 23, but with string resource 2132085924.
                    TextKt.b(StringResources_androidKt.b(composer, 2132085924), null,
                        ColorResources_androidKt.a(composer, 2131099970), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val text = StringResources_androidKt.b(composer, 2132083355)
                    val fontSize = TextUnitKt.f(16)
                    val lineHeight = TextUnitKt.f(21)
                    val fontWeight = FontWeight.w
                    // Size 16, weight FontWeight.w and line height 21 are passed as direct Text
                    // arguments rather than through a TextStyle. The non-default flags 199680, 6
                    // and 130002 go with them.
                    TextKt.b(text, null, ColorResources_androidKt.a(composer, 2131099970), fontSize, null, fontWeight,
                        null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // AddKt.a is a shared static cache. When it is null, the icon vector is built
                    // once below, and later calls reuse the stored result.
                    var addIcon = AddKt.a
                    if (addIcon == null) {
                        // Builds the "Filled.Add" vector once and caches it
                        val builder = ImageVector.Builder("Filled.Add", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f,
                            autoMirror = false)
                        val fill = SolidColor(Color.c)
                        val strokeJoin = StrokeJoin.d
                        val path = PathBuilder()
                        path.f(19.0f, 13.0f)
                        path.c(-6.0f)
                        path.h(6.0f)
                        path.c(-2.0f)
                        path.h(-6.0f)
                        val horizontalTo = PathNode.HorizontalTo(5.0f)
                        // The nodes list read from path.a also receives HorizontalTo and
                        // VerticalTo entries directly, between the builder calls. Each entry lands
                        // where it is added, so the order of these statements shapes the outline.
                        val nodes = path.a
                        nodes.add(horizontalTo)
                        path.h(-2.0f)
                        path.c(6.0f)
                        nodes.add(PathNode.VerticalTo(5.0f))
                        path.c(2.0f)
                        path.h(6.0f)
                        path.c(6.0f)
                        path.h(2.0f)
                        path.a()
                        // The finished node list is added to the vector builder with a solid fill
                        // and the chosen stroke join before the vector is built.
                        ImageVector.Builder.c(builder, nodes, fill, strokeJoin)
                        addIcon = builder.d()
                        // The built vector is stored back into AddKt.a. If two compositions reach
                        // this point at the same time, both may build it, and the last write is
                        // kept.
                        AddKt.a = addIcon
                    }
                    // The icon is drawn with a content description from string resource
                    // 2132084383. 12 is passed through as the last Int argument.
                    IconKt.b(addIcon, StringResources_androidKt.b(composer, 2132084383), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val text = StringResources_androidKt.b(composer, 2132083359)
                    val color = ColorResources_androidKt.a(composer, 2131099970)
                    val fontWeight = FontWeight.x
                    // The text is shown at size 20 with weight FontWeight.x and colour 2131099970.
                    // No line height is set, unlike case 25.
                    TextKt.b(text, null, color, TextUnitKt.f(20), null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131026)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // This plain label uses string resource 2132083358 and colour 2131099970.
                    TextKt.b(StringResources_androidKt.b(composer, 2132083358), null,
                        ColorResources_androidKt.a(composer, 2131099970), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // This fallback catches any number outside 0 to 28. It expects an attachment and a
                // Boolean, which it casts and then ignores, returning Unit.
                p1 as InboxFileAttachment
                p2 as Boolean
                Unit
            }
        }
    }
}
