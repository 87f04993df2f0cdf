/*
 * Turns CyleFenViewModel work into one-argument functions. Kind 0 wraps a side effect in
 * SideEffectBririNo and builds a reducer from it with BaseViewModel.createReducer, and kind 2
 * delegates to the view model's sideEffectReducer. Kind 1 posts an ErrorEventMessage from a
 * LocalizedText, and any other kind posts one from a Throwable via ErrorHandler; both then return
 * viewModel.noChange.
 */
package cylefen

import app.buyback3.SideEffectBririNo
import app.common.util.ErrorHandler
import app.mvi.BaseViewModel
import app.mvi.Mapper
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

// One class serves several handlers; kind selects which one this instance is.
class CyleFenEffectHandler(private val viewModel: CyleFenViewModel, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The 25 is passed through to SideEffectBririNo unchanged.
                return BaseViewModel.createReducer(viewModel, SideEffectBririNo(p1 as SideEffect, 25))
            }
            1 -> {
                viewModel.messages.post(ErrorEventMessage(p1 as LocalizedText, null))
                return viewModel.noChange
            }
            2 -> {
                return viewModel.sideEffectReducer.invoke(p1 as SideEffect) as Mapper
            }
            else -> {
                viewModel.messages.post(ErrorEventMessage(ErrorHandler.toLocalizedText(p1 as Throwable), null))
                return viewModel.noChange
            }
        }
    }

}
