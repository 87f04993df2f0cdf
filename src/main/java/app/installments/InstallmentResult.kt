package app.installments

/** The result of processing an installment action: Updated or Error. */
sealed class InstallmentResult
