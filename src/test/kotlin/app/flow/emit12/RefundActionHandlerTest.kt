/*
 * Calls RefundActionHandler with a ValidateAndSendRefundParams that pairs an AppAction carrying
 * the refund form with the order's RefundAccountInfo, then checks the returned Result. The
 * resolver fake accepts every action, records it and returns a fixed AppActionResult. Its sent
 * list therefore shows whether validation let the form through. The first test uses a single
 * BankAccount and a resolver that returns Completed. The second uses a ListOfBankAccounts with one
 * option and a resolver that returns an Error.
 */
package app.flow.emit12

import actionresolving.ActionResolvingProvider
import app.localization3.UiStrings
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.repository.RepositoryException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The refund request of an order: the bank-account form is sent only when it holds an account number with a
 * bank code, or an IBAN (or, for a list of accounts, a chosen account); otherwise, or when the server refuses it,
 * the result is a failure.
 */
class RefundActionHandlerTest {

    /**
     * Accepts every action and records it before returning the fixed result.
     */
    private class Resolver(val result: AppActionResult) : ActionResolvingProvider() {
        val sent = mutableListOf<AppAction>()
        override fun canHandle(action: AppAction) = true
        override suspend fun execute(action: AppAction): AppActionResult = result.also { sent += action }
    }

    /**
     * Wraps the given fields in a POST form, inside an enabled action with an empty name.
     */
    private fun action(vararg values: Value) =
        AppAction("", Form(Meta("https://example.invalid/refund", "POST", emptyList()), values.toList()), enabled = true)

    private fun text(name: String, value: String?) = Value.TextValue(name = name, value = value)

    private val bankAccount = RefundAccountInfo.BankAccount("Account", "", "Bank code", "", true)

    @Test
    fun aBankAccountFormIsSentOnlyWithNumberAndCodeOrAnIban() = runBlocking {
        val resolver = Resolver(AppActionResult.Completed)
        val handler = RefundActionHandler(resolver)

        // A number with a bank code passes even though the IBAN is null.
        val withNumberAndCode = action(text("bankAccountNumber", "123456"), text("bankCode", "0100"), text("iban", null))
        assertTrue(handler(ValidateAndSendRefundParams(withNumberAndCode, bankAccount)).isSuccess)
        // Blank number and bank code pass when an IBAN is present.
        val withIbanOnly = action(text("bankAccountNumber", ""), text("bankCode", ""), text("iban", "CZ6508000000192000145399"))
        assertTrue(handler(ValidateAndSendRefundParams(withIbanOnly, bankAccount)).isSuccess)
        assertEquals(listOf(withNumberAndCode, withIbanOnly), resolver.sent)

        // A number without a bank code fails with fieldInvalidMessage as the payload, and the form
        // is not sent (the resolver still has 2).
        val numberWithoutCode = action(text("bankAccountNumber", "123456"), text("bankCode", ""), text("iban", ""))
        val failure = handler(ValidateAndSendRefundParams(numberWithoutCode, bankAccount)).exceptionOrNull()
        assertSame(UiStrings.fieldInvalidMessage, (failure as RepositoryException).payload)
        assertEquals(2, resolver.sent.size)
    }

    @Test
    fun aListOfAccountsNeedsAChoiceAndTheServersRefusalIsAFailure() = runBlocking {
        val refused = IllegalStateException("refused")
        val resolver = Resolver(AppActionResult.Error(refused))
        val handler = RefundActionHandler(resolver)
        val option = Value.SetValue.Option("My account", "acc-1")
        val accounts = Value.SetValue(name = "bankAccount", options = listOf(option))
        val info = RefundAccountInfo.ListOfBankAccounts(option, accounts)

        // An empty selection fails before anything reaches the resolver.
        val nothingChosen = handler(ValidateAndSendRefundParams(action(accounts.copy(value = emptySet())), info))
        assertTrue(nothingChosen.exceptionOrNull() is RepositoryException)
        assertTrue(resolver.sent.isEmpty())

        val chosen = action(accounts.copy(value = setOf("acc-1")))
        // The chosen account is sent, and the resolver's Error comes back as a failure holding the
        // very same exception.
        assertSame(refused, handler(ValidateAndSendRefundParams(chosen, info)).exceptionOrNull())
        assertEquals(listOf(chosen), resolver.sent)
    }
}
