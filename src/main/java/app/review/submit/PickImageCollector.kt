/*
 * Runs the image-picking round trip for one blob attachment field. It emits a pick-image command
 * through the feature's commandMapper and suspends until a result arrives on a fresh holder. It
 * then emits the mapped result only when that result is a TaggedValue.
 */
package app.review.submit

import app.marker3.TaggedValue
import app.promo.newEmptyHolder
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.lib.dynamicform.navigation.command.DynamicFormPickImageCommand
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class PickImageCollector(
    private val feature: DynamicFormFeature,
    private val blobValue: Value.BlobAttachmentValue
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        // The same holder travels inside the command, so whoever handles the command can send the
        // result back here.
        val resultHolder = newEmptyHolder()
        val parametersHolder = DynamicFormPickImageParams.BlobAttachmentValue(blobValue, resultHolder)
        val command = DynamicFormPickImageCommand(parametersHolder)
        collector.emit(feature.commandMapper(command))
        // Waits for the picked image result
        val result = resultHolder.receive()
        // A result of any other type ends collect without a second emission.
        if (result is TaggedValue) {
            val value = result.value
            collector.emit(feature.resultMapper(value))
        }
    }

}
