/*
 * Holds an account number with its bank code; compared by identity, not value.
 */
package cz.pridador.base.lib.order.complaint.guide.model.bankaccount.data

class BankAccount(
    val bankAccountNumber: String,
    val bankCode: String,
)
