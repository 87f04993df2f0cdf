/*
 * Pairs a hook list with one service hook, and prints as Input.
 */
package app.cart.checkout

import cz.pridador.base.api.catalog.api.model.data.ProductHook

internal data class HookListInput(
    val hooks: List<ProductHook>,
    val service: ProductHook,
) {
    override fun toString(): String = "Input(hooks=$hooks, service=$service)"
}
