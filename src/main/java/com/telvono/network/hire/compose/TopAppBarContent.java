/*
 * Top-bar content lambdas that share one onClick, chosen by variant. Variant 0 draws a titled top
 * bar, variants 1 and 2 call HireFulltimeTopBar, variant 3 calls disableMinTouchTarget, and 4 or
 * any other value builds a full app bar that nests variant 3. Every branch except 2 first checks
 * shouldExecute and otherwise skips to the group end. Variant 2 always calls its target with
 * recomputed flags, as a restart lambda does.
 */
package com.telvono.network.hire.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.telvono.network.hire.compose.components.BehanceTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarContent implements Function2 {
    // selects which top bar content this lambda renders
    public final int variant;
    public final Function0 onClick;

    /**
     * This constructor always builds variant 2, the restart form of HireFulltimeTopBar.
     */
    public TopAppBarContent(Function0 onClick, int changedFlags) {
        this.variant = 2;
        this.onClick = onClick;
    }

    /**
     * The byte parameter only separates this overload from the (Function0, int) one. Callers pass
     * (byte) 0 together with the variant they want.
     */
    public TopAppBarContent(Function0 onClick, int variant, byte marker) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 onClick = this.onClick;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The same bit test is used in every skipping branch. For example, changed 2 gives
                // (2&3)=2, so the body is skipped, while changed 3 makes it run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // top bar title string resource
                    String title = StringResources_androidKt.b(composer, 2132083855);
                    BehanceTopAppBarKt.behanceTopAppBar(title, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // This branch passes 0 as flags, whereas variant 2 calls the same composable
                    // with updateChangedFlags(1).
                    HireFulltimeScreenKt.HireFulltimeTopBar(onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch has no skip check and passes the constant 1 through
                // updateChangedFlags. The incoming flag argument is only unboxed.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HireFulltimeScreenKt.HireFulltimeTopBar(onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.F;
                    Dp.Companion dpCompanion = Dp.b;
                    // onClick goes straight to disableMinTouchTarget. The modifier passed with it
                    // is built from Modifier.F by PaddingKt.m, with 8 as its first numeric
                    // argument.
                    BehanceTopAppBarKt.disableMinTouchTarget(PaddingKt.m(companion, 8, 0.0f, 0.0f, 0.0f, 14), onClick, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // Both color values are read on each run of this body and passed to AppBarKt.d
                    // after the modifier and the nested lambda.
                    long backgroundColor = ColorResources_androidKt.a(composer, 2131099891);
                    long contentColor = ColorResources_androidKt.a(composer, 2131099970);
                    Dp.Companion dpCompanion = Dp.b;
                    // Modifier.F is combined through ComposedModifierKt.a with the library's
                    // inlined statusBarsPadding window-insets factory.
                    Modifier modifier = ComposedModifierKt.a(Modifier.F, InspectableValueKt.a, new WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1());
                    // The nested lambda is TopAppBarContent variant 3 with the same onClick, so
                    // the click target inside the bar and this outer bar share one callback.
                    AppBarKt.d(ComposableSingletons$UploadedAttachmentsScreenKt.uploadedAttachmentsContent1, modifier, ComposableLambdaKt.c(-278895865, composer, new TopAppBarContent(onClick, 3, (byte) 0)), null, backgroundColor, contentColor, 0, composer, 1573254, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
