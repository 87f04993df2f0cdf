/*
 * Enumerates price groups, each tied to an integer code, with lookup from a code.
 */
package cz.pridador.base.api.catalog.api.model.data

public enum class PriceGroupType(
    public val value: Int
) {
    None(value = 0),
    Bronze(value = 1),
    Silver(value = 2),
    Gold(value = 3),
    B2B(value = 4),
    Benefit(value = 5),
    Isic(value = 6);

    public companion object {
        public fun valueOf(value: Int): PriceGroupType? {
            // Linear search; an unknown code such as 7 returns null.
            return PriceGroupType.values().firstOrNull { it.value == value }
        }
    }
}
