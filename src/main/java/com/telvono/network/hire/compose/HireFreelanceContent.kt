/*
 * Renders the hire-freelance form as one column: a brief-selection area, whose shape depends on
 * loadingState, above a prompt text field. Every value shown is read from loadingState and uiState
 * on each recomposition, so what appears follows those states. User actions go to the view model
 * (onFreelanceItemClicked, onRestoreBriefClicked, onPromptChanged) or set pickerState to true so
 * the caller can show its picker. The prompt field holds no text of its own: typed text appears
 * only once the view model writes it back into uiState.prompt.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.compose.components.LabeledValueRow
import com.telvono.network.hire.viewmodel.HireFreelanceUiState
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel

/**
 * pickerState is only ever set to true here, so closing the picker and resetting the flag belong
 * to whoever owns that state.
 */
@Composable
fun HireFreelanceContent(viewModel: HireFreelanceViewModel, loadingState: State<Boolean>, uiState: State<HireFreelanceUiState>, focusManager: FocusManager, keyboardController: SoftwareKeyboardController?, pickerState: MutableState<Boolean>, context: Context, user: BehanceUser, paddingValues: PaddingValues) {
    // The 24dp spacing sits between the brief area and the prompt field, the column's only two
    // children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While loading, a spinner row replaces the selector, and any already selected brief stays
        // visible as a tappable line under it.
        if (loadingState.value) {
            Row(
                modifier = Modifier.fillMaxWidth(0.75f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CircularProgressIndicator(modifier = Modifier.padding(end = 8.dp), strokeWidth = 2.dp)
                Text(stringResource(R.string.fetching_current_project))
            }

            // With no selected brief during loading, only the spinner row is shown; tapping the
            // brief line sends that brief to onFreelanceItemClicked.
            uiState.value.selectedBrief?.let { brief ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp)
                        .clickable { viewModel.onFreelanceItemClicked(brief) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.hire_preferenced_creative_pre, brief.title),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.ectonic_color_cool_gray_8a9096),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }
        } else {
            // Once loading ends, the full selector is shown instead, with tighter 4dp spacing
            // between the field row and the brief line.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With no brief, the value falls back to an empty string and the chevron shows;
                // after a pick the chevron is hidden. Before the picker opens, onClick clears
                // focus and hides the keyboard, so the prompt field stops editing first.
                LabeledValueRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    label = stringResource(R.string.hire_preferenced_creative_title_field_hint),
                    value = uiState.value.selectedBrief?.let { it.title } ?: "",
                    showChevron = uiState.value.selectedBrief == null,
                    onClick = { focusManager.clearFocus(); keyboardController?.hide(); pickerState.value = true },
                )

                // The clip comes before clickable, so the ripple follows the 6dp rounded corners.
                // The remembered interaction source keeps the same instance across recompositions.
                // A tap passes both context and brief to onRestoreBriefClicked.
                uiState.value.selectedBrief?.let { brief ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = { viewModel.onRestoreBriefClicked(context, brief) }
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The text matches the loading branch. Here the 28dp start padding sits on
                        // the text inside a full-width row, while the loading branch pads the row
                        // itself by 16dp.
                        Text(
                            text = stringResource(R.string.hire_preferenced_creative_pre, brief.title),
                            modifier = Modifier.fillMaxWidth().padding(start = 28.dp),
                            color = colorResource(R.color.ectonic_color_cool_gray_8a9096),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
        // Each edit is forwarded to onPromptChanged and shown only after uiState.prompt changes.
        // The height is fixed at 100dp, so up to 10 lines scroll inside that box. The placeholder
        // is built from user.
        OutlinedTextField(value = uiState.value.prompt, onValueChange = { viewModel.onPromptChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(100.dp),
            textStyle = TextStyle(fontSize = 16.sp),
            maxLines = 10,
            shape = RoundedCornerShape(6.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = colorResource(2131099877),
                focusedBorderColor = colorResource(2131099923),
                unfocusedBorderColor = colorResource(2131099962),
                textColor = colorResource(2131099970),
                focusedLabelColor = colorResource(2131099974),
                unfocusedLabelColor = colorResource(2131099974)
            ),
            label = {
                Text(
                    stringResource(
                        R.string.hire_preferenced_creative_prompt_field_hint
                    )
                )
            },
            placeholder = { HirePromptPlaceholder(user) })
    }
}
