/*
 * Turns a subscription response into a domain model. Plain fields are copied as they are, and the
 * description string is parsed into text plus formats and wrapped as a rich-text resource. Pickup
 * places, actions and the form are converted element by element, and a null list or form stays
 * null.
 */
package cz.pridador.base.lib.delivery.payment.option.model.calmevan.data

import cz.pridador.base.lib.delivery.payment.option.model.calmevan.response.CalmeVanSubscription as CalmeVanSubscriptionResponse
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

/**
 * Only description is non-null; every other field is null whenever the response lacks it.
 */
public data class CalmeVanSubscription(
    val title: String?,
    val description: TextFormat,
    val pickupPlaces: List<CalmeVanPickupPlace>?,
    val activationTitle: String?,
    val subscriptionActions: List<CalmeVanOption>?,
    val subscriptionForm: Form?,
) {

    internal constructor(response: CalmeVanSubscriptionResponse): this(
        title = response.title,
        description = with(
            TextToBeFormatted(
                response.description
            ).toFormattedTextResult()) {
            // The parsed text is already combined with its formats through
            // LocalizedText.formatted, so the resource is marked as not needing formatting. The
            // same textFormats list is also passed as formats.
            SingleFormattedTextResource(
                resourceNeedsFormatting = false,
                text = LocalizedText.formatted(
                    text = text,
                    formats = textFormats
                ),
                formats = textFormats
            )
        },
        pickupPlaces = response.pickupPlaces?.map(::CalmeVanPickupPlace),
        activationTitle = response.activationTitle,
        subscriptionActions = response.subscriptionActions?.map(::CalmeVanOption),
        subscriptionForm = response.subscriptionForm?.toForm()
    )
}
