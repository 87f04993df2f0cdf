/*
 * Outcome of choosing a delivery option: Ok carries the chosen pay option and Cancel carries
 * nothing.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption

sealed class DeliveryOptionResult {

    data class Ok(
        val delPayOption: DelPayOption
    ) : DeliveryOptionResult()

    object Cancel : DeliveryOptionResult()
}
