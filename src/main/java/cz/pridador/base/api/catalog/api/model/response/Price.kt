/*
 * Holds price display data decoded with kotlinx.serialization, with optional texts, icon URLs,
 * nested AppAction values and a numeric primary price alongside the text fields.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, even for
 * nullable fields, and priceType and priceGroupType must not be null.
 */
@Serializable
data class Price(
    val primaryPrice: String?,
    val primaryPricePrefix: String?,
    val primaryPricePostfix: String?,
    val secondaryPrice: String?,
    val secondaryPricePrefix: String?,
    val secondaryPricePostfix: String?,
    val comparePrice: String?,
    val priceDescription: String?,
    val priceType: Int,
    val priceGroupType: Int,
    val headerText: String?,
    val headerIconUrl: String?,
    val priceSave: String?,
    val explanationPriceAction: AppAction?,
    val footerPriceAction: AppAction?,
    val calculateInstallmentsPriceAction: AppAction?,
    val footerIconUrl: String?,
    val primaryPriceNoCurrency: Double?
)
