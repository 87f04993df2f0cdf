package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

/**
 * Nested payload of OblaVelPotentialSavings; only vocative may be null.
 */
@Serializable
class OblaVelPotentialSavingsInfo(
    val vocative: String?,
    val priceDiffWithCurrency: String,
    val calmeVanPrice: Int,
    val formatedCalmeVanPrice: String,
    val totalDeliveryPrice: Int,
    val formatedTotalDeliveryPrice: String,
)
