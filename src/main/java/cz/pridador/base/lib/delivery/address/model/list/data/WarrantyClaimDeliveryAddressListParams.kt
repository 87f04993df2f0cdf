/*
 * Serializable list parameters holding the data-layer Form, not the response Form, plus an Int
 * CollectorScope as result receiver.
 */
package cz.pridador.base.lib.delivery.address.model.list.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class WarrantyClaimDeliveryAddressListParams(
    val form: Form,
    val resultReceiver: CollectorScope<Int>,
)
