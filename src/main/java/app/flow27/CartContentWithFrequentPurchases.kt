/*
 * Pairs cart content with an optional frequently purchased UI marker that may be null.
 */
package app.flow27

import cz.pridador.base.cart.content.model.data.CartContent

import app.mvi.UiMarker

data class CartContentWithFrequentPurchases(
    val cartContent: CartContent,
    val frequentlyPurchased: UiMarker?
)
