/*
 * Installment result variant that wraps a Throwable instead of a new state.
 */
package app.installments

data class Error(
    val error: Throwable,
) : InstallmentResult()
