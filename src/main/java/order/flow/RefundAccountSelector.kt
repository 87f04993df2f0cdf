package order.flow

import app.flow.emit12.UpdateRefundStateValueParams
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class RefundAccountSelector(private val value: List<*>, private val refundViewData: RefundViewData) {

    /**
     * Emits the refund state with the bank account picked in the form values.
     */
    suspend fun collect(useCase: FlowCollector<Any?>) {
        // Any missing step below ends without emitting, so the refund state is left as it was.
        val setValue = value.filterIsInstance<Value.SetValue>().firstOrNull() ?: return
        val refundState = refundViewData as? RefundViewData.Available ?: return
        val selectedRefundMethod = refundState.selectedOption ?: return
        val accountsInfoState = selectedRefundMethod.accountInfo as? RefundAccountInfo.ListOfBankAccounts ?: return
        // Falls back to the first option when none is among the set values; with an empty
        // options list it ends without emitting.
        val selectedOption = setValue.options.firstOrNull { it.value in (setValue.value ?: emptyList()) } ?: setValue.options.firstOrNull() ?: return
        // The whole set value replaces the accounts list, along with the chosen account.
        val newAccountState = accountsInfoState.copy(accountOptions = setValue, selectedBankAccount = selectedOption)
        useCase.emit(UpdateRefundStateValueParams(state = refundState, newAccountState))
    }
}
