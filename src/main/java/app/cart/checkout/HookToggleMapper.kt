package app.cart.checkout

import cz.pridador.base.api.catalog.api.model.data.ProductHook

/**
 * Matching is by id only, so a target copy with stale fields still finds its hook.
 */
class HookToggleMapper(private val hooks: List<ProductHook>, private val targetHook: ProductHook) {
    // Flips the checked flag of the hook matching the target id, leaving the others untouched.
    fun toggle(): List<ProductHook> = hooks.map { hook ->
        if (hook.id == targetHook.id) hook.copy(checked = !hook.checked) else hook
    }
}
