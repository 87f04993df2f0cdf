/*
 * Turns a form action into a payment navigation call on Cache, with kind choosing the path. Kind 0
 * sends the form values as a URL-encoded body to the form's href, and kind 1 hands the whole form
 * to navigateNextPayment. Any other kind rebuilds the href through PageTypeContinuation and sends
 * a body only for POST forms. The order id comes from a PaymentContext, and handle always passes
 * none.
 */
package payment.actions

import io.ktor.http.HttpMethod
import app.dispatch.PageTypeContinuation
import commands.CommandFactory
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import encoding.toBytes
import forms.toRequestBodyValues
import navigation.Cache
import address.AddressContext
class PaymentNavigationAction(
    private val paymentNavigation: Cache,
    private val kind: Int
) : CommandFactory {
    override suspend fun handle(action: AppAction): Any? {
        return when (kind) {
            0 -> handleWithContext(action, null)
            1 -> handleWithContext(action, null)
            else -> handleWithContext(action, null)
        }
    }

    override suspend fun handleWithContext(action: AppAction, addressContext: AddressContext?): Any? {
        return when (kind) {
            0 -> {
                val href = action.form.meta.href
                // Form values joined as a URL-encoded query body
                val body = toRequestBodyValues(action.form.values)
                    .map { it.getUrlQueryBody(true) }
                    .flatten()
                    .map { (key, value) -> "$key=$value" }
                    .takeIf { it.isNotEmpty() }
                    ?.reduce { acc, value -> "$acc&$value" }
                    ?.toBytes(Charsets.UTF_8)

                // The body is null when the form yields no pairs, because takeIf stops the reduce.
                // Otherwise pairs are joined with &, so a=1 and b=2 become a=1&b=2 as UTF-8 bytes.
                paymentNavigation.navigateToPayment(body, href, (addressContext as PaymentContext?)?.orderId)
            }
            1 -> {
                paymentNavigation.navigateNextPayment(action.form, (addressContext as PaymentContext?)?.orderId)
            }
            else -> {
                val urlModifier: PageTypeContinuation.() -> Unit = { takeFrom(action.form.meta.href) }
                // The href is taken from the form's meta href and rebuilt by the continuation
                // builder rather than used directly.
                val href = PageTypeContinuation().apply(urlModifier).build().href

                // Only a POST form carries its values in the body
                val bodyItems = if (action.form.meta.method == HttpMethod.Post.value) {
                    toRequestBodyValues(action.form.values)
                        .map { it.getUrlQueryBody(true) }
                        .flatten()
                        .map { (key, value) -> "$key=$value" }
                } else emptyList()
                // A non-POST form, or a POST form that yields no pairs, gives a null body.
                val body = bodyItems
                    .takeIf { it.isNotEmpty() }
                    ?.reduce { acc, value -> "$acc&$value" }
                    ?.toBytes(Charsets.UTF_8)
                paymentNavigation.navigateToPayment(body, href, (addressContext as PaymentContext?)?.orderId)
            }
        }
    }

    override val priority: Int?
        get() = null
}
