/*
 * Holds refund account details in one of two shapes: a single labelled bank account, or a selected
 * form option among the available account options.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.utils.form.model.data.Value

sealed class RefundAccountInfo {
    data class BankAccount(
        val accountNumberLabel: String,
        val accountNumber: String,
        val bankCodeLabel: String,
        val bankCode: String,
        val bankCodeVisible: Boolean,
    ) : RefundAccountInfo()

    data class ListOfBankAccounts(
        val selectedBankAccount: Value.SetValue.Option,
        val accountOptions: Value.SetValue
    ) : RefundAccountInfo()
}
