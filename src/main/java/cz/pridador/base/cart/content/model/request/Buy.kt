/*
 * Serializable purchase request for one id; every other field has a default.
 */
package cz.pridador.base.cart.content.model.request

import kotlinx.serialization.Serializable

/**
 * Omitted accessories decode as null, but omitted hooks decode as an empty list.
 */
@Serializable
public class Buy(
    public val id: String,
    public var amount: Int = 1,
    public val isDelayedPayment: Boolean = false,
    public val accessories: List<Accessory>? = null,
    public val hooks: List<Hook> = emptyList(),
    public val discountCode: String? = null,
) {

    @Serializable
    public class Accessory(public val id: Int)

    @Serializable
    public class Hook(public val id: Int)
}
