/*
 * Enumerates price types, each with an integer code from 0 to 17 in declaration order, plus lookup
 * from a code.
 */
package cz.pridador.base.api.catalog.api.model.data

public enum class PriceType(
    public val value: Int
) {
    NoPrice(value = 0),
    Normal(value = 1),
    PriceBomb(value = 2),
    SuperPrice(value = 3),
    Discount(value = 4),
    Third(value = 5),
    Neo(value = 6),
    News(value = 7),
    Isic(value = 8),
    Preorder(value = 9),
    B2BPrice(value = 10),
    Installments(value = 11),
    BlackFriday(value = 12),
    InstallmentsC(value = 13),
    InstallmentsD(value = 14),
    Bazaar(value = 15),
    DiscountCoupon(value = 16),
    CalmeVan(value = 17);

    public companion object {
        /**
         * Scans all constants and returns null for codes outside 0 to 17, such as 18 or -1.
         */
        public fun valueOf(value: Int): PriceType? {
            return PriceType.values().firstOrNull { it.value == value }
        }
    }
}
