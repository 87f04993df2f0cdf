/*
 * Serializable sealed type for drawables, with a variant that wraps an integer resource id.
 */
package cz.pridador.base.utils.resource.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Drawable {
    abstract val resId: Int

    @Serializable
    data class FromResources(override val resId: Int) : Drawable()
}
