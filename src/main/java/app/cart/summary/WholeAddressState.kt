/*
 * Wraps a full delivery address as an ApiInterceptorBundle, which AddressActionFlow turns into an
 * AnonymousOrderDetailContinuation flow. Equality and hash delegate to the address, and toString
 * prints WholeAddress.
 */
package app.cart.summary

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress

internal class WholeAddressState(val address: UserDeliveryAddress) : ApiInterceptorBundle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WholeAddressState) return false

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "WholeAddress(address=$address)"
    }
}
