/*
 * Models cashback entries as a sealed hierarchy of five subclasses that share the same four
 * nullable text fields, with only CalmeVan adding an action. The companion's invoke maps an
 * integer type code to the matching subclass. CashbackSerializer registers each subclass with its
 * generated serializer, so the sealed type is serialized through one custom serializer.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

/**
 * Serialization goes through CashbackSerializer, so a new subclass also needs an entry in that
 * serializer's list to be registered there.
 */
@Serializable(with = Cashback.CashbackSerializer::class)
sealed class Cashback() {
    /**
     * Every shared field is nullable, so callers must handle null for each one.
     */
    abstract val price: String?
    abstract val priceLabel: String?
    abstract val code: String?
    abstract val imageUrl: String?

    /**
     * Base cashback object element without special-meaning texts (i.e. "up to ...").
     */
    @Serializable
    class Default(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    /**
     * Cashback object element with "up to ..." special meaning
     */
    @Serializable
    class UpTo(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    /**
     * Cashback object element with "discount" meaning
     */
    @Serializable
    class Discount(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    /**
     * Cashback object element with "scrapping" meaning
     */
    @Serializable
    class Scrapping(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?
    ) : Cashback()

    /**
     * Element with CalmeVan promotional text and action
     */
    @Serializable
    class CalmeVan(
        override val price: String?,
        override val priceLabel: String?,
        override val code: String?,
        override val imageUrl: String?,
        val cashBackPromoAction: AppAction?
    ) : Cashback()

    companion object {
        // These are the type codes read by invoke. No constant has the value 5, so Cashback(5,
        // ...) reaches else and returns null.
        const val DEFAULT = 0
        const val UP_TO = 1
        const val DISCOUNT = 2
        const val SCRAPPING = 3
        const val ALZA_PLUS = 4

        // handled the same as DISCOUNT
        const val DISCOUNT_COUPON_PAYWALL = 6


        // Called as Cashback(type, ...). The parameter order puts imageUrl before code, while the
        // constructors take code before imageUrl. The action reaches only CalmeVan and is dropped
        // for every other type.
        operator fun invoke(
            type: Int,
            price: String?,
            priceLabel: String?,
            imageUrl: String?,
            action: AppAction?,
            code: String?,
        ): Cashback? {
            return when (type) {
                DEFAULT -> Default(price, priceLabel, code, imageUrl)
                UP_TO -> UpTo(price, priceLabel, code, imageUrl)
                // Type code 4 builds CalmeVan, the only subclass that keeps the action.
                ALZA_PLUS -> CalmeVan(price, priceLabel, code, imageUrl, action)
                DISCOUNT_COUPON_PAYWALL,
                DISCOUNT -> Discount(price, priceLabel, code, imageUrl)

                SCRAPPING -> Scrapping(price, priceLabel, code, imageUrl)
                else -> null
            }
        }
    }

    /**
     * The list is wrapped in a lambda that returns it, so the base class receives a function
     * supplying the entries rather than the list itself, along with the name "Cashback".
     */
    object CashbackSerializer : SubclassSerializer<Cashback>(
        listOf(
            SubclassEntry(Default::class, Default.serializer()),
            SubclassEntry(UpTo::class, UpTo.serializer()),
            SubclassEntry(Discount::class, Discount.serializer()),
            SubclassEntry(Scrapping::class, Scrapping.serializer()),
            SubclassEntry(CalmeVan::class, CalmeVan.serializer())
        ).let { subclasses -> { subclasses } },
        "Cashback"
    )
}
