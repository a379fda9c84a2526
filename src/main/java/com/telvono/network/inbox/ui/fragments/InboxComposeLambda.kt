/*
 * Packs many small two-argument functions into one class, picking the body by the kind value set
 * at construction; arguments arrive as Any? and each branch casts them unchecked, so a kind paired
 * with the wrong argument types fails with ClassCastException. Kinds 0–2, 4–6 and 8 take a
 * Composer and an Int and emit UI (title texts, a circular file icon, a "Search flags" label, a
 * back arrow, a divider, and d()), returning Unit. The other kinds compute values: project ids,
 * boolean combinations, permission checks, identifier sets, form item ordering, field focus and
 * error state, FormFieldEntry objects and card brand choice, with kind 7 logging instead.
 */
package com.telvono.network.inbox.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.network.R
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.settings.compose.SettingsDivider
import com.stripe.android.core.Logger
import com.stripe.android.link.ui.wallet.d
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.android.ui.core.elements.CashAppPayMandateTextSpec
import com.stripe.android.ui.core.elements.FormItemSpec
import com.stripe.android.ui.core.elements.MandateTextSpec
import com.stripe.android.uicore.elements.FieldError
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.forms.FormFieldEntry

@Suppress("UNCHECKED_CAST")
class InboxComposeLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is ignored, so this builds the same function as the primary constructor.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // The title sits in a Box with 24dp horizontal and 12dp vertical padding.
                run { Box(Modifier) { Text(stringResource(R.string.proposal_title), modifier = Modifier.padding(24.dp,12.dp), color = colorResource(R.color.color_text_primary), fontSize = 16.sp, fontWeight = FontWeight.Bold) } }
                return run { Unit }
            }

            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                run { Text(stringResource(R.string.project_proposal_title), color = colorResource(R.color.PrimaryTextColor), fontSize = 17.sp, fontWeight = FontWeight.Bold) }
                return run { Unit }
            }

            2 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Modifier order matters: the size comes first, then the circular background, then
                // 8dp padding applied inside that circle, so the file glyph is inset within its
                // background.
                run { Icon(painterResource(R.drawable.ic_file), stringResource(R.string.active), Modifier.size(dimensionResource(R.dimen.bg_proposal_size)).background(colorResource(R.color.color_background_tertiary), CircleShape).padding(8.dp)) }
                return run { Unit }
            }

            3 -> {
                // Only the second argument is read; the project's id is returned as is.
                val project: FreelanceProject = p2 as FreelanceProject
                return run { project.id }
            }

            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                run { Text("Search flags", color = colorResource(R.color.colorPrimary)) }
                return run { Unit }
            }

            5 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                run { Icon(Icons.Filled.ArrowBack, stringResource(R.string.action_back)) }
                return run { Unit }
            }

            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                run { SettingsDivider() }
                return run { Unit }
            }

            7 -> {
                val message: String = p1 as String
                val error: Throwable = p2 as Throwable
                Logger.c.error(message, error)
                return run { Unit }
            }

            8 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                run { d() }
                return run { Unit }
            }

            9 -> {
                val first: Boolean = p1 as Boolean
                val second: Boolean = p2 as Boolean
                // Non-short-circuit and: true with false gives false, and both operands are always
                // evaluated.
                return run { first and second }
            }

            10 -> {
                // Only the second argument is read, and a null permissions object yields false.
                val permissions: CustomerMetadata.Permissions? = p2 as CustomerMetadata.Permissions?
                return run { (permissions?.c ?: false) }
            }

            11 -> {
                val paymentMethods: List<*> = p1 as List<*>
                val permissions: CustomerMetadata.Permissions? = p2 as CustomerMetadata.Permissions?
                return run {
                    // Null permissions give false; otherwise no payment methods gives false,
                    // exactly one requires both permissions.b and permissions.a, and two or more
                    // require permissions.a alone. For example, size 3 with a true and b false
                    // gives true.
                    if (permissions == null) {
                        false
                    } else {
                        when (paymentMethods.size) {
                            0 -> false
                            1 -> permissions.b && permissions.a
                            else -> permissions.a
                        }
                    }
                }
            }

            12 -> {
                // Returns state.e only when metadata?.v?.b is true and state is non-null; a null
                // metadata, a null v or a null state gives null.
                val state: CustomerState? = p1 as CustomerState?
                val metadata: PaymentMethodMetadata? = p2 as PaymentMethodMetadata?
                return run { if (metadata?.v?.b == true && state != null) state.e else null }
            }

            13 -> {
                val cardBillingIdentifiers: Set<IdentifierSpec> = p1 as Set<IdentifierSpec>
                val externalHiddenIdentifiers: Set<IdentifierSpec> = p2 as Set<IdentifierSpec>
                // Set union that iterates the external hidden identifiers first, followed by card
                // billing identifiers not already present; duplicates appear once.
                return run { externalHiddenIdentifiers + cardBillingIdentifiers }
            }

            14 -> {
                val hiddenIds: Set<IdentifierSpec> = p1 as Set<IdentifierSpec>
                val textFieldControllerIds: List<IdentifierSpec> = p2 as List<IdentifierSpec>
                // Picks the last identifier that is not hidden, or null for an empty list or when
                // all are hidden. For example, ids A, B, C with C hidden gives B.
                return run { textFieldControllerIds.lastOrNull { it !in hiddenIds } }
            }

            15 -> {
                val first: FormItemSpec = p1 as FormItemSpec
                val second: FormItemSpec = p2 as FormItemSpec
                // Orders mandate text items (either mandate spec type) after other items: a
                // mandate first argument returns 1, a mandate second argument returns -1, and any
                // other pair returns 0.
                return run {
                    if (first is MandateTextSpec || first is CashAppPayMandateTextSpec) {
                        1
                    } else if (second is MandateTextSpec || second is CashAppPayMandateTextSpec) {
                        -1
                    } else {
                        0
                    }
                }
            }

            16 -> {
                val it: String = p1 as String
                // Identity on the first argument; the second is ignored.
                return run { it }
            }

            17 -> {
                val first: Boolean = p1 as Boolean
                val second: Boolean = p2 as Boolean
                // True only when both flags are false; false with false gives true, while any true
                // gives false.
                return run { !first && !second }
            }

            18 -> {
                val fieldState: TextFieldState = p1 as TextFieldState
                val hasFocus: Boolean = p2 as Boolean
                // Passes the focus flag to fieldState.b and returns its result; kinds 21 and 28
                // behave identically.
                return run { fieldState.b(hasFocus) }
            }

            19 -> {
                val showError: Boolean = p1 as Boolean
                val fieldState: TextFieldState = p2 as TextFieldState
                return run {
                    // The error from fieldState.f() is returned only when showError is true, so an
                    // existing error still yields null while it is hidden; kind 22 is identical.
                    val error: FieldError? = fieldState.f()
                    if (error != null && showError) error else null
                }
            }

            20 -> {
                val isComplete: Boolean = p1 as Boolean
                val s: String = p2 as String
                // The string arrives second but becomes FormFieldEntry's first constructor
                // argument, with the completeness flag second.
                return run { FormFieldEntry(s, isComplete) }
            }

            21 -> {
                val fieldState: TextFieldState = p1 as TextFieldState
                val hasFocus: Boolean = p2 as Boolean
                return run { fieldState.b(hasFocus) }
            }

            22 -> {
                val showError: Boolean = p1 as Boolean
                val fieldState: TextFieldState = p2 as TextFieldState
                return run {
                    val error: FieldError? = fieldState.f()
                    if (error != null && showError) error else null
                }
            }

            23 -> {
                val isComplete: Boolean = p1 as Boolean
                val value: String = p2 as String
                return run { FormFieldEntry(value, isComplete) }
            }

            24 -> {
                val choices: List<CardBrand> = p1 as List<CardBrand>
                val selected: CardBrand = p2 as CardBrand
                // A list holding exactly one brand wins over selected; an empty list or one with
                // several brands returns selected.
                return run { choices.singleOrNull() ?: selected }
            }

            25 -> {
                val isComplete: Boolean = p1 as Boolean
                // The value may be null and is passed to FormFieldEntry unchanged; kind 26 is
                // identical.
                val value: String? = p2 as String?
                return run { FormFieldEntry(value, isComplete) }
            }

            26 -> {
                val isComplete: Boolean = p1 as Boolean
                val value: String? = p2 as String?
                return run { FormFieldEntry(value, isComplete) }
            }

            27 -> {
                // Ignores both arguments and returns Unit.
                return run { Unit }
            }

            28 -> {
                val fieldState: TextFieldState = p1 as TextFieldState
                val hasFocus: Boolean = p2 as Boolean
                return run { fieldState.b(hasFocus) }
            }

            else -> {
                // Any kind not matched above, including values above 28 and negatives, lands here
                // and builds a FormFieldEntry exactly as kind 20 does.
                val isComplete: Boolean = p1 as Boolean
                val s: String = p2 as String
                return run { FormFieldEntry(s, isComplete) }
            }

        }
    }
}
