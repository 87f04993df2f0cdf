/*
 * Names the numeric price type codes used for products. Codes 13 and 14 have no entry.
 */
package cz.pridador.base.api.product.api.model.data

public enum class PriceType(public val value: Int) {
    NoPrice(0),

    Normal(1),

    PriceBomb(2),

    SuperPrice(3),

    Discount(4),

    Third(5),

    Neo(6),

    News(7),

    Isic(8),

    Preorder(9),

    B2BPrice(10),

    Installments(11),

    BlackFriday(12),

    Bazaar(15);

    public companion object {
        /**
         * Scans all entries for a matching code and returns null for an unknown one, such as 13.
         */
        public fun valueOf(value: Int): PriceType? = PriceType.values()
            .find { it.value == value }
    }
}
