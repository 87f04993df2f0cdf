/*
 * Validates a refund form before resolving its action. The kind of account info decides which form
 * fields must be filled, and the action goes to the resolver only when the form passes. A failed
 * check throws an API exception with the invalid-field message. The class implements a suspend
 * function type, so callers invoke the instance directly.
 */
package app.flow.emit12

import actionresolving.ActionResolvingProvider
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.AlzaApiException
import app.localization3.UiStrings

/**
 * Class handling validation and sending refunds.
 */
class RefundActionHandler(
    private val actionResolvingProvider: ActionResolvingProvider,
) : suspend (ValidateAndSendRefundParams) -> Result<Unit> {

    /**
     * Validates and sends a refund request.
     */
    override suspend fun invoke(
        params: ValidateAndSendRefundParams,
    ): Result<Unit> {
        // runCatching turns the validation exception, and any exception thrown by resolving, into
        // a failed Result instead of letting it escape.
        return runCatching {
            // Destructuring follows the declared order of ValidateAndSendRefundParams: the action
            // first, then the info.
            val (action, info) = params
            when (info) {
                // Possibility to put bank account details.
                is RefundAccountInfo.BankAccount -> {
                    // Takes the first TextValue among fields named bankAccountNumber. A missing or
                    // non-text field becomes an empty string, which counts as not filled in.
                    val accountNumber = action.form.values
                        .filter { it.name.contentEquals("bankAccountNumber") }
                        .firstNotNullOfOrNull { it as? Value.TextValue }?.value
                        ?: ""
                    val bankCode = action.form.values
                        .filter { it.name.contentEquals("bankCode") }
                        .firstNotNullOfOrNull { it as? Value.TextValue }?.value
                        ?: ""
                    val iban = action.form.values
                        .filter { it.name.contentEquals("iban") }
                        .firstNotNullOfOrNull { it as? Value.TextValue }?.value
                        ?: ""
                    // Either account number with bank code, or IBAN must be filled in.
                    if (!((accountNumber.isNotEmpty() && bankCode.isNotEmpty()) || iban.isNotEmpty())) {
                        // For example, an account number without a bank code and without an IBAN
                        // fails, while an IBAN alone passes.
                        throw AlzaApiException(UiStrings.fieldInvalidMessage, null)
                    }
                    // The value of either branch goes through the shared successOrThrow call after
                    // the when.
                    actionResolvingProvider.resolve(action)
                }

                // Selecting bank account from a list.
                is RefundAccountInfo.ListOfBankAccounts -> {
                    // A missing bankAccount SetValue yields an empty set, so it fails the same way
                    // as an empty selection.
                    val selectedValue = action.form.values
                        .filter { it.name.contentEquals("bankAccount") }
                        .firstNotNullOfOrNull { it as? Value.SetValue }
                        ?.value
                        ?: setOf()
                    // A bank account must be selected.
                    if (selectedValue.isEmpty()) {
                        throw AlzaApiException(UiStrings.fieldInvalidMessage, null)
                    }
                    actionResolvingProvider.resolve(action)
                }
            }.successOrThrow()
        }
    }
}
