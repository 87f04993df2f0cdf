/*
 * Shows a yes/no popup asking to confirm cancelling a submission, and on a positive answer
 * refreshes the repository for the form and signals completion. The run method emits the popup
 * effect, then suspends on the popup's answer holder. On Success it calls refresh and emits
 * GarvoRaFinished, and any other answer returns without emitting anything more.
 */
package garvora

import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.utils.form.model.data.Form
import app.promo.newEmptyHolder
import app.box.BoxTexts
import app.box2box.Box2BoxRepositoryImpl
import app.catalog.placeholder.CatalogPlaceholder
import kotlinx.coroutines.flow.FlowCollector
import app.marker3.Success
import w8.FallbackAdapter

class ShowInfoGarvoRa(
    private val dependencies: FallbackAdapter,
    private val form: Form
) {

    suspend fun run(flowCollector: FlowCollector<Any>) {

        // Empty holder that the popup fills with the user's answer; the await below suspends until
        // then.
        val answer = newEmptyHolder<Unit>()
        val catalogPlaceholder = dependencies.catalogPlaceholder as CatalogPlaceholder
        val infoPopupParams = InfoPopupParams.YesNo(
            message = BoxTexts.confirmCancelSubmission,
            nextStepNavigation = null,
            style = InfoPopupParams.PopupStyle.Default,
            answer = answer
        )

        flowCollector.emit(InfoPopupEffect(infoPopupCommand = InfoPopupCommand(dialogParams = infoPopupParams)))
        val result = answer.await()
        when (result) {
            is Success -> {
                // The cast needs the concrete implementation, so any other repository type throws
                // ClassCastException.
                val repository = dependencies.repository as Box2BoxRepositoryImpl
                repository.refresh(form)
                flowCollector.emit(GarvoRaFinished)
            }

            else -> return
        }
    }
}
