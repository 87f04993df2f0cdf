/*
 * Builds a display-ready cart summary from a server cart summary response. The secondary
 * constructor does all the conversion: it wraps nested response parts in their own data types,
 * swaps missing prices and amounts for empty strings or zero, and parses regulatory terms into
 * formatted text. It also formats the postal code and turns each delivery group into a delivery
 * entry with a one-line description. The resulting object is immutable, and RegistrationType lists
 * the known integer codes that registerType can hold.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.cart.common.model.data.PaymentInfo
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.TextStringResource
import app.richtext.SingleFormattedTextResource
import text.formatPostalCode
import textformat.formatted
import textformat.toFormattedTextResult
import app.cache.KeyedItemList
import app.text.takeIfNotBlank
import cz.pridador.base.lib.cart.summary.model.response.CartSummaryInfo as CartSummaryInfoResponse
import app.resource.LocalizedText

/**
 * registerType keeps the raw integer, not a RegistrationType, so a code not in the enum is still
 * carried through; its default of 0 equals SHOWROOM's value.
 */
public class CartSummaryInfo(
    public val paymentInfo: PaymentInfo,
    public val allowPurchase: Boolean,
    public val priceWithoutVat: String,
    public val priceWithVat: String,
    public val vat: String,
    public val discount: String? = null,
    public val pricePay: String,
    public val pricePayAmount: Float,
    public val infoDeliveryText: String? = null,
    public val consents: List<Consent>? = null,
    public val cartConsents: List<Consent>?,
    public val regulatoryAndOperationalTerms: List<SingleFormattedTextResource>?,
    public val addInfo: KeyedItemList<*>,
    public val registerType: Int = 0,
    public val postStreet: String? = null,
    public val postCity: String? = null,
    public val postZip: String? = null,
    public val deliveriesInfo: List<DeliveryGroupInfo> = emptyList(),
    public val bankIdBillingData: BankIdBillingInfo?,
) {

    /**
     * Missing response values get fallbacks: null price strings become "", null amounts become 0f,
     * and missing delivery groups become an empty list. A missing add_info or types yields an
     * empty KeyedItemList. hasDeliveryTimeFrame is true whenever a time frame object exists, even
     * when it supplies no text. A delivery description joins dayText and the chosen interval with
     * " - ", so "Monday" and "8:00-10:00" give "Monday - 8:00-10:00".
     */
    public constructor(
        response: CartSummaryInfoResponse,
    ) : this(
        paymentInfo = PaymentInfo(response.paymentInfo),
        allowPurchase = response.allowPurchase,
        priceWithoutVat = response.price.orEmpty(),
        priceWithVat = response.priceVat.orEmpty(),
        vat = response.vat.orEmpty(),
        discount = response.discount,
        pricePay = response.price_pay ?: "",
        pricePayAmount = response.pricePayAmt ?: 0f,
        infoDeliveryText = response.infoDeliveryText,
        consents = response.consents?.map { Consent(it) },
        cartConsents = response.basketConsents?.map { Consent(it) },
        regulatoryAndOperationalTerms = response.unformattedRegulatoryAndOperationalTerms
            ?.map {
                // Parsing separates the markup-free text from its format ranges.
                val result = TextToBeFormatted(it).toFormattedTextResult()
                // The same format list goes into both the localized text and the resource, so the
                // two describe identical ranges.
                val formats = result.textFormats
                SingleFormattedTextResource(
                    LocalizedText.formatted(result.text, formats),
                    formats,
                    false,
                )
            },
        addInfo = KeyedItemList(response.add_info?.types?.map(::CartAddInfo).orEmpty()),
        registerType = response.register_type,
        postStreet = response.postStreet,
        postCity = response.postCity,
        postZip = response.postZip?.formatPostalCode(),
        deliveriesInfo = response.deliveriesInfo?.map { deliveryGroup ->
            DeliveryGroupInfo(
                deliveryGroupId = deliveryGroup.deliveryGroupId,
                deliveryName = deliveryGroup.deliveryName.orEmpty(),
                deliveryPrice = deliveryGroup.deliveryPrice.orEmpty(),
                deliveryPriceAmount = deliveryGroup.price ?: 0f,
                deliveryGroupPrice = deliveryGroup.deliveryGroupPrice,
                deliveryDescription = listOfNotNull(
                    deliveryGroup.deliveryTimeFrame?.dayText,
                    // Interval of the whole frame, else of the first slot of the first hour frame, else of the first hour frame
                    deliveryGroup.deliveryTimeFrame?.intervalText?.takeIfNotBlank()
                        ?: deliveryGroup.deliveryTimeFrame?.timeFrames?.firstOrNull()?.timeSlots?.firstOrNull()?.intervalText
                        ?: deliveryGroup.deliveryTimeFrame?.timeFrames?.firstOrNull()?.intervalText,
                ).joinToString(separator = " - ").takeIfNotBlank(),
                hasDeliveryTimeFrame = deliveryGroup.deliveryTimeFrame != null,
                deliveryItemType = deliveryGroup.deliveryItemType,
                availability = deliveryGroup.availability,
                imgUrl = deliveryGroup.imgUrl,
            )
        }.orEmpty(),
        bankIdBillingData = response.bankIdBillingData?.let { BankIdBillingInfo(it) },
    )

    /**
     * Codes are not consecutive, so match by value rather than by ordinal.
     */
    public enum class RegistrationType(public val value: Int) {
        SHOWROOM(0),
        BASIC(10),
        REGISTERED_BASIC(15),
        EXTENDED(20),
        REGISTERED(30),
    }
}
