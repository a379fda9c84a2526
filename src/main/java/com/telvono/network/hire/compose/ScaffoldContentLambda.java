/*
 * Content lambdas for two scaffolds, picked by the constructor used. The create-project
 * constructor sets variant 0 and draws a top bar whose click runs form validation. The attachments
 * constructor sets variant 1 and lays out a full scaffold with a top bar, a floating button and a
 * body. Both variants call shouldExecute first and otherwise skipToGroupEnd. The generic Object
 * fields change meaning by variant, so every read must match the constructor that wrote them.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.material.FabPosition;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.u1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telvono.network.hire.compose.components.BehanceTopAppBarKt;
import com.telvono.network.hire.viewmodel.CreateProjectViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    // 0: create-project top bar, 1: uploaded attachments scaffold
    public final int variant;
    public final Object subject;
    public final Function0 onClick;
    /**
     * Holds the Context in variant 1 but the detail state in variant 0. handlerOrState and
     * modelOrState likewise hold the camera handler and view model in variant 1 and the
     * description and budget states in variant 0.
     */
    public final Object contextOrState;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object handlerOrState;
    public final Object modelOrState;

    /**
     * viewState is stored as a MutableState but is read in variant 1 only as a State through
     * getValue.
     */
    public ScaffoldContentLambda(MutableState viewState, Function0 onClick, Context context, MutableState primaryState, MutableState secondaryState, Function1 onCameraUpload, UploadedAttachmentsViewModel viewModel) {
        this.variant = 1;
        this.subject = viewState;
        this.onClick = onClick;
        this.contextOrState = context;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handlerOrState = onCameraUpload;
        this.modelOrState = viewModel;
    }

    public ScaffoldContentLambda(CreateProjectViewModel createProjectViewModel, Function0 onClick, MutableState hiringState, MutableState titleState, MutableState detailState, MutableState descriptionState, MutableState budgetState) {
        this.variant = 0;
        this.subject = createProjectViewModel;
        this.onClick = onClick;
        this.primaryState = hiringState;
        this.secondaryState = titleState;
        this.contextOrState = detailState;
        this.handlerOrState = descriptionState;
        this.modelOrState = budgetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                CreateProjectViewModel createProjectViewModel = (CreateProjectViewModel) this.subject;
                MutableState detailState = (MutableState) this.contextOrState;
                MutableState descriptionState = (MutableState) this.handlerOrState;
                MutableState budgetState = (MutableState) this.modelOrState;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of changed equal 2, the first argument is false and the
                // else branch skips. For example, changed 2 gives 2&3=2, while changed 3 or 0 lets
                // the body run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // top bar title string resource
                    String title = StringResources_androidKt.b(composer, 2132084413);
                    // The single | makes both calls run even if the first is true. A new action is
                    // built when either result is true or when z() returns the
                    // Composer.Companion.b marker. Otherwise the earlier value from z() is reused
                    // as the click handler.
                    boolean invalid = composer.B(createProjectViewModel) | composer.O(this.onClick);
                    Object remembered = composer.z();
                    if (invalid || remembered == Composer.Companion.b) {
                        // Variant 1 is passed here. In CreateProjectSetupAction every variant
                        // calls validateAndSubmit the same way.
                        CreateProjectSetupAction action = new CreateProjectSetupAction(createProjectViewModel, this.onClick, this.primaryState, this.secondaryState, detailState, descriptionState, budgetState, 1);
                        composer.r(action);
                        remembered = action;
                    }
                    BehanceTopAppBarKt.behanceTopAppBar(title, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                State attachmentsState = (State) this.subject;
                Context context = (Context) this.contextOrState;
                Function1 onCameraUpload = (Function1) this.handlerOrState;
                UploadedAttachmentsViewModel viewModel = (UploadedAttachmentsViewModel) this.modelOrState;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    UploadedAttachmentsViewState viewState = (UploadedAttachmentsViewState) attachmentsState.getValue();
                    // Any state other than Content, or a Content with a null attachments list,
                    // counts as zero attachments. For example, a non-Content state gives size 0,
                    // so canAddMore becomes true.
                    UploadedAttachmentsViewState.Content content = viewState instanceof UploadedAttachmentsViewState.Content ? (UploadedAttachmentsViewState.Content) viewState : null;
                    List list;
                    int size = (content == null || (list = content.attachments) == null) ? 0 : list.size();
                    // more attachments may be added only below 20
                    boolean canAddMore = size < 20;
                    // Variant 4 of TopAppBarContent falls to its default branch, which builds the
                    // app bar and nests variant 3 with the same onClick.
                    ComposableLambdaImpl topBar = ComposableLambdaKt.c(1079391885, composer, new TopAppBarContent(this.onClick, 4, (byte) 0));
                    // The floating-button lambda receives canAddMore, the context and
                    // primaryState, while secondaryState goes to the body lambda below.
                    ComposableLambdaImpl fab = ComposableLambdaKt.c(-1667351408, composer, new u1(canAddMore, context, this.primaryState));
                    // The body lambda receives the State object itself, not the value read above,
                    // so it does its own reads of the current attachments.
                    ScaffoldKt.a(null, null, topBar, null, null, fab, FabPosition.c, false, null, false, null, 0.0f, 0L, 0L, 0L, ColorResources_androidKt.a(composer, 2131099891), 0L, ComposableLambdaKt.c(-921158522, composer, new ScreenContentLambda(attachmentsState, context, this.secondaryState, onCameraUpload, viewModel)), composer, 196992, 12582912, 98203);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
