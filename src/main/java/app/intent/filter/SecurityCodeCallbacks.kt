/*
 * Turns one untyped callback argument into a change to the security code view model. The case
 * index given at construction picks which change runs. Cases 0 and 2 copy values into the view
 * state, and cases 1 and 3 report an error. Any other index sends a text-changed intent.
 */
package app.intent.filter

import app.payment.card2.SecurityCodeValuesInfo
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeComplementIntent
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Callbacks of the security code screen; [caseIndex] selects which one this instance is.
 */
class SecurityCodeCallbacks(private val viewModel: SecurityCodeViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each case casts the argument to the type it expects without checking it first, so a null or
     * wrongly typed argument throws instead of being ignored.
     */
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 ->
            {
                val info = p as SecurityCodeValuesInfo
                viewModel.updateState { sv ->
                    sv.copy(cardNumber = info.cardNumber, cardType = info.cardType, expiryDate = info.expiryDate)
                }
            }
        // Cases 1 and 3 do the same thing: show the text as an error message, then hide the
        // progress dialog.
        1 ->
            {
                val text = p as LocalizedText
                viewModel.noticeSource.showMessage(ErrorEventMessage(text, null))
                viewModel.updateState { sv -> sv.copy(progressDialogVisible = false) }
            }
        2 ->
            {
                val effect = p as SideEffect
                viewModel.updateState { sv -> sv.copy(sideEffect = effect) }
            }
        3 ->
            {
                val text = p as LocalizedText
                viewModel.noticeSource.showMessage(ErrorEventMessage(text, null))
                viewModel.updateState { sv -> sv.copy(progressDialogVisible = false) }
            }
        else ->
            {
                // Any index outside 0 to 3, including negative ones, passes the argument on as the
                // new security code text.
                viewModel.dispatch(SecurityCodeComplementIntent.OnSecurityCodeTextChanged(p as String))
                Unit
            }
    }
}
