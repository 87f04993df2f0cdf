/*
 * Pairs items held in a DataHolder with a visibility flag that defaults to false.
 */
package cz.pridador.base.lib.cart.summary.model.data

import app.mvi.DataHolder

data class CartItemsState(
    val visible: Boolean = false,
    val items: DataHolder<*>
)
