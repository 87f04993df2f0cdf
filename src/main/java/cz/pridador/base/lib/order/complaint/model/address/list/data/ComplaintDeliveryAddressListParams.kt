/*
 * Serializable parameters pairing a form with resultReceiver, a CollectorScope typed to Int.
 */
package cz.pridador.base.lib.order.complaint.model.address.list.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
public data class ComplaintDeliveryAddressListParams(
    val form: Form,
    val resultReceiver: CollectorScope<Int>,
)
