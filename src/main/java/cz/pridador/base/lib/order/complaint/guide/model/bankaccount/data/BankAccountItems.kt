/*
 * Snapshot of bank account form state compared by value: the account options, the text of three
 * fields and three Boolean flags.
 */
package cz.pridador.base.lib.order.complaint.guide.model.bankaccount.data

import cz.pridador.base.utils.form.model.data.Value

data class BankAccountItems(
    val accountList: List<Value.SetValue.Option>,
    val bankAccountValue: String,
    val bankCodeValue: String,
    val ibanValue: String,
    val canAddBankAccount: Boolean,
    val canAddIban: Boolean,
    val canShowConfirmBtn: Boolean,
)
