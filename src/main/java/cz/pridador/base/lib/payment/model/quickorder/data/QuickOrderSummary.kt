/*
 * Converts a quick-order summary response into the display model. The secondary constructor is the
 * only path from response to model. It maps each nested list element through its own model
 * constructor and converts actions and forms with extension converters. It then resolves one
 * delivery value from the visibility flag and the favorite and regular pickup place lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.model.quickorder.data

import appaction.toAppAction
import formmapper.toForm
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderSummary as QuickOrderSummaryResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.TextFormat
import textformat.toFormattedTextResult
import textformat.toSingleFormattedTextResource

/**
 * vouchers is never null because the constructor falls back to an empty list, but cartConsents
 * stays null when the response has no basket consents, so callers must tell null apart from empty.
 */
data class QuickOrderSummary(
    val title: String?,
    val subtitle: String?,
    val isDeliveriesVisible: Boolean,
    val isVouchersEnabled: Boolean,
    val items: List<QuickOrderProduct>,
    /** List of vouchers, empty when the response has none */
    val vouchers: List<QuickOrderVoucher>,
    val totalPrice: Double,
    val totalPriceWithoutVat: Double,
    val totalPriceFormatted: String,
    val paymentMethods: List<QuickOrderPaymentMethod>,
    val orderFinishAction: AppAction,
    val orderUpdateAction: AppAction,
    val conditionsDescription: TextFormat?,
    /** Either no delivery, or the selected pickup place. */
    val delivery: QuickOrderDelivery,
    val pickupPlacesForm: Form?,
    val subscriptionType: String,
    val cartConsents: List<Consent>?,
) {
    /**
     * Builds every field straight from the response; the title and subtitle come from the dialog
     * title fields, and cartConsents comes from basketConsents.
     */
    constructor(
        response: QuickOrderSummaryResponse,
    ) : this(
        title = response.dialogTitle,
        subtitle = response.dialogSubTitle,
        isDeliveriesVisible = response.isDeliveriesVisible,
        isVouchersEnabled = response.isVouchersEnabled,
        items = response.items.map(::QuickOrderProduct),
        vouchers = response.vouchers?.map(::QuickOrderVoucher).orEmpty(),
        totalPrice = response.totalPrice,
        totalPriceWithoutVat = response.totalPriceWithoutVat,
        totalPriceFormatted = response.totalPriceFormatted,
        paymentMethods = response.paymentMethods.map {
            // Every payment method starts with disabled set to false, so any disabling has to be
            // applied to a later copy of this model.
            QuickOrderPaymentMethod(
                response = it,
                disabled = false,
            )
        },
        orderFinishAction = response.orderFinishAction.toAppAction(),
        orderUpdateAction = response.orderUpdateAction.toAppAction(),
        conditionsDescription = response.conditionsDescription?.let {
            // The raw conditions text is parsed into one formatted resource; a null description
            // skips the parsing and stays null.
            TextToBeFormatted(it).toFormattedTextResult().toSingleFormattedTextResource()
        },
        delivery = response.personalPickupPlaces.let { personalPickupPlaces ->
            when {
                // A hidden delivery section wins over any pickup data, so places are ignored here
                // even when the response carries them.
                !response.isDeliveriesVisible -> QuickOrderDelivery.NoDelivery
                personalPickupPlaces == null -> QuickOrderDelivery.NoDelivery
                else -> {
                    // Favorites come first in the merged list, so the fallback picks the first
                    // favorite; for example, favorites [A] and places [B, C] merge to [A, B, C],
                    // and with nothing selected A is chosen.
                    val pickupPlaces = personalPickupPlaces.let {
                        it.favoritePlaces.value.map { place -> QuickOrderPickupPlace(place) } +
                                it.pickupPlaces.value.map { place -> QuickOrderPickupPlace(place) }
                    }
                    // If an id appears in both lists, the lookup matches the favorite copy first.
                    // The return@let leaves the outer let with NoDelivery, so a
                    // SelectedPickupPlace always holds a place.
                    QuickOrderDelivery.SelectedPickupPlace(
                        place = personalPickupPlaces.run {
                            // A selected favorite wins over a selected regular place; if neither
                            // is selected, or the selected id isn't found in the merged list, the
                            // first merged entry is used; with both lists empty, there is no delivery.
                            listOfNotNull(
                                favoritePlaces.value.find { it.isSelected },
                                this.pickupPlaces.value.find { it.isSelected },
                            )
                        }.firstOrNull()
                            ?.id
                            ?.let { selectedId ->
                                pickupPlaces.firstOrNull { it.id == selectedId }
                            }
                            ?: pickupPlaces.firstOrNull()
                            ?: return@let QuickOrderDelivery.NoDelivery,
                    )
                }
            }
        },
        pickupPlacesForm = response.pickupPlacesForm?.toForm(),
        subscriptionType = response.subscriptionType,
        cartConsents = response.basketConsents?.map(::Consent),
    )
}
