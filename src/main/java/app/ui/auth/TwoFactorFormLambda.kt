/*
 * Supplies the buttons, the code input and the value callback of the two-factor form through one
 * Function2 whose behaviour depends on kind. Kinds 0 to 2 are composable bodies called with a
 * Composer and change flags. The code input reads two projections of the view model's shared
 * state, the field values and the current focus, through remembered MappedFlows over
 * PropertyAccessor 2 and 3. It wires the input to three callbacks, and one of them is another
 * instance of this class with kind 3. Typed values therefore come back through the final branch as
 * an OnValueChanged intent.
 */
package app.ui.auth

import app.cart.collect.EffectCalls
import app.ui.components.ComposeWidgets
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorIntent
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import kotlinx.coroutines.flow.StateFlow
import app.cache.MappedFlow
import resources.StringResources
import androidx.compose.runtime.Composer
import app.cart.text.CartStrings
import app.ui.compose2.ConfirmationScreens

/** Parts of the two-factor form: 0 primary button, 1 secondary button, 2 code input, otherwise the value callback. */
class TwoFactorFormLambda(
    @JvmField val viewModel: TwoFactorViewModel,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer?
                val v = p2 as Int
                val composerImpl = composer as Composer
                // The body runs unless the low two bits of v equal 2 and the composer allows
                // skipping.
                if (composerImpl.shouldExecute((v and 3) != 2, v and 1)) {
                    val viewModel = this.viewModel
                    val changedInstance = composerImpl.changedInstance(viewModel)
                    var slot = composerImpl.rememberedValue()
                    if (changedInstance || slot === androidx.compose.runtime.Composer.Empty) {
                        // The send button uses TwoFactorAction kind 0, and the slot is rebuilt
                        // when the view model instance changes.
                        slot = TwoFactorAction(viewModel, 0)
                        composerImpl.updateRememberedValue(slot)
                    }
                    val onClick = slot as Function0<*>
                    ConfirmationScreens.primaryButton(0, StringResources.resolve(CartStrings.sendButton, composerImpl), onClick, null, composerImpl, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer?
                val v = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((v and 3) != 2, v and 1)) {
                    val viewModel = this.viewModel
                    val changedInstance = composerImpl.changedInstance(viewModel)
                    var slot = composerImpl.rememberedValue()
                    if (changedInstance || slot === androidx.compose.runtime.Composer.Empty) {
                        // The cancel button uses TwoFactorAction kind 3.
                        slot = TwoFactorAction(viewModel, 3)
                        composerImpl.updateRememberedValue(slot)
                    }
                    ConfirmationScreens.secondaryButton(null, slot as Function0<*>, StringResources.resolve(CartStrings.cancelButton, composerImpl), composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val viewModel = this.viewModel
                // The shared state is read before the skip check, so it is fetched even on a pass
                // that is skipped.
                val state = viewModel.sharedState
                val composer = p1 as Composer?
                val v = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((v and 3) != 2, v and 1)) {
                    // Five slots are remembered here in a fixed order: the values flow, the focus
                    // flow, the focus callback, the value callback and the resend action.
                    // Reordering them, or leaving one out on some passes, would hand every later
                    // read the wrong slot.
                    var valuesFlow = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (valuesFlow === empty) {
                        // Both flows are created on the first pass only and are read back from
                        // their slots afterwards.
                        valuesFlow = MappedFlow(PropertyAccessor(2), state)
                        composerImpl.updateRememberedValue(valuesFlow)
                    }
                    // A null list is turned into an empty one by orEmpty further down, so the
                    // input then shows no values.
                    val values = EffectCalls.collectAsState(valuesFlow as StateFlow<*>, composerImpl).value as List<*>?
                    var focusFlow = composerImpl.rememberedValue()
                    if (focusFlow === empty) {
                        focusFlow = MappedFlow(PropertyAccessor(3), state)
                        composerImpl.updateRememberedValue(focusFlow)
                    }
                    // The focus can arrive as any Number and is narrowed with toInt.
                    val currentFocus = (EffectCalls.collectAsState(focusFlow as StateFlow<*>, composerImpl).value as Number).toInt()
                    val resendText = StringResources.resolve(CartStrings.resendCodeButton, composerImpl)
                    val focusChanged = composerImpl.changedInstance(viewModel)
                    var onFocusChanged = composerImpl.rememberedValue()
                    if (focusChanged || onFocusChanged === empty) {
                        // TwoFactorCallbacks kind 0 turns a focused field index into an
                        // OnFocusChanged intent.
                        onFocusChanged = TwoFactorCallbacks(viewModel, 0)
                        composerImpl.updateRememberedValue(onFocusChanged)
                    }
                    val focusCallback = onFocusChanged as Function1<*, *>
                    val valueChanged = composerImpl.changedInstance(viewModel)
                    var onValueChanged = composerImpl.rememberedValue()
                    if (valueChanged || onValueChanged === empty) {
                        // This same class with kind 3 serves as the value callback. The input
                        // calls it with an index and the new text, and the final branch dispatches
                        // OnValueChanged.
                        onValueChanged = TwoFactorFormLambda(viewModel, 3)
                        composerImpl.updateRememberedValue(onValueChanged)
                    }
                    val valueCallback = onValueChanged as Function2<*, *, *>
                    val actionChanged = composerImpl.changedInstance(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (actionChanged || action === empty) {
                        // TwoFactorAction kind 2 is given to the input as its resend action,
                        // alongside the resolved resend label.
                        action = TwoFactorAction(viewModel, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    // The casts to the widget's parameter types are unchecked. The values list is
                    // cast to List<String>, so its elements must be strings when they are read.
                    app.cart.collect.runInComposer(composerImpl) { ComposeWidgets.CodeInputWithResend(values.orEmpty() as List<String>, currentFocus, resendText, focusCallback as (Int) -> Unit, valueCallback as (Int, String) -> Unit, action as () -> Unit) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // For example, typing 7 into field 3 calls this with 3 and "7" and dispatches
                // OnValueChanged(3, "7"). Every kind returns Unit.
                val index = p1 as Int
                val newValue = p2 as String
                val changed = TwoFactorIntent.OnValueChanged(index, newValue)
                this.viewModel.dispatch(changed)
            }
        }
        return Unit
    }
}
