package mapping

import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.utils.form.model.data.Form

/**
 * Whether this cart entry belongs to the product whose commodity form is [form] (the product API's
 * AmountInCart; cartmatching.matches does the same for the catalog copy): forms are matched by their
 * href. An entry without a commodity form matches none.
 */
fun AmountInCart.matches(form: Form?): Boolean {
    val own = commodityForm ?: return false
    return form != null && own.meta.href == form.meta.href
}
