/*
 * Pairs an account number with a bank code; either may be null.
 */
package cz.pridador.base.lib.account.model.user.data

data class BankAccount(
    val accountNumber: String?,
    val bankCode: String?
)
