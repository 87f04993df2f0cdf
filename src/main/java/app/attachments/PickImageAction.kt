/*
 * Opens the image picker through the router, emits what onLoad returns for the navigation command,
 * then suspends until the picker result arrives. Only a successful result is passed to onPick and
 * emitted; any other result ends the flow without a second emission.
 */
package app.attachments

import app.navigation.NavigationResult
import app.navigation.NavigationResultHandle
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class PickImageAction(
    private val actions: UploadActions,
    private val value: Value.BlobAttachmentValue,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = NavigationResultHandle()
        val command = actions.router.pickImage(
            DynamicFormPickImageParams.BlobAttachmentValue(value, result),
        )
        collector.emit(actions.onLoad.invoke(command))
        val pickResult = result.await()
        if (pickResult is NavigationResult.Success) {
            collector.emit(actions.onPick.invoke(pickResult.value))
        }
    }
}
