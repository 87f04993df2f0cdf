package cyravo

import account.twofactor.TwoFactorActionInvoker
import account.twofactor.TwoFactorHandlers
import app.address.text.AddressTexts
import app.cache.MappedFlow
import app.strings.StringResources
import app.ui.compose2.ConfirmationScreens
import app.ui.components.ComposeWidgets
import app.web.ValueSelector
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel

/**
 * One class backs several composable bodies and callbacks; caseId picks which one runs, so each
 * instance always takes the same branch.
 */
class CyraVoLambda(
    private val viewModel: TwoFactorAccountViewModel,
    private val caseId: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                val composer = p1 as z2.l as z2.p_2
                val changedFlags = p2 as Int
                // Skips the body when the low bit of the changed flags is clear and bits 0–1 equal
                // 2 (nothing changed), otherwise recomposes; the else branch skips to the group
                // end.
                if (composer.S(changedFlags and 1, changedFlags and 3 != 2)) {
                    val changed = composer.h(viewModel)
                    var rememberedValue = composer.N()
                    // The invoker is rebuilt only when viewModel changed or no value was stored
                    // yet, so the same click action survives recompositions.
                    if (changed || rememberedValue == z2.k_2.a) {
                        val tempViewModel = viewModel
                        // Case 4 of TwoFactorActionInvoker is the confirm action; the number must
                        // match the invoker's own branch.
                        val defaultCaseId = 4
                        val invoker = TwoFactorActionInvoker(tempViewModel, defaultCaseId)
                        composer.n0(invoker)
                        rememberedValue = invoker
                    }
                    val action = rememberedValue as Function0<Unit>
                    ConfirmationScreens.showConfirmButton(
                        0,
                        StringResources.stringResource(AddressTexts.ok, composer),
                        action,
                        null,
                        composer,
                        false
                    )
                } else {
                    composer.V()
                }
            }

            1 -> {
                var viewModel2: Any?
                val composer = p1 as z2.l as z2.p_2
                val changedFlags = p2 as Int
                // Same skip rule as the confirm button: redraw only if flags show a change.
                if (composer.S(changedFlags and 1, changedFlags and 3 != 2)) {
                    viewModel2 = viewModel
                    val changed2 = composer.h(viewModel2)
                    var rememberedValue2 = composer.N()
                    if (changed2 or (rememberedValue2 == z2.k_2.a)) {
                        val tempViewModel2 = viewModel
                        // Case 6 of TwoFactorActionInvoker backs the cancel button.
                        val defaultCaseId = 6
                        val invoker2 = TwoFactorActionInvoker(tempViewModel2, defaultCaseId)
                        composer.n0(invoker2)
                        rememberedValue2 = invoker2
                    }
                    val viewModel3 = rememberedValue2 as Function0<Unit>
                    val stringResource = StringResources.stringResource(AddressTexts.cancel, composer)

                    ConfirmationScreens.showCancelButton(
                        null,
                        viewModel3,
                        stringResource,
                        composer,
                        0,
                        1
                    )
                } else {
                    composer.V()
                }
            }

            // Body of the code-entry area: reads two mapped values from the view model state and
            // wires three callbacks.
            2 -> {
                val viewModelState = viewModel.state

                val composer = p1 as z2.l as z2.p_2
                val changedFlags = p2 as Int

                if (composer.S(changedFlags and 1, changedFlags and 3 != 2)) {
                    var rememberedValue = composer.N()
                    // No change check here: the mapped flow is created once per position and kept,
                    // even if viewModel later differs.
                    if (rememberedValue == z2.k_2.a) {
                        val tempViewModelState = viewModelState
                        val mappedFlow = MappedFlow(
                            ValueSelector(22),
                            tempViewModelState
                        )
                        composer.n0(mappedFlow)
                        rememberedValue = mappedFlow
                    }
                    val value3 = yj.h_2.o(
                        rememberedValue as af1.k2_2,
                        composer
                    )
                    val value6 = value3.value
                    // The value selected by ValueSelector(22) must be a List, or this cast throws.
                    var rememberedValue2 = value6 as List<*>
                    var rememberedValue3 = composer.N()
                    // A second stored flow, read in the same slot order each time; reordering
                    // these remember steps would hand back the wrong cached object.
                    if (rememberedValue3 == z2.k_2.a) {
                        val tempViewModelState2 = viewModelState
                        val mappedFlow2 = MappedFlow(
                            ValueSelector(23),
                            tempViewModelState2
                        )
                        composer.n0(mappedFlow2)
                        rememberedValue3 = mappedFlow2
                    }
                    val value2 = yj.h_2.o(
                        rememberedValue3 as af1.k2_2,
                        composer
                    )
                    val value4 = value2.value
                    // The value selected by ValueSelector(23) must be a Number; it is passed on as
                    // an Int.
                    val num = (value4 as Number).toInt()
                    val rememberedValue4 = StringResources.stringResource(
                        AddressTexts.resendValidationCode,
                        composer
                    )
                    val changed2 = composer.h(viewModel)
                    var rememberedValue5 = composer.N()
                    if (changed2 or (rememberedValue5 == z2.k_2.a)) {
                        var tempViewModel2 = viewModel
                        val defaultCaseId = 7
                        val handler = TwoFactorHandlers(tempViewModel2, defaultCaseId)
                        composer.n0(handler)
                        rememberedValue5 = handler
                    }
                    val onResendClick = rememberedValue5 as Function1<Any?, Unit>
                    val changed3 = composer.h(viewModel)
                    var rememberedValue6 = composer.N()
                    if (changed3 || rememberedValue6 == z2.k_2.a) {
                        val tempViewModel3 = viewModel
                        // A lambda of this class with caseId 3 falls to the else branch, which
                        // dispatches OnValueChanged.
                        val defaultCaseId = 3
                        val lambda = CyraVoLambda(tempViewModel3, defaultCaseId)
                        composer.n0(lambda)
                        rememberedValue6 = lambda
                    }
                    val onValueChange = rememberedValue6 as Function2<Any?, Any?, Unit>
                    val changed4 = composer.h(viewModel)
                    var rememberedValue7 = composer.N()
                    // The stored invoker is replaced whenever viewModel changed, so it never calls
                    // a stale instance.
                    if (changed4 != false || rememberedValue7 == z2.k_2.a) {
                        val tempViewModel4 = viewModel
                        val defaultCaseId = 5
                        val invoker3 = TwoFactorActionInvoker(tempViewModel4, defaultCaseId)
                        composer.n0(invoker3)
                        rememberedValue7 = invoker3
                    }
                    val onResend = rememberedValue7 as Function0<Unit>
                    ComposeWidgets.CodeInputWithResend(
                        rememberedValue2,
                        num,
                        rememberedValue4,
                        onResendClick,
                        onValueChange,
                        onResend,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                // Any caseId not listed above, including 3, treats the args as (Int, String) and
                // sends them as a value change; other types throw ClassCastException.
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
