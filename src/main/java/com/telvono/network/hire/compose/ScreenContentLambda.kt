/*
 * Builds a screen body from padding values in one of two forms, chosen by which public constructor
 * was used. The form constructor sets kind 0 and lays out HireFulltimeContent, with its text and
 * enabled flag written back through StateSetterLambda instances. The attachments constructor sets
 * kind 1 and reads a view-state holder on each composition. It shows a centred placeholder for
 * ZeroState, and otherwise the attachment content plus an alert dialog whenever the shared Uri
 * state is non-null. Every argument is stored as Any and cast back inside invoke, so the casts
 * depend on kind matching the constructor that stored them.
 */
package com.telvono.network.hire.compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Scaffold content: kind 0 shows the full-time hire form, kind 1 the uploaded attachments. */
@Suppress("LongParameterList", "UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val context: Context,
    private val state: MutableState<out Any?>,
    private val source: Any,
    private val callback: Any,
    private val extra: Any,
) {
    /**
     * Attachments variant: fixes kind to 1, so invoke reads source as the view-state holder, state
     * as the selected-Uri state and extra as the view model.
     */
    constructor(
        source: State<UploadedAttachmentsViewState>,
        context: Context,
        state: MutableState<Uri?>,
        callback: Function1<Uri?, Unit>,
        extra: UploadedAttachmentsViewModel,
    ) : this(kind = 1, context = context, state = state, source = source, callback = callback, extra = extra)

    /**
     * Form variant: fixes kind to 0, so invoke treats source as a String, state as the text state,
     * extra as a Boolean state and callback as a no-argument action.
     */
    constructor(
        source: String,
        context: Context,
        callback: Function0<Unit>,
        state: MutableState<String>,
        extra: MutableState<Boolean>,
    ) : this(kind = 0, context = context, state = state, source = source, callback = callback, extra = extra)

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // These casts are unchecked. They hold because only the form constructor produces
                // kind 0, and it stores exactly these types.
                val enabledState = extra as MutableState<Boolean>
                val textState = state as MutableState<String>
                val onClick = callback as () -> Unit
                // StateSetterLambda mode 0 casts incoming values to String and mode 1 to Boolean,
                // which matches the text slot and the enabled slot. The keyless remember calls
                // keep one setter per call site, while the tap action is rebuilt only when context
                // or onClick changes.
                HireFulltimeContent(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp),
                    textState.value,
                    remember { StateSetterLambda(textState as MutableState<Any?>, 0) },
                    source as String,
                    remember(context, onClick) { HireTapActionLambda(context, onClick, 1) },
                    enabledState.value,
                    remember { StateSetterLambda(enabledState as MutableState<Any?>, 1) },
                )
            }

            else -> {
                val viewModel = extra as UploadedAttachmentsViewModel
                val onValueChange = callback as Function1<Uri?, Unit>
                val viewStateSource = source as State<UploadedAttachmentsViewState>
                // The holder's value is read here, during composition, so a change to it
                // recomposes this branch and switches between the placeholder and the content.
                when (val viewState = viewStateSource.value) {
                    // The placeholder is a circular icon badge above a bold title and a lighter
                    // subtitle, centred on the app's black background.
                    UploadedAttachmentsViewState.ZeroState ->
                        Box(
                            modifier = Modifier
                                .padding(paddingValues)
                                .fillMaxSize()
                                .background(colorResource(id = R.color.appBlackColor)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Zero state screen
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A 64 dp corner radius on a 128 dp square is half the side, so
                                // the badge is drawn as a circle.
                                Box(
                                    modifier = Modifier
                                        .size(128.dp)
                                        .clip(RoundedCornerShape(64.dp))
                                        .background(colorResource(id = R.color.appDarkGray)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_photo_stacked_24dp),
                                        contentDescription = null,
                                        tint = colorResource(id = R.color.hireTextMediumGray),
                                    )
                                }
                                // The 32 dp top padding separates the title from the badge, and
                                // the 10 dp bottom padding separates it from the subtitle.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            top = 32.dp,
                                            end = 16.dp,
                                            bottom = 10.dp,
                                        ),
                                    text = stringResource(id = R.string.hire_assets_zero_state_title),
                                    color = colorResource(id = R.color.hireTextWhiteColor),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                )
                                // This text has only horizontal padding, because the title above
                                // already supplies the gap between the two texts.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            top = 0.dp,
                                            end = 16.dp,
                                            bottom = 0.dp,
                                        ),
                                    text = stringResource(id = R.string.hire_assets_zero_state_subtitle),
                                    color = colorResource(id = R.color.hireTextLightGray),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }

                    is UploadedAttachmentsViewState.Content -> {
                        // The same cast reasoning applies as in the form branch: only the
                        // attachments constructor yields this kind, and it stores a Uri? state.
                        val imageState = state as MutableState<Uri?>
                        // The content receives the same imageState that the dialog below reads, so
                        // both work from one selected Uri.
                        HireScreenContentLambda(
                            paddingValues,
                            viewState,
                            context,
                            imageState,
                        )
                        // Reading the value here subscribes this composition to it. Setting a Uri
                        // shows the dialog, and clearing it to null removes the dialog on the next
                        // recomposition.
                        val imageUri = imageState.value
                        imageUri?.let {
                            val activeViewModel = extra as UploadedAttachmentsViewModel
                            // The dialog sits inside the Content branch, so a Uri left in
                            // imageState is not shown while the holder is in ZeroState. The
                            // confirm button gets the non-null Uri along with the state, the
                            // view-state holder, the view model and the change callback.
                            AlertDialog(
                                onDismissRequest = remember { StateActionLambda(imageState, 3) },
                                confirmButton = {
                                    HireScreenComposable(it, imageState, viewStateSource, activeViewModel, onValueChange)
                                },
                                dismissButton = {
                                    UploadFormComposable(imageState)
                                },
                                title = { AttachmentDialogTitle() },
                                text = { AttachmentDialogText() },
                                shape = RoundedCornerShape(15.dp),
                                backgroundColor = colorResource(id = R.color.cardview_dark_background),
                                contentColor = colorResource(id = R.color.hireTextWhiteColor),
                            )
                        }
                    }
                }
            }
        }
    }
}
