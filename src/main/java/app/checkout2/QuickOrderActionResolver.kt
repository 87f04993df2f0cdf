/*
 * Builds a quick-order destination from an action: it reads the product id from the action's form,
 * wraps it with the action in QuickOrderParams and hands that to the destination factory. Both the
 * "id" and the "productId" form fields are looked at, as text or as integer values. A form with no
 * usable id ends in GeneralErrorException, so no destination is built.
 */
package app.checkout2

import app.action.ActionHandler
import app.order.serialization.PaymentDestinationFactory
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.GeneralErrorException

class QuickOrderActionResolver(
    private val paymentNavigationRouter: PaymentDestinationFactory,
) : ActionHandler {

    override val requestCode: Int? = null

    // The product id is a text value parsed as a number, otherwise an integer value
    override suspend fun createCommand(
        action: AppAction,
    ): Any = run {
        val form = action.form

        // Only the first text value is kept, and one named "id" wins over one named "productId",
        // so a text "productId" is ignored whenever a text "id" exists.
        val textValue = form
            .values
            .filter { it.name.contentEquals("id") }
            .filterIsInstance<Value.TextValue>()
            .firstOrNull()
            ?: form
                .values
                .filter { it.name.contentEquals("productId") }
                .filterIsInstance<Value.TextValue>()
                .firstOrNull()

        // The same lookup for integer values: "id" first, then "productId".
        val integerValue = form
            .values
            .filter { it.name.contentEquals("id") }
            .filterIsInstance<Value.IntegerValue>()
            .firstOrNull()
            ?: form
                .values
                .filter { it.name.contentEquals("productId") }
                .filterIsInstance<Value.IntegerValue>()
                .firstOrNull()

        // A text value that is not a number falls through to the integer value, e.g. text id "abc"
        // with integer productId 7 gives 7; with neither, GeneralErrorException is thrown.
        textValue?.value?.toIntOrNull()
            ?: integerValue?.value
            ?: throw GeneralErrorException()
    }.let { productId ->
        QuickOrderParams(
            productId = productId.toInt(),
            productCommodityAction = action,
        )
    }.let {
        // Whatever the factory returns becomes the command.
        paymentNavigationRouter.createQuickOrder(quickOrderParams = it)
    }
}
