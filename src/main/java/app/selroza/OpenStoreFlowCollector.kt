package app.selroza

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.createReducer
import app.ui.content.BririNoLambda
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel

/**
 * Type 0 treats each emitted value as a cancel signal. Any other type treats it as OpenAppParams
 * and hands it to BririNoLambda with code 3.
 */
class OpenStoreFlowCollector(
    val flowCollector: FlowCollector<Any?>,
    val viewModel: OpenStoreViewModel,
    val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val argument = when (type) {
            // The cast checks the value even though the cancel branch ignores it. A non-Unit,
            // non-null value throws here.
            0 -> value as Unit?
            else -> value as OpenAppParams?
        }
        val bririNoLambda = when (type) {
            0 -> CancelBririNo
            else -> BririNoLambda(3, argument)
        }
        flowCollector.emit(viewModel.createReducer(bririNoLambda))
    }
}
