package cartmatching

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.utils.form.model.data.Form

/**
 * Whether this cart entry belongs to the product whose commodity form is [form]; forms are
 * matched by their href, as elsewhere in the app. An entry without a commodity form matches none.
 */
fun AmountInCart.matches(form: Form?): Boolean {
    val own = commodityForm ?: return false
    return form != null && own.meta.href == form.meta.href
}
