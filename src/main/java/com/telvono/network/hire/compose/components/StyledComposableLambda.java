/*
 * Replays one of four composable calls that each take two stored objects, a Modifier or
 * SectionStyle in first and a payload in second, plus stored change and default flags. The
 * five-argument constructor leaves matching slots to variant up to its caller, while the
 * four-argument one fixes variant 3 for H4TextKt.a. Every branch ignores the flags passed to
 * invoke and ORs bit 0 into the stored changed value before updateChangedFlags.
 */
package com.telvono.network.hire.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.ui.core.elements.H4TextKt;
import com.stripe.android.uicore.SectionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes one of several two-argument composables, chosen by {@link #variant}. */
public final class StyledComposableLambda implements Function2 {
    /**
     * Values 0, 1 and 2 have cases; 3 and anything else go to H4TextKt.a in the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Change flags stored for the replayed call; each branch ORs in bit 0, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of every target.
     */
    public final int defaultFlags;

    /**
     * Slot types must match variant. first is a Modifier for 0 and 2 and a SectionStyle for 1.
     * second is a Function0, a ComposableLambdaImpl or a Dp respectively. A mismatch throws
     * ClassCastException in invoke.
     */
    public StyledComposableLambda(Object obj, Object obj2, int i, int i2, int variant) {
        this.variant = variant;
        first = obj;
        second = obj2;
        changed = i;
        defaultFlags = i2;
    }

    /**
     * The text goes into second and the modifier into first, the layout the default branch casts
     * back.
     */
    public StyledComposableLambda(String text, Modifier modifier, int changed, int defaultFlags) {
        variant = 3;
        this.second = text;
        this.first = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function0 function0 = (Function0) this.second;
                    Composer composer = (Composer) obj;
                    BehanceTopAppBarKt.disableMinTouchTarget(modifier, function0, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SectionStyle sectionStyle = (SectionStyle) this.first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    Composer composer = (Composer) obj;
                    ColorKt.a(sectionStyle, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.first;
                    Dp dp = (Dp) this.second;
                    Composer composer = (Composer) obj;
                    LinkLoadingScreenKt.a(modifier, dp, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.second;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) obj;
                    H4TextKt.a(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
