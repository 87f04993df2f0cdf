/*
 * Runs one dynamic form round trip. It points the form's result receiver at a fresh holder and
 * turns the params into a command through the router. It then emits the resulting action
 * downstream and suspends until the holder completes.
 */
package app.order.payment

import app.action.ActionHolder
import app.marker3.Found
import app.result.emptyHolder
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicFormCollector(
    private val formParams: DynamicFormParams,
    private val routers: ActionHolder,
) {
    suspend fun collect(downstream: FlowCollector<Any?>) {
        val dynamicFormResultHandle = emptyHolder<Any>()

        val formParams = when (formParams) {
            is DynamicFormParams.FetchAndShowForm -> formParams.copy(resultReceiver = dynamicFormResultHandle)
            is DynamicFormParams.ShowForm -> formParams.copy(resultReceiver = dynamicFormResultHandle)
            is DynamicFormParams.ShowValues -> formParams.copy(resultReceiver = dynamicFormResultHandle)
        }

        val dynamicFormCommand = routers.dynamicFormRouter.createCommand(formParams)
        val appAction = routers.orderActionHandler.invoke(dynamicFormCommand)
        downstream.emit(appAction)
        // A non-Found result ends the call after the single action emit, with no order detail
        // intent.
        if (dynamicFormResultHandle.await() is Found) {
            downstream.emit(routers.orderDetailIntentProvider.invoke())
        }
    }
}
