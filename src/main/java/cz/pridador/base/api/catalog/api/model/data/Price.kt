/*
 * Holds a display-ready price: primary and secondary amounts with their prefixes and postfixes, a
 * compare price, type and group classifications, header and footer content, actions and an
 * installment form. The secondary constructor maps a response price into this model and converts
 * its actions with toAppAction. primaryPriceFullText is derived from the primary pieces whenever
 * an instance is built.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.Price as PriceResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import appaction.toAppAction
import strings.toDisplayText

@Serializable
data class Price(
    val primaryPrice: String?,
    val primaryPricePrefix: String? = null,
    val primaryPricePostfix: String? = null,
    val secondaryPrice: String? = null,
    val secondaryPricePrefix: String? = null,
    val secondaryPricePostfix: String? = null,
    val comparePrice: String? = null,
    val priceDescription: String? = null,
    val priceType: PriceType = PriceType.Normal,

    val priceGroupType: PriceGroupType = PriceGroupType.None,
    val headerText: String? = null,
    val headerIconUrl: String? = null,
    val priceSave: String? = null,
    val explanationPriceAction: AppAction? = null,
    val calculateInstallmentsPriceForm: Form? = null,
    val footerPriceAction: AppAction? = null,
    val footerIconUrl: String? = null,
    val primaryPriceNoCurrency: Double? = null,
) {

    /**
     * The non-null primary pieces are joined with no separator, so a prefix "from " and a price
     * "100" give "from 100". Because it is a body property, copy() recomputes it but equals and
     * hashCode ignore it.
     */
    val primaryPriceFullText: String? =
        listOfNotNull(primaryPricePrefix, primaryPrice, primaryPricePostfix).joinToString("").toDisplayText()

    /**
     * An unmatched type string yields null from valueOf and falls back to Normal or None. Only the
     * form of the installments action is kept, and it stays null when the action is absent.
     */
    constructor(response: PriceResponse) : this(
        primaryPrice = response.primaryPrice,
        primaryPricePrefix = response.primaryPricePrefix,
        primaryPricePostfix = response.primaryPricePostfix,
        secondaryPrice = response.secondaryPrice,
        secondaryPricePrefix = response.secondaryPricePrefix,
        secondaryPricePostfix = response.secondaryPricePostfix,
        comparePrice = response.comparePrice,
        priceDescription = response.priceDescription,
        priceType = PriceType.Companion.valueOf(response.priceType) ?: PriceType.Normal,
        priceGroupType = PriceGroupType.Companion.valueOf(response.priceGroupType) ?: PriceGroupType.None,
        headerText = response.headerText,
        headerIconUrl = response.headerIconUrl,
        priceSave = response.priceSave,
        explanationPriceAction = response.explanationPriceAction?.toAppAction(),
        calculateInstallmentsPriceForm = response.calculateInstallmentsPriceAction?.toAppAction()?.form,
        footerPriceAction = response.footerPriceAction?.toAppAction(),
        footerIconUrl = response.footerIconUrl,
        primaryPriceNoCurrency = response.primaryPriceNoCurrency,
    )

}
