/*
 * Builds one of six Compose UI bodies, chosen by kind, from four untyped slots, as a function a
 * composer calls with itself and a change-flags Integer. Kinds 0, 1 and 4 forward the slots to the
 * categories, create-project and upload-attachments screens. Kinds 2 and 3 lay out a rounded send
 * button for the full-time and message hiring flows, and any other kind lays out a lazy list over
 * uploaded attachments. The three constructors differ only in how they fill the slots and whether
 * they take kind from the caller; invoke casts each slot to the type its case expects.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.navigation.NavController;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.network.hire.viewmodel.HireFulltimeViewModel;
import com.telvono.network.hire.viewmodel.HireMessageViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class HireScreenContentLambda implements Function2 {
    /**
     * Slot types by kind: 0 takes a Function0, a Function2 and two Lists; 1 takes a Function0, a
     * BehanceUser, a Function1 and a NavController; 2 and 3 take a Context, a view model, a
     * MutableState of String and a State of Boolean; 4 takes two Function0s, a List and an
     * UploadAttachmentsViewModel; the default takes a PaddingValues, an
     * UploadedAttachmentsViewState.Content, a Context and a MutableState.
     */
    public final Object first;
    public final Object fourth;
    // Selects which composable body invoke runs.
    public final int kind;
    public final Object second;
    public final Object third;

    // Always builds the create-project screen content; the int argument is ignored.
    public HireScreenContentLambda(BehanceUser user, Function0 onClose, Function1 onResult, NavController navController, int ignoredKind) {
        this.kind = 1;
        // The user goes into second and onClose into first, matching the order in which case 1
        // reads them back.
        this.second = user;
        this.first = onClose;
        this.third = onResult;
        this.fourth = navController;
    }

    /**
     * Because fourth is declared as a MutableState, this form suits the cases that read fourth as
     * State or MutableState: 2, 3 and the default.
     */
    public HireScreenContentLambda(Object first, Object second, Object third, MutableState fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The int named ignored is not stored; only the last argument sets kind.
     */
    public HireScreenContentLambda(Function0 first, Function second, List third, Object fourth, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Composer.a.getClass();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any kind outside 0 to 4, including negative values, falls to the default list layout.
        switch (kind) {
            // Cases 0, 1 and 4 only cast changedValue, so they throw if it is null or not an
            // Integer. Its bits are then dropped, and the callee always gets
            // RecomposeScopeImplKt.updateChangedFlags(1).
            case 0:
                ((Integer) changedValue).getClass();
                CategoriesScreenKt.CategoriesScreen((Function0) first, (Function2) second, (List) third, (List) fourth, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedValue).getClass();
                CreateProjectScreenKt.CreateProjectScreen((BehanceUser) second, (Function0) first, (Function1) third, (NavController) fourth, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Cases 2 and 3 build the same modifier chain and the same four resolved
                    // colors, so both send buttons share their layout and colors.
                    Modifier modifier = SizeKt.f(WindowInsetsPadding_androidKt.a(WindowInsetsPadding_androidKt.b(PaddingKt.j(SizeKt.e(Modifier.F, 1.0f), 16, 12))), 48);
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    long backgroundColor = ColorResources_androidKt.a(composer, 2131099906);
                    long contentColor = ColorResources_androidKt.a(composer, 2131099907);
                    long disabledBackgroundColor = ColorResources_androidKt.a(composer, 2131099904);
                    long disabledContentColor = ColorResources_androidKt.a(composer, 2131099905);
                    buttonDefaults.getClass();
                    ButtonColors colors = ButtonDefaults.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, composer, 0, 0);
                    // The button is enabled only when third's text is not blank and fourth's
                    // Boolean is false: "Hi" with false enables it, while "  " with false or "Hi"
                    // with true disables it. fourth must hold a non-null Boolean, or unboxing
                    // throws NullPointerException.
                    boolean enabled = !StringsKt.isBlank((String) ((MutableState) third).getValue()) && !((Boolean) ((State) fourth).getValue()).booleanValue();
                    // The non-short-circuit | makes both composer.B calls run on every pass,
                    // whatever the first one returns.
                    boolean invalid = composer.B(first) | composer.B(second);
                    Object onClick = composer.z();
                    // A new click handler is built and handed to composer.r only when invalid is
                    // true or composer.z() returned Composer.Companion.b; otherwise the object
                    // that composer.z() returned is reused as is.
                    if (invalid || onClick == Composer.Companion.b) {
                        onClick = new androidx.compose.runtime.d(16, (Context) first, (HireFulltimeViewModel) second);
                        composer.r(onClick);
                    }
                    // The button content is a ContentStateLambda over the same fourth State that
                    // disables the button, with kind 2 here and kind 3 in case 3.
                    ButtonKt.a((Function0) onClick, modifier, enabled, null, null, RoundedCornerShapeKt.b(24), null, colors, null, ComposableLambdaKt.c(2125883424, composer, new ContentStateLambda((State) fourth, 2)), composer, 805330944, 328);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 2 except for four things: the HireMessageViewModel in second, the
            // number 17 given to the click handler, the composable-lambda key, and
            // ContentStateLambda kind 3.
            case 3: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = SizeKt.f(WindowInsetsPadding_androidKt.a(WindowInsetsPadding_androidKt.b(PaddingKt.j(SizeKt.e(Modifier.F, 1.0f), 16, 12))), 48);
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    long backgroundColor = ColorResources_androidKt.a(composer, 2131099906);
                    long contentColor = ColorResources_androidKt.a(composer, 2131099907);
                    long disabledBackgroundColor = ColorResources_androidKt.a(composer, 2131099904);
                    long disabledContentColor = ColorResources_androidKt.a(composer, 2131099905);
                    buttonDefaults.getClass();
                    ButtonColors colors = ButtonDefaults.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, composer, 0, 0);
                    boolean enabled = !StringsKt.isBlank((String) ((MutableState) third).getValue()) && !((Boolean) ((State) fourth).getValue()).booleanValue();
                    boolean invalid = composer.B(first) | composer.B(second);
                    Object onClick = composer.z();
                    if (invalid || onClick == Composer.Companion.b) {
                        onClick = new androidx.compose.runtime.d(17, (Context) first, (HireMessageViewModel) second);
                        composer.r(onClick);
                    }
                    ButtonKt.a((Function0) onClick, modifier, enabled, null, null, RoundedCornerShapeKt.b(24), null, colors, null, ComposableLambdaKt.c(-1095972785, composer, new ContentStateLambda((State) fourth, 3)), composer, 805330944, 328);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((Integer) changedValue).getClass();
                UploadAttachmentsScreenKt.UploadAttachmentsScreen((Function0) first, (Function0) second, (List) third, (UploadAttachmentsViewModel) fourth, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // first must be a non-null PaddingValues for this cast; a wrong type throws
                    // ClassCastException.
                    Modifier modifier = SizeKt.d(PaddingKt.h(Modifier.F, (PaddingValues) first), 1.0f);
                    Modifier backgroundModifier = BackgroundKt.b(modifier, ColorResources_androidKt.a(composer, 2131099891), RectangleShapeKt.a);
                    Arrangement arrangement = Arrangement.a;
                    arrangement.getClass();
                    Arrangement.SpacedAligned spacing = Arrangement.g(16);
                    // The check runs on second and third, the view state and the Context.
                    boolean invalid = composer.B(second) | composer.B(third);
                    Object listContent = composer.z();
                    if (invalid || listContent == Composer.Companion.b) {
                        // HireScreenLambda takes the slots in the order second, fourth, third
                        // rather than their field order, so the view state, the MutableState and
                        // the Context line up with its parameters.
                        listContent = new HireScreenLambda(2, (UploadedAttachmentsViewState.Content) second, (MutableState) fourth, (Context) third);
                        composer.r(listContent);
                    }
                    LazyDslKt.a(backgroundModifier, null, null, spacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
