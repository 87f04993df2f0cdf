/*
 * A state modifier that, when applied, replaces only the side effect with a navigator command
 * opening a closable info popup about a special price.
 */
package app.checkout.intents

import app.catalog.placeholder.CatalogPlaceholder
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import app.resource.LocalizedText
import ui.UiConstants

/**
 * Opens an info popup with the special price info text.
 */
class SpecialPriceInfoModifier(
    private val navigator: CatalogPlaceholder,
    private val specialPrice: SpecialPrice,
) : (DeliveryPaymentViewState) -> DeliveryPaymentViewState {
    /**
     * Every other field of the incoming state passes through unchanged, and the popup is requested
     * through the side effect rather than shown here.
     */
    override fun invoke(bririNo: DeliveryPaymentViewState): DeliveryPaymentViewState {
        // A null specialPriceInfoText becomes an empty string through orEmpty, so the popup still
        // opens, with the fixed title from UiConstants and the Info style.
        return bririNo.copy(
            sideEffect = navigator.openInfoPopup(
                InfoPopupParams.Close(
                    closeTitle = UiConstants.specialPriceInfoTitle,
                    messageType = InfoPopupParams.MessageType.TypeStringResource(
                        LocalizedText.fromString(specialPrice.specialPriceInfoText.orEmpty()),
                    ),
                    popupStyle = InfoPopupParams.PopupStyle.Info,
                ),
            ),
        )
    }
}
