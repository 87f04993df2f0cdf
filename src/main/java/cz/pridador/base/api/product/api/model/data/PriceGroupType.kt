/*
 * Lists price groups, each with a fixed numeric code.
 */
package cz.pridador.base.api.product.api.model.data

enum class PriceGroupType(val value: Int) {
    None(0),
    Bronze(1),
    Silver(2),
    Gold(3),
    B2B(4),
    Benefit(5),
    Isic(6);

    companion object {
        /**
         * Finds the group whose code matches. An unknown code such as 7 returns null instead of
         * throwing.
         */
        fun valueOf(value: Int): PriceGroupType? =
            PriceGroupType.values().firstOrNull { it.value == value }
    }
}
