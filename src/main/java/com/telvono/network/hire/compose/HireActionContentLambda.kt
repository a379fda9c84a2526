/*
 * Renders one of two button layouts as a composable function object that receives a Composer and
 * an int of flags. invoke picks the layout from kind; the casts of viewModel, extra and state must
 * match that kind, or they throw ClassCastException. The freelance branch builds a padded
 * full-width column holding one 48-high button. That button's enabled flag is derived from
 * HireFreelanceUiState. Both branches keep their click callback in a composer slot and rebuild it
 * only when its inputs changed.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.lifecycle.ViewModel
import com.telvono.network.hire.viewmodel.HireFreelanceUiState
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel

/**
 * Composable content shared by the hire screens. [kind] selects the branch: 0 renders the
 * freelance submit column, any other value renders the upload attachments text button.
 * [extra] is a [Context] for the first branch and a click callback for the second.
 */
class HireActionContentLambda(
    val viewModel: ViewModel,
    val extra: Any,
    val state: State<*>,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 takes the freelance branch; 1, -1 or any other value falls to the
        // attachments button.
        when (kind) {
            0 -> invokeFreelance(composer, flags)
            else -> invokeHireContent(composer, flags)
        }
    }

    private fun invokeFreelance(composer: Composer, flags: Int) {
        val viewModel = viewModel as HireFreelanceViewModel
        val context = extra as Context
        var enabled = false
        // When q returns false for these flag bits (for example flags 2, where the low two bits
        // equal 2), nothing is emitted and H is called instead.
        if (composer.q(flags and 1, (flags and 3) != 2)) {
            val modifierCompanion = Modifier.F
            val modifier = BackgroundKt.b(
                SizeKt.e(modifierCompanion, 1.0f),
                ColorResources_androidKt.a(composer, 2131099891),
                RectangleShapeKt.a
            )
            val padding = 12f
            // The same padding value is passed twice to PaddingKt.j.
            val paddedModifier = WindowInsetsPadding_androidKt.a(
                WindowInsetsPadding_androidKt.b(PaddingKt.j(modifier, padding, padding))
            )
            val columnMeasurePolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0)
            val compositeKeyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, paddedModifier)
            val nodeConstructor = ComposeUiNode.Companion.b
            // A null from k() ends the method with NullPointerException after ComposablesKt.b(),
            // so no node is started.
            if (composer.k() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.E()
            if (composer.g()) {
                composer.G(nodeConstructor)
            } else {
                composer.p()
            }
            Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key-hash step runs when g() is true or when the value from z() no longer equals
            // this composition's hash.
            if (composer.g() || composer.z() != compositeKeyHash) {
                androidx.camera.core.impl.utils.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
            val buttonModifier = SizeKt.f(SizeKt.e(modifierCompanion, 1.0f), 48f)
            // The submit button is enabled only once loaded brief data has a title and a description was entered
            if (!(state.value as HireFreelanceUiState).isLoading && (state.value as HireFreelanceUiState).briefData != null) {
                // The title comes from viewModel.state, while the loading, brief and description
                // checks read the state parameter. A null title becomes "", which is blank, so the
                // button stays disabled.
                val contestTitle = viewModel.state.value.briefData?.contestTitle ?: ""
                // Example: not loading, brief present, title "Logo", description "  " gives
                // enabled false; a description of "Need a logo" gives true.
                if (!contestTitle.isBlank() && !(state.value as HireFreelanceUiState).projectDescription.isBlank()) {
                    enabled = true
                }
            }
            val buttonColors = ButtonDefaults.a(
                ColorResources_androidKt.a(composer, 2131099906),
                ColorResources_androidKt.a(composer, 2131099907),
                ColorResources_androidKt.a(composer, 2131099904),
                ColorResources_androidKt.a(composer, 2131099905),
                composer,
                0,
                0
            )
            val shape = RoundedCornerShapeKt.b(24f)
            // The non-short-circuit or evaluates B for both context and viewModel on every pass.
            val changed = composer.B(context) or composer.B(viewModel)
            var onClick = composer.z()
            // A cached callback is reused unless an input changed or z() returned the
            // Composer.Companion.b marker. In those cases a new one is built from context and
            // viewModel and stored with r.
            if (changed || onClick === Composer.Companion.b) {
                onClick = androidx.compose.runtime.d(15, context, viewModel)
                composer.r(onClick)
            }
            ButtonKt.a(
                onClick as () -> Unit, buttonModifier, enabled, null, null, shape, null, buttonColors, null,
                ComposableLambdaKt.c(676975465, composer, SubmitButtonLabel(state, 1)), composer, 805330992, 328
            )
            // s is reached only on the branch that emitted the column.
            composer.s()
        } else {
            composer.H()
        }
    }

    private fun invokeHireContent(composer: Composer, flags: Int) {
        val viewModel = viewModel as UploadAttachmentsViewModel
        val function0 = extra as Function0<Unit>
        // The cast does not check the generic type, so a State that is not a MutableState<Boolean>
        // fails here or later.
        val mutableState = state as MutableState<Boolean>
        if (composer.q(1 and flags, (flags and 3) != 2)) {
            // B checks the view model and O checks the callback, again with a non-short-circuit
            // or.
            val changed = composer.B(viewModel) or composer.O(function0)
            var onClick = composer.z()
            if (changed || onClick === Composer.Companion.b) {
                // The new callback holds the view model, the caller's function and the mutable
                // flag, so a click can update that flag.
                onClick = MultiActionCallback(0, viewModel, function0, mutableState)
                composer.r(onClick)
            }
            val buttonColors = ButtonDefaults.c(ColorResources_androidKt.a(composer, 2131099840), composer, 5)
            ButtonKt.c(
                onClick as () -> Unit, null, false, null, null, buttonColors,
                `ComposableSingletons$UploadAttachmentsScreenKt`.b, composer, 805306368, 382
            )
        } else {
            composer.H()
        }
    }
}
