/*
 * Turns a complaint detail response into the model the detail screen reads. The secondary
 * constructor maps the response field by field. Nested response objects become their data
 * counterparts through constructors or `toData`/`toAppAction` converters, and nullable response
 * fields stay null rather than getting defaults. The state description is split into plain text
 * and formats, and both addresses go through the companion helper, which attaches a localized
 * section title. No state is shared; all conversion happens once, at construction.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.api.order.api.model.data.ContactAddress
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress
import cz.pridador.base.lib.order.complaint.model.common.data.Phase
import cz.pridador.base.lib.order.complaint.model.common.data.toData
import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintAddress
import cz.pridador.base.lib.order.complaint.model.detail.response.Complaint as ComplaintResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import dateconversion.DateConverter
import kotlinx.datetime.Instant
import textformat.formatted
import textformat.toFormattedTextResult
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import app.texts.ReturnTexts

/**
 * Some fields take renamed sources: `name` comes from the warranty claim key, `type` from the
 * warranty claim type name, `products` from commodities and `documents` from attachments.
 */
public data class Complaint(
    val state: String,
    val phase: Phase,
    val stateDescription: TextFormat,
    val type: String?,
    val contactAddress: ContactAddressFormatted?,
    val deliveryAddress: ContactAddressFormatted?,
    val products: List<ComplaintProduct>,
    val callCenterInfo: CallCenterInfo,
    val actions: ComplaintDetailActions,
    val isGoodsReturn: Boolean,
    val warrantyClaimIcon: String,
    val preferredResolutionMethod: String?,
    val progressBar: ComplaintProgress?,
    val createdDate: Instant,
    val documents: List<Attachment>,
    val name: String,
    val acceptMethods: List<AcceptMethod>?,
    val calloutInfo: CalloutInfo?,
    val deliveryName: String?,
    val deliveryTypeName: String?,
    val deliveryDetailAction: AppAction?,
    val pickupInfo: PickupInfo?,
) {
    /**
     * Lists are mapped one element at a time, so an empty list stays empty, while a null
     * `acceptMethods` stays null instead of becoming an empty list.
     */
    public constructor(response: ComplaintResponse) : this(
        state = response.state,
        phase = Phase(response.phase),
        // Splits the text from its formats and wraps both into a single formatted resource
        stateDescription = response.stateDescription.let { textToBeFormatted ->
            val formattedText = TextToBeFormatted(textToBeFormatted).toFormattedTextResult()
            // The same format list is used twice, once to build the localized text and once as the
            // resource's own format list, so the two always match.
            val formats = formattedText.textFormats
            SingleFormattedTextResource(LocalizedText.formatted(formattedText.text, formats), formats, false)
        },
        contactAddress = response.contactAddress?.let { contactAddressFormatted(it, ReturnTexts.contactDetails) },
        deliveryAddress = response.deliveryAddress?.let {
            // Delivery uses the same helper as the contact address but gets the settled-complaint
            // delivery title instead of the contact-details title.
            contactAddressFormatted(it, ReturnTexts.settledComplaintDelivery)
        },
        type = response.warrantyClaimTypeName,
        products = response.commodities.map { ComplaintProduct(it) },
        callCenterInfo = CallCenterInfo(response.callCenterInfo),
        actions = ComplaintDetailActions(response.actions),
        isGoodsReturn = response.isGoodsReturn,
        warrantyClaimIcon = response.warrantyClaimIcon,
        preferredResolutionMethod = response.preferredResolutionMethod,
        progressBar = response.progressBar?.let { ComplaintProgress(it) },
        createdDate = DateConverter.toDateInstant(response.createdDate),
        documents = response.attachments.map { Attachment(it) },
        name = response.warrantyClaimKey,
        acceptMethods = response.acceptMethods?.map { AcceptMethod(it) },
        calloutInfo = response.calloutInfo?.toData(),
        deliveryName = response.deliveryName,
        deliveryTypeName = response.deliveryTypeName,
        deliveryDetailAction = response.deliveryDetailAction?.toAppAction(),
        pickupInfo = response.pickUpInfo?.let { PickupInfo(it) },
    )

    public companion object {
        // Public so other code can build a titled address from a complaint address. It only copies
        // fields and adds the title.
        public fun contactAddressFormatted(
            address: ComplaintAddress,
            title: LocalizedText,
        ): ContactAddressFormatted {
            // Arguments are positional, so their order must match the `ContactAddress` parameter
            // order. The two slots set to null are never filled from the complaint address, and
            // the change-address click action is converted only when present.
            val contactAddress = ContactAddress(
                address.fullName,
                null,
                address.street,
                address.city,
                address.zipCode,
                address.email,
                address.phone,
                null,
                null,
                address.onChangeAddressClick?.toAppAction()
            )
            // Pairs the built address with the caller's title so the screen can show it under that
            // heading.
            return ContactAddressFormatted(
                contactAddress,
                title
            )
        }
    }
}
