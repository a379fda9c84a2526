/*
 * Serves four composable call sites from one Function2 class, chosen by variant, which each
 * constructor fixes: 0 is the freelance hire screen, 1 the full-time hire screen, 2 an attachment
 * upload button and 3 the uploaded-attachments screen. Four Object slots hold different arguments
 * per variant, while onChange is shared by all. invoke reads the slots back with the casts for
 * that variant and forwards them. Because each constructor sets the variant together with matching
 * slot types, those casts line up for every object built here.
 */
package com.telvono.network.hire.compose;

import android.net.Uri;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.telvono.behancefoundation.data.user.BehanceUser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HireScreenComposable implements Function2 {
    public final int variant;
    public final Function1 onChange;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // --- Variant: attachment upload button ---
    public HireScreenComposable(Uri uri, MutableState uriStateState, State attachments, UploadedAttachmentsViewModel viewModel, Function1 onChange) {
        // Slots for variant 2: first is the Uri, second the attachments State, third the view
        // model, and fourth the holder that case 2 hands to PickerTapAction.
        this.variant = 2;
        this.onChange = onChange;
        this.first = uri;
        this.second = attachments;
        this.third = viewModel;
        this.fourth = uriStateState;
    }

    // --- Variant: HireFulltimeScreen ---
    public HireScreenComposable(BehanceUser user, String hint, Function0 onBack, Function0 onClick, Function1 onValueChange, int i) {
        // Slots for variant 1: fourth holds the hint string, which case 1 reads back under the
        // name avatarUrl and passes as HireFulltimeScreen's second argument.
        this.variant = 1;
        this.first = user;
        this.fourth = hint;
        this.second = onBack;
        this.third = onClick;
        this.onChange = onValueChange;
    }

    // --- Variant: UploadedAttachmentsScreen ---
    public HireScreenComposable(Function0 onBack, UploadedAttachmentsViewModel viewModel, List attachments, Function1 onChange, Function1 onPick, int i) {
        // Slots for variant 3: first is the view model, second onBack, third the attachment list
        // and fourth onPick.
        this.variant = 3;
        this.second = onBack;
        this.first = viewModel;
        this.third = attachments;
        this.onChange = onChange;
        this.fourth = onPick;
    }

    // --- Variant: HireFreelanceScreen ---
    public HireScreenComposable(BehanceUser user, Function0 onBack, Function1 onChange, Function0 onTap, Function1 onPick, int i) {
        // Slots for variant 0: first is the user, second onBack, third onTap and fourth onPick.
        this.variant = 0;
        this.first = user;
        this.second = onBack;
        this.onChange = onChange;
        this.third = onTap;
        this.fourth = onPick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The slots are copied to locals once; each case casts them to the types its constructor
        // stored.
        Object localThis = this.fourth;
        Object tempThird = this.third;
        Object tempFirst = this.first;
        Object tempSecond = this.second;
        switch (this.variant) {
            case 3:
                Function0 function0Alt = (Function0) tempSecond;
                UploadedAttachmentsViewModel viewModelAlt = (UploadedAttachmentsViewModel) tempFirst;
                List listAlt = (List) tempThird;
                Function1 onPickAlt = (Function1) localThis;
                Composer composerAlt = (Composer) p0;
                ((Integer) p1).getClass();
                // The flags come from the constant 1; the incoming int is only null-checked.
                int changedAlt = RecomposeScopeImplKt.updateChangedFlags(1);
                UploadedAttachmentsScreenKt.UploadedAttachmentsScreen(function0Alt, viewModelAlt, listAlt, this.onChange, onPickAlt, composerAlt, changedAlt);
                return Unit.INSTANCE;
            case 2:
                Uri uri = (Uri) tempFirst;
                State attachmentState = (State) tempSecond;
                UploadedAttachmentsViewModel viewModel = (UploadedAttachmentsViewModel) tempThird;
                MutableState uriStateState = (MutableState) localThis;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // When the low two bits of the changed flags equal 2, as in 2 & 3 = 2, a skip is
                // allowed; any other value, such as 3, runs the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    OpaqueKey key = ComposerKt.a;
                    Function1 onChange = this.onChange;
                    // Bitwise | rather than || makes all four calls run on every pass, even after
                    // one returns true; uriStateState is not among the inputs checked.
                    boolean changed = composer.O(onChange) | composer.B(uri) | composer.O(attachmentState) | composer.B(viewModel);
                    Object it = composer.z();
                    // Reuse the remembered click action unless an input changed or nothing is remembered yet
                    if (changed || it == Composer.Companion.b) {
                        it = new PickerTapAction(uri, uriStateState, attachmentState, viewModel, onChange);
                        composer.r(it);
                    }
                    // action is either the newly built PickerTapAction or the one remembered from
                    // an earlier pass.
                    Function0 action = (Function0) it;
                    ButtonDefaults buttonDefaults = ButtonDefaults.a;
                    long btnColorLong = ColorResources_androidKt.a(composer, 2131099967);
                    buttonDefaults.getClass();
                    ButtonColors buttonColors = ButtonDefaults.c(btnColorLong, composer, 5);
                    ComposableSingletons$UploadedAttachmentsScreenKt.INSTANCE.getClass();
                    // The remembered action and the singleton content lambda are passed by
                    // reference, so a pass with unchanged inputs reuses both objects.
                    ButtonKt.c(action, null, false, null, null, buttonColors, ComposableSingletons$UploadedAttachmentsScreenKt.uploadedAttachmentsContent4, composer, 805306368, 382);
                } else {
                    // A skipped pass must still close the group to keep the composer's positions
                    // aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                BehanceUser userFt = (BehanceUser) tempFirst;
                String avatarUrl = (String) localThis;
                Function0 onBackFt = (Function0) tempSecond;
                Function0 onTapHeaderFt = (Function0) tempThird;
                Composer composerFt = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFt = RecomposeScopeImplKt.updateChangedFlags(1);
                HireFulltimeScreenKt.HireFulltimeScreen(userFt, avatarUrl, onBackFt, onTapHeaderFt, this.onChange, composerFt, changedFt);
                return Unit.INSTANCE;
            case 0:
            // Variant 0 and any other value take this branch; the constructors only ever set 0 to
            // 3, so only variant 0 actually reaches it.
            default:
                BehanceUser userStandard = (BehanceUser) tempFirst;
                Function0 onBackStandard = (Function0) tempSecond;
                Function0 onTapHeaderStandard = (Function0) tempThird;
                Function1 onPickStandard = (Function1) localThis;
                Composer composerStd = (Composer) p0;
                ((Integer) p1).getClass();
                int changedStd = RecomposeScopeImplKt.updateChangedFlags(1);
                HireFreelanceScreenKt.hireFreelanceScreen(userStandard, onBackStandard, this.onChange, onTapHeaderStandard, onPickStandard, composerStd, changedStd);
                return Unit.INSTANCE;
        }
    }
}
