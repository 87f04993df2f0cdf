/*
 * Holds the three inputs of a billing step and gives them value semantics. Two instances are equal
 * when all three forms compare equal, and a null form only equals another null.
 */
package app.cart.summary

import cz.pridador.base.lib.cart.summary.model.data.BillingInfo
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm

internal class BillingParams(
    val userBillingForm: UserBillingForm,
    val deliveryForm: DeliveryForm?,
    val billingInfo: BillingInfo?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingParams) return false

        if (userBillingForm != other.userBillingForm) return false
        if (deliveryForm != other.deliveryForm) return false
        if (billingInfo != other.billingInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the usual multiplier 31. A null delivery form or billing
        // info contributes 0, so equal instances hash alike.
        var result = userBillingForm.hashCode()
        result = 31 * result + (deliveryForm?.hashCode() ?: 0)
        result = 31 * result + (billingInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name is Params, not the class name.
        return "Params(userBillingForm=$userBillingForm, deliveryForm=$deliveryForm, billingInfo=$billingInfo)"
    }
}
