/*
 * Runs the pick-refund-account step. It builds a command from the account options and a fresh
 * result holder, emits the launcher's action, then waits on the holder.
 */
package app.order.payment

import app.marker3.Found
import app.result.emptyHolder
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PickRefundAccountFlow(
    private val routers: RefundNavigationRouter,
    private val accountValue: RefundAccountInfo.ListOfBankAccounts,
) {
    suspend fun collect(downstream: FlowCollector<Any?>) {
        val bankAccountHandle = emptyHolder<Any>()
        val pickRefundAccountCommand = routers.orderNavigationRouter.createPickRefundAccountCommand(
            routers.dynamicFormNavigationRouter,
            accountValue.accountOptions,
            bankAccountHandle,
        )
        val action = routers.pickRefundLauncher.invoke(pickRefundAccountCommand)
        downstream.emit(action)
        val result = bankAccountHandle.await()
        if (result is Found) {
            // The Found value is cast to DynamicFormResultData, so any other type throws
            // ClassCastException here.
            downstream.emit(routers.resultMapper.invoke((result.value as DynamicFormResultData).data))
        }
    }
}
