/*
 * Pairs a form with a single delivery variant.
 */
package delivery.variants

import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.utils.form.model.data.Form

internal data class DeliveryVariantsRequest(
    val form: Form,
    val variant: DeliveryVariant
) {
    /**
     * Printed values read Input(...) instead of using the class name.
     */
    override fun toString(): String = "Input(form=$form, variant=$variant)"
}
