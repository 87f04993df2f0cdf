package cz.pridador.base.api.catalog.api.model.data

import kotlinx.serialization.Serializable

/**
 * This serializes by constant name, so renaming a constant changes stored and sent values.
 */
@Serializable
enum class ProductVariantType {
    /**
     * Product doesn't have any variants.
     */
    NoVariants,

    /**
     * Parent item.
     */
    ParentItem,

    /**
     * Child item.
     */
    SubItem
}
