package cz.pridador.base.api.product.detail.api.model.general.data

import kotlinx.serialization.Serializable

/**
 * One section of the product detail page, in the order the page shows them. The order itself comes
 * from the "productDetailSequence" remote config value: a JSON list of [Representation]s, each turned
 * into its item by [Companion.invoke].
 */
sealed class ProductDetailSequenceItem(
    /** The section's representation; the product detail list uses it as the item's content type. */
    val id: Representation,
) {
    data object Spacer : ProductDetailSequenceItem(Representation.Spacer)
    data object LegalClause : ProductDetailSequenceItem(Representation.LegalClause)
    data object PrideRex : ProductDetailSequenceItem(Representation.PrideRex)
    data object Cashbacks : ProductDetailSequenceItem(Representation.Cashbacks)
    data object Promos : ProductDetailSequenceItem(Representation.Promos)
    data object Banner : ProductDetailSequenceItem(Representation.Banner)
    data object AdditionalBuy : ProductDetailSequenceItem(Representation.AdditionalBuy)
    data object Variants : ProductDetailSequenceItem(Representation.Variants)
    data object HooksAndServices : ProductDetailSequenceItem(Representation.HooksAndServices)
    data object Availability : ProductDetailSequenceItem(Representation.Availability)
    data object DeliveryPromo : ProductDetailSequenceItem(Representation.DeliveryPromo)
    data object UserActions : ProductDetailSequenceItem(Representation.UserActions)
    data object Preview : ProductDetailSequenceItem(Representation.Preview)
    data object CommodityBenchmark : ProductDetailSequenceItem(Representation.CommodityBenchmark)

    /** The serialized form of a section in the remote config sequence. */
    @Serializable
    enum class Representation {
        Spacer,
        LegalClause,
        PrideRex,
        Cashbacks,
        Promos,
        Banner,
        AdditionalBuy,
        Variants,
        HooksAndServices,
        Availability,
        DeliveryPromo,
        UserActions,
        Preview,
        CommodityBenchmark,
    }

    companion object {
        /** The section item that [representation] stands for. */
        operator fun invoke(representation: Representation): ProductDetailSequenceItem =
            when (representation) {
                Representation.Spacer -> Spacer
                Representation.LegalClause -> LegalClause
                Representation.PrideRex -> PrideRex
                Representation.Cashbacks -> Cashbacks
                Representation.Promos -> Promos
                Representation.Banner -> Banner
                Representation.AdditionalBuy -> AdditionalBuy
                Representation.Variants -> Variants
                Representation.HooksAndServices -> HooksAndServices
                Representation.Availability -> Availability
                Representation.DeliveryPromo -> DeliveryPromo
                Representation.UserActions -> UserActions
                Representation.Preview -> Preview
                Representation.CommodityBenchmark -> CommodityBenchmark
            }
    }
}
