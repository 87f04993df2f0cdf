/*
 * Turns view-model callbacks into one Function1 whose behavior is chosen by caseIndex. Intents are
 * forwarded to the view model's dispatch. A loaded confirmation, a throwable or a side effect is
 * each wrapped in its own updater and passed with the view model to StateReducers.createReducer. A
 * localized text is first shown as an error message and then yields a reducer, and any other index
 * wraps a Flow in FlowMapper2. Only the dispatch branch returns Unit.
 */
package app.payment.ui2

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderConfirmation
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.flow5.ErrorBririNo
import lambdas.ActionBririNo
import app.productdetail.flow.FlowMapper2
import app.productdetail.flow.SideEffectUpdater
import app.ui.message.ErrorEventMessage
import mvi.StateReducers
import reducers.StateModifier
import app.resource.LocalizedText
import kotlinx.coroutines.flow.Flow

class QuickOrderConfirmationLambda(val viewModel: QuickOrderConfirmationViewModel, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(v1: Any?): Any? {
        when (caseIndex) {
            0 -> {
        val quickOrderConfirmationIntent = v1 as QuickOrderConfirmationIntent
        viewModel.dispatch(quickOrderConfirmationIntent)
    }
            1 -> {
        val quickOrderConfirmation = v1 as QuickOrderConfirmation
        return StateReducers.createReducer(viewModel, StateModifier(12, quickOrderConfirmation))
    }
            2 -> {
        val throwable = v1 as Throwable
        return StateReducers.createReducer(viewModel, ErrorBririNo(17, throwable))
    }
            3 -> {
        val sideEffect = v1 as SideEffect
        return StateReducers.createReducer(viewModel, SideEffectUpdater(sideEffect, 7))
    }
            4 -> {
        val text = v1 as LocalizedText
        // The message is shown before the reducer is built, so it appears even if the returned
        // reducer is never applied.
        viewModel.messages.show(ErrorEventMessage(text, null))
        return StateReducers.createReducer(viewModel, ActionBririNo(29))
    }
            else -> {
        val flow = v1 as Flow<Any?>
        return FlowMapper2(flow, viewModel, 13)
    }
        }
        return Unit
    }
}
