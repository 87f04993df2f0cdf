package app.chat.flow

import app.modifiers.ValueBririNo
import app.mvi.createReducer
import app.resource.LocalizedText
import app.flow21.SideEffectStateReducer
import changepassword.state.BririNo
import cz.pridador.base.api.catalog.navigation.model.data.PriceExplanation
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

// Maps results and side effects of the price explanation screen to state updates, chosen by index.
class ExplanationEffectMapper(val explanationViewModel: ExplanationPriceViewModel, val index: Int) : (Any?) -> Any? {
    /**
     * Indices 1 to 6 ignore their input's content beyond the cast shown; any index above 5 falls
     * through to the BririNo mapping with 27.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> explanationViewModel.createReducer(ValueBririNo(12, p1 as PriceExplanation))
            1 -> explanationViewModel.createReducer(ExplanationStateUpdater(0))
            // Wraps the incoming flow in a delivery step instead of returning a reducer.
            2 -> { val flow = p1 as Flow<*>; DeliveryVariantsStep(flow, explanationViewModel, 0) }
            3 -> explanationViewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 15))
            4 -> explanationViewModel.createReducer(BririNo(p1 as LocalizedText, 26))
            5 -> explanationViewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 16))
            else -> explanationViewModel.createReducer(BririNo(p1 as LocalizedText, 27))
        }
    }
}
