/*
 * Defines the requests the delivery options view model handles: initialization with the options
 * payload, taps on an option or its info, and confirm or cancel.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.delivery

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import app.mvi.Request

internal sealed class DeliveryOptionsIntent : Request {

    /**
     * Only the first instance is acted on; the view model takes one and ignores any repeats.
     */
    data class OnViewInitialized(val options: DelPayOptions) : DeliveryOptionsIntent()

    data class OnOptionClicked(val option: DelPayOption) : DeliveryOptionsIntent()

    data class OnOptionInfoClicked(val option: DelPayOption) : DeliveryOptionsIntent()

    object OnConfirmClicked : DeliveryOptionsIntent()

    object OnCancelClicked : DeliveryOptionsIntent()
}
