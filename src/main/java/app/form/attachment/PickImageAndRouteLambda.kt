/*
 * Suspend block that opens the image picker for one form attachment and emits the resulting
 * change. It then waits for the pick. If an image was picked, it streams the B2bStateFeature use
 * case run on the form and the picked value.
 */
package app.form.attachment

import app.alza.promo.newEmptyHolder
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.emitAll
import app.marker3.Tagged
import app.mvi.useCaseFlow
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.lib.dynamicform.navigation.command.DynamicFormPickImageCommand
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

internal class PickImageAndRouteLambda(
    private val feature: B2bFormFeature,
    private val attachment: Value.AttachmentValue,
    private val form: Form
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // This empty holder is passed to the picker as its response and is awaited later for the
        // outcome.
        val params = newEmptyHolder<Unit>()
        val command = feature.dynamicFormNavigationRouter.navigate(
            DynamicFormPickImageCommand(
                DynamicFormPickImageParams.AttachmentValue(
                    attachment = attachment.copy(isNoBarcode = true),
                    response = params
                )
            )
        )
        // The change is emitted before suspending on awaitResult, so the collector gets it while
        // the picker is still open.
        val value = feature.pickImageHandler2.invoke(command)
        collector.emit(value)
        val attachmentResult = params.awaitResult()
        // Any other result ends the block after the single emission above.
        if (attachmentResult is Tagged.Picked) {
            val flow = useCaseFlow(feature.stateFeature, Pair(form, attachmentResult.value), null)
            emitAll(collector, flow)
        }
    }
}
