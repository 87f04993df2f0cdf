/*
 * Supplies the composable slots and one value-change callback for the two-factor account dialog,
 * and caseId picks the slot. Cases 0 and 1 render the confirm and cancel buttons. Case 2 renders
 * the code input with its resend control. Any other id treats p1 and p2 as an Int and a String and
 * dispatches OnValueChanged to the view model. The composable cases take a Composer and change
 * flags, and they cache callbacks and mapped flows in the composer's remembered slots. Those slots
 * are read in a fixed order, so the order of the remember steps must stay the same on every
 * recomposition.
 */
package cyravo

import account.twofactor.TwoFactorActionInvoker
import account.twofactor.TwoFactorHandlers
import app.address.text.LocalizedStrings
import app.cache.MappedFlow
import resources.StringResources
import app.ui.compose2.ConfirmationScreens
import app.ui.components.ComposeWidgets
import app.web.ValueSelector
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel

class CyraVoLambda(
    private val viewModel: TwoFactorAccountViewModel,
    private val caseId: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer as androidx.compose.runtime.Composer
                val changedFlags = p2 as Int
                // The first argument is true unless the low two bits of changedFlags equal 2. When
                // shouldExecute returns false, skipToGroupEnd keeps the previously composed
                // content.
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // The cached invoker is rebuilt when the composer reports a different
                    // viewModel instance, or when the slot still holds Composer.Empty on first
                    // composition. Otherwise the same invoker is reused, so the button keeps a
                    // stable callback.
                    val changed = composer.changedInstance(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        val tempViewModel = viewModel
                        val defaultCaseId = 4
                        // TwoFactorActionInvoker case 4 becomes the OK button's action.
                        val invoker = TwoFactorActionInvoker(tempViewModel, defaultCaseId)
                        composer.updateRememberedValue(invoker)
                        rememberedValue = invoker
                    }
                    val action = rememberedValue as Function0<Unit>
                    ConfirmationScreens.showConfirmButton(
                        0,
                        StringResources.stringResource(LocalizedStrings.ok, composer),
                        action,
                        null,
                        composer,
                        false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                var viewModel2: Any?
                val composer = p1 as androidx.compose.runtime.Composer as androidx.compose.runtime.Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    viewModel2 = viewModel
                    val changed2 = composer.changedInstance(viewModel2)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed2 or (rememberedValue2 == androidx.compose.runtime.Composer.Empty)) {
                        val tempViewModel2 = viewModel
                        val defaultCaseId = 6
                        // TwoFactorActionInvoker case 6 becomes the cancel button's action and is
                        // cached under the same viewModel check as in case 0.
                        val invoker2 = TwoFactorActionInvoker(tempViewModel2, defaultCaseId)
                        composer.updateRememberedValue(invoker2)
                        rememberedValue2 = invoker2
                    }
                    val viewModel3 = rememberedValue2 as Function0<Unit>
                    val stringResource = StringResources.stringResource(LocalizedStrings.cancel, composer)

                    ConfirmationScreens.showCancelButton(
                        null,
                        viewModel3,
                        stringResource,
                        composer,
                        0,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // viewModel.state is read before the skip check. The mapped flows built from it
                // are remembered only on first composition and are not rebuilt when viewModel
                // changes.
                val viewModelState = viewModel.state

                val composer = p1 as androidx.compose.runtime.Composer as androidx.compose.runtime.Composer
                val changedFlags = p2 as Int

                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        val tempViewModelState = viewModelState
                        // ValueSelector(22) picks what this flow maps out of state; the collected
                        // value is later handed to CodeInputWithResend as a List<String>.
                        val mappedFlow = MappedFlow(
                            ValueSelector(22),
                            tempViewModelState
                        )
                        composer.updateRememberedValue(mappedFlow)
                        rememberedValue = mappedFlow
                    }
                    val value3 = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(
                        rememberedValue as kotlinx.coroutines.flow.StateFlow<Any?>,
                        composer
                    )
                    val value6 = value3.value
                    // The list is read again on every execution of the body, so the input always
                    // receives the flow's current value.
                    var rememberedValue2 = value6 as List<*>
                    var rememberedValue3 = composer.rememberedValue()
                    if (rememberedValue3 == androidx.compose.runtime.Composer.Empty) {
                        val tempViewModelState2 = viewModelState
                        val mappedFlow2 = MappedFlow(
                            ValueSelector(23),
                            tempViewModelState2
                        )
                        composer.updateRememberedValue(mappedFlow2)
                        rememberedValue3 = mappedFlow2
                    }
                    val value2 = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(
                        rememberedValue3 as kotlinx.coroutines.flow.StateFlow<Any?>,
                        composer
                    )
                    val value4 = value2.value
                    // The second selector's value must be a Number and is narrowed to Int, so 3L
                    // and 3.0 both become 3.
                    val num = (value4 as Number).toInt()
                    val rememberedValue4 = StringResources.stringResource(
                        LocalizedStrings.resendValidationCode,
                        composer
                    )
                    val changed2 = composer.changedInstance(viewModel)
                    var rememberedValue5 = composer.rememberedValue()
                    if (changed2 or (rememberedValue5 == androidx.compose.runtime.Composer.Empty)) {
                        var tempViewModel2 = viewModel
                        val defaultCaseId = 7
                        // TwoFactorHandlers case 7 becomes onResendClick, typed as (Int) -> Unit
                        // for CodeInputWithResend.
                        val handler = TwoFactorHandlers(tempViewModel2, defaultCaseId)
                        composer.updateRememberedValue(handler)
                        rememberedValue5 = handler
                    }
                    val onResendClick = rememberedValue5 as Function1<Any?, Unit>
                    val changed3 = composer.changedInstance(viewModel)
                    var rememberedValue6 = composer.rememberedValue()
                    if (changed3 || rememberedValue6 == androidx.compose.runtime.Composer.Empty) {
                        val tempViewModel3 = viewModel
                        val defaultCaseId = 3
                        // A CyraVoLambda with caseId 3 falls to the else branch, so
                        // onValueChange(2, "7") dispatches OnValueChanged(2, "7").
                        val lambda = CyraVoLambda(tempViewModel3, defaultCaseId)
                        composer.updateRememberedValue(lambda)
                        rememberedValue6 = lambda
                    }
                    val onValueChange = rememberedValue6 as Function2<Any?, Any?, Unit>
                    val changed4 = composer.changedInstance(viewModel)
                    var rememberedValue7 = composer.rememberedValue()
                    if (changed4 != false || rememberedValue7 == androidx.compose.runtime.Composer.Empty) {
                        val tempViewModel4 = viewModel
                        val defaultCaseId = 5
                        // TwoFactorActionInvoker case 5 is passed as the separate no-argument
                        // onResend action.
                        val invoker3 = TwoFactorActionInvoker(tempViewModel4, defaultCaseId)
                        composer.updateRememberedValue(invoker3)
                        rememberedValue7 = invoker3
                    }
                    val onResend = rememberedValue7 as Function0<Unit>
                    app.cart.collect.runInComposer(composer) { ComposeWidgets.CodeInputWithResend(
                        rememberedValue2 as List<String>,
                        num,
                        rememberedValue4,
                        onResendClick as (Int) -> Unit,
                        onValueChange as (Int, String) -> Unit,
                        onResend
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch is reached for any caseId other than 0, 1 or 2. p1 must be an Int
                // and p2 a String, or the casts throw ClassCastException.
                val arg = p1 as Int
                viewModel.dispatch(
                    TwoFactorAccountIntent.OnValueChanged(
                        arg,
                        p2 as String
                    )
                )
            }
        }
    }
}
