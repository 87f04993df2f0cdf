package cz.pridador.base.contact.viewmodel.billinginfo

import app.mvi.Request
import cz.pridador.base.api.contact.api.model.data.BillingInfo

/**
 * Requests the billing info screen sends to its view model.
 */
sealed class BillingInfoIntent : Request {
    /** Sent once the screen is shown, with the billing info from its arguments. */
    data class OnViewInitialized(val info: BillingInfo?) : BillingInfoIntent()
    object OnToolbarArrowClicked : BillingInfoIntent()
}
