/*
 * Renders one of two labeled text inputs inside a Compose content lambda, chosen by caseIndex: 0
 * shows the competition-link field, and any other value shows the e-mail field with keyboard
 * options. Both cases read the label, value, required flag and validation state from the same
 * Value.TextValue and pass them to PhoneInputFields.labeledInputField. Edits flow back through a
 * PrideRexIntentLambda remembered in the composer, so the view model receives the matching intent.
 * The composer arrives as the second argument and the change flags as the third, and the first
 * argument is never read.
 */
package app.obroren

import androidx.compose.runtime.Composer
import app.ui.components.PhoneInputFields
import app.ui.content.UnitEmitContinuation
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.utils.form.model.data.Value

class PrideRexFieldLambda(
    val textValue: Value.TextValue,
    val viewModel: PrideRexViewModel,
    val caseIndex: Int
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (caseIndex) {
            0 -> {
                val flags = p3 as Int
                // skip and result feed composer.shouldExecute; when it returns false, the composer
                // keeps what it emitted last time, and skipToGroupEnd jumps past this group.
                val skip = (flags and 0x11) != 16
                val result = (flags and 1)
                val composer = p2 as Composer
                
                if (composer.shouldExecute(skip, result)) {
                    // A null label or value becomes an empty string, so the field never receives
                    // null text.
                    val label = textValue.label ?: ""
                    val value = textValue.value ?: ""
                    val isRequired = textValue.isRequired
                    val isValid = textValue.isValid
                    val validationError = textValue.validationError
                    val modifier = PrideRexComposables.defaultModifier()
                    val viewModelChanged = composer.changedInstance(viewModel)
                    // The callback is cached in the composer slot and rebuilt only when the view
                    // model instance changes or the slot is still Composer.Empty, so recomposition
                    // hands the field the same lambda.
                    var onValueChange = composer.rememberedValue()
                    if (viewModelChanged || onValueChange == androidx.compose.runtime.Composer.Empty) {
                        // Index 4 dispatches OnCompetitionLinkChanged with the typed text.
                        onValueChange = PrideRexIntentLambda(viewModel, 4)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The string tag names this field, and the trailing integers are passed
                    // through unchanged and differ between the two cases.
                    PhoneInputFields.labeledInputField(
                        modifier, null, value, null, label, null, null, 0L, false, null,
                        isValid, validationError, isRequired,
                        false, false, false, false, 0, null, null, null, null, null, null, 0, null, null, 0,
                        "PrideRexCompetitionField", null, onValueChange as Function1<Any, Any>, composer,
                        0, 0, 805306368, 0, 1610605546
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val flags = p3 as Int
                val skip = (flags and 0x11) != 16
                val result = (flags and 1)
                val composer = p2 as Composer
                
                if (composer.shouldExecute(skip, result)) {
                    val label = textValue.label ?: ""
                    val value = textValue.value ?: ""
                    // Only the e-mail field supplies keyboard options; the competition field
                    // passes null in that slot.
                    val keyboardOptions = UnitEmitContinuation.create(0, 6, 0, 123)
                    val isRequired = textValue.isRequired
                    val isValid = textValue.isValid
                    val validationError = textValue.validationError
                    val modifier = PrideRexComposables.defaultModifier()
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onValueChange = composer.rememberedValue()
                    if (viewModelChanged || onValueChange == androidx.compose.runtime.Composer.Empty) {
                        // Index 1 dispatches OnEmailChanged with the typed text.
                        onValueChange = PrideRexIntentLambda(viewModel, 1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    PhoneInputFields.labeledInputField(
                        modifier, null, value, null, label, null, null, 0L, false, null,
                        isValid, validationError, isRequired,
                        false, false, false, false, 0, null, null, null, keyboardOptions, null, null, 0, null, null, 0,
                        "PrideRexEmailField", null, onValueChange as Function1<Any, Any>, composer,
                        0, 0, 805306368, 0, 1608508394
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
