/*
 * Carries loaded cart items and an optional frequently purchased marker, which may be null, as a
 * DecimalValueChangedContinuation whose toString uses the label Data.
 */
package app.flow27

import cz.pridador.base.cart.content.model.data.CartContentItems

import app.mvi.UiMarker

data class CartContentLoadedData(
    val data: CartContentItems,
    val frequentlyPurchased: UiMarker?
) : DecimalValueChangedContinuation {
    override fun toString(): String = "Data(data=$data, frequentlyPurchased=$frequentlyPurchased)"
}
