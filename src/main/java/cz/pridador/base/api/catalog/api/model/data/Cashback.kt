/*
 * Models a cashback offer as one of five sealed variants that share price, label, code and image
 * fields. A companion factory maps an integer type code to a variant. A custom serializer lists
 * every variant by class. Callers build instances through Cashback(type, ...) and get null for
 * codes with no match.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

@Serializable(with = Cashback.CashbackSerializer::class)
sealed class Cashback {
    /**
     * All four shared fields are nullable, so a variant may carry none of them.
     */
    abstract val price: String?
    abstract val priceLabel: String?
    abstract val code: String?
    abstract val imageUrl: String?

    @Serializable
    class Default(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    @Serializable
    class UpTo(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    @Serializable
    class Discount(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    @Serializable
    class Scrapping(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    /**
     * Only this variant adds an action alongside the shared fields.
     */
    @Serializable
    class CalmeVan(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?,
        val cashBackPromoAction: AppAction?
    ) : Cashback()

    /**
     * The codes are not contiguous: 5 has no constant, so invoke returns null for it.
     */
    companion object {
        const val DEFAULT = 0
        const val UP_TO = 1
        const val DISCOUNT = 2
        const val SCRAPPING = 3
        const val ALZA_PLUS = 4
        const val DISCOUNT_COUPON_PAYWALL = 6

        // The parameter order differs from the constructors, with imageUrl before code.
        // cashBackPromoAction is used only for type 4.
        operator fun invoke(
            cashbackType: Int,
            price: String?,
            priceLabel: String?,
            imageUrl: String?,
            cashBackPromoAction: AppAction?,
            code: String?
        ): Cashback? {
            return when (cashbackType) {
                DEFAULT -> Default(price, priceLabel, code, imageUrl)
                UP_TO -> UpTo(price, priceLabel, code, imageUrl)
                DISCOUNT -> Discount(price, priceLabel, code, imageUrl)
                SCRAPPING -> Scrapping(price, priceLabel, code, imageUrl)
                ALZA_PLUS -> CalmeVan(price, priceLabel, code, imageUrl, cashBackPromoAction)
                // Type 6 builds the same Discount class as type 2, so the two codes can't be told
                // apart after creation.
                DISCOUNT_COUPON_PAYWALL -> Discount(price, priceLabel, code, imageUrl)
                else -> null
            }
        }
    }

    /**
     * A new subclass needs an entry in this list as well as a branch in invoke.
     */
    object CashbackSerializer : SubclassSerializer<Cashback>(
        {
            listOf(
                SubclassEntry(Default::class, Default.serializer()),
                SubclassEntry(UpTo::class, UpTo.serializer()),
                SubclassEntry(Discount::class, Discount.serializer()),
                SubclassEntry(Scrapping::class, Scrapping.serializer()),
                SubclassEntry(CalmeVan::class, CalmeVan.serializer())
            )
        },
        "Cashback"
    )
}
