/*
 * Suspend block that opens the image picker through the router of FormNavigationFeature. It emits
 * the onPick change built from the navigation result, then waits. When an image was picked, it
 * emits the onResult change.
 */
package app.form.attachment

import app.alza.promo.newEmptyHolder
import kotlinx.coroutines.flow.FlowCollector
import app.marker3.Tagged
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.lib.dynamicform.navigation.command.DynamicFormPickImageCommand
import cz.pridador.base.utils.form.model.data.Value

internal class PickImageLambda(
    private val feature: FormNavigationFeature,
    private val attachment: Value.AttachmentValue
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val params = newEmptyHolder<Unit>()
        val value = feature.dynamicFormNavigationRouter.navigate(
            DynamicFormPickImageCommand(
                DynamicFormPickImageParams.AttachmentValue(
                    attachment = attachment.copy(isNoBarcode = true),
                    response = params
                )
            )
        )
        val pickChange = feature.onPick.invoke(value)
        collector.emit(pickChange)
        // Suspends until the picker fills the holder that was passed as the response.
        val attachmentResult = params.awaitResult()
        // Any other result ends the block, leaving the onPick change as its only emission.
        if (attachmentResult is Tagged.Picked) {
            val value = feature.onResult.invoke(attachmentResult.value)
            collector.emit(value)
        }
    }
}
