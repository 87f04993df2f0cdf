/*
 * Emits a yes/no info popup with the confirmCancelCase text, then suspends for its result. Only a
 * Tagged.Success result leads on: the stored form is submitted through the repository and the
 * combined submission flow is forwarded into the collector. Any other result ends emit with
 * nothing more emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.errors2

import app.buyback.list2.CatchLambda
import app.checkout.intent.SwitchFlow
import app.flow3.CombinedFlow
import app.marker3.Tagged
import app.output.ComplaintFlowTransformer
import app.popup.result.PopupResultHolders
import app.texts.ReturnTexts
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/**
 * Emits a yes/no info popup and, if it is confirmed, emits the flow loaded for the stored form.
 */
internal class InfoPopupEmitter(
    private val deps: ComplaintFlowTransformer,
    private val formSource: CancellationSubscriptionState,
) {
    suspend fun emit(collector: FlowCollector<Any?>) {
        // The same holder is passed as the popup's getScope and later invoked for the result,
        // which ties the answer to this popup.
        val scope = PopupResultHolders.newEmptyHolder(Unit)
        val popup = InfoPopupParams.YesNo(
            text = ReturnTexts.confirmCancelCase,
            title = null,
            style = InfoPopupParams.PopupStyle.Default,
            getScope = scope,
        )
        collector.emit(InfoPopupNavCommand(InfoPopupCommand(popup)))
        // Read only after the popup command has been emitted.
        val result = scope()
        if (result is Tagged.Success) {
            val formFlow = deps.repository.submitForm(formSource.form)
                .flowOn(Dispatchers.Default)
            // emitAll returns only when the combined flow completes.
            collector.emitAll(
                CombinedFlow(
                    SwitchFlow(formFlow),
                    ContentDelay,
                    CatchLambda,
                ),
            )
        }
    }
}
